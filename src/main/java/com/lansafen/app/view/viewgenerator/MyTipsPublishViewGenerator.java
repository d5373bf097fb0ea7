/*
 * Builds one MyTipsPublishList row for each tips model. The caller sets the callback, then calls
 * initialize, which resets the generator and throws a RuntimeException without a callback. It then
 * registers a row for each model in list order, and null or empty input is tolerated.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.view.viewgenerator.views.MyTipsPublishList;

import java.util.ArrayList;

public class MyTipsPublishViewGenerator extends AbstractViewGenerator {
    /**
     * Package-private field, so same-package code can reach it without the setter.
     */
    MyTipsPublishViewGeneratorCallback myTipsPublishViewGeneratorCallback;
    public MyTipsPublishViewGenerator(Context context){
        super(context);
    }
    /**
     * Despite its name, this method creates MyTipsPublishList items and registers each one with
     * the callback as click listener.
     */
    private void addMyTipsDraft(TipsListModel tipsListModel, MyTipsPublishList.ItemClickListener  itemClickListener){
        register(new MyTipsPublishList(tipsListModel,context,itemClickListener));
    }

    /**
     * The callback is checked only after reset(), so a failed call still leaves the generator
     * reset.
     */
    public void initialize(ArrayList<TipsListModel> tipsListModelArrayList) {
        reset();
        if (myTipsPublishViewGeneratorCallback== null)
            throw new RuntimeException("setEventListener before calling initialize");
        // Skips the loop for null or empty input, so no rows are registered and no exception is
        // thrown.
        if(tipsListModelArrayList!=null && tipsListModelArrayList.size()>0) {
            for (TipsListModel list : tipsListModelArrayList) {
                addMyTipsDraft(list, myTipsPublishViewGeneratorCallback);
            }
        }
    }

    public void setEventListener(MyTipsPublishViewGeneratorCallback eventListener) {
        this.myTipsPublishViewGeneratorCallback = eventListener;
    }

    /**
     * Extends only the publish row's click listener.
     */
    public interface MyTipsPublishViewGeneratorCallback extends MyTipsPublishList.ItemClickListener {

    }
}
