/*
 * Turns a list of TipsUpdateModel items into TipsUpdateList row views, one per item and in list
 * order, through the inherited register call. setEventListener must run before initialize, which
 * throws when no callback is set. A null or empty list registers nothing and adds no placeholder
 * view.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.TipsUpdateModel;
import com.lansafen.app.view.fragment.BottomSheetDialog;
import com.lansafen.app.view.fragment.FilterTipsDialogFragment;
import com.lansafen.app.view.viewgenerator.views.TipsUpdateList;

import java.util.ArrayList;

public class TipsUpdateViewGenerator extends AbstractViewGenerator {
    private TipsViewGeneratorCallback viewGeneratorCallback;


    private void addTips(TipsUpdateModel tipsVideoModel, TipsUpdateList.ItemClickListener callback) {
        register(new TipsUpdateList(tipsVideoModel, context, callback));
    }


    /**
     * One object that implements this gets the row clicks and also acts as the bottom-sheet
     * outside-click listener and the tips title filter listener.
     */
    public interface TipsViewGeneratorCallback extends TipsUpdateList.ItemClickListener, BottomSheetDialog.setOusideClickListner, FilterTipsDialogFragment.TipsTiltleFilterListner {

    }

    public TipsUpdateViewGenerator(Context context) {
        super(context);
    }

    public void initialize(ArrayList<TipsUpdateModel> tipsUpdateModels) {
        // reset runs before the listener check, so even a call that throws has already reset the
        // generator.
        reset();
        if (viewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }

        if (tipsUpdateModels != null && tipsUpdateModels.size() > 0) {
            for (TipsUpdateModel tipsVideoModel : tipsUpdateModels) {
                addTips(tipsVideoModel, viewGeneratorCallback);
            }
        }
    }


    public void setEventListener(TipsViewGeneratorCallback viewGeneratorCallback) {
        this.viewGeneratorCallback = viewGeneratorCallback;
    }
}
