/*
 * Builds one slot selection view per session in an API response. Each view gets running totals of
 * the slots seen and seats available so far.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.CoachPackageDetSessionModel;
import com.lansafen.app.bl.model.retrofit.CoachPackageDetailsApiResponse;
import com.lansafen.app.view.adapter.CoachPackageSlotListAdapter;
import com.lansafen.app.view.viewgenerator.views.CoachPackageSlotSelectionList;
import com.lansafen.app.view.viewgenerator.views.FilterItem;

public class CoachPackageSlotSelectionViewGenerator extends AbstractViewGenerator {
    private CoachPackageSlotSelectionGeneratorCallback coachPackViewGeneratorCallback;
    private Context mContext;
    /**
     * Running totals, reset at the start of each initialize.
     */
    private int slot_count,available_count;


    public CoachPackageSlotSelectionViewGenerator(Context context){
        super(context);
        mContext = context;
    }

    private void addCoachPackageDetails(CoachPackageDetSessionModel coachPackageDataModel,
                                        CoachPackageSlotSelectionList.ItemClickListner event,
                                        int slotCount, int availableCount){
        register(new CoachPackageSlotSelectionList(coachPackageDataModel,mContext,event,slotCount,availableCount));
    }

    /**
     * The counters are reset so repeated calls start from zero. Each view gets totals that include
     * its own session: for sessions with 3, 0 and 2 available, the views receive (1, 3), (2, 3)
     * and (3, 5).
     */
    public void initialize(CoachPackageDetailsApiResponse coachPackageDetailsApiResponse){
        slot_count=0;
        available_count=0;
        for (CoachPackageDetSessionModel coachPackageDataModel : coachPackageDetailsApiResponse.getSessions()){
            slot_count++;
            available_count+=coachPackageDataModel.getAvailable();
            addCoachPackageDetails(coachPackageDataModel,coachPackViewGeneratorCallback,slot_count,available_count);
        }
    }

    public void setEventListener(CoachPackageSlotSelectionGeneratorCallback callback){
        coachPackViewGeneratorCallback = callback;
    }

    /**
     * Merges the listener types used by the slot list adapter and the selection list, so one
     * callback serves both.
     */
    public interface CoachPackageSlotSelectionGeneratorCallback extends EventListener,
            FilterItem.ViewEventListner,
            CoachPackageSlotListAdapter.ItemClickListener,
            CoachPackageSlotSelectionList.ItemClickListner{

    }

}
