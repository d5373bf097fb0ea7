/*
 * Turns a list of coach package reviews into one registered review view per review, all sharing
 * the callback set through setEventListener.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.CoachPackageReviewModel;
import com.lansafen.app.view.viewgenerator.views.CoachPackageReviewListDetails;
import com.lansafen.app.view.viewgenerator.views.FilterItem;

import java.util.ArrayList;

public class CoachPackageListReviewGenerator extends AbstractViewGenerator {
    private CoachPackageListReviewGeneratorCallback coachPackageListReviewGeneratorCallback;
    private Context mContext;

    public CoachPackageListReviewGenerator(Context context){
        super(context);
        mContext = context;
    }

    private void addCoachPackageReviewDetails(CoachPackageReviewModel coachPackageReviewModel, CoachPackageReviewListDetails.ItemClickListner event){
        register(new CoachPackageReviewListDetails(coachPackageReviewModel,event,mContext));
    }

    /**
     * Registers views in list order, giving each the field's current value, which may be null, so
     * call setEventListener first. An empty list registers nothing, and a null list throws
     * NullPointerException from the loop.
     */
    public void initialize(ArrayList<CoachPackageReviewModel> arrayList){
        for (CoachPackageReviewModel coachPackageReviewModel : arrayList){
            addCoachPackageReviewDetails(coachPackageReviewModel,coachPackageListReviewGeneratorCallback);
        }
    }

    public void setEventListener(CoachPackageListReviewGeneratorCallback callback){
        coachPackageListReviewGeneratorCallback = callback;
    }

    /**
     * Lets one object act as both the generic listener and the review item click listener.
     */
    public interface CoachPackageListReviewGeneratorCallback extends EventListener,
            FilterItem.ViewEventListner,
            CoachPackageReviewListDetails.ItemClickListner{

    }

}
