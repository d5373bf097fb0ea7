/*
 * Builds a support-staff dashboard list with one SupportStaffDashboardDetails per people-search
 * result, in list order. setEventListener stores the click callback, and initialize throws if it
 * is still null. The callback interface merges the item, rating-filter, staff-filter and
 * bottom-sheet listeners and adds a discount-filter method that takes a list.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.FilterDiscountModel;
import com.lansafen.app.bl.model.SearchPeopleResultModel;
import com.lansafen.app.view.activity.FilterPackageRatingActivity;
import com.lansafen.app.view.fragment.BottomSheetDialog;
import com.lansafen.app.view.fragment.FilterUpcomingSupportStaffDialogFragment;
import com.lansafen.app.view.viewgenerator.views.SupportStaffDashboardDetails;

import java.util.ArrayList;

public class SupportStaffDashboardViewGenerator extends AbstractViewGenerator {

    private SupportStaffDashboardViewGeneratorCallback viewGeneratorCallback;

    public SupportStaffDashboardViewGenerator(Context context) {
        super(context);
    }

    private void addSupportStaffDetails(SearchPeopleResultModel searchPeopleResultModel, SupportStaffDashboardDetails.ItemClickListner callback) {

        SupportStaffDashboardDetails dashboardDetails = new SupportStaffDashboardDetails(searchPeopleResultModel, callback, context);
        register(dashboardDetails);
    }

    /**
     * Rows come from peopleHubList alone; an empty list gives no rows, and a null list throws
     * NullPointerException in the loop.
     */
    public void initialize(ArrayList<Object> appliedFiltersForPeopleArrayList, ArrayList<SearchPeopleResultModel> peopleHubList, String checkSearchType) {
        reset();


        if (viewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }
        for (SearchPeopleResultModel searchPeopleResultModel : peopleHubList) {
            addSupportStaffDetails(searchPeopleResultModel, viewGeneratorCallback);
        }

    }

    public void setEventListener(SupportStaffDashboardViewGeneratorCallback callback) {
        this.viewGeneratorCallback = callback;
    }

    /**
     * Every implementation must provide both discount methods below as well as everything from the
     * four extended interfaces.
     */
    public interface SupportStaffDashboardViewGeneratorCallback extends SupportStaffDashboardDetails.ItemClickListner, FilterPackageRatingActivity.RatingFilterListner, FilterUpcomingSupportStaffDialogFragment.SupportStaffFilterListner, BottomSheetDialog.setOusideClickListner {

        /**
         * A separate method from filterByDiscount because its name and parameters differ; it
         * receives the chosen discount entries.
         */
        void filtrByDiscount(ArrayList<FilterDiscountModel> discountModels);

        @Override
        void filterByDiscount();
    }
}
