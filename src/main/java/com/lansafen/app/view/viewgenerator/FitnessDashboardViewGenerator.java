/*
 * Builds the rows of a fitness dashboard list: initialize turns each FitnessDashboardModel into
 * one FitnessDashboardDetails item and registers it with the base generator, in list order.
 * setEventListener must be called first, because initialize passes that same callback to every row
 * as its click listener and throws while it is still null. The callback interface gathers the
 * listener interfaces of the dashboard row, the filter item, the bottom sheet and the filter
 * screens, so one object can answer all of them.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.FilterDiscountModel;
import com.lansafen.app.bl.model.FitnessDashboardModel;
import com.lansafen.app.view.activity.FilterAmenitiesActivity;
import com.lansafen.app.view.activity.FilterDistanceActivity;
import com.lansafen.app.view.activity.FilterLocationVenueActivity;
import com.lansafen.app.view.activity.FilterPackageDiscountActivity;
import com.lansafen.app.view.activity.FilterPackageRatingActivity;
import com.lansafen.app.view.activity.FilterVenuePriceActivity;
import com.lansafen.app.view.activity.FilterVenueSportTypeActivity;
import com.lansafen.app.view.fragment.BottomSheetDialog;
import com.lansafen.app.view.fragment.FilterFitnessDashboardDialogFragment;
import com.lansafen.app.view.viewgenerator.views.FilterItem;
import com.lansafen.app.view.viewgenerator.views.FitnessDashboardDetails;

import java.util.ArrayList;

public class FitnessDashboardViewGenerator extends AbstractViewGenerator {

    private FitnessDashboardViewGeneratorCallback fitnessDashboardViewGeneratorCallback;
    /**
     * Passed unchanged to every row that addFitnessDetails builds.
     */
    private boolean statusIndicator;

    public FitnessDashboardViewGenerator(Context context) {
        super(context);
    }

    /**
     * Add fitness details on view
     *
     * @param fitnessDashboardModel
     * @param itemClickListner
     */
    private void addFitnessDetails(FitnessDashboardModel fitnessDashboardModel, FitnessDashboardDetails.ItemClickListner itemClickListner) {
        FitnessDashboardDetails fitnessDashboardDetails = new FitnessDashboardDetails(fitnessDashboardModel, itemClickListner,statusIndicator,context);
        register(fitnessDashboardDetails);
    }

    /**
     * Initilizes Views
     */
    public void initialize(ArrayList<FitnessDashboardModel> fitnessDashboardModels) {
        // reset runs before the listener check, so a call that then throws has still reset the
        // generator.
        reset();
        if (fitnessDashboardViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }
        // An empty list registers no rows; a null list throws a NullPointerException here.
        for (FitnessDashboardModel fitnessDashboardModel : fitnessDashboardModels) {
            addFitnessDetails(fitnessDashboardModel, fitnessDashboardViewGeneratorCallback);
        }
    }


    /**
     * Sets event listener to the EventList
     */
    public void setEventListener(FitnessDashboardViewGeneratorCallback fitnessDashboardViewGeneratorCallback) {
        this.fitnessDashboardViewGeneratorCallback = fitnessDashboardViewGeneratorCallback;
    }

    public interface FitnessDashboardViewGeneratorCallback extends
            AbstractViewGenerator.EventListener,
            FitnessDashboardDetails.ItemClickListner,
            FilterItem.ViewEventListner,
            BottomSheetDialog.setOusideClickListner,
            FilterFitnessDashboardDialogFragment.FitnessFilterListner,
            FilterDistanceActivity.DistanceFilterListner,
            FilterVenuePriceActivity.PriceFilterListner,
            FilterVenueSportTypeActivity.VenueTypeFilterListner,
            FilterAmenitiesActivity.EventLocationFilterListner,
            FilterPackageRatingActivity.RatingFilterListner,
            FilterPackageDiscountActivity.DiscountFilterListner,
            FilterLocationVenueActivity.EventLocationFilterListner {
        /**
         * Redeclares the discount filter method that a parent listener already declares, so this
         * interface names it directly with its FilterDiscountModel list.
         */
        @Override
        void filtrByDiscount(ArrayList<FilterDiscountModel> filterDiscountModels);

    }
}
