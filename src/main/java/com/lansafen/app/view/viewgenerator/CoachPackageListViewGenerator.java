/*
 * Turns a list of coach package data models into one registered package view each. Every view gets
 * the owner flag and the shared click callback.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.CoachPackageDataModel;
import com.lansafen.app.view.viewgenerator.views.CoachPackageDetail;
import com.lansafen.app.view.viewgenerator.views.FilterItem;

import java.util.ArrayList;

public class CoachPackageListViewGenerator extends AbstractViewGenerator {
    private CoachPackageListViewGeneratorCallback coachPackViewGeneratorCallback;
    private Context mContext;
    /**
     * A boxed Boolean held as given, so a null from the caller reaches each view unchanged.
     */
    private Boolean isOwnUser;

    public CoachPackageListViewGenerator(Context context,Boolean isOwnUser){
        super(context);
        mContext = context;
        this.isOwnUser=isOwnUser;
    }

    private void addCoachPackageDetails(CoachPackageDataModel coachPackageDataModel, CoachPackageDetail.ItemClickListner event){
        register(new CoachPackageDetail(coachPackageDataModel,event,mContext,isOwnUser));
    }

    /**
     * Views are registered in list order with the callback current at this call, so
     * setEventListener must come first.
     */
    public void initialize(ArrayList<CoachPackageDataModel> arrayList){
        for (CoachPackageDataModel coachPackageDataModel : arrayList){
            addCoachPackageDetails(coachPackageDataModel,coachPackViewGeneratorCallback);
        }
    }

    public void setEventListener(CoachPackageListViewGeneratorCallback callback){
        coachPackViewGeneratorCallback = callback;
    }

    public interface CoachPackageListViewGeneratorCallback extends EventListener,
            FilterItem.ViewEventListner,
            CoachPackageDetail.ItemClickListner{

    }

}
