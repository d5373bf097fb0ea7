/*
 * Builds the upcoming-packages list, one UpcomingPackage view per PackageDataListModel in input
 * order, each handed the callback from setEventListener as its click listener. initialize resets,
 * then throws if that callback is missing, so setEventListener has to come first. Its callback
 * interface is the widest of these generators. One host object must implement the title, price,
 * sport type, location, Orgby, play level, age group, discount, duration and rating filter
 * listeners, plus applied filter clicks and row clicks.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.EventFilterModel;
import com.lansafen.app.bl.model.FilterAgegroupModel;
import com.lansafen.app.bl.model.FilterDiscountModel;
import com.lansafen.app.bl.model.FilterDurationModel;
import com.lansafen.app.bl.model.FilterOrgbyModel;
import com.lansafen.app.bl.model.FilterPlaylevelModel;
import com.lansafen.app.bl.model.FilterPriceModel;
import com.lansafen.app.bl.model.PackageDataListModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.view.activity.FilterLocationVenueActivity;
import com.lansafen.app.view.activity.FilterPackageAgegroupActivity;
import com.lansafen.app.view.activity.FilterPackageDiscountActivity;
import com.lansafen.app.view.activity.FilterPackageDurationActivity;
import com.lansafen.app.view.activity.FilterPackageOrgbyActivity;
import com.lansafen.app.view.activity.FilterPackagePlaylevelActivity;
import com.lansafen.app.view.activity.FilterPackagePriceActivity;
import com.lansafen.app.view.activity.FilterPackageRatingActivity;
import com.lansafen.app.view.activity.FilterPackageSportTypeActivity;
import com.lansafen.app.view.adapter.AppliedFiltersAdapter;
import com.lansafen.app.view.fragment.BottomSheetDialog;
import com.lansafen.app.view.fragment.FilterUpcomingPackagesTitleDialogFragment;
import com.lansafen.app.view.viewgenerator.views.FilterItem;
import com.lansafen.app.view.viewgenerator.views.UpcomingPackage;

import java.util.ArrayList;

public class UpcomingPackagesViewGenerator extends AbstractViewGenerator {

    private boolean statusIndicator;
    private UpcomingPackagesViewGeneratorCallback upcomingPackagesViewGeneratorCallback;

    private void addUpcomingPackages(PackageDataListModel packageDataListModel, UpcomingPackage.ItemClickListner callback) {
        register(new UpcomingPackage(packageDataListModel, callback, statusIndicator, context));
    }

    private void addFilterItem(int filterMode, FilterItem.ViewEventListner eventListner) {
        register(new FilterItem(filterMode, eventListner));
    }

    public interface UpcomingPackagesViewGeneratorCallback extends AbstractViewGenerator.EventListener, UpcomingPackage.ItemClickListner, FilterUpcomingPackagesTitleDialogFragment.PackageTiltleFilterListner, BottomSheetDialog.setOusideClickListner, FilterPackagePriceActivity.PriceFilterListner, FilterPackageSportTypeActivity.PackageSportTypeFilterListner, FilterLocationVenueActivity.EventLocationFilterListner, FilterPackageOrgbyActivity.OrgbyFilterListner, FilterPackagePlaylevelActivity.PlaylevelFilterListner, FilterPackageAgegroupActivity.AgegroupFilterListner, FilterPackageDiscountActivity.DiscountFilterListner, FilterPackageDurationActivity.DurationFilterListner, FilterPackageRatingActivity.RatingFilterListner, AppliedFiltersAdapter.AppliedFilterItemClickListner {
        void filtrByPricePackage(ArrayList<FilterPriceModel> filterPriceModels);
        @Override
        void filterBySportType(ArrayList<SportsCategoryModel> upcomingSportsCategoryModels);
        @Override
        void filtrByOrgby(ArrayList<FilterOrgbyModel> filterOrgbyModels);
        @Override
        void filtrByPlaylevel(ArrayList<FilterPlaylevelModel> filterPlaylevelModels);
        @Override
        void filtrByAgegroup(ArrayList<FilterAgegroupModel> filterAgegroupModels);
        @Override
        void filtrByDiscount(ArrayList<FilterDiscountModel> filterDiscountModels);
        @Override
        void filtrByDuration(ArrayList<FilterDurationModel> filterDurationModels);
        void filtrByDistance(ArrayList<EventFilterModel> filterValueModels);
        @Override
        void filterByLocation(ArrayList<EventFilterLocationModel> selectedLocationCategories);

        @Override
        void ResetLocationSortings();
        void onClickReset();
    }

    public UpcomingPackagesViewGenerator(Context context) {
        super(context);
    }

    /**
     * reset runs first, so a call that then throws for a missing listener has still reset the
     * generator.
     */
    public void initialize(ArrayList<PackageDataListModel> upcomingPackagesModels) {
        reset();
        if (upcomingPackagesViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }
        // The list must be non-null, because the for-each loop throws NullPointerException on
        // null. An empty list simply leaves no views.
        for (PackageDataListModel model : upcomingPackagesModels) {
            addUpcomingPackages(model, upcomingPackagesViewGeneratorCallback);
        }
    }

    /**
     * Replaces any earlier callback. Views already registered keep the object they were built
     * with, so initialize has to run again to wire them to the new one.
     */
    public void setEventListener(UpcomingPackagesViewGeneratorCallback upcomingPackagesViewGeneratorCallback) {
        this.upcomingPackagesViewGeneratorCallback = upcomingPackagesViewGeneratorCallback;
    }

}
