/*
 * Renders upcoming on-field staff results as one UpcomingOnfieldStaff view per
 * SearchPeopleResultModel, each given the callback stored by setEventListener. initialize resets
 * the generator, throws if no callback is set, then walks the staff list in order. The staff list
 * must be non-null. The callback interface gathers the filter listeners the staff search uses, so
 * one host object handles price, location, rating, sport type and applied filter events as well as
 * row clicks.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.EventFilterModel;
import com.lansafen.app.bl.model.FilterPriceModel;
import com.lansafen.app.bl.model.SearchPeopleResultModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.view.activity.FilterLocationVenueActivity;
import com.lansafen.app.view.activity.FilterPackagePriceActivity;
import com.lansafen.app.view.activity.FilterPackageRatingActivity;
import com.lansafen.app.view.activity.FilterPackageSportTypeActivity;
import com.lansafen.app.view.adapter.AppliedFiltersAdapter;
import com.lansafen.app.view.fragment.BottomSheetDialog;
import com.lansafen.app.view.fragment.FilterUpcomingOnfeildStaffDialogFragment;
import com.lansafen.app.view.viewgenerator.views.FilterItem;
import com.lansafen.app.view.viewgenerator.views.UpcomingOnfieldStaff;

import java.util.ArrayList;

public class UpcomingOnfieldStaffViewGenerator extends AbstractViewGenerator {
    private boolean statusIndicator;
    private UpcomingOnfieldStaffViewGeneratorCallback upcomingOnfieldStaffViewGeneratorCallback;

    private void addUpcomingOnfeildStaff(SearchPeopleResultModel staffModel, UpcomingOnfieldStaff.ItemClickListner callback) {
        register(new UpcomingOnfieldStaff(staffModel, callback, statusIndicator, context));
    }

    private void addFilterItem(int filterMode, FilterItem.ViewEventListner eventListner) {
        register(new FilterItem(filterMode, eventListner));
    }

    public interface UpcomingOnfieldStaffViewGeneratorCallback extends AbstractViewGenerator.EventListener, UpcomingOnfieldStaff.ItemClickListner, FilterUpcomingOnfeildStaffDialogFragment.OnfeildStaffFilterListner, BottomSheetDialog.setOusideClickListner, FilterPackagePriceActivity.PriceFilterListner, FilterLocationVenueActivity.EventLocationFilterListner,  FilterPackageRatingActivity.RatingFilterListner,FilterPackageSportTypeActivity.PackageSportTypeFilterListner, AppliedFiltersAdapter.AppliedFilterItemClickListner {
        void filtrByPricePackage(ArrayList<FilterPriceModel> filterPriceModels);
        void filtrByDistance(ArrayList<EventFilterModel> filterValueModels);
        void onClickReset();

        @Override
        void filterByLocation(ArrayList<EventFilterLocationModel> selectedLocationCategories);
        @Override
        void ResetLocationSortings();
        @Override
        void filterBySportType(ArrayList<SportsCategoryModel> selectedSportsCategories);


    }

    public UpcomingOnfieldStaffViewGenerator(Context context) {
        super(context);
    }

    public void initialize(ArrayList<Object> data, ArrayList<SearchPeopleResultModel> upcomingOnfieldStaffModels, String listtype) {
        reset();
        // reset runs before this check, so a call that throws has still reset the generator.
        if (upcomingOnfieldStaffViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }
        // A null list throws NullPointerException here. An empty list registers no views and,
        // unlike the bookings generator, shows no placeholder.
        for (SearchPeopleResultModel model : upcomingOnfieldStaffModels) {
            addUpcomingOnfeildStaff(model, upcomingOnfieldStaffViewGeneratorCallback);
        }
    }

    public void setEventListener(UpcomingOnfieldStaffViewGeneratorCallback upcomingOnfieldStaffViewGeneratorCallback) {
        this.upcomingOnfieldStaffViewGeneratorCallback = upcomingOnfieldStaffViewGeneratorCallback;
    }
}
