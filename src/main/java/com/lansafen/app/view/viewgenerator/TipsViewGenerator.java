/*
 * Builds one TipsList row view per TipsListModel and registers them in list order, each one wired
 * to the callback set through setEventListener. initialize throws if that callback is missing. A
 * null or empty list leaves the generator with no views after reset.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.view.fragment.BottomSheetDialog;
import com.lansafen.app.view.fragment.FilterTipsDialogFragment;
import com.lansafen.app.view.viewgenerator.views.TipsList;

import java.util.ArrayList;

public class TipsViewGenerator extends AbstractViewGenerator {
    private TipsViewGeneratorCallback viewGeneratorCallback;


    private void addTips(TipsListModel tipsmodel, TipsList.ItemClickListener callback) {
        register(new TipsList(tipsmodel, context, callback));
    }


    /**
     * Combines the row click, bottom-sheet outside-click and tips title filter listener types, so
     * one callback object covers all of them.
     */
    public interface TipsViewGeneratorCallback extends TipsList.ItemClickListener, BottomSheetDialog.setOusideClickListner, FilterTipsDialogFragment.TipsTiltleFilterListner {

    }

    public TipsViewGenerator(Context context) {
        super(context);
    }

    public void initialize(ArrayList<TipsListModel> tipsmodel) {
        reset();
        if (viewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }

        if (tipsmodel != null && tipsmodel.size() > 0) {
            for (TipsListModel tipsVideoModel : tipsmodel) {
                addTips(tipsVideoModel, viewGeneratorCallback);
            }
        }
    }


    public void setEventListener(TipsViewGeneratorCallback viewGeneratorCallback) {
        this.viewGeneratorCallback = viewGeneratorCallback;
    }
}
