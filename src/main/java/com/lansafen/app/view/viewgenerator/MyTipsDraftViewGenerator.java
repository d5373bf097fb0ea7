/*
 * Builds one MyTipsDraftList row for each tips model. setEventListener must be called before
 * initialize, which resets the generator, requires the callback and then registers rows in list
 * order. A null or empty list gives no rows.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.view.viewgenerator.views.MyTipsDraftList;

import java.util.ArrayList;

public class MyTipsDraftViewGenerator extends AbstractViewGenerator {
    /**
     * Package-private, unlike the private callback fields of most sibling generators, so classes
     * in this package can read or set it directly.
     */
    MyTipsDraftViewGeneratorCallback myTipsDraftViewGeneratorCallback;
    public MyTipsDraftViewGenerator(Context context){super(context);}

    private void addMyTipsDraft(TipsListModel tipsListModel,MyTipsDraftList.ItemClickListener itemClickListener){
        register(new MyTipsDraftList(tipsListModel,context,itemClickListener));
    }

    /**
     * reset() runs before the callback check, so the generator is emptied even when this throws.
     */
    public void initialize(ArrayList<TipsListModel> tipsListModelArrayList) {
        reset();
        if (myTipsDraftViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");
        // Null and empty lists are both accepted and simply produce no rows.
        if(tipsListModelArrayList!=null && tipsListModelArrayList.size()>0) {
            for (TipsListModel list : tipsListModelArrayList) {
                addMyTipsDraft(list, myTipsDraftViewGeneratorCallback);
            }
        }
    }

    public void setEventListener(MyTipsDraftViewGeneratorCallback eventListener) {
        this.myTipsDraftViewGeneratorCallback = eventListener;
    }

    /**
     * Extends only the draft row's click listener, not AbstractViewGenerator.EventListener.
     */
    public interface MyTipsDraftViewGeneratorCallback extends MyTipsDraftList.ItemClickListener {

    }
}
