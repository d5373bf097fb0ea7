/*
 * Shows a paged, filterable and searchable list of coaching packages. onCreate sets up the list,
 * loads most filter options from bundled JSON assets and asks CoachPackageViewModel for the first
 * page. The package observer replaces the list while checkFirstCall is true and appends when the
 * scroll listener has cleared it. Each filter screen returns its list to onActivityResult,
 * changeAppliedFilters rebuilds mAppliedFilters from the working lists, and getOrRefreshData turns
 * mAppliedFilters into comma-joined query values. onSubmitApplyFilter copies the working lists
 * into the previous* snapshot lists, and onClickCancel copies them back, so closing the filter
 * dialog can undo changes that were never applied.
 */
package com.lansafen.app.view.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.DistanceFilterModel;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.EventFilterModel;
import com.lansafen.app.bl.model.FilterAgegroupModel;
import com.lansafen.app.bl.model.FilterDiscountModel;
import com.lansafen.app.bl.model.FilterDurationModel;
import com.lansafen.app.bl.model.FilterOrgbyModel;
import com.lansafen.app.bl.model.FilterPlaylevelModel;
import com.lansafen.app.bl.model.FilterPriceModel;
import com.lansafen.app.bl.model.FilterRatingModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PackageDataListModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.viewmodels.CoachPackageViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.UpcomingPackagesAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.fragment.FilterUpcomingPackagesTitleDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.UpcomingPackagesViewGenerator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

import timber.log.Timber;

/**
 * Implements the generator callback and YesCancelListener, so the overridden filter, reset and
 * yes/cancel methods below are called from outside; all the filter state they share lives in this
 * activity's fields.
 */
public class PackageDashboardActivity extends RAAppCompatActivity implements
        UpcomingPackagesViewGenerator.UpcomingPackagesViewGeneratorCallback, YesCancelListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.filter_cd)
    CardView filter_cd;
    @BindView(R.id.filter_tv)
    TextView filter_tv;
    @BindView(R.id.reset_tv)
    TextView reset_tv;
    @BindView(R.id.filter_ll)
    LinearLayout filter_ll;
    /**
     * Created once in initializeViews. Each non-empty page response then gives it a newly built
     * generator, not new data directly.
     */
    private UpcomingPackagesAdapter mRecycleAdapter;
    /**
     * Shared by the RecyclerView, the divider decoration and the endless scroll listener, which
     * reads positions from it to decide when to load more.
     */
    LinearLayoutManager recyclerViewlayout;
    /**
     * Shown by onLoadMore before a further page is requested, and hidden by the package observer
     * as soon as any response arrives.
     */
    private RelativeLayout mPageLoaderLayout;
    /**
     * Made visible with a message only when a first page comes back empty; hidden again when a
     * page with items arrives.
     */
    private TextView no_item_found_tv;
    /**
     * Replaced by a new map on every getOrRefreshData call, so keys from an earlier request never
     * carry over into the next one.
     */
    private Map<String, String> queryMap = new HashMap<>();
    private CoachPackageViewModel mViewModel;
    /**
     * Holds every package loaded so far across pages. It is cleared on a first-page response and
     * appended to on later pages.
     */
    private ArrayList<PackageDataListModel> mUpcomingPackagesApiResponse = new ArrayList<>();
    /**
     * Set by the SearchView listener and sent as the search parameter only when non-empty.
     */
    private String mSearchQuery = "";
    /**
     * These strings are rebuilt from mAppliedFilters at the start of every getOrRefreshData call.
     * Any value another method writes here is overwritten before a request is built.
     */
    private String selectedOrg = "";
    private String selectedPlaylevel = "";
    private String selectedAgegroup = "";
    /**
     * Min and max discount are filled as a pair from the first applied discount option only.
     */
    private String selectedMinDiscount = "";
    private String selectedMaxDiscount = "";
    /**
     * Filled together with selectedMaxDuration from the first applied duration option; any later
     * duration option is ignored.
     */
    private String selectedMinDuration = "";
    private String selectedMaxDuration = "";
    /**
     * Only the id of the first applied distance option is kept here.
     */
    private String selectedDistance = "";
    private String selectedPrice = "";
    private String selectedRating = "";
    private String selectedLocation = "";
    private String selectedSportType = "";
    /**
     * Rebuilt on every non-empty page response from the whole accumulated list.
     */
    private UpcomingPackagesViewGenerator generator;
    /**
     * Kept so onClickYes and onClickCancel can dismiss the dialog that showDialog opened most
     * recently.
     */
    FilterUpcomingPackagesTitleDialogFragment packageTitlefilterDialog;
    /**
     * Built in initializeViews on the shared layout manager and registered on the RecyclerView.
     */
    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * Distance, discount and duration options record selection in each item's selected flag, so
     * the full option list is itself the working state. The other categories keep separate lists
     * of picked items.
     */
    public ArrayList<DistanceFilterModel> distanceFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterOrgbyModel> orgbyFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterPlaylevelModel> playlevelFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterDiscountModel> discountFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterAgegroupModel> agegroupFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterDurationModel> durationFilterModelArrayList = new ArrayList<>();
    public ArrayList<EventFilterLocationModel> locationFilterModelArrayList = new ArrayList<>();
    /**
     * Cities picked on the location screen. They are copied into the applied filters as whole
     * objects.
     */
    public ArrayList<EventFilterLocationModel> selectedlocationFilterModelArrayList = new ArrayList<>();
    /**
     * Snapshot of the picked cities at the last apply, restored by onClickCancel.
     */
    public ArrayList<EventFilterLocationModel> previousSelectedlocationFilterModelArrayList = new ArrayList<>();
    /**
     * Price options parsed from assets and passed to the price screen; filtrByPricePackage can
     * replace this list.
     */
    public ArrayList<FilterPriceModel> priceFilterModelArrayList = new ArrayList<>();
    /**
     * Price options picked on the price screen and returned through onActivityResult.
     */
    public ArrayList<FilterPriceModel> selectedPriceFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterPriceModel> previousSelectedpriceFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterRatingModel> ratingFilterModelArrayList = new ArrayList<>();
    /**
     * Snapshot of the picked ratings at the last apply.
     */
    public ArrayList<FilterRatingModel> previousSelectedratingTagList = new ArrayList<>();
    public ArrayList<FilterRatingModel> previousRatingFilterModelArrayList = new ArrayList<>();
    /**
     * Ratings picked on the rating screen. They come first in the applied-filter order.
     */
    public ArrayList<FilterRatingModel> selectedRatingTagList = new ArrayList<>();

    /**
     * Replaced in full by each sports category response and passed to the sport type screen.
     */
    public ArrayList<SportsCategoryModel> sportFilterModelArrayList = new ArrayList<>();
    // Selected Old Data
    public ArrayList<DistanceFilterModel> previousdistanceFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterOrgbyModel> previousorgbyFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterPlaylevelModel> previousplaylevelFilterModelArrayList = new ArrayList<>();
    /**
     * Snapshot of the full discount option list, flags included. It is deep-copied at apply time
     * and copied back on cancel.
     */
    public ArrayList<FilterDiscountModel> previousdiscountFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterAgegroupModel> previousagegroupFilterModelArrayList = new ArrayList<>();
    /**
     * Snapshot of the full duration option list, flags included, handled the same way as the
     * discount snapshot.
     */
    public ArrayList<FilterDurationModel> previousdurationFilterModelArrayList = new ArrayList<>();
    /**
     * Snapshots of the tag-style selections. onSubmitApplyFilter fills them and onClickCancel
     * reads them back.
     */
    public ArrayList<SportsCategoryModel> previousSportTypeTagList = new ArrayList<>();
    public ArrayList<FilterOrgbyModel> previousorgbyTagList = new ArrayList<>();
    public ArrayList<FilterPlaylevelModel> previousplaylevelTagList = new ArrayList<>();
    public ArrayList<FilterAgegroupModel> previousagegroupTagList = new ArrayList<>();

    /**
     * Current, not yet applied selections for the tag-style categories. Each filter screen returns
     * a new list that replaces one of these.
     */
    public ArrayList<FilterOrgbyModel> SelectedOrgbyTypeTagList = new ArrayList<>();
    public ArrayList<FilterPlaylevelModel> SelectedPlaylevelTypeTagList = new ArrayList<>();
    public ArrayList<SportsCategoryModel> SelectedSportTypeTagList = new ArrayList<>();
    public ArrayList<FilterAgegroupModel> SelectedAgegroupTypeTagList = new ArrayList<>();

    /**
     * Size of mPreviousAppliedFilters as read by setOusideClick; it is only compared there.
     */
    private int previousSelectedItemSize = 0;
    private int limit = 10;
    /**
     * True when the next response should replace the list, false when it should be appended. Only
     * onLoadMore sets it false, and every refresh path sets it back to true.
     */
    private boolean checkFirstCall = true;
    /**
     * Ordered list of model objects built by changeAppliedFilters. Its size drives the filter
     * label and its contents drive the query.
     */
    private ArrayList<Object> mAppliedFilters = new ArrayList<>();
    /**
     * Copy of mAppliedFilters at the last apply. It is used to detect unapplied changes and to
     * restore them on cancel.
     */
    private ArrayList<Object> mPreviousAppliedFilters = new ArrayList<>();
    /**
     * Set by changeAppliedFilters and cleared by getOrRefreshData, so it is true only when
     * selections changed after the last request.
     */
    private boolean checkforRecentlyAddorRemove;
    /**
     * Created by setOusideClick. onClickYes and onClickCancel dismiss it, so both expect that
     * prompt to be showing.
     */
    AlertDialog alertDialog;
    /**
     * Read from shared preferences on a request while not yet valid, then reused for later
     * requests.
     */
    String latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview_with_loader);
        // Binding must happen before initializeViews, which sets listeners and visibility on the
        // bound filter and reset views.
        ButterKnife.bind(this);
        // These two views are looked up by hand rather than bound, and the observers use both.
        mPageLoaderLayout = (RelativeLayout) findViewById(R.id.page_loader_layout);
        no_item_found_tv = (TextView) findViewById(R.id.no_item_found_tv);
        setupToolBar("Coaching Packages");
        initializeViews(savedInstanceState);
        // The view model is created after the list and adapter exist, so the observers attached
        // next can write into them.
        mViewModel = ViewModelProviders.of(this).get(CoachPackageViewModel.class);
        // Observers are attached before the first request, so its response goes through the
        // replace-or-append logic.
        attachObserver(mViewModel);
        // checkFirstCall still holds its initial true here, so the first response fills an empty
        // list.
        getOrRefreshData(checkFirstCall);
        // The city and sport lists feed the location and sport type filter screens. They arrive
        // through the observers attached above.
        mViewModel.eventfiltercity();
        mViewModel.getSportsCategory();
        // Only a warning is shown; the requests above are issued either way.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    private void initializeViews(Bundle savedInstanceState) {

        // Sport types and cities are not loaded here; they come from the view model in onCreate.
        getPriceTypes();
        getDistance();
        getDiscount();
        getAgegroup();
        getDuration();
        getOrgby();
        getRating();
        getPlaylevel();
        // Makes the filter bar visible; the layout may start it hidden.
        filter_cd.setVisibility(VISIBLE);
        // The argument passed to onClickFilter is not read, so a tap only opens the filter dialog.
        filter_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickFilter("Filter");
            }
        });
        // Vertical and not reversed, so new pages appear below the items already loaded.
        recyclerViewlayout = new LinearLayoutManager(PackageDashboardActivity.this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(recyclerViewlayout);
        // The divider constructor can throw IllegalStateException. The error is logged and the
        // list still works, just without dividers.
        try {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(
                    PackageDashboardActivity.this,
                    recyclerViewlayout.getOrientation(),
                    R.id.parentLayout);
            recyclerView.addItemDecoration(itemDecoration);
        } catch (IllegalStateException illegalStateException) {
            Timber.e(illegalStateException);
        }
        // Paging is driven by scrolling; the listener calls onLoadMore when the end of the list
        // nears.
        scrollListener = new EndlessRecyclerViewScrollListener(recyclerViewlayout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                if (totalItemsCount >= 9) {
                    // No further page is requested while fewer than 9 items are loaded. For
                    // example, a first page of 5 packages never pages on. Otherwise the loader is
                    // shown before the request.
                    mPageLoaderLayout.setVisibility(VISIBLE);
                    // Clearing the flag makes the observer append the next page instead of
                    // replacing the list.
                    checkFirstCall = false;
                    getOrRefreshData(checkFirstCall);
                }
            }
        };
        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);
        // Stays empty until the first non-empty response supplies a generator.
        mRecycleAdapter = new UpcomingPackagesAdapter();
        recyclerView.setAdapter(mRecycleAdapter);

        // Reset is only visible while filters are applied; setFilterCount controls that.
        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setResetAll already empties mAppliedFilters and requests a fresh page.
                // setFilterCount then sets the label back to plain Filter and hides reset.
                setResetAll();
                setFilterCount();
            }
        });
    }

    /**
     * Calls the base version first, then adds observers for package pages, cities and sport
     * categories.
     */
    private void attachObserver(CoachPackageViewModel viewModel) {
        super.attachObserver(viewModel);
        // Null or empty data on a first page shows the empty message in place of the list.
        viewModel.filterpackagesListLiveData().observe(this, (packageListResponse) -> {
            if (packageListResponse.getPaginateModel().getData() == null
                    || packageListResponse.getPaginateModel().getData().size() <= 0) {
                // The loader is hidden before the early return, so an empty further page does not
                // leave it showing.
                mPageLoaderLayout.setVisibility(GONE);
                // An empty further page leaves the already loaded list in place.
                if (!checkFirstCall) {
                    return;
                }
                // A first page with nothing in it hides the list so old rows do not stay visible
                // under the message.
                recyclerView.setVisibility(GONE);
                no_item_found_tv.setVisibility(VISIBLE);
                no_item_found_tv.setText("No packages to display");
            } else {
                mPageLoaderLayout.setVisibility(GONE);
                if (packageListResponse.getPaginateModel().getData().size() > 0) {
                    // On a first page the old items are dropped, so a new filter, search or reset
                    // replaces the list rather than extending it.
                    if (checkFirstCall) {
                        if (mUpcomingPackagesApiResponse != null && !mUpcomingPackagesApiResponse.isEmpty()) {
                            mUpcomingPackagesApiResponse.clear();
                        }
                    }
                    // Later pages arrive here with checkFirstCall false and are added after the
                    // items already shown.
                    mUpcomingPackagesApiResponse.addAll(packageListResponse.getPaginateModel().getData());
                    no_item_found_tv.setVisibility(GONE);
                    // A new generator is built from the whole accumulated list, not just the new
                    // page, with this activity as its listener.
                    generator = new UpcomingPackagesViewGenerator(PackageDashboardActivity.this);
                    generator.setEventListener(PackageDashboardActivity.this);
                    generator.initialize(mUpcomingPackagesApiResponse);
                    mRecycleAdapter.setGenerator(generator);
                    recyclerView.setVisibility(VISIBLE);
                } else {
                    recyclerView.setVisibility(GONE);
                    no_item_found_tv.setVisibility(VISIBLE);
                    no_item_found_tv.setText("No packages to display");
                }
            }
        });

        viewModel.getFilterLocationLiveData()
                .observe(this, eventFiltercityResponse -> {
                    // Only the cities of the first state in the response are used. They are
                    // appended, not swapped in, so each delivery adds to the list.
                    locationFilterModelArrayList.addAll(eventFiltercityResponse
                            .getState_name().get(0).getCity_name());
                });
        viewModel.getSportsCategoryLiveData()
                .observe(this, sportsCategoryResponse -> {
                    // Replaces the reference; a list already handed to the sport screen keeps its
                    // own contents.
                    sportFilterModelArrayList = sportsCategoryResponse.getSportsname();
                });


    }

    /**
     * With 3 applied filters the label becomes "Filter( 3)" and reset is shown. With none it reads
     * "Filter" and reset is hidden.
     */
    public void setFilterCount() {
        int currentCount = mAppliedFilters.size();
        if (currentCount > 0) {
            String title = "Filter";
            title = title.concat("( ").concat("" + currentCount).concat(")");
            filter_tv.setText(title);
            reset_tv.setVisibility(VISIBLE);
        } else {
            filter_tv.setText("Filter");
            reset_tv.setVisibility(GONE);
        }
    }

    /**
     * Empties the snapshot of the last applied state. Tag-style snapshots are cleared, while the
     * distance and discount snapshots keep their items with selection turned off, because they
     * hold full option lists. The duration snapshot, when non-empty, is handled the same way.
     */
    public void clearPreviousData() {
        Timber.v("----startclearprevoiousdata");
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            mPreviousAppliedFilters.clear();
            Timber.v("----clearpreviousappliedfilter");
        }

        // The isEmpty and size checks guard the same condition; an empty list simply skips the
        // loop.
        if (!previousdistanceFilterModelArrayList.isEmpty() && previousdistanceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < previousdistanceFilterModelArrayList.size(); i++) {
                previousdistanceFilterModelArrayList.get(i).setSelected(false);
            }
        }

        if (!previousSelectedlocationFilterModelArrayList.isEmpty() && previousSelectedlocationFilterModelArrayList.size() > 0) {
            previousSelectedlocationFilterModelArrayList.clear();
        }

        if (!previousSelectedratingTagList.isEmpty() && previousSelectedratingTagList.size() > 0) {
            previousSelectedratingTagList.clear();
        }

        if (!previousagegroupTagList.isEmpty() && previousagegroupTagList.size() > 0) {
            previousagegroupTagList.clear();
        }

        // Only the flags are reset, so the snapshot keeps every discount option in its original
        // order.
        if (!previousdiscountFilterModelArrayList.isEmpty()) {
            for (int i = 0; i < previousdiscountFilterModelArrayList.size(); i++) {
                previousdiscountFilterModelArrayList.get(i).setSelected(false);
            }
        }
        if (!previousSelectedpriceFilterModelArrayList.isEmpty() && previousSelectedpriceFilterModelArrayList.size() > 0) {
            previousSelectedpriceFilterModelArrayList.clear();
        }
        if (!previousdurationFilterModelArrayList.isEmpty()) {
            for (int i = 0; i < previousdurationFilterModelArrayList.size(); i++) {
                previousdurationFilterModelArrayList.get(i).setSelected(false);
            }
        }
        if (!previousorgbyTagList.isEmpty() && previousorgbyTagList.size() > 0) {
            previousorgbyTagList.clear();
        }
        if (!previousplaylevelTagList.isEmpty() && previousplaylevelTagList.size() > 0) {
            previousplaylevelTagList.clear();
        }
        if (!previousSportTypeTagList.isEmpty() && previousSportTypeTagList.size() > 0) {
            previousSportTypeTagList.clear();
        }
    }

    /**
     * Drops every current selection and snapshot, rebuilds mAppliedFilters and requests the first
     * page without filters. The search text and coordinates are kept.
     */
    public void setResetAll() {
        String title = "Filter";
        filter_tv.setText(title);
        checkFirstCall = true;
        // Snapshots are cleared first, so a cancel after a reset has nothing earlier to restore.
        clearPreviousData();
        selectedOrg = "";
        if (!SelectedOrgbyTypeTagList.isEmpty()) {
            SelectedOrgbyTypeTagList.clear();
        }

        selectedPlaylevel = "";
        if (!SelectedPlaylevelTypeTagList.isEmpty()) {
            SelectedPlaylevelTypeTagList.clear();
        }

        selectedSportType = "";
        if (!SelectedSportTypeTagList.isEmpty()) {
            SelectedSportTypeTagList.clear();
        }

        selectedPrice = "";
        if (!selectedPriceFilterModelArrayList.isEmpty()) {
            selectedPriceFilterModelArrayList.clear();
        }
        // Price options also carry flags, and these are cleared along with the picked price list.
        if (!priceFilterModelArrayList.isEmpty()) {
            for (int i = 0; i < priceFilterModelArrayList.size(); i++) {
                priceFilterModelArrayList.get(i).setSelected(false);
            }
        }
        selectedRating = "";
        if (!selectedRatingTagList.isEmpty()) {
            selectedRatingTagList.clear();
        }

        selectedDistance = "";
        // Distance, discount and duration selections live in option flags, so resetting them means
        // unflagging each item rather than clearing a list.
        if (distanceFilterModelArrayList != null && distanceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < distanceFilterModelArrayList.size(); i++) {
                distanceFilterModelArrayList.get(i).setSelected(false);
            }
        }
        selectedAgegroup = "";
        if (!SelectedAgegroupTypeTagList.isEmpty()) {
            SelectedAgegroupTypeTagList.clear();
        }

        selectedMinDiscount = "";
        selectedMaxDiscount = "";
        if (!discountFilterModelArrayList.isEmpty()) {
            for (int i = 0; i < discountFilterModelArrayList.size(); i++) {
                discountFilterModelArrayList.get(i).setSelected(false);
            }
        }
        selectedMinDuration = "";
        selectedMaxDuration = "";
        if (!durationFilterModelArrayList.isEmpty()) {
            for (int i = 0; i < durationFilterModelArrayList.size(); i++) {
                durationFilterModelArrayList.get(i).setSelected(false);
            }
        }
        selectedLocation = "";
        if (!selectedlocationFilterModelArrayList.isEmpty() && selectedlocationFilterModelArrayList.size() > 0) {
            selectedlocationFilterModelArrayList.clear();
        }
        checkFirstCall = true;
        // With every picked list empty and every flag off, this leaves mAppliedFilters empty. The
        // request below then carries only coordinates and any search text.
        changeAppliedFilters();
        getOrRefreshData(checkFirstCall);
    }

    //================GET & REFRESH API DATA================//
    private void getOrRefreshData(boolean checkFirstCall) {
        // Clears the change flag that changeAppliedFilters sets, marking the current selections as
        // sent.
        checkforRecentlyAddorRemove = false;
        // Re-derives every selected* string from mAppliedFilters; the checks below read those
        // strings.
        getUserTypeAndSportCat();
        queryMap = new HashMap<>();
        // Coordinates are read from preferences only while the fields fail validation, and once
        // valid they are reused for later pages. Both branches send them.
        if (ModelUtil.validateObjectValues(latitude) && (ModelUtil.validateObjectValues(longitude))) {
            queryMap.put("latitude", latitude);
            queryMap.put("longitude", longitude);
        } else {
            latitude = getRASharedPreferenceManager().getPreference("PREF_LATITUDE");
            longitude = getRASharedPreferenceManager().getPreference("PREF_LONGITUDE");
            queryMap.put("latitude", latitude);
            queryMap.put("longitude", longitude);
        }

        // Each filter is added only when its derived string passes validation. For example, age
        // groups with ids 2 and 5 go out as age_category=2,5.
        if (ModelUtil.validateObjectValues(selectedOrg)) {
            queryMap.put("organised_by", "" + selectedOrg);
        }
        if (ModelUtil.validateObjectValues(selectedAgegroup)) {
            queryMap.put("age_category", "" + selectedAgegroup);
        }
        if (ModelUtil.validateObjectValues(selectedMinDuration)) {
            queryMap.put("min_duration", "" + selectedMinDuration);
        }
        if (ModelUtil.validateObjectValues(selectedMaxDuration)) {
            queryMap.put("max_duration", "" + selectedMaxDuration);
        }
        if (ModelUtil.validateObjectValues(selectedMinDiscount)) {
            queryMap.put("min_discount", "" + selectedMinDiscount);
        }
        if (ModelUtil.validateObjectValues(selectedMaxDiscount)) {
            queryMap.put("max_discount", "" + selectedMaxDiscount);
        }
        if (ModelUtil.validateObjectValues(selectedRating)) {
            queryMap.put("rating", "" + selectedRating);
        }
        if (ModelUtil.validateObjectValues(selectedPlaylevel)) {
            queryMap.put("level_of_play", "" + selectedPlaylevel);
        }
        if (ModelUtil.validateObjectValues(selectedSportType)) {
            queryMap.put("sport_type", "" + selectedSportType);
        }
        if (ModelUtil.validateObjectValues(selectedLocation)) {
            queryMap.put("city", "" + selectedLocation);
        }
        if (ModelUtil.validateObjectValues(selectedPrice)) {
            queryMap.put("price", selectedPrice);
        }
        // A non-numeric distance id is sent unchanged. A numeric id other than 60, say 25, goes
        // out as distance=25.
        if (ModelUtil.validateObjectValues(selectedDistance)) {
            // A numeric distance of 60 is not sent
            if (NumberUtils.isNumber(selectedDistance)) {
                if (Integer.parseInt(selectedDistance) != 60) {
                    queryMap.put("distance", selectedDistance);
                }
            } else {
                queryMap.put("distance", selectedDistance);
            }
        }

        // An empty search text leaves out the search key altogether.
        if (mSearchQuery.length() > 0) {
            queryMap.put("search", mSearchQuery);
        }
        Timber.v("querymap" + queryMap);
        // The view model also receives the flag. When it is false, the response here is treated as
        // a further page.
        mViewModel.getUpcomingPackages(queryMap, checkFirstCall);
    }


    /**
     * Opens the filter dialog; the filter argument is not used.
     */
    public void onClickFilter(String filter) {
        showDialog();
    }

    /**
     * Builds a new dialog on each call from the current applied filters, with this activity as its
     * callback. The field is overwritten, so the yes and cancel handlers dismiss this latest
     * dialog.
     */
    public void showDialog() {
        packageTitlefilterDialog = FilterUpcomingPackagesTitleDialogFragment.newInstance(PackageDashboardActivity.this, mAppliedFilters, this);
        FragmentManager fm = getSupportFragmentManager();
        packageTitlefilterDialog.show(fm, "filter");
    }


    /**
     * Requests the first page again with the filters still in mAppliedFilters. Unlike setResetAll,
     * it does not clear any selection.
     */
    @Override
    public void onClickReset() {
        checkFirstCall = true;
        queryMap = new HashMap<>();
        getOrRefreshData(checkFirstCall);
    }


    /**
     * Loads the price options from a bundled asset. Unlike the other loaders, it parses no
     * snapshot list.
     */
    private void getPriceTypes() {
        priceFilterModelArrayList = new ArrayList<>();
        String priceJson = RAFileUtils.getStringFromAssets(this, "priceFilter_package.json");
        Type listType = new TypeToken<ArrayList<FilterPriceModel>>() {
        }.getType();
        ArrayList<FilterPriceModel> priceFilterModels;
        priceFilterModels = BaseApiResponse.parse(priceJson, listType);
        priceFilterModelArrayList = priceFilterModels;
    }

    /**
     * Loads the distance options, then parses the same JSON a second time for the snapshot list,
     * so both start with the same content as separate lists.
     */
    public void getDistance() {
        distanceFilterModelArrayList = new ArrayList<>();
        String distanceJson = RAFileUtils.getStringFromAssets(this, "distance_package.json");
        Type listType = new TypeToken<ArrayList<DistanceFilterModel>>() {
        }.getType();
        ArrayList<DistanceFilterModel> distanceFilterModels;
        distanceFilterModels = BaseApiResponse.parse(distanceJson, listType);
        distanceFilterModelArrayList = distanceFilterModels;
        previousdistanceFilterModelArrayList = BaseApiResponse.parse(
                distanceJson, listType);
    }

    /**
     * Loads the org-by options; the second parse fills previousorgbyFilterModelArrayList.
     */
    public void getOrgby() {
        orgbyFilterModelArrayList = new ArrayList<>();
        String orgby = RAFileUtils.getStringFromAssets(this, "orgby_Filter_package.json");
        Type listType = new TypeToken<ArrayList<FilterOrgbyModel>>() {
        }.getType();
        ArrayList<FilterOrgbyModel> orgbyEventFilterModels;
        orgbyEventFilterModels = BaseApiResponse.parse(orgby, listType);
        orgbyFilterModelArrayList = orgbyEventFilterModels;
        previousorgbyFilterModelArrayList = BaseApiResponse.parse(
                orgby, listType);
    }

    /**
     * Loads the age group options, with a second parse into previousagegroupFilterModelArrayList.
     */
    public void getAgegroup() {
        agegroupFilterModelArrayList = new ArrayList<>();
        String agegroup = RAFileUtils.getStringFromAssets(this, "ageFilter_package.json");
        Type listType = new TypeToken<ArrayList<FilterAgegroupModel>>() {
        }.getType();
        ArrayList<FilterAgegroupModel> agegroupEventFilterModels;
        agegroupEventFilterModels = BaseApiResponse.parse(agegroup, listType);
        agegroupFilterModelArrayList = agegroupEventFilterModels;
        previousagegroupFilterModelArrayList = BaseApiResponse.parse(
                agegroup, listType);
    }

    /**
     * Loads the play level options, with a second parse into
     * previousplaylevelFilterModelArrayList.
     */
    public void getPlaylevel() {
        playlevelFilterModelArrayList = new ArrayList<>();
        String playlevel = RAFileUtils.getStringFromAssets(this, "play_level_Filter_package.json");
        Type listType = new TypeToken<ArrayList<FilterPlaylevelModel>>() {
        }.getType();
        ArrayList<FilterPlaylevelModel> playlevelEventFilterModels;
        playlevelEventFilterModels = BaseApiResponse.parse(playlevel, listType);
        playlevelFilterModelArrayList = playlevelEventFilterModels;
        previousplaylevelFilterModelArrayList = BaseApiResponse.parse(
                playlevel, listType);
    }

    /**
     * Loads the duration options and parses the JSON again for the snapshot, which
     * clearPreviousData and onClickCancel later use.
     */
    public void getDuration() {
        durationFilterModelArrayList = new ArrayList<>();
        String durationJson = RAFileUtils.getStringFromAssets(this, "durationFilter_package.json");
        Type listType = new TypeToken<ArrayList<FilterDurationModel>>() {
        }.getType();
        ArrayList<FilterDurationModel> durationFilterModels;
        durationFilterModels = BaseApiResponse.parse(durationJson, listType);
        durationFilterModelArrayList = durationFilterModels;
        previousdurationFilterModelArrayList = BaseApiResponse.parse(
                durationJson, listType);
    }

    /**
     * Loads the discount options and parses the JSON again for the snapshot that onClickCancel
     * restores from.
     */
    public void getDiscount() {
        discountFilterModelArrayList = new ArrayList<>();
        String discount = RAFileUtils.getStringFromAssets(this, "discountFilter_package.json");
        Type listType = new TypeToken<ArrayList<FilterDiscountModel>>() {
        }.getType();
        ArrayList<FilterDiscountModel> discountEventFilterModels;
        discountEventFilterModels = BaseApiResponse.parse(discount, listType);
        discountFilterModelArrayList = discountEventFilterModels;
        previousdiscountFilterModelArrayList = BaseApiResponse.parse(
                discount, listType);
    }

    /**
     * Loads the rating options and parses a second list into previousRatingFilterModelArrayList.
     */
    public void getRating() {
        ratingFilterModelArrayList = new ArrayList<>();
        String ratings = RAFileUtils.getStringFromAssets(this, "ratingFilter_venue.json");
        Type listType = new TypeToken<ArrayList<FilterRatingModel>>() {
        }.getType();
        ArrayList<FilterRatingModel> ratingFilterVenues;
        ratingFilterVenues = BaseApiResponse.parse(ratings, listType);
        ratingFilterModelArrayList = ratingFilterVenues;
        previousRatingFilterModelArrayList = BaseApiResponse.parse(
                ratings, listType);
    }

    /**
     * Deep-copies a list by writing it to JSON with Gson and reading it back as the given type, so
     * the result shares no item objects with the input. Fields that Gson skips, such as transient
     * ones, are lost. It is used where selection lives in item flags, so later toggles on the
     * working list do not change a snapshot.
     */
    private static <T> ArrayList<T> copyItems(ArrayList<T> items, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(items), type);
    }

    /**
     * Rebuilds every selected* string from mAppliedFilters in one pass. Multi-choice categories
     * are joined with commas in list order; distance takes only its first item, and discount and
     * duration take the min and max of their first item. Prices use the param name and the rest
     * use ids; ratings with ids 4 and 5, for example, give "4,5".
     */
    private void getUserTypeAndSportCat() {
        Timber.e("-----usertypeandsportcat");
        // Starting from empty strings sends the first item of each kind through the branch without
        // a comma.
        selectedOrg = "";
        selectedPlaylevel = "";
        selectedMinDiscount = "";
        selectedMaxDiscount = "";
        selectedAgegroup = "";
        selectedRating = "";
        selectedMinDuration = "";
        selectedMaxDuration = "";
        selectedPrice = "";
        selectedPrice = "";
        selectedDistance = "";
        selectedSportType = "";
        selectedLocation = "";
        for (Object selectedItem : mAppliedFilters) {
            if (selectedItem instanceof FilterPriceModel) {
                FilterPriceModel selectedItemModel = (FilterPriceModel) selectedItem;
                // For price items named p1 then p2, the first call gives "p1" and the second gives
                // "p1,p2".
                if (selectedPrice.length() == 0) {
                    selectedPrice = selectedPrice + (selectedItemModel.getType_param_name());
                } else {
                    selectedPrice = selectedPrice + (",") + (selectedItemModel.getType_param_name());
                }
            } else if (selectedItem instanceof FilterAgegroupModel) {
                FilterAgegroupModel selectedItemModel = (FilterAgegroupModel) selectedItem;
                if (selectedAgegroup.length() == 0) {
                    selectedAgegroup = selectedAgegroup + (selectedItemModel.getType_id());
                } else {
                    selectedAgegroup = selectedAgegroup + (",") + (selectedItemModel.getType_id());
                }
            } else if (selectedItem instanceof FilterRatingModel) {
                FilterRatingModel selectedItemModel = (FilterRatingModel) selectedItem;
                if (selectedRating.length() == 0) {
                    selectedRating = selectedRating + (selectedItemModel.getType_id());
                } else {
                    selectedRating = selectedRating + (",") + (selectedItemModel.getType_id());
                }
            } else if (selectedItem instanceof SportsCategoryModel) {
                SportsCategoryModel selectedItemModel = (SportsCategoryModel) selectedItem;
                if (selectedSportType.length() == 0) {
                    selectedSportType = selectedSportType + (selectedItemModel.getSportstype_category_id());
                } else {
                    selectedSportType = selectedSportType + (",") + (selectedItemModel.getSportstype_category_id());
                }
            } else if (selectedItem instanceof FilterOrgbyModel) {
                FilterOrgbyModel selectedItemModel = (FilterOrgbyModel) selectedItem;
                if (selectedOrg.length() == 0) {
                    selectedOrg = selectedOrg + (selectedItemModel.getType_id());
                } else {
                    selectedOrg = selectedOrg + (",") + (selectedItemModel.getType_id());
                }
            } else if (selectedItem instanceof FilterPlaylevelModel) {
                FilterPlaylevelModel selectedItemModel = (FilterPlaylevelModel) selectedItem;
                if (selectedPlaylevel.length() == 0) {
                    selectedPlaylevel = selectedPlaylevel + (selectedItemModel.getType_id());
                } else {
                    selectedPlaylevel = selectedPlaylevel + (",") + (selectedItemModel.getType_id());
                }
            } else if (selectedItem instanceof DistanceFilterModel) {
                DistanceFilterModel selectedItemModel = (DistanceFilterModel) selectedItem;
                // Only the first distance item is kept; any later one fails the empty check and is
                // dropped.
                if (selectedDistance.length() == 0) {
                    selectedDistance = "" + (selectedItemModel.getDistance_id());
                }
            } else if (selectedItem instanceof EventFilterLocationModel) {
                EventFilterLocationModel selectedItemModel = (EventFilterLocationModel) selectedItem;
                if (selectedLocation.length() == 0) {
                    selectedLocation = "" + (selectedItemModel.getId());
                } else {
                    selectedLocation = selectedLocation + (",") + (selectedItemModel.getId());
                }
            } else if (selectedItem instanceof FilterDiscountModel) {
                FilterDiscountModel selectedItemModel = (FilterDiscountModel) selectedItem;
                // Min and max are filled together, so they always come from the same discount
                // option.
                if (selectedMinDiscount.length() == 0 && selectedMaxDiscount.length() == 0) {
                    selectedMinDiscount = selectedMinDiscount + (selectedItemModel.getMin_discount());
                    selectedMaxDiscount = selectedMaxDiscount + (selectedItemModel.getMax_discount());
                }
            } else if (selectedItem instanceof FilterDurationModel) {
                FilterDurationModel selectedItemModel = (FilterDurationModel) selectedItem;
                if (selectedMinDuration.length() == 0 && selectedMaxDuration.length() == 0) {
                    selectedMinDuration = selectedMinDuration + (selectedItemModel.getMin_duration());
                    selectedMaxDuration = selectedMaxDuration + (selectedItemModel.getMax_duration());
                }
            }
        }
    }

    @Override
    public void onClickRemoveSelectedFilter(RecyclerView.ViewHolder holder, Object item, int position) {

    }

    /**
     * Opens CoachPackageListActivity for the tapped package. It passes the isOwnUser result for
     * the package's user id, a ProfileDetailModel that carries only the package's profile id, that
     * model's username, and the package itself.
     */
    @Override
    public void onClickPackageNew(RecyclerView.ViewHolder holder, Object item, int position) {
        PackageDataListModel packageDataListModel = (PackageDataListModel) item;
        boolean ownUser = RAApplication.isOwnUser(packageDataListModel.getUser_id());
        ProfileDetailModel model = new ProfileDetailModel();
        model.setProfile_id(packageDataListModel.getProfile_id());
        Intent intent = new Intent(PackageDashboardActivity.this,
                CoachPackageListActivity.class);
        intent.putExtra(ExtraIntent.CHECK_OWN_USER, ownUser);
        intent.putExtra(ExtraIntent.PROFILE_DATA, model);
        intent.putExtra(ExtraIntent.USER_NAME, model.getUsername());
        intent.putExtra("coachpackagedetail", packageDataListModel);
        startActivity(intent);
    }

    /**
     * Each filter screen returns its list under ExtraIntent.LIST with the request code used to
     * start it. For distance, discount and duration, the whole option list with flags replaces the
     * working list; for the others, the returned list replaces the picked-items list. Results
     * other than RESULT_OK leave the lists unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_SPORTTYE) {
            if (resultCode == RESULT_OK) {
                selectedSportType = "";
                SelectedSportTypeTagList = (ArrayList<SportsCategoryModel>)
                        data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_DISTANCE) {
            if (resultCode == RESULT_OK) {
                selectedDistance = "";
                distanceFilterModelArrayList = (ArrayList<DistanceFilterModel>)
                        data.getSerializableExtra(ExtraIntent.LIST);

            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_PRICE) {
            if (resultCode == RESULT_OK) {
                selectedPrice = "";
                selectedPriceFilterModelArrayList = (ArrayList<FilterPriceModel>)
                        data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_ORGBY) {
            if (resultCode == RESULT_OK) {
                selectedOrg = "";
                SelectedOrgbyTypeTagList = (ArrayList<FilterOrgbyModel>)
                        data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_RATING) {
            if (resultCode == RESULT_OK) {
                selectedRating = "";
                selectedRatingTagList = (ArrayList<FilterRatingModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_PLAYLEVEL) {
            if (resultCode == RESULT_OK) {
                selectedPlaylevel = "";
                SelectedPlaylevelTypeTagList = (ArrayList<FilterPlaylevelModel>)
                        data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_DISCOUNT) {
            if (resultCode == RESULT_OK) {
                selectedMinDiscount = "";
                selectedMaxDiscount = "";
                discountFilterModelArrayList = (ArrayList<FilterDiscountModel>)
                        data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_AGEGROUP) {
            if (resultCode == RESULT_OK) {
                selectedAgegroup = "";
                SelectedAgegroupTypeTagList = (ArrayList<FilterAgegroupModel>)
                        data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_DURATION) {
            if (resultCode == RESULT_OK) {
                selectedMinDuration = "";
                selectedMaxDuration = "";
                durationFilterModelArrayList = (ArrayList<FilterDurationModel>)
                        data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_LOCATION) {
            if (resultCode == RESULT_OK) {
                selectedLocation = "";
                selectedlocationFilterModelArrayList = (ArrayList<EventFilterLocationModel>)
                        data.getSerializableExtra(ExtraIntent.LIST);
            }
        }
        // Runs for every result, including a cancelled screen or an unrelated request code. The
        // applied list is rebuilt and the filter dialog reopens to show it.
        changeAppliedFilters();
        onClickFilter("Filter");
    }

    /**
     * Rebuilds mAppliedFilters from the working lists in a fixed order: rating, org-by, age group,
     * discount, price, duration, play level, sport type, distance, location. That order sets the
     * order of the comma-joined values and decides which distance, discount or duration item
     * getUserTypeAndSportCat uses.
     */
    private void changeAppliedFilters() {
        // Marks an unsent change for setOusideClick; getOrRefreshData clears it.
        checkforRecentlyAddorRemove = true;
        mAppliedFilters.clear();
        if (selectedRatingTagList != null && selectedRatingTagList.size() > 0) {
            mAppliedFilters.addAll(selectedRatingTagList);
        }
        if (SelectedOrgbyTypeTagList != null && SelectedOrgbyTypeTagList.size() > 0) {
            mAppliedFilters.addAll(SelectedOrgbyTypeTagList);
        }
        if (SelectedAgegroupTypeTagList != null && SelectedAgegroupTypeTagList.size() > 0) {
            mAppliedFilters.addAll(SelectedAgegroupTypeTagList);
        }
        // Discount options enter the applied list only when their flag is set.
        if (discountFilterModelArrayList != null && discountFilterModelArrayList.size() > 0) {
            for (int i = 0; i < discountFilterModelArrayList.size(); i++) {
                if (discountFilterModelArrayList.get(i).isSelected()) {
                    mAppliedFilters.add(discountFilterModelArrayList.get(i));
                } else {
                    discountFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }
        if (selectedPriceFilterModelArrayList != null && selectedPriceFilterModelArrayList.size() > 0) {
            mAppliedFilters.addAll(selectedPriceFilterModelArrayList);
        }
        if (durationFilterModelArrayList != null && durationFilterModelArrayList.size() > 0) {
            for (int i = 0; i < durationFilterModelArrayList.size(); i++) {
                if (durationFilterModelArrayList.get(i).isSelected()) {
                    mAppliedFilters.add(durationFilterModelArrayList.get(i));
                } else {
                    durationFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }
        if (SelectedPlaylevelTypeTagList != null && SelectedPlaylevelTypeTagList.size() > 0) {
            mAppliedFilters.addAll(SelectedPlaylevelTypeTagList);
        }
        if (SelectedSportTypeTagList != null && SelectedSportTypeTagList.size() > 0) {
            mAppliedFilters.addAll(SelectedSportTypeTagList);
        }
        // Every flagged distance is added, even though only the first one reaches the query.
        if (distanceFilterModelArrayList != null && distanceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < distanceFilterModelArrayList.size(); i++) {
                if (distanceFilterModelArrayList.get(i).isSelected()) {
                    mAppliedFilters.add(distanceFilterModelArrayList.get(i));
                }
            }
        }
        // Locations come last, so city ids follow every other filter kind in mAppliedFilters.
        if (selectedlocationFilterModelArrayList != null && selectedlocationFilterModelArrayList.size() > 0) {
            mAppliedFilters.addAll(selectedlocationFilterModelArrayList);
        }
    }


    @Override
    public void filtrByPrice(ArrayList<EventFilterModel> priceFilterModelArrayList) {

    }

    /**
     * Stores the given price options as the list sent to the price screen, then requests a fresh
     * first page. The price parameter itself still comes from mAppliedFilters.
     */
    @Override
    public void filtrByPricePackage(ArrayList<FilterPriceModel> priceFilterModelArrayList) {
        selectedPrice = "";
        this.priceFilterModelArrayList = priceFilterModelArrayList;
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }


    /**
     * Replaces the sport options shown on the sport type screen and reloads page one.
     */
    @Override
    public void filterBySportType(ArrayList<SportsCategoryModel> priceFilterModelArrayList) {
        selectedSportType = "";
        this.sportFilterModelArrayList = priceFilterModelArrayList;
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * The list argument is not read. The method clears the distance string and reloads page one,
     * and the query rebuild recomputes that string from mAppliedFilters.
     */
    @Override
    public void filtrByDistance(ArrayList<EventFilterModel> distanceFilterModelArrayList) {
        selectedDistance = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * The argument is not read; it reloads page one, and getOrRefreshData recomputes the org-by
     * value.
     */
    @Override
    public void filtrByOrgby(ArrayList<FilterOrgbyModel> orgbyFilterModelArrayList) {
        selectedOrg = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * The argument is not read; it reloads page one with the play level value recomputed from
     * mAppliedFilters.
     */
    @Override
    public void filtrByPlaylevel(ArrayList<FilterPlaylevelModel> playlevelFilterModelArrayList) {
        selectedPlaylevel = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Replaces the city options that are later passed to the location screen, then reloads page
     * one.
     */
    @Override
    public void filterByLocation(ArrayList<EventFilterLocationModel> locationFilterModelArrayList) {
        selectedLocation = "";
        this.locationFilterModelArrayList = locationFilterModelArrayList;
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);

    }

    /**
     * Both discount bounds are cleared and then recomputed by the reload from the first applied
     * discount option.
     */
    @Override
    public void filtrByDiscount(ArrayList<FilterDiscountModel> discountFilterModelArrayList) {
        selectedMinDiscount = "";
        selectedMaxDiscount = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Both duration bounds are cleared and then recomputed by the reload from the first applied
     * duration option.
     */
    @Override
    public void filtrByDuration(ArrayList<FilterDurationModel> durationFilterModelArrayList) {
        selectedMinDuration = "";
        selectedMaxDuration = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * The argument is not read; it reloads page one with the age group value recomputed.
     */
    @Override
    public void filtrByAgegroup(ArrayList<FilterAgegroupModel> agegroupFilterModelArrayList) {
        selectedAgegroup = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * The argument is not read; it reloads page one with the rating value recomputed.
     */
    @Override
    public void filtrRating(ArrayList<FilterRatingModel> ratingFilterModelArrayList) {
        selectedRating = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Adds the search action and wires its text to mSearchQuery and page reloads.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);

        SearchView searchView =
                (SearchView) menu.findItem(R.id.search).getActionView();
        // Removes the default width limit, so the expanded search field can span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submit stores the query and loads page one with it. Returning true tells
                // SearchView the submit has been handled.
                mSearchQuery = query;
                hideKeyboard();
                checkFirstCall = true;
                getOrRefreshData(checkFirstCall);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text drops the search and reloads page one. Other edits only store
                // the text, so no request goes out until submit. Returning false leaves the rest
                // of the handling to SearchView.
                if (TextUtils.isEmpty(newText)) {
                    mSearchQuery = "";
                    checkFirstCall = true;
                    getOrRefreshData(checkFirstCall);
                } else {
                    mSearchQuery = newText;
                }
                return false;
            }

        });
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Unflags every city option, clears the city string and reloads page one.
     */
    @Override
    public void ResetLocationSortings() {
        selectedLocation = "";
        for (int i = 0; i < locationFilterModelArrayList.size(); i++) {
            locationFilterModelArrayList.get(i).setSelected(false);
        }
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void ResetAgegroupSortings() {

    }

    @Override
    public void ResetDiscountSortings() {

    }

    @Override
    public void ResetDurationSortings() {

    }

    @Override
    public void ResetPriceSortings() {

    }

    @Override
    public void ResetSortings() {

    }

    @Override
    public void ResetSportTypeSortings() {

    }

    /**
     * Opens the distance screen with the full option list, whose flags carry the selection. The
     * result comes back to onActivityResult under the same request code.
     */
    @Override
    public void filterByDistance() {
        Intent intent = new Intent(this, FilterPackageDistanceActivity.class);
        intent.putExtra(ExtraIntent.LIST, distanceFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_DISTANCE);
    }

    /**
     * The age group screen gets both the options and the current picks, since picks are kept in a
     * separate list.
     */
    @Override
    public void filterByAgegroup() {
        Intent intent = new Intent(this, FilterPackageAgegroupActivity.class);
        intent.putExtra(ExtraIntent.LIST, agegroupFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedAgegroupTypeTagList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_AGEGROUP);
    }

    /**
     * Only the option list is passed; the discount selection lives in its flags.
     */
    @Override
    public void filterByDiscount() {
        Intent intent = new Intent(this, FilterPackageDiscountActivity.class);
        intent.putExtra(ExtraIntent.LIST, discountFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_DISCOUNT);
    }

    /**
     * Only the option list is passed; the duration selection lives in its flags.
     */
    @Override
    public void filterByDuration() {
        Intent intent = new Intent(this, FilterPackageDurationActivity.class);
        intent.putExtra(ExtraIntent.LIST, durationFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_DURATION);
    }

    /**
     * Also passes the title the screen shows, along with the options and current picks.
     */
    @Override
    public void filterByPlaylevel() {
        Intent intent = new Intent(this, FilterPackagePlaylevelActivity.class);
        intent.putExtra(ExtraIntent.LIST, playlevelFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedPlaylevelTypeTagList);
        intent.putExtra(ExtraIntent.NAME, "Filter by Play Level");
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_PLAYLEVEL);
    }

    /**
     * The sport options come from the sports category response, so the list may be empty until
     * that response arrives.
     */
    @Override
    public void filterBySportType() {
        Intent intent = new Intent(this, FilterPackageSportTypeActivity.class);
        intent.putExtra(ExtraIntent.LIST, sportFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedSportTypeTagList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_SPORTTYE);
    }

    /**
     * Passes the org-by options and the current picks.
     */
    @Override
    public void filterByOrgby() {
        Intent intent = new Intent(this, FilterPackageOrgbyActivity.class);
        intent.putExtra(ExtraIntent.LIST, orgbyFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedOrgbyTypeTagList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_ORGBY);
    }

    /**
     * Passes the price options together with the picked prices.
     */
    @Override
    public void filterByPrice() {
        Intent intent = new Intent(this, FilterPackagePriceActivity.class);
        intent.putExtra(ExtraIntent.LIST, priceFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedPriceFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_PRICE);
    }

    /**
     * Passes the rating options together with the picked ratings.
     */
    @Override
    public void filterByRating() {
        Intent intent = new Intent(this, FilterPackageRatingActivity.class);
        intent.putExtra(ExtraIntent.LIST, ratingFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedRatingTagList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_RATING);
    }

    /**
     * Location uses FilterSupportStaffLocationActivity with the city list from the view model and
     * the current picks, under the package location request code.
     */
    @Override
    public void filterByLocation() {
        Intent intent = new Intent(this, FilterSupportStaffLocationActivity.class);
        intent.putExtra(ExtraIntent.LIST, locationFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedlocationFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_LOCATION);
    }

    /**
     * Commits the current selections. Every working list is snapshotted into its previous*
     * counterpart, mAppliedFilters is copied into mPreviousAppliedFilters, page one is reloaded
     * and the label is updated. Tag lists are copied by adding the same item objects, while the
     * flag-based distance, discount and duration lists are deep-copied through copyItems, so later
     * toggles do not leak into the snapshot.
     */
    @Override
    public void onSubmitApplyFilter() {
        Timber.e("-----onsubmitfilter");
        // Previous data clear...
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            mPreviousAppliedFilters.clear();
        }
        // Unlike clearPreviousData, this empties the flag-based snapshots, because full copies
        // refill them below.
        if (!previousdistanceFilterModelArrayList.isEmpty() && previousdistanceFilterModelArrayList.size() > 0) {
            previousdistanceFilterModelArrayList.clear();
        }

        if (!previousSelectedlocationFilterModelArrayList.isEmpty() && previousSelectedlocationFilterModelArrayList.size() > 0) {
            previousSelectedlocationFilterModelArrayList.clear();
        }

        if (!previousorgbyTagList.isEmpty() && previousorgbyTagList.size() > 0) {
            previousorgbyTagList.clear();
        }

        if (!previousagegroupTagList.isEmpty() && previousagegroupTagList.size() > 0) {
            previousagegroupTagList.clear();
        }

        if (!previousdiscountFilterModelArrayList.isEmpty() && previousdiscountFilterModelArrayList.size() > 0) {
            previousdiscountFilterModelArrayList.clear();
        }
        if (!previousdurationFilterModelArrayList.isEmpty() && previousdurationFilterModelArrayList.size() > 0) {
            previousdurationFilterModelArrayList.clear();
        }

        if (!previousSelectedpriceFilterModelArrayList.isEmpty() && previousSelectedpriceFilterModelArrayList.size() > 0) {
            previousSelectedpriceFilterModelArrayList.clear();
        }

        if (!previousplaylevelTagList.isEmpty() && previousplaylevelTagList.size() > 0) {
            previousplaylevelTagList.clear();
        }
        if (!previousSportTypeTagList.isEmpty() && previousSportTypeTagList.size() > 0) {
            previousSportTypeTagList.clear();
        }
        if (!previousSelectedratingTagList.isEmpty() && previousSelectedratingTagList.size() > 0) {
            previousSelectedratingTagList.clear();
        }
        // new data add
        previousorgbyTagList.addAll(SelectedOrgbyTypeTagList);
        previousplaylevelTagList.addAll(SelectedPlaylevelTypeTagList);
        previousSportTypeTagList.addAll(SelectedSportTypeTagList);
        previousagegroupTagList.addAll(SelectedAgegroupTypeTagList);
        previousSelectedratingTagList.addAll(selectedRatingTagList);
        previousdistanceFilterModelArrayList.addAll(copyItems(distanceFilterModelArrayList,
                new TypeToken<ArrayList<DistanceFilterModel>>() {
                }.getType()));
        previousSelectedlocationFilterModelArrayList.addAll(selectedlocationFilterModelArrayList);
        previousdiscountFilterModelArrayList.addAll(copyItems(discountFilterModelArrayList,
                new TypeToken<ArrayList<FilterDiscountModel>>() {
                }.getType()));
        previousdurationFilterModelArrayList.addAll(copyItems(durationFilterModelArrayList,
                new TypeToken<ArrayList<FilterDurationModel>>() {
                }.getType()));
        previousSelectedpriceFilterModelArrayList.addAll(selectedPriceFilterModelArrayList);
        // mAppliedFilters must already match the working lists; onActivityResult and
        // removeSelectedTag keep it in step by calling changeAppliedFilters.
        mPreviousAppliedFilters.addAll(mAppliedFilters);
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
        // Runs after the request is issued; the label reads the size of mAppliedFilters.
        setFilterCount();
    }

    /**
     * Drops the selection whose display text equals the tag, ignoring case, in every category,
     * then rebuilds mAppliedFilters. Picked-item lists lose the matching entry, and flag-based
     * lists only unflag it; for locations both the option flag and the picked entry are cleared.
     * The same text in two categories clears both.
     */
    @Override
    public void removeSelectedTag(String tag) {
        Timber.e("-----onremoveselectedtag");
        // Org-by, age group, rating, price and play level entries match on type_param_name.
        if (!SelectedOrgbyTypeTagList.isEmpty() && SelectedOrgbyTypeTagList.size() > 0) {
            for (int orgby = 0; orgby < SelectedOrgbyTypeTagList.size(); orgby++) {
                if (SelectedOrgbyTypeTagList.get(orgby).getType_param_name().equalsIgnoreCase(tag)) {
                    SelectedOrgbyTypeTagList.remove(orgby);
                }
            }
        }
        if (!SelectedAgegroupTypeTagList.isEmpty() && SelectedAgegroupTypeTagList.size() > 0) {
            for (int orgby = 0; orgby < SelectedAgegroupTypeTagList.size(); orgby++) {
                if (SelectedAgegroupTypeTagList.get(orgby).getType_param_name().equalsIgnoreCase(tag)) {
                    SelectedAgegroupTypeTagList.remove(orgby);
                }
            }
        }
        if (!selectedRatingTagList.isEmpty() && selectedRatingTagList.size() > 0) {
            for (int orgby = 0; orgby < selectedRatingTagList.size(); orgby++) {
                if (selectedRatingTagList.get(orgby).getType_param_name().equalsIgnoreCase(tag)) {
                    selectedRatingTagList.remove(orgby);
                }
            }
        }

        if (discountFilterModelArrayList != null && discountFilterModelArrayList.size() > 0) {
            for (int discount = 0; discount < discountFilterModelArrayList.size(); discount++) {
                if (discountFilterModelArrayList.get(discount).getType_param_name().equalsIgnoreCase(tag)) {
                    discountFilterModelArrayList.get(discount).setSelected(false);
                }
            }
        }

        if (!selectedPriceFilterModelArrayList.isEmpty() && selectedPriceFilterModelArrayList.size() > 0) {
            for (int price = 0; price < selectedPriceFilterModelArrayList.size(); price++) {
                if (selectedPriceFilterModelArrayList.get(price).getType_param_name().equalsIgnoreCase(tag)) {
                    selectedPriceFilterModelArrayList.remove(price);
                }
            }
        }
        if (durationFilterModelArrayList != null && durationFilterModelArrayList.size() > 0) {
            for (int duration = 0; duration < durationFilterModelArrayList.size(); duration++) {
                if (durationFilterModelArrayList.get(duration).getType_param_name().equalsIgnoreCase(tag)) {
                    durationFilterModelArrayList.get(duration).setSelected(false);
                }
            }
        }
        if (!SelectedPlaylevelTypeTagList.isEmpty() && SelectedPlaylevelTypeTagList.size() > 0) {
            for (int playlevel = 0; playlevel < SelectedPlaylevelTypeTagList.size(); playlevel++) {
                if (SelectedPlaylevelTypeTagList.get(playlevel).getType_param_name().equalsIgnoreCase(tag)) {
                    SelectedPlaylevelTypeTagList.remove(playlevel);
                }
            }
        }
        // Sport types match on the category name instead of a param name.
        if (!SelectedSportTypeTagList.isEmpty() && SelectedSportTypeTagList.size() > 0) {
            for (int sport = 0; sport < SelectedSportTypeTagList.size(); sport++) {
                if (SelectedSportTypeTagList.get(sport).getSportstype_category_name().equalsIgnoreCase(tag)) {
                    SelectedSportTypeTagList.remove(sport);
                }
            }
        }
        if (distanceFilterModelArrayList != null && distanceFilterModelArrayList.size() > 0) {
            for (int distance = 0; distance < distanceFilterModelArrayList.size(); distance++) {
                // Distance options match on the distance name and are only unflagged, staying in
                // the list.
                if (distanceFilterModelArrayList.get(distance).getDistance_name().equalsIgnoreCase(tag)) {
                    distanceFilterModelArrayList.get(distance).setSelected(false);
                }
            }
        }
        if (locationFilterModelArrayList != null && locationFilterModelArrayList.size() > 0) {
            for (int location = 0; location < locationFilterModelArrayList.size(); location++) {
                if (locationFilterModelArrayList.get(location).getName().equalsIgnoreCase(tag)) {
                    locationFilterModelArrayList.get(location).setSelected(false);
                }
            }
        }
        if (selectedlocationFilterModelArrayList != null && selectedlocationFilterModelArrayList.size() > 0) {
            for (int location = 0; location < selectedlocationFilterModelArrayList.size(); location++) {
                if (selectedlocationFilterModelArrayList.get(location).getName().equalsIgnoreCase(tag)) {
                    selectedlocationFilterModelArrayList.remove(location);
                }
            }
        }
        // Rebuilds mAppliedFilters so the label count and any later apply or cancel see the
        // removal. No request is made here.
        changeAppliedFilters();
    }

    /**
     * Asks whether to apply when the applied count differs from the last applied snapshot, or when
     * a change is flagged and removeCurrentlySelectedFilter returns true. Otherwise no prompt is
     * shown. For example, 2 filters applied and 3 now selected gives a prompt.
     */
    @Override
    public void setOusideClick() {
        int currentSelectedItemSize = 0;
        Timber.e("-----setoutsideclivk");
        if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
            currentSelectedItemSize = mAppliedFilters.size();
        }
        previousSelectedItemSize = mPreviousAppliedFilters.size();
        // removeCurrentlySelectedFilter is only consulted while the change flag is set; a
        // difference in count alone is enough. Example: a snapshot [distance D1] and a current
        // [price P1] have equal counts, but D1 is not found, so with the flag set the prompt
        // appears.
        if ((checkforRecentlyAddorRemove && removeCurrentlySelectedFilter()) || previousSelectedItemSize != currentSelectedItemSize) {
            // Stored so onClickYes and onClickCancel can dismiss the prompt. When no prompt is
            // built, this method does nothing more.
            alertDialog = AlertDialogGenerator.withYesNoWithOutTitleCancel(this,
                    "Apply filter changes",
                    "Would you like to apply the changes?", this);
        }
    }

    /**
     * Applies the pending selections, then closes the prompt and the filter dialog. Both fields
     * must hold the dialogs from setOusideClick and showDialog.
     */
    @Override
    public void onClickYes() {
        onSubmitApplyFilter();
        alertDialog.dismiss();
        packageTitlefilterDialog.dismiss();
    }

    /**
     * Rolls the working state back to the last applied snapshot and closes both dialogs without
     * making a request. Example: with rating A applied and rating B picked since,
     * selectedRatingTagList returns to [A] and mAppliedFilters to the snapshot.
     */
    @Override
    public void onClickCancel() {
        // Current data clear...
        if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
            mAppliedFilters.clear();
        }
        if (!SelectedOrgbyTypeTagList.isEmpty() && SelectedOrgbyTypeTagList.size() > 0) {
            SelectedOrgbyTypeTagList.clear();
        }
        if (!SelectedPlaylevelTypeTagList.isEmpty() && SelectedPlaylevelTypeTagList.size() > 0) {
            SelectedPlaylevelTypeTagList.clear();
        }
        if (!SelectedSportTypeTagList.isEmpty() && SelectedSportTypeTagList.size() > 0) {
            SelectedSportTypeTagList.clear();
        }
        if (!selectedRatingTagList.isEmpty() && selectedRatingTagList.size() > 0) {
            selectedRatingTagList.clear();
        }
        if (!selectedPriceFilterModelArrayList.isEmpty() && selectedPriceFilterModelArrayList.size() > 0) {
            selectedPriceFilterModelArrayList.clear();
        }

        if (!selectedlocationFilterModelArrayList.isEmpty() && selectedlocationFilterModelArrayList.size() > 0) {
            selectedlocationFilterModelArrayList.clear();
        }
        if (!discountFilterModelArrayList.isEmpty() && discountFilterModelArrayList.size() > 0) {
            discountFilterModelArrayList.clear();
        }
        if (!durationFilterModelArrayList.isEmpty() && durationFilterModelArrayList.size() > 0) {
            durationFilterModelArrayList.clear();
        }
        // The full distance, discount and duration option lists are emptied as well, because deep
        // copies of the snapshot refill them below.
        if (!distanceFilterModelArrayList.isEmpty() && distanceFilterModelArrayList.size() > 0) {
            distanceFilterModelArrayList.clear();
        }
        if (!SelectedAgegroupTypeTagList.isEmpty() && SelectedAgegroupTypeTagList.size() > 0) {
            SelectedAgegroupTypeTagList.clear();
        }

        SelectedPlaylevelTypeTagList.addAll(previousplaylevelTagList);
        SelectedOrgbyTypeTagList.addAll(previousorgbyTagList);
        SelectedSportTypeTagList.addAll(previousSportTypeTagList);
        SelectedAgegroupTypeTagList.addAll(previousagegroupTagList);
        selectedRatingTagList.addAll(previousSelectedratingTagList);
        // copyItems keeps the snapshot items separate from the restored working items, so toggling
        // those later cannot change the snapshot.
        distanceFilterModelArrayList.addAll(copyItems(previousdistanceFilterModelArrayList,
                new TypeToken<ArrayList<DistanceFilterModel>>() {
                }.getType()));
        selectedlocationFilterModelArrayList.addAll(previousSelectedlocationFilterModelArrayList);
        durationFilterModelArrayList.addAll(copyItems(previousdurationFilterModelArrayList,
                new TypeToken<ArrayList<FilterDurationModel>>() {
                }.getType()));
        discountFilterModelArrayList.addAll(copyItems(previousdiscountFilterModelArrayList,
                new TypeToken<ArrayList<FilterDiscountModel>>() {
                }.getType()));
        selectedPriceFilterModelArrayList.addAll(previousSelectedpriceFilterModelArrayList);
        mAppliedFilters.addAll(mPreviousAppliedFilters);
        alertDialog.dismiss();
        packageTitlefilterDialog.dismiss();
    }

    /**
     * Returns true when some name in the applied snapshot matches no current applied filter. An
     * empty snapshot gives false.
     */
    public boolean removeCurrentlySelectedFilter() {
        boolean removeAction = false;
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            for (int i = 0; i < mPreviousAppliedFilters.size(); i++) {
                boolean found = false;
                String selectedItem = "";
                Object selectedItemObject = mPreviousAppliedFilters.get(i);
                // Only distance, location, discount, price and duration items yield a name; other
                // kinds keep the empty string.
                if (selectedItemObject instanceof DistanceFilterModel) {
                    selectedItem = ((DistanceFilterModel) selectedItemObject).getDistance_name();
                } else if (selectedItemObject instanceof EventFilterLocationModel) {
                    selectedItem = ((EventFilterLocationModel) selectedItemObject).getName();
                } else if (selectedItemObject instanceof FilterDiscountModel) {
                    selectedItem = ((FilterDiscountModel) selectedItemObject).getType_param_name();
                } else if (selectedItemObject instanceof FilterPriceModel) {
                    selectedItem = ((FilterPriceModel) selectedItemObject).getType_param_name();
                } else if (selectedItemObject instanceof FilterDurationModel) {
                    selectedItem = ((FilterDurationModel) selectedItemObject).getType_param_name();
                }

                // With no current filters the inner loop is skipped, so every snapshot item counts
                // as removed.
                if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
                    for (int k = 0; k < mAppliedFilters.size(); k++) {
                        String appliedItem = "";
                        Object appliedItemObject = mAppliedFilters.get(k);
                        if (appliedItemObject instanceof DistanceFilterModel) {
                            appliedItem = ((DistanceFilterModel) appliedItemObject).getDistance_name();
                        } else if (appliedItemObject instanceof EventFilterLocationModel) {
                            appliedItem = ((EventFilterLocationModel) appliedItemObject).getName();
                        } else if (appliedItemObject instanceof FilterDiscountModel) {
                            appliedItem = ((FilterDiscountModel) appliedItemObject).getType_param_name();
                        } else if (appliedItemObject instanceof FilterPriceModel) {
                            appliedItem = ((FilterPriceModel) appliedItemObject).getType_param_name();
                        } else if (appliedItemObject instanceof FilterDurationModel) {
                            appliedItem = ((FilterDurationModel) appliedItemObject).getType_param_name();
                        }
                        // A snapshot rating item and a current org-by item both compare as empty
                        // strings and count as found. Scanning continues after a match.
                        if (selectedItem.equalsIgnoreCase(appliedItem)) {
                            Timber.e("check_remove_filters");
                            found = true;
                        }
                    }
                }
                if (!found) {
                    removeAction = true;
                }

            }
        }
        return removeAction;
    }
}
