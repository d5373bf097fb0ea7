/*
 * Builds one MyPlayGroundList row for each tips model, passing the same type string to every row.
 * setEventListener must come before initialize, which resets the generator and throws a
 * RuntimeException if no callback is set. A null or empty list leaves the generator empty.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.view.viewgenerator.views.MyPlayGroundList;

import java.util.ArrayList;

public class MyPlaygroundViewGenerator extends AbstractViewGenerator {
    private MyPlaygroundViewGeneratorCallback myPlaygroundViewGeneratorCallback;


    public MyPlaygroundViewGenerator(Context context) {
        super(context);
    }

    /**
     * The type argument goes unchanged into each MyPlayGroundList.
     */
    private void addMyPlayground(TipsListModel list, MyPlayGroundList.ItemClickListener itemClickListener,String type) {
        register(new MyPlayGroundList(list, context, itemClickListener,type));
    }

    /**
     * The listener check comes after reset(), so a call that throws has still reset the generator.
     */
    public void initialize(ArrayList<TipsListModel> tipssList,String type) {
        reset();
        if (myPlaygroundViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");
        // Guards both null and empty input, so either one yields zero rows and no exception.
        if (tipssList!=null && tipssList.size() > 0) {
            for (TipsListModel tipsListModel : tipssList) {
                addMyPlayground(tipsListModel, myPlaygroundViewGeneratorCallback,type);
            }
        }
    }

    public void setEventListener(MyPlaygroundViewGeneratorCallback eventListener) {
        this.myPlaygroundViewGeneratorCallback = eventListener;
    }

    /**
     * Extends only the row click listener, not AbstractViewGenerator.EventListener.
     */
    public interface MyPlaygroundViewGeneratorCallback extends MyPlayGroundList.ItemClickListener {

    }
}
