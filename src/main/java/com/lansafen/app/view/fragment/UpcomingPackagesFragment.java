/*
 * Shows coaching packages in a paged vertical list that the user can search and narrow with many
 * kinds of filter, and opens CoachPackageListActivity when a row is tapped. Each filter type keeps
 * a working list, either model items with a selected flag or a list of chosen tags.
 * changeAppliedFilters gathers the chosen items into mAppliedFilters, and getOrRefreshData turns
 * that list into query parameters through getUserTypeAndSportCat before CoachPackageViewModel is
 * asked for data. Picker activities return edited lists through onActivityResult, and the title
 * dialog drives submit, cancel and outside-click through the callback methods. The "previous"
 * lists hold the selections taken at the last submit so onClickCancel can restore them, and
 * checkFirstCall tells the list observer whether a response replaces or extends the rows already
 * shown.
 */
package com.lansafen.app.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.lansafen.app.view.activity.CoachPackageListActivity;
import com.lansafen.app.view.activity.FilterLocationVenueActivity;
import com.lansafen.app.view.activity.FilterPackageAgegroupActivity;
import com.lansafen.app.view.activity.FilterPackageDiscountActivity;
import com.lansafen.app.view.activity.FilterPackageDistanceActivity;
import com.lansafen.app.view.activity.FilterPackageDurationActivity;
import com.lansafen.app.view.activity.FilterPackageOrgbyActivity;
import com.lansafen.app.view.activity.FilterPackagePlaylevelActivity;
import com.lansafen.app.view.activity.FilterPackagePriceActivity;
import com.lansafen.app.view.activity.FilterPackageRatingActivity;
import com.lansafen.app.view.activity.FilterPackageSportTypeActivity;
import com.lansafen.app.view.adapter.UpcomingPackagesAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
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
 * Receives filter and row events from the dialog and the list through
 * UpcomingPackagesViewGeneratorCallback, and the answers of the apply-changes alert through
 * YesCancelListener.
 */
public class UpcomingPackagesFragment extends RAFragment
    implements UpcomingPackagesViewGenerator.UpcomingPackagesViewGeneratorCallback, YesCancelListener {

    @BindView(R.id.horizontal_recyclerView)
    RecyclerView horizontal_recyclerView;
    /**
     * Horizontal layout manager that initializeHorizontalScrollView creates for
     * horizontal_recyclerView.
     */
    LinearLayoutManager recyclerViewlayout;
    /**
     * Filter card, its clickable row, its label and the reset link. setFilterCount keeps the
     * label's count and the reset link's visibility in step with mAppliedFilters.
     */
    @BindView(R.id.filter_cd)
    CardView filter_cd;
    @BindView(R.id.filter_ll)
    LinearLayout filter_ll;
    @BindView(R.id.filter_tv)
    TextView filter_tv;
    @BindView(R.id.reset_tv)
    TextView reset_tv;

    /**
     * Created by showDialog and dismissed by onClickYes and onClickCancel, so those two callbacks
     * expect showDialog to have run first.
     */
    FilterUpcomingPackagesTitleDialogFragment packageTitlefilterDialog;

    private CoachPackageViewModel mViewModel;
    /**
     * The adapter is created once in initializeViews. Each non-empty response hands it a fresh
     * generator built over the whole accumulated list.
     */
    private UpcomingPackagesAdapter mRecycleAdapter;
    private UpcomingPackagesViewGenerator generator;
    /**
     * Request parameters. getOrRefreshData replaces the map on every call, so keys from an earlier
     * request never carry over.
     */
    private Map<String, String> queryMap = new HashMap<>();
    private RelativeLayout mPageLoaderLayout;
    private TextView no_item_found_tv;

    /**
     * Rows shown so far, across pages. A response to a first call clears the list before adding to
     * it, and a later page appends to it.
     */
    private ArrayList<PackageDataListModel> mUpcomingPackagesApiResponse = new ArrayList<>();
    /**
     * Sent as the "search" parameter only while it is non-empty. The search view in
     * onCreateOptionsMenu sets it.
     */
    private String mSearchQuery = "";
    /**
     * Query values for each filter type, held as strings. getUserTypeAndSportCat rebuilds all of
     * them from mAppliedFilters at the start of each getOrRefreshData, so a value written anywhere
     * else lasts only until the next request.
     */
    private String selectedOrg = "", selectedPlaylevel = "", selectedAgegroup = "", selectedMinDiscount = "", selectedMaxDiscount = "";
    private String selectedMinDuration = "", selectedMaxDuration = "";
    private String selectedDistance = "", selectedMinPrice = "", selectedRating = "";
    private String selectedMaxPrice = "";
    private String selectedLocation = "";
    private String selectedSportType = "";
    /**
     * Working option lists. The asset-backed ones are filled in initializeViews, and the location
     * and sport options arrive through the view model observers. Picker activities receive these
     * lists and may send back replacements.
     */
    public ArrayList<FilterOrgbyModel> orgbyFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterPlaylevelModel> playlevelFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterAgegroupModel> agegroupFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterDurationModel> durationFilterModelArrayList = new ArrayList<>();
    public ArrayList<EventFilterLocationModel> locationFilterModelArrayList = new ArrayList<>();
    public ArrayList<DistanceFilterModel> distanceFilterModelArrayList = new ArrayList<>();
    /**
     * Snapshot lists hold the state committed by onSubmitApplyFilter, and onClickCancel copies
     * them back into the working lists. The asset-backed ones start as a separate parse of the
     * same asset as their working list.
     */
    public ArrayList<DistanceFilterModel> previousdistanceFilterModelArrayList = new ArrayList<>();

    public ArrayList<FilterDiscountModel> discountFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterDiscountModel> previousdiscountFilterModelArrayList = new ArrayList<>();

    public ArrayList<FilterPriceModel> priceFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterPriceModel> previouspriceFilterModelArrayList = new ArrayList<>();

    /**
     * Chosen sport categories, held as a tag list. Tag lists are added to mAppliedFilters whole,
     * while the flagged lists add only items whose isSelected is true.
     */
    public ArrayList<SportsCategoryModel> SelectedSportTypeTagList = new ArrayList<>();
    public ArrayList<SportsCategoryModel> previousSportTypeTagList = new ArrayList<>();
    /**
     * Sport options from the view model, passed to the sport picker as its choices.
     */
    public ArrayList<SportsCategoryModel> sportFilterModelArrayList = new ArrayList<>();

    public ArrayList<FilterOrgbyModel> previousorgbyFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterPlaylevelModel> previousplaylevelFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterAgegroupModel> previousagegroupFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterDurationModel> previousdurationFilterModelArrayList = new ArrayList<>();
    public ArrayList<EventFilterLocationModel> previouslocationFilterModelArrayList = new ArrayList<>();
    /**
     * Main vertical list of package rows, set up in initializeViews.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public ArrayList<FilterOrgbyModel> previousorgbyTagList = new ArrayList<>();
    public ArrayList<FilterPlaylevelModel> previousplaylevelTagList = new ArrayList<>();
    public ArrayList<FilterAgegroupModel> previousagegroupTagList = new ArrayList<>();

    /**
     * Chosen organiser and play-level tags. They are sent to their pickers as the current
     * selection and are replaced by the pickers' results.
     */
    public ArrayList<FilterOrgbyModel> SelectedOrgbyTypeTagList = new ArrayList<>();
    public ArrayList<FilterPlaylevelModel> SelectedPlaylevelTypeTagList = new ArrayList<>();

    /**
     * Rating options loaded from assets, plus the working chosen tags (selectedRatingTagList) and
     * the submitted snapshot (previousSelectedratingTagList).
     */
    public ArrayList<FilterRatingModel> ratingFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterRatingModel> previousSelectedratingTagList = new ArrayList<>();
    public ArrayList<FilterRatingModel> previousRatingFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterRatingModel> selectedRatingTagList = new ArrayList<>();

    public ArrayList<FilterAgegroupModel> SelectedAgegroupTypeTagList = new ArrayList<>();

    /**
     * Size of mPreviousAppliedFilters, which setOusideClick reads to compare against the current
     * applied count.
     */
    private int previousSelectedItemSize = 0;

    private int limit = 10;

    /**
     * True when the next response should replace the shown rows, false when it should be appended.
     * The scroll listener sets it false, and searches, filters, resets and submits set it true. It
     * is also passed to the view model's getUpcomingPackages.
     */
    private boolean checkFirstCall = true;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Mixed list of chosen filter models of every type, in the order changeAppliedFilters adds
     * them. It feeds the query, the filter count and the filter dialog.
     */
    private ArrayList<Object> mAppliedFilters = new ArrayList<>();
    /**
     * Copy of mAppliedFilters taken at the last submit. onClickCancel restores from it, and
     * setOusideClick compares against it.
     */
    private ArrayList<Object> mPreviousAppliedFilters = new ArrayList<>();
    /**
     * Apply-changes alert. It is created only in setOusideClick, when a change is found, and
     * onClickYes and onClickCancel dismiss it.
     */
    AlertDialog alertDialog;

    /**
     * Set true by changeAppliedFilters and false at the start of each getOrRefreshData. It is
     * therefore true only when the applied filters were rebuilt after the latest request.
     */
    private boolean checkforRecentlyAddorRemove;
    /**
     * Coordinates, sent as "latitude" and "longitude" only when ModelUtil.validateObjectValues
     * accepts both.
     */
    String latitude,longitude;

    /**
     * Leaves latitude and longitude null. The other constructor and newInstance store the
     * coordinates only in fields, not in the arguments bundle.
     */
    public UpcomingPackagesFragment() {
    }

    public UpcomingPackagesFragment(String latitude, String longitude) {

        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * The constructor already stores both coordinates, so the two assignments after it write the
     * same values again.
     */
    public static UpcomingPackagesFragment newInstance(String latitude, String longitude) {

        UpcomingPackagesFragment fragment = new UpcomingPackagesFragment(latitude,longitude);
        fragment.latitude = latitude;
        fragment.longitude = longitude;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which installs the search view.
        setHasOptionsMenu(true);
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The layout carries the list, the page loader and the "no item" text that the observer
        // uses.
        View mRootView = inflater.inflate(R.layout.fragment_recyclerview_with_loader, container, false);
        ButterKnife.bind(this, mRootView);
        mPageLoaderLayout = mRootView.findViewById(R.id.page_loader_layout);
        no_item_found_tv = mRootView.findViewById(R.id.no_item_found_tv);
        SetupToolbarTitle("Coaching Packages");
        // A second bind assigns the same views again.
        ButterKnife.bind(this, mRootView);
        // Views and filter option lists are set up before the observers are attached, because the
        // package observer writes into mRecycleAdapter and recyclerView.
        initializeViews(mRootView, savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(CoachPackageViewModel.class);
        attachObserver(mViewModel);
        // First request. checkFirstCall is still true, so its response replaces any rows.
        getOrRefreshData(checkFirstCall);
        // Requests the city and sport options used by the location and sport pickers. The results
        // arrive through the observers set in attachObserver.
        mViewModel.eventfiltercity();
        mViewModel.getSportsCategory();
        // The check only shows a message; the requests above have already been issued either way.
        if (!InterenetCheckUtils.isNetworkAvailable(requireContext())) {
            showSnackbar("Please check your internet connection and try again!",MessageType.NO_INTERNET_ERROR);
        }
        return mRootView;
    }

    /**
     * Reads every asset-backed filter option list, then sets up the filter row, the list with
     * dividers, endless scrolling and the reset link. The asset readers use requireContext, so
     * this needs the fragment to be attached.
     */
    private void initializeViews(View mRootView, @Nullable Bundle savedInstanceState) {
        getPriceTypes();
        getDistance();
        getDiscount();
        getAgegroup();
        getDuration();
        getOrgby();
        getRating();
        getPlaylevel();
        initializeHorizontalScrollView();
        filter_cd.setVisibility(View.VISIBLE);
        filter_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String str = "Filter";
                // onClickFilter ignores its argument and opens the filter dialog.
                onClickFilter(str);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // requireContext throws IllegalStateException when the fragment has no context. The
        // exception is logged, and the list then works without dividers.
        try {
            DividerItemDecoration itemDecoration =
                new DividerItemDecoration(requireContext(), linearLayoutManager.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(itemDecoration);
        } catch (IllegalStateException ex) {
            Timber.e(ex);
        }
        // Loads further pages as the user nears the end of the list.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Only fetches once at least 9 rows are loaded. With 5 rows nothing happens. With
                // 10 rows the loader shows and the next request runs with checkFirstCall false, so
                // its rows are appended instead of replacing the list.
                if (totalItemsCount >= 9) {
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                    checkFirstCall = false;
                    getOrRefreshData(checkFirstCall);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        mRecycleAdapter = new UpcomingPackagesAdapter();
        recyclerView.setAdapter(mRecycleAdapter);
        // Clears every selection and snapshot and refetches. setFilterCount then resets the label
        // to "Filter" and hides the reset link, because mAppliedFilters is now empty.
        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResetAll();
                setFilterCount();
            }
        });
    }

    /**
     * Gives the horizontal list a horizontal LinearLayoutManager. setHasFixedSize(false) lets its
     * size follow its content.
     */
    private void initializeHorizontalScrollView() {
        horizontal_recyclerView.setHasFixedSize(false);
        recyclerViewlayout = new LinearLayoutManager(horizontal_recyclerView.getContext(), RecyclerView.HORIZONTAL, false);

        horizontal_recyclerView.setLayoutManager(recyclerViewlayout);
    }

    /**
     * Registers the observers for packages, cities and sport categories against the view lifecycle
     * owner, so they stop with the view rather than with the fragment.
     */
    private void attachObserver(CoachPackageViewModel mViewModel) {
        super.attachObserver(mViewModel);
        mViewModel.filterpackagesListLiveData().observe(getViewLifecycleOwner(), response -> {
            // A response with at least one row hides the page loader and merges its rows into the
            // accumulated list.
            if (response.getPaginateModel().getData() != null && response.getPaginateModel().getData().size() > 0) {
                mPageLoaderLayout.setVisibility(View.GONE);
                if (response.getPaginateModel().getData().size() > 0) {
                    // Only a first-call response clears earlier rows. A new search or filter
                    // therefore shows fresh results, while a further page extends the list.
                    if (checkFirstCall == true && !mUpcomingPackagesApiResponse.isEmpty() && mUpcomingPackagesApiResponse != null) {
                        mUpcomingPackagesApiResponse.clear();
                    }
                    mUpcomingPackagesApiResponse.addAll(response.getPaginateModel().getData());
                    no_item_found_tv.setVisibility(View.GONE);
                    // A new generator is built over the whole accumulated list each time and
                    // handed to the adapter, so the adapter renders every row loaded so far. This
                    // fragment receives row events as the generator's listener.
                    generator = new UpcomingPackagesViewGenerator(requireContext());
                    generator.setEventListener(UpcomingPackagesFragment.this);
                    generator.initialize(mUpcomingPackagesApiResponse);
                    mRecycleAdapter.setGenerator(generator);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText("No packages to display");
                }
            } else {
                // A null or empty data list hides the page loader in both cases.
                mPageLoaderLayout.setVisibility(View.GONE);
                // An empty further page leaves the already loaded list in place.
                if (!checkFirstCall) {
                    return;
                }
                // For a first call, an empty result hides the list and shows the "No packages to
                // display" text.
                recyclerView.setVisibility(View.GONE);
                no_item_found_tv.setVisibility(View.VISIBLE);
                no_item_found_tv.setText("No packages to display");
            }
        });

        // Only the cities of the first state in the response are used. Each emission replaces
        // both the working and the snapshot location lists.
        mViewModel.getFilterLocationLiveData().observe(getViewLifecycleOwner(), response -> {
            locationFilterModelArrayList = new ArrayList<>(response.getState_name().get(0).getCity_name());
            previouslocationFilterModelArrayList = new ArrayList<>(response.getState_name().get(0).getCity_name());
        });

        // Replaces the sport option list that FilterPackageSportTypeActivity receives.
        mViewModel.getSportsCategoryLiveData().observe(getViewLifecycleOwner(), response -> {
            sportFilterModelArrayList = response.getSportsname();
        });
    }


    /**
     * Shows the number of applied filters in the label. For example, 3 entries in mAppliedFilters
     * give "Filter( 3)" and show the reset link, while 0 gives "Filter" and hides it.
     */
    public void setFilterCount(){
        int filterSize = mAppliedFilters.size();
        if(filterSize >0){
            String total = "Filter";
            total = total + "( "+filterSize+")";
            filter_tv.setText(total);
            reset_tv.setVisibility(View.VISIBLE);
        }  else{
            filter_tv.setText("Filter");
            reset_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the snapshot side. It empties mPreviousAppliedFilters and the snapshot tag lists, and
     * it unselects every item in the flagged snapshot lists while keeping the items. The rating
     * list it empties is selectedRatingTagList.
     */
    public void clearPreviousData(){
        Timber.v("----startclearprevoiousdata");

        // With an empty snapshot, a later cancel restores no applied filters, and setOusideClick
        // compares against a size of 0.
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size()>0){
            mPreviousAppliedFilters.clear();
            Timber.v("----clearpreviousappliedfilter");
        }

        if(!previousdistanceFilterModelArrayList.isEmpty() && previousdistanceFilterModelArrayList.size()>0){
            for(int i = 0; i<previousdistanceFilterModelArrayList.size(); i++) {
                previousdistanceFilterModelArrayList.get(i).setSelected(false);
            }
        }
        if(!previouslocationFilterModelArrayList.isEmpty() && previouslocationFilterModelArrayList.size()>0){
            for(int i = 0; i<previouslocationFilterModelArrayList.size(); i++) {
                previouslocationFilterModelArrayList.get(i).setSelected(false);
            }
        }
        if(!selectedRatingTagList.isEmpty() && selectedRatingTagList.size()>0){
            selectedRatingTagList.clear();
        }
        if(!previousagegroupTagList.isEmpty() && previousagegroupTagList.size()>0){
            previousagegroupTagList.clear();
        }
        if(!previousdiscountFilterModelArrayList.isEmpty()){
            for(int i = 0; i<previousdiscountFilterModelArrayList.size(); i++) {
                previousdiscountFilterModelArrayList.get(i).setSelected(false);
            }
        }

        if(!previouspriceFilterModelArrayList.isEmpty()){
            for(int i = 0; i<previouspriceFilterModelArrayList.size(); i++) {
                previouspriceFilterModelArrayList.get(i).setSelected(false);
            }
        }

        if(!previousdurationFilterModelArrayList.isEmpty()){
            for(int i = 0; i<previousdurationFilterModelArrayList.size(); i++) {
                previousdurationFilterModelArrayList.get(i).setSelected(false);
            }
        }

        if(!previousorgbyTagList.isEmpty() && previousorgbyTagList.size()>0){
            previousorgbyTagList.clear();
        }
        if(!previousplaylevelTagList.isEmpty() && previousplaylevelTagList.size()>0){
            previousplaylevelTagList.clear();
        }
        if(!previousSportTypeTagList.isEmpty() && previousSportTypeTagList.size()>0){
            previousSportTypeTagList.clear();
        }
    }

    /**
     * Resets to no filters and refetches the first page. The snapshot is cleared first, then every
     * working selection, so that changeAppliedFilters rebuilds an empty mAppliedFilters before the
     * request is built from it.
     */
    public void setResetAll() {
        filter_tv.setText("Filter");
        checkFirstCall = true;
        clearPreviousData();

        selectedOrg = "";
        // Tag lists are emptied. The flagged lists below keep their items and only lose their
        // selected flag, so the pickers still see all options.
        if(!SelectedOrgbyTypeTagList.isEmpty()){
            SelectedOrgbyTypeTagList.clear();

        }
        selectedPlaylevel = "";
        if(!SelectedPlaylevelTypeTagList.isEmpty()){
            SelectedPlaylevelTypeTagList.clear();
        }

        selectedSportType = "";
        if(!SelectedSportTypeTagList.isEmpty()){
            SelectedSportTypeTagList.clear();
        }

        selectedMinPrice= "";
        selectedMaxPrice = "";
        if(!priceFilterModelArrayList.isEmpty()) {
            for (int i = 0; i < priceFilterModelArrayList.size(); i++) {
                priceFilterModelArrayList.get(i).setSelected(false);
            }
        }
        selectedDistance = "";
        if(distanceFilterModelArrayList!=null && distanceFilterModelArrayList.size()>0) {
            for (int i = 0; i < distanceFilterModelArrayList.size(); i++) {
                distanceFilterModelArrayList.get(i).setSelected(false);
            }
        }
        selectedAgegroup = "";
        if(!SelectedAgegroupTypeTagList.isEmpty()){
            SelectedAgegroupTypeTagList.clear();
        }

        selectedRating = "";
        if(!SelectedSportTypeTagList.isEmpty()){
            SelectedSportTypeTagList.clear();
        }

        selectedMinDiscount = "";
        selectedMaxDiscount = "";
        if(!discountFilterModelArrayList.isEmpty()) {
            for (int i = 0; i < discountFilterModelArrayList.size(); i++) {
                discountFilterModelArrayList.get(i).setSelected(false);
            }
        }

        selectedMinDuration = "";
        selectedMaxDuration = "";
        if(!durationFilterModelArrayList.isEmpty()) {
            for (int i = 0; i < durationFilterModelArrayList.size(); i++) {
                durationFilterModelArrayList.get(i).setSelected(false);
            }
        }
        selectedLocation = "";
        if(!locationFilterModelArrayList.isEmpty()) {
            for (int i = 0; i < locationFilterModelArrayList.size(); i++) {
                locationFilterModelArrayList.get(i).setSelected(false);
            }
        }

        checkFirstCall = true;

        // Must run before the request, because getOrRefreshData reads selections only from
        // mAppliedFilters.
        changeAppliedFilters();

        getOrRefreshData(checkFirstCall);
    }

    /**
     * Builds a fresh query from mAppliedFilters, the coordinates and the search text, then asks
     * the view model for packages. check is true for a first page and false for a further page.
     */
    private void getOrRefreshData(boolean check) {
        // Clearing the flag here means setOusideClick treats only changes made after this request
        // as recent.
        checkforRecentlyAddorRemove = false;
        // Recomputes every selected value from mAppliedFilters before any key is added.
        getUserTypeAndSportCat();

        queryMap = new HashMap<>();

        if ( ModelUtil.validateObjectValues(latitude)&&ModelUtil.validateObjectValues(longitude)){
            queryMap.put("latitude",latitude );
            queryMap.put("longitude",longitude );
        }

        // Each filter key is added only when ModelUtil.validateObjectValues accepts its value.
        // Multi-select values are the comma-joined ids that getUserTypeAndSportCat builds.
        if(ModelUtil.validateObjectValues(selectedOrg)){
            queryMap.put("organised_by", ""+selectedOrg);
        }
        if(ModelUtil.validateObjectValues(selectedAgegroup)){
            queryMap.put("age_category", ""+selectedAgegroup);
        }
        if(ModelUtil.validateObjectValues(selectedMinDuration)){
            queryMap.put("min_duration", ""+selectedMinDuration);
        }
        if(ModelUtil.validateObjectValues(selectedMaxDuration)){
            queryMap.put("max_duration", ""+selectedMaxDuration);
        }
        if(ModelUtil.validateObjectValues(selectedMinDiscount)){
            queryMap.put("min_discount", ""+selectedMinDiscount);
        }
        if(ModelUtil.validateObjectValues(selectedMaxDiscount)){
            queryMap.put("max_discount", ""+selectedMaxDiscount);
        }

        if(ModelUtil.validateObjectValues(selectedRating)){
            queryMap.put("rating", ""+selectedRating);
        }
        if(ModelUtil.validateObjectValues(selectedPlaylevel)){
            queryMap.put("level_of_play", ""+selectedPlaylevel);
        }
        if(ModelUtil.validateObjectValues(selectedSportType)){
            queryMap.put("sport_type", ""+selectedSportType);
        }
        if(ModelUtil.validateObjectValues(selectedLocation)){
            queryMap.put("city", ""+selectedLocation);
        }
        if(ModelUtil.validateObjectValues(selectedMinPrice)){
            queryMap.put("min_price", selectedMinPrice);
        }
        if(ModelUtil.validateObjectValues(selectedMaxPrice)){
            queryMap.put("max_price", selectedMaxPrice);
        }
        // A numeric distance id is sent unless it equals 60, in which case no distance key is
        // added. A non-numeric id is sent as it is. For example, "10" gives distance=10, and "60"
        // gives no distance parameter.
        if(ModelUtil.validateObjectValues(selectedDistance)){
            if (NumberUtils.isNumber(selectedDistance)){
                if (Integer.parseInt(selectedDistance) != 60) {
                    queryMap.put("distance", selectedDistance);
                }
            } else {
                queryMap.put("distance", selectedDistance);
            }

        }
        if (mSearchQuery.length() > 0) {
            queryMap.put("search", mSearchQuery);
        }
        Timber.v("querymap"+queryMap);
        mViewModel.getUpcomingPackages(queryMap, check);
    }


    /**
     * The filter name is not used; every call opens the same dialog.
     */
    public void onClickFilter(String filterName) {
        showDialog();
    }

    /**
     * Opens the filter dialog with this fragment as both the callback receiver and the yes/cancel
     * listener, and passes mAppliedFilters for the dialog to show.
     */
    public void showDialog() {
        packageTitlefilterDialog = FilterUpcomingPackagesTitleDialogFragment.newInstance(this, mAppliedFilters, this);
        FragmentManager ft = requireActivity().getSupportFragmentManager();
        packageTitlefilterDialog.show(ft, "filter");
    }

    /**
     * Refetches the first page with the current selections. getOrRefreshData builds its own map,
     * so the map set here is replaced at once.
     */
    @Override
    public void onClickReset() {
        checkFirstCall = true;
        queryMap = new HashMap<>();
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Opens the package's coach list screen. data must be a PackageDataListModel, or the cast
     * throws ClassCastException. The profile model sent carries only the profile id, and USER_NAME
     * is read from that same model.
     */
    @Override
    public void onClickPackageNew(RecyclerView.ViewHolder holder, Object data, int position) {
        PackageDataListModel model = (PackageDataListModel) data;
        // Tells the next screen whether the package belongs to the current user.
        boolean isOwnUser = RAApplication.isOwnUser(model.getUser_id());
        ProfileDetailModel profileDetailModel = new ProfileDetailModel();
        profileDetailModel.setProfile_id(model.getProfile_id());
        Intent intent = new Intent(requireContext(), CoachPackageListActivity.class);
        intent.putExtra(ExtraIntent.CHECK_OWN_USER, isOwnUser);
        intent.putExtra(ExtraIntent.PROFILE_DATA, profileDetailModel);
        intent.putExtra(ExtraIntent.USER_NAME, profileDetailModel.getUsername());
        intent.putExtra("coachpackagedetail", model);
        startActivity(intent);
    }

    @Override
    public void onClickRemoveSelectedFilter(RecyclerView.ViewHolder holder, Object data, int position) {

    }

    /**
     * Reads the price options asset and parses it twice. The working and snapshot lists therefore
     * hold separate objects, and setting selected on one leaves the other unchanged. The
     * asset-backed loaders below follow the same pattern.
     */
    private void getPriceTypes() {
        priceFilterModelArrayList = new ArrayList<>();
        String typeListJsonString = RAFileUtils.getStringFromAssets(requireContext(), "priceFilter_package.json");
        Type type = new TypeToken<ArrayList<FilterPriceModel>>() {
        }.getType();

        priceFilterModelArrayList = BaseApiResponse.parse(typeListJsonString, type);
        previouspriceFilterModelArrayList = BaseApiResponse.parse(typeListJsonString, type);
    }
    /**
     * Distance options from the distance asset, parsed separately into the working list and the
     * snapshot list.
     */
    public void getDistance() {
        distanceFilterModelArrayList = new ArrayList<>();
        String typeListJsonString = RAFileUtils.getStringFromAssets(requireContext(), "distance_package.json");
        Type type = new TypeToken<ArrayList<DistanceFilterModel>>() {
        }.getType();

        distanceFilterModelArrayList = BaseApiResponse.parse(typeListJsonString, type);
        previousdistanceFilterModelArrayList = BaseApiResponse.parse(typeListJsonString, type);
    }

    /**
     * Organiser options from their asset, parsed into the working list and a second list.
     */
    public void getOrgby() {
        orgbyFilterModelArrayList = new ArrayList<>();
        String typeListJsonString = RAFileUtils.getStringFromAssets(requireContext(), "orgby_Filter_package.json");
        Type type = new TypeToken<ArrayList<FilterOrgbyModel>>() {
        }.getType();

        orgbyFilterModelArrayList = BaseApiResponse.parse(typeListJsonString, type);
        previousorgbyFilterModelArrayList = BaseApiResponse.parse(typeListJsonString, type);
    }

    /**
     * Age-group options, parsed into the working list and a second list.
     */
    public void getAgegroup() {
        agegroupFilterModelArrayList = new ArrayList<>();
        String typeListJsonString = RAFileUtils.getStringFromAssets(requireContext(), "ageFilter_package.json");
        Type type = new TypeToken<ArrayList<FilterAgegroupModel>>() {
        }.getType();

        agegroupFilterModelArrayList = BaseApiResponse.parse(typeListJsonString, type);
        previousagegroupFilterModelArrayList = BaseApiResponse.parse(typeListJsonString, type);
    }

    /**
     * Play-level options, parsed into the working list and a second list.
     */
    public void getPlaylevel() {
        playlevelFilterModelArrayList = new ArrayList<>();
        String typeListJsonString = RAFileUtils.getStringFromAssets(requireContext(), "play_level_Filter_package.json");
        Type type = new TypeToken<ArrayList<FilterPlaylevelModel>>() {
        }.getType();

        playlevelFilterModelArrayList = BaseApiResponse.parse(typeListJsonString, type);
        previousplaylevelFilterModelArrayList = BaseApiResponse.parse(typeListJsonString, type);
    }

    /**
     * Duration options, parsed into the working list and the snapshot list. getUserTypeAndSportCat
     * later reads each item's min and max values.
     */
    public void getDuration() {
        durationFilterModelArrayList = new ArrayList<>();
        String typeListJsonString = RAFileUtils.getStringFromAssets(requireContext(), "durationFilter_package.json");
        Type type = new TypeToken<ArrayList<FilterDurationModel>>() {
        }.getType();

        durationFilterModelArrayList = BaseApiResponse.parse(typeListJsonString, type);
        previousdurationFilterModelArrayList = BaseApiResponse.parse(typeListJsonString, type);
    }

    /**
     * Discount options, parsed into the working list and the snapshot list.
     */
    public void getDiscount() {
        discountFilterModelArrayList = new ArrayList<>();
        String typeListJsonString = RAFileUtils.getStringFromAssets(requireContext(), "discountFilter_package.json");
        Type type = new TypeToken<ArrayList<FilterDiscountModel>>() {
        }.getType();
        discountFilterModelArrayList = BaseApiResponse.parse(typeListJsonString, type);
        previousdiscountFilterModelArrayList = BaseApiResponse.parse(typeListJsonString, type);
    }

    /**
     * Rating options come from the venue rating asset and fill both the option list and
     * previousRatingFilterModelArrayList.
     */
    public void getRating() {

        ratingFilterModelArrayList = new ArrayList<>();
        String typeListJsonString = RAFileUtils.getStringFromAssets(requireContext(), "ratingFilter_venue.json");
        Type type = new TypeToken<ArrayList<FilterRatingModel>>() {
        }.getType();
        ratingFilterModelArrayList = BaseApiResponse.parse(typeListJsonString, type);
        previousRatingFilterModelArrayList = BaseApiResponse.parse(typeListJsonString, type);
    }

    /**
     * Derives the query strings from mAppliedFilters. Multi-select types (age group, rating,
     * sport, organiser, play level) join their ids with commas in list order. Price, discount,
     * duration, distance and location keep only the first item of their type. For example, age
     * items with type ids 2 and 5 give "2,5", while price items 0 to 500 and 500 to 1000 give min
     * "0" and max "500".
     */
    private void getUserTypeAndSportCat() {
        Timber.e("-----usertypeandsportcat");

        // Every value starts empty so that ids are not appended to the ones from the previous
        // request.
        selectedOrg = "";
        selectedPlaylevel = "";
        selectedMinDiscount = "";
        selectedMaxDiscount = "";
        selectedAgegroup = "";
        selectedRating = "";
        selectedMinDuration = "";
        selectedMaxDuration = "";
        selectedMinPrice = "";
        selectedMaxPrice = "";
        selectedDistance = "";
        selectedSportType = "";
        selectedLocation = "";

        for (Object item : mAppliedFilters) {
            if (item instanceof FilterPriceModel) {
                FilterPriceModel model = (FilterPriceModel) item;
                Timber.v("-----testsprice");
                // Both bounds come from the first price item only. Later price items are skipped
                // because the strings are no longer empty.
                if (selectedMinPrice.length() == 0 && selectedMaxPrice.length() == 0) {
                    selectedMinPrice = selectedMinPrice + model.getMin_price();
                    selectedMaxPrice = selectedMaxPrice + model.getMax_price();

                }
            } else if (item instanceof FilterAgegroupModel) {
                FilterAgegroupModel model = (FilterAgegroupModel) item;
                Timber.v("-----testsagegroup");
                if (selectedAgegroup.length() == 0) {
                    selectedAgegroup += model.getType_id();
                } else {
                    selectedAgegroup += "," + model.getType_id();
                }
            } else if (item instanceof FilterRatingModel) {
                FilterRatingModel model = (FilterRatingModel) item;
                if (selectedRating.length() == 0) {
                    selectedRating += model.getType_id();
                } else {
                    selectedRating += "," + model.getType_id();
                }
            }
            else if (item instanceof SportsCategoryModel) {
                // Sport filters are sent by category id rather than by a type id.
                SportsCategoryModel model = (SportsCategoryModel) item;
                Timber.v("-----testsport");
                if (selectedSportType.length() == 0) {
                    selectedSportType += model.getSportstype_category_id();
                } else {
                    selectedSportType += "," + model.getSportstype_category_id();
                }


            } else if (item instanceof FilterOrgbyModel) {
                FilterOrgbyModel model = (FilterOrgbyModel) item;
                Timber.v("-----testorgby");
                if (selectedOrg.length() == 0) {
                    selectedOrg += model.getType_id();
                } else {
                    selectedOrg += "," + model.getType_id();
                }

            } else if (item instanceof FilterPlaylevelModel) {
                FilterPlaylevelModel model = (FilterPlaylevelModel) item;
                Timber.v("-----testsplaylevel");
                if (selectedPlaylevel.length() == 0) {
                    selectedPlaylevel += model.getType_id();
                } else {
                    selectedPlaylevel += "," + model.getType_id();
                }
            } else if (item instanceof DistanceFilterModel) {
                DistanceFilterModel model = (DistanceFilterModel) item;
                Timber.v("-----testdis");
                // The first distance item wins, and location below does the same with its id.
                if (selectedDistance.length() == 0) {
                    selectedDistance += model.getDistance_id();
                }

            }  else if (item instanceof EventFilterLocationModel) {
                EventFilterLocationModel model = (EventFilterLocationModel) item;
                Timber.v("-----testloc");
                if (selectedLocation.length() == 0) {
                    selectedLocation += model.getId();
                }
            } else if (item instanceof FilterDiscountModel) {
                FilterDiscountModel model = (FilterDiscountModel) item;
                Timber.v("-----testdiscount");
                if (selectedMinDiscount.length() == 0 && selectedMaxDiscount.length() == 0) {
                    selectedMinDiscount = selectedMinDiscount + model.getMin_discount();
                    selectedMaxDiscount = selectedMaxDiscount + model.getMax_discount();
                }
            } else if (item instanceof FilterDurationModel) {
                FilterDurationModel model = (FilterDurationModel) item;
                Timber.v("-----testduration");
                if (selectedMinDuration.length() == 0 && selectedMaxDuration.length() == 0) {
                    selectedMinDuration = selectedMinDuration + model.getMin_duration();
                    selectedMaxDuration = selectedMaxDuration + model.getMax_duration();
                }

            }
        }
    }


    /**
     * Handles the result of every picker. On RESULT_OK, the picker's list under ExtraIntent.LIST
     * replaces the matching working list; data is read only in that case. Afterwards, whatever the
     * result code, mAppliedFilters is rebuilt and the filter dialog opens again, so the user
     * returns to it after each picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_SPORTTYE) {
            if (resultCode == Activity.RESULT_OK) {
                selectedSportType = "";
                // The sport, rating, organiser, play-level and age-group pickers return tag lists
                // of the chosen items.
                SelectedSportTypeTagList = (ArrayList<SportsCategoryModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        }  else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_DISTANCE) {
            if (resultCode == Activity.RESULT_OK) {
                selectedDistance = "";
                // The distance, price, discount, duration and location pickers return the whole
                // option list with the selected flags set.
                distanceFilterModelArrayList = (ArrayList<DistanceFilterModel>) data.getSerializableExtra(ExtraIntent.LIST);

            }
        }

       else if (requestCode == Constants.VIEW_TYPE_FILTER_VENUE_RATING) {
            if (resultCode == Activity.RESULT_OK) {
                selectedRating = "";
                selectedRatingTagList = (ArrayList<FilterRatingModel>) data.getSerializableExtra(ExtraIntent.LIST);

            }
        }

        else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_PRICE) {
            if (resultCode == Activity.RESULT_OK) {
                selectedMinPrice = "";
                selectedMaxPrice = "";
                priceFilterModelArrayList = (ArrayList<FilterPriceModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_ORGBY) {
            if (resultCode == Activity.RESULT_OK) {
                selectedOrg = "";
                SelectedOrgbyTypeTagList = (ArrayList<FilterOrgbyModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_PLAYLEVEL) {
            if (resultCode == Activity.RESULT_OK) {
                selectedPlaylevel = "";
                SelectedPlaylevelTypeTagList = (ArrayList<FilterPlaylevelModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_DISCOUNT) {
            if (resultCode == Activity.RESULT_OK) {
                selectedMinDiscount = "";
                selectedMaxDiscount = "";
                discountFilterModelArrayList = (ArrayList<FilterDiscountModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_AGEGROUP) {
            if (resultCode == Activity.RESULT_OK) {
                selectedAgegroup = "";
                SelectedAgegroupTypeTagList = (ArrayList<FilterAgegroupModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_DURATION) {
            if (resultCode == Activity.RESULT_OK) {
                selectedMinDuration = "";
                selectedMaxDuration = "";
                durationFilterModelArrayList = (ArrayList<FilterDurationModel>) data.getSerializableExtra(ExtraIntent.LIST);

            }
        }else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                selectedLocation = "";
                locationFilterModelArrayList = (ArrayList<EventFilterLocationModel>) data.getSerializableExtra(ExtraIntent.LIST);

            }
        }

        // Rebuilding here lets the reopened dialog show the picker's changes. No request is made
        // until the user applies.
        changeAppliedFilters();
        final String title = "Filter";
        onClickFilter(title);
    }

    /**
     * Rebuilds mAppliedFilters from the working lists. Tag lists are added whole, and flagged
     * lists add only items whose isSelected is true. The order of adding (rating, organiser, age,
     * discount, price, duration, play level, sport, distance, location) is the order
     * getUserTypeAndSportCat reads, which decides the winning item of a single-value type. For
     * example, a discount list with A selected and B not adds only A.
     */
    private void changeAppliedFilters() {
        Timber.e( "-----changeappliedfilter");
        // Marks the rebuild as a change since the last request, for setOusideClick.
        checkforRecentlyAddorRemove = true;
        mAppliedFilters.clear();

        if (selectedRatingTagList != null && selectedRatingTagList.size() > 0) {
            mAppliedFilters.addAll(selectedRatingTagList);
        }

        if(SelectedOrgbyTypeTagList !=null && SelectedOrgbyTypeTagList.size()>0){
            mAppliedFilters.addAll(SelectedOrgbyTypeTagList);
            Timber.e("-----check_Typeorgby"+SelectedOrgbyTypeTagList);
        }

        if(SelectedAgegroupTypeTagList !=null && SelectedAgegroupTypeTagList.size()>0){
            mAppliedFilters.addAll(SelectedAgegroupTypeTagList);
            Timber.e( "-----check_Typeagegroup"+SelectedAgegroupTypeTagList);
        }

        // The else branch sets an already-false flag to false, so unselected items keep their
        // state.
        if(discountFilterModelArrayList !=null && discountFilterModelArrayList.size()>0){
            Timber.e( "-----check_Typediscount"+discountFilterModelArrayList);
            for (int i = 0; i<discountFilterModelArrayList.size(); i++){
                if (discountFilterModelArrayList.get(i).isSelected()){
                    mAppliedFilters.add(discountFilterModelArrayList.get(i));
                } else {
                    discountFilterModelArrayList.get(i).setSelected(false);
                }
            }

        }

        if(priceFilterModelArrayList !=null && priceFilterModelArrayList.size()>0){
            Timber.e( "-----check_Typediscount"+priceFilterModelArrayList);
            for (int i = 0; i<priceFilterModelArrayList.size(); i++){
                if (priceFilterModelArrayList.get(i).isSelected()){
                    mAppliedFilters.add(priceFilterModelArrayList.get(i));
                } else {
                    priceFilterModelArrayList.get(i).setSelected(false);
                }
            }

        }

        if(durationFilterModelArrayList !=null && durationFilterModelArrayList.size()>0){
            Timber.e( "-----check_Typedurationtion"+durationFilterModelArrayList);
            for (int i = 0; i<durationFilterModelArrayList.size(); i++){
                if (durationFilterModelArrayList.get(i).isSelected()){
                    mAppliedFilters.add(durationFilterModelArrayList.get(i));
                } else {
                    durationFilterModelArrayList.get(i).setSelected(false);
                }
            }

        }

        if(SelectedPlaylevelTypeTagList !=null && SelectedPlaylevelTypeTagList.size()>0){
            mAppliedFilters.addAll(SelectedPlaylevelTypeTagList);
            Timber.e("------check_Typeplaylevel"+SelectedPlaylevelTypeTagList);
        }

        if(SelectedSportTypeTagList !=null && SelectedSportTypeTagList.size()>0){
            mAppliedFilters.addAll(SelectedSportTypeTagList);
            Timber.e( "-----check_Typesport"+SelectedSportTypeTagList);
        }


        if(distanceFilterModelArrayList !=null && distanceFilterModelArrayList.size()>0){
            for (int i = 0; i<distanceFilterModelArrayList.size(); i++){
                if (distanceFilterModelArrayList.get(i).isSelected()){
                    mAppliedFilters.add(distanceFilterModelArrayList.get(i));
                    Timber.e( "-----check_Typedistance"+ distanceFilterModelArrayList.get(i));
                }
            }
        }


        if(locationFilterModelArrayList !=null && locationFilterModelArrayList.size()>0){
            Timber.e( "-----check_Typelocation"+locationFilterModelArrayList);
            for (int i = 0; i<locationFilterModelArrayList.size(); i++){
                if (locationFilterModelArrayList.get(i).isSelected()){
                    mAppliedFilters.add(locationFilterModelArrayList.get(i));
                } else {
                    locationFilterModelArrayList.get(i).setSelected(false);
                }
            }

        }


    }

    /**
     * Replaces the working price list, rebuilds mAppliedFilters from it and refetches, since the
     * request comes from mAppliedFilters.
     */
    @Override
    public void filtrByPricePackage(ArrayList<FilterPriceModel> priceFilterModelArrayList) {
        selectedMinPrice = "";
        selectedMaxPrice = "";
        this.priceFilterModelArrayList = priceFilterModelArrayList;
        changeAppliedFilters();
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void ResetSortings() {
    }

    /**
     * Replaces the sport option list and refetches. It does not call changeAppliedFilters, so the
     * request uses the sport tags already in mAppliedFilters.
     */
    @Override
    public void filterBySportType(ArrayList<SportsCategoryModel> sportFilterModelArrayList) {
        selectedSportType = "";
        this.sportFilterModelArrayList = sportFilterModelArrayList;
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }
    @Override
    public void ResetSportTypeSortings() {
    }

    @Override
    public void filtrByPrice(ArrayList<EventFilterModel> priceFilterModelArrayList) {

    }
    /**
     * The argument is not read; the first page is refetched with the current mAppliedFilters. The
     * organiser, play-level, rating, discount, duration and age-group variants below work the same
     * way.
     */
    @Override
    public void filtrByDistance(ArrayList<EventFilterModel> distanceFilterModelArrayList) {
        selectedDistance = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void filtrByOrgby(ArrayList<FilterOrgbyModel> orgbyFilterModelArrayList) {
        selectedOrg = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void ResetPriceSortings() {
    }

    @Override
    public void filtrByPlaylevel(ArrayList<FilterPlaylevelModel> playlevelFilterModelArrayList) {
        selectedPlaylevel = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void filtrRating(ArrayList<FilterRatingModel> selectedRatingTagList) {
        selectedRating = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Replaces the working location list, rebuilds mAppliedFilters from it and refetches.
     */
    @Override
    public void filterByLocation(ArrayList<EventFilterLocationModel> locationFilterModelArrayList) {
        selectedLocation = "";
        this.locationFilterModelArrayList = locationFilterModelArrayList;
        changeAppliedFilters();
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void filtrByDiscount(ArrayList<FilterDiscountModel> discountFilterModelArrayList) {
        selectedMinDiscount = "";
        selectedMaxDiscount = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void ResetDiscountSortings() {
    }

    @Override
    public void filtrByDuration(ArrayList<FilterDurationModel> durationFilterModelArrayList) {
        selectedMinDuration = "";
        selectedMaxDuration = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void ResetDurationSortings() {
    }

    @Override
    public void filtrByAgegroup(ArrayList<FilterAgegroupModel> agegroupFilterModelArrayList) {
        selectedAgegroup = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void ResetAgegroupSortings() {
    }


    /**
     * Replaces the host's menu items with a search action. Submitting runs a first-page search,
     * and clearing the text drops the search and refetches. Other typing only stores the text, so
     * nothing is fetched until submit.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Lets the expanded search view take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // hit search query
                mSearchQuery = query;
                hideKeyboard();
                checkFirstCall = true;
                getOrRefreshData(checkFirstCall);
                // Returning true marks the submit as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An emptied box refetches without the search parameter, which brings back the
                // unsearched list.
                if (TextUtils.isEmpty(newText)) {
                    mSearchQuery = "";
                    checkFirstCall = true;
                    getOrRefreshData(checkFirstCall);
                } else {
                    mSearchQuery = newText;
                }
                // Returning false leaves the search view's default handling of text changes in
                // place.
                return false;
            }
        });
    }


    /**
     * Unselects every location, rebuilds mAppliedFilters so no location is sent, and refetches.
     */
    @Override
    public void ResetLocationSortings() {
        selectedLocation = "";
        for (int i=0; i<locationFilterModelArrayList.size(); i++) {
            locationFilterModelArrayList.get(i)
                    .setSelected(false);
        }
        changeAppliedFilters();
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Opens the distance picker with the working list, and its result comes back in
     * onActivityResult under VIEW_TYPE_FILTER_PACKAGE_DISTANCE. The list goes through the intent
     * as a Serializable extra, so its items must be serializable.
     */
    @Override
    public void filterByDistance() {

        Intent intent = new Intent(requireContext(), FilterPackageDistanceActivity.class);
        intent.putExtra(ExtraIntent.LIST, distanceFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_DISTANCE);
    }

    /**
     * The age picker receives all options and the currently chosen tags as separate extras.
     */
    @Override
    public void filterByAgegroup() {
        Intent intent = new Intent(requireContext(), FilterPackageAgegroupActivity.class);
        intent.putExtra(ExtraIntent.LIST, agegroupFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedAgegroupTypeTagList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_AGEGROUP);
    }

    @Override
    public void filterByDiscount() {
        Intent intent = new Intent(requireContext(), FilterPackageDiscountActivity.class);
        intent.putExtra(ExtraIntent.LIST, discountFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_DISCOUNT);
    }

    @Override
    public void filterByDuration() {
        Intent intent = new Intent(requireContext(), FilterPackageDurationActivity.class);
        intent.putExtra(ExtraIntent.LIST, durationFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_DURATION);
    }

    /**
     * The play-level picker also gets its screen title through ExtraIntent.NAME.
     */
    @Override
    public void filterByPlaylevel() {
        Intent intent = new Intent(requireContext(), FilterPackagePlaylevelActivity.class);
        intent.putExtra(ExtraIntent.LIST, playlevelFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedPlaylevelTypeTagList);
        intent.putExtra(ExtraIntent.NAME, "Filter by Play Level");
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_PLAYLEVEL);
    }

    @Override
    public void filterBySportType() {
        Intent intent = new Intent(requireContext(), FilterPackageSportTypeActivity.class);
        intent.putExtra(ExtraIntent.LIST, sportFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedSportTypeTagList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_SPORTTYE);
    }

    @Override
    public void filterByOrgby() {
        Intent intent = new Intent(requireContext(), FilterPackageOrgbyActivity.class);
        intent.putExtra(ExtraIntent.LIST, orgbyFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedOrgbyTypeTagList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_ORGBY);
    }

    /**
     * The price picker receives the working list under both keys, because the selection lives on
     * the items' flags.
     */
    @Override
    public void filterByPrice() {
        Intent intent = new Intent(requireContext(), FilterPackagePriceActivity.class);
        intent.putExtra(ExtraIntent.LIST, priceFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, priceFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_PRICE);
    }

    /**
     * Location options are edited in FilterLocationVenueActivity and come back under
     * VIEW_TYPE_FILTER_PACKAGE_LOCATION.
     */
    @Override
    public void filterByLocation() {
        Intent intent = new Intent(requireContext(), FilterLocationVenueActivity.class);
        intent.putExtra(ExtraIntent.LIST, locationFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_LOCATION);
    }

    /**
     * Rating uses VIEW_TYPE_FILTER_VENUE_RATING, the code that onActivityResult checks for
     * ratings.
     */
    @Override
    public void filterByRating() {
        Intent intent = new Intent(requireContext(), FilterPackageRatingActivity.class);
        intent.putExtra(ExtraIntent.LIST, ratingFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedRatingTagList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_VENUE_RATING);
    }


    /**
     * Copies a list by passing it through BaseApiResponse.toJson and parsing the result back as
     * type, which gives new item objects. For example, a copied item keeps selected true after
     * setSelected(false) is called on the original.
     */
    private static <T> ArrayList<T> copyItems(ArrayList<T> items, Type type) {
        return BaseApiResponse.parse(BaseApiResponse.toJson(items), type);
    }

    /**
     * Commits the working selections as the new snapshot that onClickCancel restores. Each
     * previous list is emptied first so it is not appended to the last snapshot. The distance,
     * location, discount, duration and price items are copied, so a later setSelected on a
     * working item leaves the snapshot as it was submitted.
     */
    @Override
    public void onSubmitApplyFilter() {
        Timber.e( "-----onsubmitfilter");
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size()>0){
            mPreviousAppliedFilters.clear();
        }

        if(!previousdistanceFilterModelArrayList.isEmpty() && previousdistanceFilterModelArrayList.size()>0){
            previousdistanceFilterModelArrayList.clear();
        }

        if(!previouslocationFilterModelArrayList.isEmpty() && previouslocationFilterModelArrayList.size()>0){
            previouslocationFilterModelArrayList.clear();
        }

        if(!previousorgbyTagList.isEmpty() && previousorgbyTagList.size()>0){
            previousorgbyTagList.clear();
        }

        if(!previousagegroupTagList.isEmpty() && previousagegroupTagList.size()>0){
            previousagegroupTagList.clear();
        }

        if(!previousdiscountFilterModelArrayList.isEmpty() && previousdiscountFilterModelArrayList.size()>0){
            previousdiscountFilterModelArrayList.clear();
        }

        if(!previousdurationFilterModelArrayList.isEmpty() && previousdurationFilterModelArrayList.size()>0){
            previousdurationFilterModelArrayList.clear();
        }

        if(!previouspriceFilterModelArrayList.isEmpty() && previouspriceFilterModelArrayList.size()>0){
            previouspriceFilterModelArrayList.clear();
        }

        if(!previousplaylevelTagList.isEmpty() && previousplaylevelTagList.size()>0){
            previousplaylevelTagList.clear();
        }

        if(!previousSportTypeTagList.isEmpty() && previousSportTypeTagList.size()>0){
            previousSportTypeTagList.clear();
        }

        if(!previousSelectedratingTagList.isEmpty() && previousSelectedratingTagList.size()>0){
            previousSelectedratingTagList.clear();
        }

        // Tag lists are filled with references to the same model objects; only the flagged lists
        // below are deep-copied with copyItems.
        previousorgbyTagList.addAll(SelectedOrgbyTypeTagList);
        previousplaylevelTagList.addAll(SelectedPlaylevelTypeTagList);
        previousSportTypeTagList.addAll(SelectedSportTypeTagList);
        previousagegroupTagList.addAll(SelectedAgegroupTypeTagList);
        previousSelectedratingTagList.addAll(selectedRatingTagList);
        previousdistanceFilterModelArrayList.addAll(copyItems(distanceFilterModelArrayList,
                new TypeToken<ArrayList<DistanceFilterModel>>() {
                }.getType()));
        previouslocationFilterModelArrayList.addAll(copyItems(locationFilterModelArrayList,
                new TypeToken<ArrayList<EventFilterLocationModel>>() {
                }.getType()));
        previousdiscountFilterModelArrayList.addAll(copyItems(discountFilterModelArrayList,
                new TypeToken<ArrayList<FilterDiscountModel>>() {
                }.getType()));
        previousdurationFilterModelArrayList.addAll(copyItems(durationFilterModelArrayList,
                new TypeToken<ArrayList<FilterDurationModel>>() {
                }.getType()));
        previouspriceFilterModelArrayList.addAll(copyItems(priceFilterModelArrayList,
                new TypeToken<ArrayList<FilterPriceModel>>() {
                }.getType()));
        // setOusideClick and removeCurrentlySelectedFilter compare against this snapshot of the
        // applied filters.
        mPreviousAppliedFilters.addAll(mAppliedFilters);

        checkFirstCall = true;
        // Fetches the first page with the committed filters, and then updates the count in the
        // filter label.
        getOrRefreshData(checkFirstCall);

        setFilterCount();
    }

    /**
     * Removes a chip by its display name, compared without regard to case. Matching tags leave
     * their tag lists, and matching flagged items are unselected. Sports match by category name,
     * distance by distance name and location by name. The organiser, age, play-level and sport
     * snapshots are emptied. It then rebuilds mAppliedFilters without fetching; a request follows
     * only on submit.
     */
    @Override
    public void removeSelectedTag(String type_param_name) {
        Timber.e( "-----onremoveselectedtag");

        if (!SelectedOrgbyTypeTagList.isEmpty() && SelectedOrgbyTypeTagList.size()>0) {
            for (int i = 0; i < SelectedOrgbyTypeTagList.size(); i++) {
                if (SelectedOrgbyTypeTagList.get(i).getType_param_name().equalsIgnoreCase(type_param_name)) {
                    SelectedOrgbyTypeTagList.remove(i);
                }
            }
        }
        if (!previousorgbyTagList.isEmpty() && previousorgbyTagList.size()>0){
            previousorgbyTagList.clear();
        }

        if (!SelectedAgegroupTypeTagList.isEmpty() && SelectedAgegroupTypeTagList.size()>0) {
            for (int i = 0; i < SelectedAgegroupTypeTagList.size(); i++) {
                if (SelectedAgegroupTypeTagList.get(i).getType_param_name().equalsIgnoreCase(type_param_name)) {
                    SelectedAgegroupTypeTagList.remove(i);
                }
            }
        }

        if (!previousagegroupTagList.isEmpty() && previousagegroupTagList.size()>0){
            previousagegroupTagList.clear();
        }

        if (!selectedRatingTagList.isEmpty() && selectedRatingTagList.size()>0) {
            for (int i = 0; i < selectedRatingTagList.size(); i++) {
                if (selectedRatingTagList.get(i).getType_param_name().equalsIgnoreCase(type_param_name)) {
                    selectedRatingTagList.remove(i);
                }
            }
        }

        // Flagged items stay in their lists and only lose their selected flag, so the picker still
        // offers them.
        if(discountFilterModelArrayList !=null && discountFilterModelArrayList.size()>0){
            for (int i = 0; i<discountFilterModelArrayList.size(); i++){
                if (discountFilterModelArrayList.get(i).getType_param_name().equalsIgnoreCase(type_param_name)){
                    discountFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }

        if(priceFilterModelArrayList !=null && priceFilterModelArrayList.size()>0){
            for (int i = 0; i<priceFilterModelArrayList.size(); i++){
                if (priceFilterModelArrayList.get(i).getType_param_name().equalsIgnoreCase(type_param_name)){
                    priceFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }

        if(durationFilterModelArrayList !=null && durationFilterModelArrayList.size()>0){
            for (int i = 0; i<durationFilterModelArrayList.size(); i++){
                if (durationFilterModelArrayList.get(i).getType_param_name().equalsIgnoreCase(type_param_name)){
                    durationFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }

        if (!SelectedPlaylevelTypeTagList.isEmpty() && SelectedPlaylevelTypeTagList.size()>0) {
            for (int i = 0; i < SelectedPlaylevelTypeTagList.size(); i++) {
                if (SelectedPlaylevelTypeTagList.get(i).getType_param_name().equalsIgnoreCase(type_param_name)) {
                    SelectedPlaylevelTypeTagList.remove(i);
                }
            }
        }

        if (!previousplaylevelTagList.isEmpty() && previousplaylevelTagList.size()>0){
            previousplaylevelTagList.clear();
        }

        if (!SelectedSportTypeTagList.isEmpty() && SelectedSportTypeTagList.size()>0) {
            for (int i = 0; i < SelectedSportTypeTagList.size(); i++) {
                if (SelectedSportTypeTagList.get(i).getSportstype_category_name().equalsIgnoreCase(type_param_name)) {
                    SelectedSportTypeTagList.remove(i);
                }
            }
        }

        if (!previousSportTypeTagList.isEmpty() && previousSportTypeTagList.size()>0){
            previousSportTypeTagList.clear();
        }

        if(distanceFilterModelArrayList !=null && distanceFilterModelArrayList.size()>0){
            for (int i = 0; i<distanceFilterModelArrayList.size(); i++){
                if (distanceFilterModelArrayList.get(i).getDistance_name().equalsIgnoreCase(type_param_name)){
                    distanceFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }

        if(locationFilterModelArrayList !=null && locationFilterModelArrayList.size()>0){
            for (int i = 0; i<locationFilterModelArrayList.size(); i++){
                if (locationFilterModelArrayList.get(i).getName().equalsIgnoreCase(type_param_name)){
                    locationFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }

        // The rebuild also marks the change for setOusideClick.
        changeAppliedFilters();

    }

    /**
     * Runs when the user leaves the filter dialog. It shows the apply-changes alert only when a
     * change is found, and otherwise does nothing.
     */
    @Override
    public void setOusideClick() {
        Timber.e( "-----setoutsideclivk");

            int currentSelectedItemSize = 0;

            // The current count stays 0 when mAppliedFilters is empty.
            if (mAppliedFilters !=null && !mAppliedFilters.isEmpty() && mAppliedFilters.size()>0){
                currentSelectedItemSize = mAppliedFilters.size();
            }

            previousSelectedItemSize = mPreviousAppliedFilters.size();

            // Asks before leaving the filter dialog. It asks when the applied count differs from
            // the last submitted count, for example 2 submitted and 3 now applied. It also asks
            // when changeAppliedFilters has run since the last request and
            // removeCurrentlySelectedFilter finds a submitted name no longer applied.
            if((checkforRecentlyAddorRemove && removeCurrentlySelectedFilter()) || previousSelectedItemSize!=currentSelectedItemSize)
            {
                alertDialog = AlertDialogGenerator.withYesNoWithOutTitleCancel(requireContext(), "Apply filter changes",
                        "Would you like to apply the changes?", UpcomingPackagesFragment.this);
            }
    }

    /**
     * Applies the pending changes as a submit, which commits the snapshot and refetches, then
     * closes the alert and the filter dialog.
     */
    @Override
    public void onClickYes() {

        onSubmitApplyFilter();
        alertDialog.dismiss();
        packageTitlefilterDialog.dismiss();
    }

    /**
     * Discards pending changes. Working lists are emptied and refilled from the snapshot, and
     * mAppliedFilters is set back to the submitted list. No request is made, so the shown rows
     * stay as they were. Before any submit, the price, distance, discount and duration snapshots
     * are their separate asset parses, so cancelling brings those options back as first parsed.
     */
    @Override
    public void onClickCancel() {

        if (!mAppliedFilters.isEmpty() && mAppliedFilters.size()>0){
            mAppliedFilters.clear();
        }

        if (!selectedRatingTagList.isEmpty() && selectedRatingTagList.size()>0) {
            selectedRatingTagList.clear();
        }

        if(!SelectedOrgbyTypeTagList.isEmpty() && SelectedOrgbyTypeTagList.size()>0){
            SelectedOrgbyTypeTagList.clear();
        }

        if(!SelectedPlaylevelTypeTagList.isEmpty() && SelectedPlaylevelTypeTagList.size()>0){
            SelectedPlaylevelTypeTagList.clear();
        }

        if(!SelectedSportTypeTagList.isEmpty() && SelectedSportTypeTagList.size()>0) {
            SelectedSportTypeTagList.clear();
        }

        // Flagged lists are emptied entirely here and then refilled with copies of the snapshot
        // items, so later picks do not alter the snapshot.
        if(!priceFilterModelArrayList.isEmpty() && priceFilterModelArrayList.size()>0) {
            priceFilterModelArrayList.clear();
        }

        if(!locationFilterModelArrayList.isEmpty() && locationFilterModelArrayList.size()>0){
            locationFilterModelArrayList.clear();
        }

        if(!discountFilterModelArrayList.isEmpty() && discountFilterModelArrayList.size()>0){
            discountFilterModelArrayList.clear();
        }

        if(!durationFilterModelArrayList.isEmpty() && durationFilterModelArrayList.size()>0){
            durationFilterModelArrayList.clear();
        }
        if(!distanceFilterModelArrayList.isEmpty() && distanceFilterModelArrayList.size()>0){
            distanceFilterModelArrayList.clear();
        }

        if(!SelectedAgegroupTypeTagList.isEmpty() && SelectedAgegroupTypeTagList.size()>0){
            SelectedAgegroupTypeTagList.clear();
        }

        // Tag lists are refilled with the snapshot's own objects.
        SelectedPlaylevelTypeTagList.addAll(previousplaylevelTagList);

        SelectedOrgbyTypeTagList.addAll(previousorgbyTagList);

        SelectedSportTypeTagList.addAll(previousSportTypeTagList);

        SelectedAgegroupTypeTagList.addAll(previousagegroupTagList);

        selectedRatingTagList.addAll(previousSelectedratingTagList);

        distanceFilterModelArrayList.addAll(copyItems(previousdistanceFilterModelArrayList,
                new TypeToken<ArrayList<DistanceFilterModel>>() {
                }.getType()));

        locationFilterModelArrayList.addAll(copyItems(previouslocationFilterModelArrayList,
                new TypeToken<ArrayList<EventFilterLocationModel>>() {
                }.getType()));

        durationFilterModelArrayList.addAll(copyItems(previousdurationFilterModelArrayList,
                new TypeToken<ArrayList<FilterDurationModel>>() {
                }.getType()));

        discountFilterModelArrayList.addAll(copyItems(previousdiscountFilterModelArrayList,
                new TypeToken<ArrayList<FilterDiscountModel>>() {
                }.getType()));

        priceFilterModelArrayList.addAll(copyItems(previouspriceFilterModelArrayList,
                new TypeToken<ArrayList<FilterPriceModel>>() {
                }.getType()));

        // Set straight from the snapshot rather than rebuilt by changeAppliedFilters, so
        // checkforRecentlyAddorRemove keeps its value.
        mAppliedFilters.addAll(mPreviousAppliedFilters);

        // Both dialogs must exist: setOusideClick sets alertDialog, and showDialog sets
        // packageTitlefilterDialog.
        alertDialog.dismiss();
        packageTitlefilterDialog.dismiss();

    }

    /**
     * Returns true when some name in the previous filters matches no applied filter. Only
     * distance, location, discount, price and duration give a name; any other type compares as "".
     * For example, previous [5 km] and applied [5 km, 10 km] give false, while previous [5 km] and
     * applied [10 km] give true. An empty previous list always gives false.
     */
    public boolean removeCurrentlySelectedFilter() {

        boolean hasChanges = false;

        if(!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size()>0) {
            for (int j = 0; j < mPreviousAppliedFilters.size(); j++) {
                boolean found = false;
                Object filterName = mPreviousAppliedFilters.get(j);
                String type_param_name = "";
                if (filterName instanceof DistanceFilterModel){
                    type_param_name = ((DistanceFilterModel)filterName).getDistance_name();
                } else if (filterName instanceof EventFilterLocationModel) {
                    type_param_name = ((EventFilterLocationModel)filterName).getName();
                } else if (filterName instanceof FilterDiscountModel) {
                    type_param_name = ((FilterDiscountModel)filterName).getType_param_name();
                } else if (filterName instanceof FilterPriceModel) {
                    type_param_name = ((FilterPriceModel)filterName).getType_param_name();
                } else if (filterName instanceof FilterDurationModel) {
                    type_param_name = ((FilterDurationModel)filterName).getType_param_name();
                }

                // If nothing is applied, every previous entry is missing and the result is true.
                if(!mAppliedFilters.isEmpty() && mAppliedFilters.size()>0) {
                    for (int i = 0; i < mAppliedFilters.size(); i++) {
                        Object filterName1 = mAppliedFilters.get(i);
                        String type_param_name1 = "";
                        if (filterName1 instanceof DistanceFilterModel){
                            type_param_name1 = ((DistanceFilterModel)filterName1).getDistance_name();
                        } else if (filterName1 instanceof EventFilterLocationModel) {
                            type_param_name1 = ((EventFilterLocationModel)filterName1).getName();
                        } else if (filterName1 instanceof FilterDiscountModel) {
                            type_param_name1 = ((FilterDiscountModel)filterName1).getType_param_name();
                        } else if (filterName1 instanceof FilterPriceModel) {
                            type_param_name1 = ((FilterPriceModel)filterName1).getType_param_name();
                        } else if (filterName1 instanceof FilterDurationModel) {
                            type_param_name1 = ((FilterDurationModel)filterName1).getType_param_name();
                        }

                        // Tag-type entries all compare as "", so a previous tag entry counts as
                        // found whenever any tag entry is applied.
                        if(type_param_name.equalsIgnoreCase(type_param_name1)){
                            Timber.e( "check_remove_filters");
                            found = true;
                        }
                    }
                }
                if (!found) {
                    hasChanges=true;
                }
            }
        }
        return hasChanges;

    }
}
