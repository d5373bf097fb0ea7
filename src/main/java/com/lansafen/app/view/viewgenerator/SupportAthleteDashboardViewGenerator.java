/*
 * Shows a support-athlete dashboard as one SupportAthleteDashBoardDetail per model, registered in
 * list order with a shared click callback. setEventListener must come before initialize, which
 * throws otherwise. Unlike most generators here, the callback interface does not extend
 * EventListener; it combines the item listener with bottom-sheet and athlete-filter listeners.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.SupportAthleteModel;
import com.lansafen.app.view.fragment.BottomSheetDialog;
import com.lansafen.app.view.fragment.FilterSupportAthleteDialogFragment;
import com.lansafen.app.view.viewgenerator.views.SupportAthleteDashBoardDetail;

import java.util.ArrayList;

public class SupportAthleteDashboardViewGenerator extends AbstractViewGenerator {

    private SupportAthleteDashboardViewGeneratorCallback viewGeneratorCallback;

    public SupportAthleteDashboardViewGenerator(Context context) {
        super(context);
    }

    private void addSupportStaffDetails(SupportAthleteModel supportAthleteModel, SupportAthleteDashBoardDetail.ItemClickListner callback) {

        SupportAthleteDashBoardDetail dashboardDetails = new SupportAthleteDashBoardDetail(supportAthleteModel, callback, context);
        register(dashboardDetails);
    }

    /**
     * Runs reset first, then the listener check; an empty list registers nothing, and a null list
     * throws NullPointerException from the for-each.
     */
    public void initialize(ArrayList<SupportAthleteModel> athleteModelArrayList) {
        reset();

        if (viewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }
        for (SupportAthleteModel supportAthleteModel : athleteModelArrayList) {
            addSupportStaffDetails(supportAthleteModel, viewGeneratorCallback);
        }

    }

    public void setEventListener(SupportAthleteDashboardViewGeneratorCallback callback) {
        this.viewGeneratorCallback = callback;
    }

    /**
     * Declares no methods; any implementation must satisfy all three listener types.
     */
    public interface SupportAthleteDashboardViewGeneratorCallback extends SupportAthleteDashBoardDetail.ItemClickListner, BottomSheetDialog.setOusideClickListner, FilterSupportAthleteDialogFragment.SupportAthleteFilterListner {

    }
}
