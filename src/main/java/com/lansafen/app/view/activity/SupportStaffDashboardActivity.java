/*
 * Shows a paged, searchable list of support staff profiles, with a filter dialog whose choices are
 * kept in a working copy and a snapshot. onCreate loads the filter options from bundled JSON
 * assets and from the server, then runs a first people search. The search observer either replaces
 * the rows or appends a page, depending on checkFirstCall. Picker activities return their choices
 * through onActivityResult, which rebuilds mAppliedFilters and reopens the dialog. Applying copies
 * the working state into the previous* snapshot and reruns the search, where
 * getUserTypeAndSportCat turns mAppliedFilters into comma-joined request strings; cancelling
 * restores the working state from the snapshot.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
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

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.DistanceFilterModel;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.FilterDiscountModel;
import com.lansafen.app.bl.model.FilterPriceModel;
import com.lansafen.app.bl.model.FilterRatingModel;
import com.lansafen.app.bl.model.SearchPeopleResultModel;
import com.lansafen.app.bl.model.SupportStaffTypeModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.viewmodels.EventsViewModel;
import com.lansafen.app.bl.viewmodels.SearchViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.SupportStaffDashboardAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.fragment.FilterUpcomingSupportStaffDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.SupportStaffDashboardViewGenerator;

import java.lang.reflect.Type;
import java.util.ArrayList;

import timber.log.Timber;

/**
 * Serves as the callback target for the view generator and the filter dialog (the filterBy*,
 * removeSelectedTag, onSubmitApplyFilter and setOusideClick methods). It is also the
 * YesCancelListener of the apply-changes prompt.
 */
public class SupportStaffDashboardActivity extends RAAppCompatActivity implements SupportStaffDashboardViewGenerator.SupportStaffDashboardViewGeneratorCallback, YesCancelListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.filter_ll)
    LinearLayout filter_ll;

    @BindView(R.id.reset_tv)
    TextView reset_tv;

    @BindView(R.id.filter_cd)
    CardView filter_cd;

    @BindView(R.id.filter_tv)
    TextView filter_tv;

    /**
     * Prompt created by setOusideClick. onClickYes and onClickCancel dismiss it, so they depend on
     * setOusideClick having created it first.
     */
    AlertDialog alertDialog;

    private RelativeLayout mPageLoaderLayout;
    private SearchViewModel mSearchViewModel;
    private EventsViewModel mEventViewModel;
    /**
     * Last search response handed to the observer, stored even when it is null.
     */
    private PaginateApiResponse<SearchPeopleResultModel> mPeopleSearchApiResponse;
    /**
     * Text query sent with every search, first-page and paging alike; the toolbar SearchView sets
     * it.
     */
    private String mSearchQuery = "";
    private String mSportCatIds = "";

    private String mVerificationTypeIds = "";

    /**
     * Service type passed unchanged to every search request.
     */
    private String mServiceTypes = "consultation";

    private String selectedLocation = "";
    private String selectedDistance = "";
    /**
     * Read from shared preferences in onCreate before the first search, then sent with every
     * request.
     */
    String latitude = "", longitude = "";

    private TextView no_item_found_tv;

    LinearLayoutManager recyclerViewlayout;
    /**
     * A new instance is made on every onClickFilter call; onClickYes and onClickCancel dismiss the
     * latest one.
     */
    FilterUpcomingSupportStaffDialogFragment supportStaffDialogFragment;
    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * Decides how the search observer handles the next response. True replaces the rows, as for a
     * new query or a filter change. False appends a further page. Only the scroll listener sets it
     * to false.
     */
    private Boolean checkFirstCall = true;
    private SupportStaffDashboardViewGenerator generator;
    private SupportStaffDashboardAdapter supportStaffDashboardAdapter;
    /**
     * Logged-in profile id, passed with every search.
     */
    private int mProfileId;

    /**
     * Request parameters built from mAppliedFilters by getUserTypeAndSportCat before each refresh.
     * The picker results clear the matching string, but getUserTypeAndSportCat rebuilds all of
     * them anyway.
     */
    private String mSupportStaffType = "";
    private String selectedSport = "";
    private String selectedPrice = "";
    private String selectedRating = "";
    private String mSupportStaffLocation = "";
    private String mSupportStaffDistance = "";
    private String selectedMinDiscount = "";
    private String selectedMaxDiscount = "";

    /**
     * Both values are passed unchanged to every search request.
     */
    private String mType_ids ="9";
    private String mType_values = "1,2,9,15,21";
    /**
     * changeAppliedFilters sets this whenever it rebuilds the applied list;
     * getOrRefreshSearchResult and onSubmitApplyFilter clear it. setOusideClick reads it to decide
     * whether a name-by-name comparison with the snapshot is needed.
     */
    private boolean checkforRecentlyAddorRemove;


    /**
     * Rows the adapter shows: cleared on a first-page response and appended to for later pages.
     */
    private ArrayList<SearchPeopleResultModel> mSearchPeopleResultModels = new ArrayList<>();

    /**
     * Flat list of every chosen filter of every kind, rebuilt by changeAppliedFilters and handed
     * to the dialog and the generator. Its size is the count shown on the toolbar label.
     */
    private ArrayList<Object> mAppliedFilters = new ArrayList<>();
    /**
     * Copy of mAppliedFilters taken when filters were last applied. onClickCancel restores from it
     * and setOusideClick compares against it.
     */
    private ArrayList<Object> mPreviousAppliedFilters = new ArrayList<>();

    /**
     * Full distance options. A choice is a flag on each entry, so the picker returns the whole
     * list, which replaces this one.
     */
    public ArrayList<DistanceFilterModel> supportStaffDistance = new ArrayList<>();
    /**
     * Snapshot of the distance options with its own objects, so flags set on the working list do
     * not change it.
     */
    public ArrayList<DistanceFilterModel> previousSupportStaffDistance = new ArrayList<>();


    /**
     * Price options loaded once from assets. The selected list holds the picker's returned
     * choices; the previous list is the snapshot taken on apply.
     */
    public ArrayList<FilterPriceModel> priceFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterPriceModel> selectedPriceFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterPriceModel> previousSelectedpriceFilterModelArrayList = new ArrayList<>();


    /**
     * Type options come from the server and location options from the city list response. The
     * selected lists hold what the pickers returned, and the previous lists are the snapshots.
     */
    public ArrayList<SupportStaffTypeModel> supportStaffTypeModel = new ArrayList<>();
    public ArrayList<EventFilterLocationModel> locationFilterModelArrayList = new ArrayList<>();
    public ArrayList<SupportStaffTypeModel> selectedSupportStaffTypeModel = new ArrayList<>();
    public ArrayList<EventFilterLocationModel> selectedlocationFilterModelArrayList = new ArrayList<>();

    public ArrayList<SupportStaffTypeModel> previousSelectedSupportStaffTypeModel = new ArrayList<>();
    public ArrayList<EventFilterLocationModel> previousSelectedlocationFilterModelArrayList = new ArrayList<>();
    /**
     * Ratings follow the same selected/snapshot pattern. Discounts, like distances, keep a choice
     * as a flag on the full option list, with a separately parsed snapshot.
     */
    public ArrayList<FilterRatingModel> ratingFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterRatingModel> previousSelectedratingTagList = new ArrayList<>();
    public ArrayList<FilterRatingModel> previousRatingFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterRatingModel> selectedRatingTagList = new ArrayList<>();
    public ArrayList<FilterDiscountModel> discountFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterDiscountModel> previousdiscountFilterModelArrayList = new ArrayList<>();

    private int previousSelectedItemSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies the list, the page loader and the empty-result text looked up below;
        // ButterKnife.bind must follow setContentView so the bound views exist.
        setContentView(R.layout.activity_recyclerview_with_loader);
        ButterKnife.bind(this);
        setupToolBar("Support Staff");

        mPageLoaderLayout = findViewById(R.id.page_loader_layout);
        no_item_found_tv = findViewById(R.id.no_item_found_tv);

        mProfileId = RAApplication.getLoggedInPrefProfileId();

        mSearchViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        attachObserver(mSearchViewModel);

        mEventViewModel = ViewModelProviders.of(this).get(EventsViewModel.class);
        attachObserver(mEventViewModel);
        // Starts the city list and support staff type requests. Their observers fill
        // locationFilterModelArrayList and supportStaffTypeModel on arrival, so until then those
        // pickers get the empty initial lists.
        mEventViewModel.eventfiltercity();
        mEventViewModel.getSupportStaffTypes();
        // Created once and reinitialised with fresh data on every non-empty search response.
        generator = new SupportStaffDashboardViewGenerator(this);
        initializeViews();

        // The coordinates must be read before the first search below, because it sends them.
        latitude = getRASharedPreferenceManager().getPreference("PREF_LATITUDE");
        longitude = getRASharedPreferenceManager().getPreference("PREF_LONGITUDE");

        // First search, with no filters. checkFirstCall starts true, so the observer treats the
        // response as the first page.
        mSearchViewModel.peopleSearch(mSearchQuery, mType_values, mType_ids, mProfileId, mSportCatIds, mVerificationTypeIds, mServiceTypes, selectedLocation, selectedDistance, "people",
                latitude, longitude, true, mSupportStaffType, selectedSport, selectedPrice, selectedRating, selectedMinDiscount,
                selectedMaxDiscount, mSupportStaffLocation, mSupportStaffDistance, false, "", false);
    }

    /**
     * Rebuilds the request strings from mAppliedFilters, then asks for results. Callers set
     * checkFirstCall beforehand, and that decides whether the observer replaces or appends.
     */
    public void getOrRefreshSearchResult() {
        // With the flag cleared, setOusideClick prompts only on a count difference until
        // changeAppliedFilters runs again.
        checkforRecentlyAddorRemove = false;
        getUserTypeAndSportCat();
        mSearchViewModel.peopleSearch(mSearchQuery, mType_values, mType_ids, mProfileId, mSportCatIds,
                mVerificationTypeIds,
                mServiceTypes, selectedLocation, selectedDistance, "people",
                latitude, longitude, true, mSupportStaffType, selectedSport, selectedPrice, selectedRating, selectedMinDiscount,
                selectedMaxDiscount, mSupportStaffLocation, mSupportStaffDistance, false, "", false);
    }

    /**
     * Loads the asset-based filter options, wires the filter and reset controls, and sets up the
     * list with paging.
     */
    private void initializeViews() {

        // These read bundled JSON assets, while the location and type options come from the
        // server.
        getRating();
        getDiscount();
        getDistance();
        getPrice();

        filter_cd.setVisibility(View.VISIBLE);

        filter_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickFilter("Filter");
            }
        });


        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // If the divider throws IllegalStateException, it is logged and the list runs without
        // dividers.
        try {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(dividerItemDecoration);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }

        // The project scroll listener calls onLoadMore with a page number and the loaded item
        // count; only the count is used here.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // Paging starts only once at least 9 items are loaded. For example, a 5-row result
                // asks for no further page, however far the user scrolls.
                if(totalItemsCount >= 9 ){

                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                    // Makes the observer append the coming response instead of replacing the rows.
                    checkFirstCall = false;
                    // Same parameters as a refresh, sent through an overload that takes an extra
                    // true after the service type.
                    mSearchViewModel.peopleSearch(mSearchQuery, mType_values, mType_ids, mProfileId, mSportCatIds, mVerificationTypeIds,
                            mServiceTypes, true, selectedLocation, selectedDistance, "people", latitude, longitude,
                            true, mSupportStaffType, selectedSport, selectedPrice, selectedRating, selectedMinDiscount, selectedMaxDiscount,
                            mSupportStaffLocation, mSupportStaffDistance, false, "", false);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        /**
         * Setting Adapter
         */
        supportStaffDashboardAdapter = new SupportStaffDashboardAdapter();
        recyclerView.setAdapter(supportStaffDashboardAdapter);

        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every selection and the snapshot, then reruns the search. setFilterCount
                // then hides the reset link because the applied list is now empty.
                setResetAll();
                setFilterCount();
            }
        });

    }

    /**
     * Empties both the working selections and the snapshot, then requests the first page with no
     * filters. The text query in mSearchQuery is kept.
     */
    public void setResetAll() {
        filter_tv.setText("Filter");
        clearPreviousData();
        mSupportStaffDistance = "";
        // Distance and discount selections are kept as flags on the full option lists, so reset
        // unflags the entries instead of clearing the lists.
        if(supportStaffDistance != null && supportStaffDistance.size()>0) {
            for (int i = 0; i < supportStaffDistance.size(); i++) {
                supportStaffDistance.get(i).setSelected(false);
            }
        }
        if(discountFilterModelArrayList != null && discountFilterModelArrayList.size()>0) {
            for (int i = 0; i < discountFilterModelArrayList.size(); i++) {
                discountFilterModelArrayList.get(i).setSelected(false);
            }
        }

        selectedPrice = "";
        // The selected lists hold only chosen items, so they are emptied outright.
        if(!selectedPriceFilterModelArrayList.isEmpty() && selectedPriceFilterModelArrayList.size()>0) {
            selectedPriceFilterModelArrayList.clear();
        }

        selectedRating = "";
        if(!selectedRatingTagList.isEmpty()) {
            selectedRatingTagList.clear();
        }

        mSupportStaffType = "";
        if(!selectedSupportStaffTypeModel.isEmpty() && selectedSupportStaffTypeModel.size()>0) {
            selectedSupportStaffTypeModel.clear();
        }

        mSupportStaffLocation = "";
        if(!selectedlocationFilterModelArrayList.isEmpty() && selectedlocationFilterModelArrayList.size()>0) {
            selectedlocationFilterModelArrayList.clear();
        }
        // changeAppliedFilters must run before the refresh, because getUserTypeAndSportCat builds
        // the request from mAppliedFilters, which is now empty.
        checkFirstCall = true;
        changeAppliedFilters();
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Drops the snapshot. Distance entries are unflagged rather than removed, since that list
     * holds every option; the other snapshot lists are emptied.
     */
    public void clearPreviousData(){
        if(!previousSupportStaffDistance.isEmpty() && previousSupportStaffDistance.size()>0) {
            for (int i = 0; i < previousSupportStaffDistance.size(); i++) {
                if(previousSupportStaffDistance.get(i).isSelected()){
                    previousSupportStaffDistance.get(i).setSelected(false);
                }
            }
        }
        if(!previousSelectedratingTagList.isEmpty() && previousSelectedratingTagList.size()>0) {
            previousSelectedratingTagList.clear();
        }
        if(!previousSelectedpriceFilterModelArrayList.isEmpty() && previousSelectedpriceFilterModelArrayList.size()>0) {
            previousSelectedpriceFilterModelArrayList.clear();
        }

        previousSelectedSupportStaffTypeModel.clear();
        previousSelectedlocationFilterModelArrayList.clear();

        if(!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size()>0) {
            mPreviousAppliedFilters.clear();
        }

        // Discount snapshot entries are likewise unflagged, not removed.
        if(!previousdiscountFilterModelArrayList.isEmpty()) {
            for (int i = 0; i<previousdiscountFilterModelArrayList.size(); i++) {
                previousdiscountFilterModelArrayList.get(i).setSelected(false);
            }
        }


    }

    /**
     * The search observer reads the checkFirstCall field, which callers set just before calling.
     */
    private void getOrRefreshData(boolean checkFirstCall) {
        getOrRefreshSearchResult();
    }

    @Override
    public void ResetSortings() {
    }

    @Override
    public void onClickConsulation(final RecyclerView.ViewHolder holder, Object obj, int position, final String optionMenuType) {
        SearchPeopleResultModel searchPeopleResultModelSelected = (SearchPeopleResultModel) obj;
        searchPeopleResultModelSelected.getProfile().setSupport_staff_category_name(searchPeopleResultModelSelected.getProfile().getSupport_staff_type());

        Intent intent = new Intent(SupportStaffDashboardActivity.this, ConsultationListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, searchPeopleResultModelSelected.getProfile().getProfile_id());
        intent.putExtra(ExtraIntent.USER_NAME, searchPeopleResultModelSelected.getProfile().getUsername());
        intent.putExtra(ExtraIntent.PROFILE_DATA, searchPeopleResultModelSelected.getProfile());
        startActivity(intent);
    }

    @Override
    public void onClickEnrollButton(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    /**
     * Each call builds a new dialog and gives it mAppliedFilters, so the chips reflect the working
     * state rather than the snapshot.
     */
    public void onClickFilter(String btnCLick) {
        supportStaffDialogFragment = FilterUpcomingSupportStaffDialogFragment.newInstance(this, this, mAppliedFilters);
        FragmentManager fm = getSupportFragmentManager();
        supportStaffDialogFragment.show(fm, "filter");
    }

    @Override
    public void onClickRating(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    /**
     * Observe Events
     */
    private void attachObserver(EventsViewModel viewModel) {
        super.attachObserver(viewModel);

        // Takes only the first state's cities, so the response must contain at least one state. It
        // then inserts an entry named All at the front of that list, changing the response's own
        // list in place.
        viewModel.getFilterLocationLiveData().observe(this, response -> {
            locationFilterModelArrayList = response.getState_name().get(0).getCity_name();
            EventFilterLocationModel tmp = new EventFilterLocationModel();
            tmp.setName("All");
            locationFilterModelArrayList.add(0, tmp);
        });


        // Replaces the type options with the list from the server response.
        viewModel.getSupportStaffTypeApiResponseMutableLiveData().observe(this, response -> {
            supportStaffTypeModel = response.getSupportstaff_type();
        });

    }

    /**
     * Observe Search API response
     */
    private void attachObserver(SearchViewModel viewModel) {
        super.attachObserver(viewModel);

        // A null response, null data or an empty page each show the empty message, but only on a
        // first-page call. During paging they leave the current rows in place.
        viewModel.getPeopleSearchLiveData().observe(this, response -> {
            this.mPeopleSearchApiResponse = response;
            if (response != null) {
                if (response.getPaginateModel().getData() != null) {
                    // The loader that paging shows is hidden once a response carrying data
                    // arrives.
                    mPageLoaderLayout.setVisibility(View.GONE);
                    if (response.getPaginateModel().getData().size() > 0) {
                        // A first-page call replaces the rows; otherwise the new page is appended
                        // after them.
                        if (checkFirstCall) {
                            if(mSearchPeopleResultModels != null && !mSearchPeopleResultModels.isEmpty()){
                                mSearchPeopleResultModels.clear();
                            }
                        }
                        mSearchPeopleResultModels.addAll(response.getPaginateModel().getData());

                        no_item_found_tv.setVisibility(View.GONE);
                        generator.setEventListener(SupportStaffDashboardActivity.this);
                        // On every non-empty response, the generator is reinitialised with the
                        // whole row list and the current applied filters, and the adapter is
                        // refreshed in full.
                        generator.initialize(mAppliedFilters, mSearchPeopleResultModels, "organization");
                        supportStaffDashboardAdapter.setGenerator(generator);
                        supportStaffDashboardAdapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        if (checkFirstCall) {
                            recyclerView.setVisibility(View.GONE);
                            no_item_found_tv.setVisibility(View.VISIBLE);
                            no_item_found_tv.setText("No data to display");
                        }
                    }
                } else {
                    if (checkFirstCall) {
                        recyclerView.setVisibility(View.GONE);
                        no_item_found_tv.setVisibility(View.VISIBLE);
                        no_item_found_tv.setText("No data to display");
                    }
                }
            } else {
                if (checkFirstCall) {
                    recyclerView.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText("No data to display");
                }
            }
        });

    }

    /**
     * Parses the same asset twice, so the working list and the snapshot hold separate objects and
     * a flag set on one does not show in the other.
     */
    private void getDistance(){
        String mPackageListResponse = RAFileUtils.getStringFromAssets(this,"support_staff_distance.json");
        Type listType = new TypeToken<ArrayList<DistanceFilterModel>>() {}.getType();
        supportStaffDistance = BaseApiResponse.parse(mPackageListResponse, listType);
        previousSupportStaffDistance = BaseApiResponse.parse(mPackageListResponse, listType);

    }
    /**
     * The price picker returns the chosen items as a separate list, so only one parse of the
     * options is made.
     */
    private void getPrice(){
        String pricelist = RAFileUtils.getStringFromAssets(this,"support_staff_price.json");
        Type listType = new TypeToken<ArrayList<FilterPriceModel>>() {}.getType();
        priceFilterModelArrayList = BaseApiResponse.parse(pricelist, listType);
    }


    private void getSupportStaffType(){
        String pricelist = RAFileUtils.getStringFromAssets(this,"support_staff_type.json");
        Type listType = new TypeToken<ArrayList<SupportStaffTypeModel>>() {}.getType();
        supportStaffTypeModel = BaseApiResponse.parse(pricelist, listType);
    }


    /**
     * Parsed twice for separate working and snapshot objects, as in getDistance. The empty list
     * assigned first is replaced by the parse result.
     */
    public void getRating() {
        ratingFilterModelArrayList = new ArrayList<>();
        String mRatingListResponse = RAFileUtils.getStringFromAssets(this, "ratingFilter_venue.json");
        Type listType = new TypeToken<ArrayList<FilterRatingModel>>() {
        }.getType();
        ratingFilterModelArrayList = BaseApiResponse.parse(mRatingListResponse, listType);
        previousRatingFilterModelArrayList = BaseApiResponse.parse(mRatingListResponse,listType);
    }

    /**
     * Same two-parse pattern as getRating, giving separate discount objects for the working list
     * and the snapshot.
     */
    public void getDiscount() {
        discountFilterModelArrayList = new ArrayList<>();
        String mDiscountResponse = RAFileUtils.getStringFromAssets(this, "discountFilter_package.json");
        Type listType = new TypeToken<ArrayList<FilterDiscountModel>>() {
        }.getType();
        discountFilterModelArrayList = BaseApiResponse.parse(mDiscountResponse, listType);
        previousdiscountFilterModelArrayList = BaseApiResponse.parse(mDiscountResponse, listType);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The keyboard is hidden on every return from a picker.
        hideKeyboard();

        // Each picker returns its list under ExtraIntent.LIST. The type, price, location and
        // rating pickers return only the chosen items, which replace the selected list. The
        // distance and discount pickers return the whole option list with flags. A result other
        // than RESULT_OK leaves every list unchanged.
        if (requestCode == Constants.VIEW_TYPE_SUPPORT_STAFF_TYPE) {
            if (resultCode == RESULT_OK) {
                mSupportStaffType = "";
                selectedSupportStaffTypeModel = (ArrayList<SupportStaffTypeModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_SUPPORT_STAFF_PRICE) {
            if (resultCode == RESULT_OK) {
                selectedPrice ="";
                selectedPriceFilterModelArrayList = (ArrayList<FilterPriceModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }

            }
        else if (requestCode == Constants.VIEW_TYPE_SUPPORT_STAFF_DISTANCE) {
            if (resultCode == RESULT_OK) {
                mSupportStaffDistance ="";
                supportStaffDistance = (ArrayList<DistanceFilterModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_SUPPORT_STAFF_LOCATION) {
            if (resultCode == RESULT_OK) {
                mSupportStaffLocation ="";
                 selectedlocationFilterModelArrayList = (ArrayList<EventFilterLocationModel>) data.getSerializableExtra(ExtraIntent.LIST);

            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_RATING) {
            if (resultCode == RESULT_OK) {
                selectedRating = "";
                selectedRatingTagList = (ArrayList<FilterRatingModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        }
        else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_DISCOUNT) {
            if (resultCode == RESULT_OK) {
                selectedMinDiscount = "";
                selectedMaxDiscount = "";
                discountFilterModelArrayList = (ArrayList<FilterDiscountModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        }

        // Runs for every request code and result, a cancelled pick included, so the dialog always
        // reopens with its chips rebuilt.
        changeAppliedFilters();
        onClickFilter("Filter");
    }

    /**
     * Rebuilds mAppliedFilters in a fixed order: ratings, types, locations, prices, then flagged
     * distance and discount entries. The same objects are added, not copies. Setting the flag
     * tells setOusideClick that the list may now differ from the snapshot.
     */
    private void changeAppliedFilters() {
        checkforRecentlyAddorRemove = true;
        mAppliedFilters.clear();
        if(selectedRatingTagList != null && selectedRatingTagList.size()>0) {
            mAppliedFilters.addAll(selectedRatingTagList);
        }

        if(selectedSupportStaffTypeModel != null && selectedSupportStaffTypeModel.size()>0) {
            mAppliedFilters.addAll(selectedSupportStaffTypeModel);
        }

        if(selectedlocationFilterModelArrayList != null && selectedlocationFilterModelArrayList.size()>0) {
            mAppliedFilters.addAll(selectedlocationFilterModelArrayList);
        }

        if(selectedPriceFilterModelArrayList != null && selectedPriceFilterModelArrayList.size()>0) {
            mAppliedFilters.addAll(selectedPriceFilterModelArrayList);
        }

        if(supportStaffDistance != null && supportStaffDistance.size()>0) {
            for (int i = 0; i<supportStaffDistance.size(); i++) {
                if(supportStaffDistance.get(i).isSelected()){
                    mAppliedFilters.add(supportStaffDistance.get(i));
                }else{
                    supportStaffDistance.get(i).setSelected(false);
                }
            }
        }

        if(discountFilterModelArrayList != null && discountFilterModelArrayList.size()>0) {
            for (int i = 0; i< discountFilterModelArrayList.size(); i++) {
                if(discountFilterModelArrayList.get(i).isSelected()){
                    mAppliedFilters.add(discountFilterModelArrayList.get(i));
                }else{
                    discountFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }


    }

    @Override
    public void filtrRating(ArrayList<FilterRatingModel> rating) {
        selectedRating ="";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void filtrByDiscount(ArrayList<FilterDiscountModel> discountFilterModelArrayList) {
        selectedMinDiscount ="";
        selectedMaxDiscount ="";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }


    /**
     * Resets every request string and rebuilds it from mAppliedFilters. Price, rating, type and
     * location values are joined with commas in list order; distance and discount keep only the
     * first entry found. Example: two rating tags with type ids 3 and 5 give selectedRating "3,5".
     */
    private void getUserTypeAndSportCat() {

        selectedMinDiscount = "";
        selectedMaxDiscount = "";
        selectedRating = "";
        mSupportStaffType = "";
        selectedPrice = "";
        mSupportStaffLocation = "";
        mSupportStaffDistance = "";

        for (int categoryCount = 0; categoryCount < mAppliedFilters.size(); categoryCount++) {

            if (mAppliedFilters.get(categoryCount) instanceof DistanceFilterModel) {
                DistanceFilterModel categoryModel = (DistanceFilterModel) mAppliedFilters.get(categoryCount);

                // Only the first distance counts: once the string is non-empty, later distance
                // entries are skipped.
                if (mSupportStaffDistance.length() == 0) {
                    mSupportStaffDistance = mSupportStaffDistance + categoryModel.getDistance_id();
                }

            } else if (mAppliedFilters.get(categoryCount) instanceof FilterPriceModel) {
                FilterPriceModel priceModel = (FilterPriceModel) mAppliedFilters.get(categoryCount);
                if (selectedPrice.length() == 0) {
                    selectedPrice = selectedPrice + priceModel.getType_param_name();
                } else {
                    selectedPrice = selectedPrice + ',' + priceModel.getType_param_name();
                }

            } else if (mAppliedFilters.get(categoryCount) instanceof FilterRatingModel) {
                FilterRatingModel ratingModel = (FilterRatingModel) mAppliedFilters.get(categoryCount);
                if (selectedRating.length() == 0) {
                    selectedRating = selectedRating + ratingModel.getType_id();
                } else {
                    selectedRating = selectedRating + ',' + ratingModel.getType_id();
                }

            } else if (mAppliedFilters.get(categoryCount) instanceof SupportStaffTypeModel) {
                SupportStaffTypeModel supportStaffTypeModel = (SupportStaffTypeModel) mAppliedFilters.get(categoryCount);
                if (mSupportStaffType.length() == 0) {
                    mSupportStaffType = mSupportStaffType + supportStaffTypeModel.getId();
                }else {
                    mSupportStaffType = mSupportStaffType + ',' + supportStaffTypeModel.getId();
                }

            } else if (mAppliedFilters.get(categoryCount) instanceof EventFilterLocationModel) {
                EventFilterLocationModel locationFilterModel = (EventFilterLocationModel) mAppliedFilters.get(categoryCount);
                if (mSupportStaffLocation.length() == 0) {
                    mSupportStaffLocation = mSupportStaffLocation + locationFilterModel.getId();
                } else {
                    mSupportStaffLocation = mSupportStaffLocation + ',' + locationFilterModel.getId();
                }
            }
            else if (mAppliedFilters.get(categoryCount) instanceof FilterDiscountModel) {
                FilterDiscountModel discountModel = (FilterDiscountModel) mAppliedFilters.get(categoryCount);

                // Only the first discount entry sets both the minimum and the maximum.
                if (selectedMinDiscount.length() == 0 && selectedMaxDiscount.length() == 0) {
                    selectedMinDiscount = selectedMinDiscount + discountModel.getMin_discount();
                    selectedMaxDiscount = selectedMaxDiscount + discountModel.getMax_discount();

                }

            }
        }
    }

    /**
     * Opens the type picker with all options and the current choices. The result arrives in
     * onActivityResult under VIEW_TYPE_SUPPORT_STAFF_TYPE.
     */
    @Override
    public void filterBySupportStaffType() {
        Intent intent = new Intent(SupportStaffDashboardActivity.this, FilterSupportStaffTypeActivity.class);
        intent.putExtra(ExtraIntent.LIST, supportStaffTypeModel);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedSupportStaffTypeModel);
        startActivityForResult(intent, Constants.VIEW_TYPE_SUPPORT_STAFF_TYPE);
    }

    @Override
    public void filterByPrice() {
        Intent intent = new Intent(SupportStaffDashboardActivity.this, FilterPackagePriceActivity.class);
        intent.putExtra(ExtraIntent.LIST, priceFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedPriceFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_SUPPORT_STAFF_PRICE);
    }

    @Override
    public void filterByLocation() {
        Intent intent = new Intent(SupportStaffDashboardActivity.this, FilterSupportStaffLocationActivity.class);
        intent.putExtra(ExtraIntent.LIST, locationFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedlocationFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_SUPPORT_STAFF_LOCATION);
    }

    @Override
    public void filterByDistance() {
        // Only the full list is sent, because each entry's selected flag carries the current
        // choice.
        Intent intent = new Intent(SupportStaffDashboardActivity.this, FilterSupportStaffDistanceActivity.class);
        intent.putExtra(ExtraIntent.LIST,  supportStaffDistance);
        startActivityForResult(intent, Constants.VIEW_TYPE_SUPPORT_STAFF_DISTANCE);
    }

    @Override
    public void filterByRating() {
        Intent intent = new Intent(SupportStaffDashboardActivity.this, FilterPackageRatingActivity.class);
        intent.putExtra(ExtraIntent.LIST, ratingFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedRatingTagList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_RATING);
    }

    @Override
    public void filterByDiscount() {
        // As with distance, the flags on the full list carry the current choice.
        Intent intent = new Intent(SupportStaffDashboardActivity.this, FilterPackageDiscountActivity.class);
        intent.putExtra(ExtraIntent.LIST, discountFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_DISCOUNT);
    }


    @Override
    public void removeSelectedTag(String filtername) {

        if(supportStaffDistance != null && supportStaffDistance.size()>0) {
            for (int i = 0; i< supportStaffDistance.size(); i++) {
                if(supportStaffDistance.get(i).getDistance_name().equalsIgnoreCase(filtername)){
                    supportStaffDistance.get(i).setSelected(false);
                }
            }
        }

        if(!selectedRatingTagList.isEmpty() && selectedRatingTagList.size()>0) {
            for (int i = 0; i< selectedRatingTagList.size(); i++) {
                if(selectedRatingTagList.get(i).getType_param_name().equalsIgnoreCase(filtername)){
                    selectedRatingTagList.remove(i);
                }
            }
        }


        if(!selectedPriceFilterModelArrayList.isEmpty() && selectedPriceFilterModelArrayList.size()>0) {
            for (int i = 0; i< selectedPriceFilterModelArrayList.size(); i++) {
                if(selectedPriceFilterModelArrayList.get(i).getType_name().equalsIgnoreCase(filtername)){
                    selectedPriceFilterModelArrayList.remove(i);
                }
            }
        }



        if(!selectedSupportStaffTypeModel.isEmpty() && selectedSupportStaffTypeModel.size()>0) {
            for (int i = 0; i<selectedSupportStaffTypeModel.size(); i++) {
                if(selectedSupportStaffTypeModel.get(i).getSupport_staff_category_name().equalsIgnoreCase(filtername)){
                    selectedSupportStaffTypeModel.remove(i);
                }
            }
        }


        if(!selectedlocationFilterModelArrayList.isEmpty() && selectedlocationFilterModelArrayList.size()>0) {
            for (int i = 0; i<selectedlocationFilterModelArrayList.size(); i++) {
                if(selectedlocationFilterModelArrayList.get(i).getName().equalsIgnoreCase(filtername)){
                    selectedlocationFilterModelArrayList.remove(i);
                }
            }
        }

        if(discountFilterModelArrayList != null && discountFilterModelArrayList.size()>0) {
            for (int i = 0; i<discountFilterModelArrayList.size(); i++) {
                if(discountFilterModelArrayList.get(i).getType_param_name().equalsIgnoreCase(filtername)){
                    discountFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }

        changeAppliedFilters();
    }

    @Override
    public void onSubmitApplyFilter() {
        // Replaces every snapshot with the current working state, so a later cancel restores to
        // this point.
        if(!previousSupportStaffDistance.isEmpty() && previousSupportStaffDistance.size()>0) {
            previousSupportStaffDistance.clear();
        }
        if(!previousdiscountFilterModelArrayList.isEmpty() && previousdiscountFilterModelArrayList.size()>0) {
            previousdiscountFilterModelArrayList.clear();
        }
        if(!previousSelectedpriceFilterModelArrayList.isEmpty() && previousSelectedpriceFilterModelArrayList.size()>0) {
            previousSelectedpriceFilterModelArrayList.clear();
        }
        if(!previousSelectedSupportStaffTypeModel.isEmpty() && previousSelectedSupportStaffTypeModel.size()>0) {
            previousSelectedSupportStaffTypeModel.clear();
        }
        if(!previousSelectedlocationFilterModelArrayList.isEmpty() && previousSelectedlocationFilterModelArrayList.size()>0) {
            previousSelectedlocationFilterModelArrayList.clear();
        }
        if(!previousSelectedratingTagList.isEmpty() && previousSelectedratingTagList.size()>0) {
            previousSelectedratingTagList.clear();
        }
        // The distance and discount entries are copied through JSON, so the snapshot keeps its
        // own selected flags. addAll copies references for the rest.
        previousSupportStaffDistance.addAll((ArrayList<DistanceFilterModel>) BaseApiResponse.parse(BaseApiResponse.toJson(supportStaffDistance),
                new TypeToken<ArrayList<DistanceFilterModel>>() {}.getType()));
        previousSelectedpriceFilterModelArrayList.addAll(selectedPriceFilterModelArrayList);
        previousSelectedSupportStaffTypeModel.addAll(selectedSupportStaffTypeModel);
        previousSelectedlocationFilterModelArrayList.addAll(selectedlocationFilterModelArrayList);
        previousdiscountFilterModelArrayList.addAll((ArrayList<FilterDiscountModel>) BaseApiResponse.parse(BaseApiResponse.toJson(discountFilterModelArrayList),
                new TypeToken<ArrayList<FilterDiscountModel>>() {}.getType()));
        previousSelectedratingTagList.addAll(selectedRatingTagList);

        if(!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size()>0) {
            mPreviousAppliedFilters.clear();
        }
        // At this moment the applied-filter snapshot holds the same objects as mAppliedFilters.
        mPreviousAppliedFilters.addAll(mAppliedFilters);
        // A fresh search replaces the rows from the first page.
        checkFirstCall =true;
        getOrRefreshData(checkFirstCall);
        setFilterCount();
        // This runs after the refresh has cleared checkforRecentlyAddorRemove. The flag is cleared
        // again afterwards, since the applied filters now match the snapshot.
        changeAppliedFilters();
        checkforRecentlyAddorRemove = false;
    }

    /**
     * Shows the count on the label, plus the reset link, when any filter is applied. Example: 3
     * filters build "(" + " " + 3 + ")", so the label reads "Filter( 3)". With none, the label is
     * plain "Filter" and the reset link is hidden.
     */
    public void setFilterCount() {
        int filterCount = mAppliedFilters.size();
        if (filterCount > 0) {
            String appliedFilterTitle = "Filter";
            String appliedcouns ="("+" "+filterCount+")" ;

            appliedFilterTitle = appliedFilterTitle.concat(appliedcouns);
            filter_tv.setText(appliedFilterTitle);
            reset_tv.setVisibility(View.VISIBLE);
        } else {
            filter_tv.setText("Filter");
            reset_tv.setVisibility(View.GONE);
        }
    }



    @Override
    public void setOusideClick() {
        // Decides whether closing the filter dialog needs the apply prompt; this activity is the
        // prompt's listener, so onClickYes or onClickCancel handles the answer.
        int filterCount = 0;
        if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
            filterCount = mAppliedFilters.size();
        }

        int previousitemCount = mPreviousAppliedFilters.size();

        /*
         * Check for any changes compared to the last applied filters
         */

        previousSelectedItemSize = previousitemCount;
        // A prompt appears if the number of filters differs from the snapshot, or if something
        // changed and removeCurrentlySelectedFilter returns true. Example: 2 applied before and 3
        // now always prompts. Otherwise closing the dialog does nothing here.
        if ((checkforRecentlyAddorRemove && removeCurrentlySelectedFilter()) || previousitemCount != filterCount) {
            alertDialog = AlertDialogGenerator.withYesNoWithOutTitleCancel(SupportStaffDashboardActivity.this,
                    "Apply filter changes", "Would you like to apply the changes?", this);
        }


    }

    @Override
    public void onClickYes() {
        onSubmitApplyFilter();
        alertDialog.dismiss();
        supportStaffDialogFragment.dismiss();



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        final MenuItem item = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting stores the query and reloads from the first page.
                mSearchQuery = query;
                hideKeyboard();
                checkFirstCall = true;
                getOrRefreshData(checkFirstCall);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Emptying the field resets the query and reloads at once. Other edits only store
                // the text, which goes out on submit or with any later refresh or page request.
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

    @Override
    public void onClickCancel() {
        // Discards unapplied changes by emptying the working lists and refilling them from the
        // snapshots. No search runs, since the restored state matches the last applied one.
        if(!mAppliedFilters.isEmpty() && mAppliedFilters.size()>0) {
            mAppliedFilters.clear();
        }
        if(!selectedSupportStaffTypeModel.isEmpty() && selectedSupportStaffTypeModel.size()>0) {
            selectedSupportStaffTypeModel.clear();
        }
        if(!supportStaffDistance.isEmpty() && supportStaffDistance.size()>0) {
            supportStaffDistance.clear();
        }
        if(!selectedlocationFilterModelArrayList.isEmpty() && selectedlocationFilterModelArrayList.size()>0) {
            selectedlocationFilterModelArrayList.clear();
        }
        if(!selectedPriceFilterModelArrayList.isEmpty() && selectedPriceFilterModelArrayList.size()>0) {
            selectedPriceFilterModelArrayList.clear();
        }
        if(!selectedRatingTagList.isEmpty() && selectedRatingTagList.size()>0) {
            selectedRatingTagList.clear();
        }
        if(!discountFilterModelArrayList.isEmpty() && discountFilterModelArrayList.size()>0) {
            discountFilterModelArrayList.clear();
        }

        selectedSupportStaffTypeModel.addAll(previousSelectedSupportStaffTypeModel);
        // Distance and discount are copied back through JSON, so the working entries are again
        // separate objects from the snapshot's.
        supportStaffDistance.addAll((ArrayList<DistanceFilterModel>) BaseApiResponse.parse(BaseApiResponse.toJson(previousSupportStaffDistance),
                new TypeToken<ArrayList<DistanceFilterModel>>() {}.getType()));
        selectedPriceFilterModelArrayList.addAll(previousSelectedpriceFilterModelArrayList);
        selectedlocationFilterModelArrayList.addAll(previousSelectedlocationFilterModelArrayList);
        discountFilterModelArrayList.addAll((ArrayList<FilterDiscountModel>) BaseApiResponse.parse(BaseApiResponse.toJson(previousdiscountFilterModelArrayList),
                new TypeToken<ArrayList<FilterDiscountModel>>() {}.getType()));
        selectedRatingTagList.addAll(previousSelectedratingTagList);
        mAppliedFilters.addAll(mPreviousAppliedFilters);


        // Closes both the prompt and the filter dialog.
        alertDialog.dismiss();
        supportStaffDialogFragment.dismiss();
    }

    /**
     * Returns true when some name in the snapshot matches no current filter. An empty snapshot
     * gives false.
     */
    public boolean removeCurrentlySelectedFilter() {
        // Compares each snapshot entry's name with every current entry's name, ignoring case.
        // Example: the snapshot holds a distance named A and the current list holds only B; found
        // stays false, so the method returns true. Rating entries resolve to an empty name on both
        // sides, so a snapshot rating matches any current rating.
        boolean removeFilter = false;
        if(!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size()>0) {

            Object filterObject;
            String filterContent;
            for (int i=0;i<mPreviousAppliedFilters.size();i++) {
                filterObject = mPreviousAppliedFilters.get(i);
                filterContent = "";
                boolean found = false;
                if (filterObject instanceof DistanceFilterModel) {
                    filterContent =  ((DistanceFilterModel) filterObject).getDistance_name();
                } else if (filterObject instanceof FilterPriceModel) {
                    filterContent = ((FilterPriceModel) filterObject).getType_name();
                } else if (filterObject instanceof SupportStaffTypeModel) {
                    filterContent = ((SupportStaffTypeModel) filterObject).getSupport_staff_category_name();
                } else if (filterObject instanceof EventFilterLocationModel) {
                    filterContent =  ((EventFilterLocationModel) filterObject).getName();
                }
                else if (filterObject instanceof FilterDiscountModel) {
                    filterContent =  ((FilterDiscountModel) filterObject).getType_param_name();
                }


                // With no current filters, found stays false for every snapshot entry, so any
                // non-empty snapshot returns true.
                if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {

                    for (int j = 0; j < mAppliedFilters.size(); j++) {
                        Object appliedObject = mAppliedFilters.get(j);
                        if (filterContent.equalsIgnoreCase(appliedObject instanceof DistanceFilterModel ? ((DistanceFilterModel) appliedObject).getDistance_name() :
                                appliedObject instanceof FilterPriceModel ? ((FilterPriceModel) appliedObject).getType_name() :
                                        appliedObject instanceof SupportStaffTypeModel ? ((SupportStaffTypeModel) appliedObject).getSupport_staff_category_name() :
                                                appliedObject instanceof EventFilterLocationModel ? ((EventFilterLocationModel) appliedObject).getName() :
                                                                                appliedObject instanceof FilterDiscountModel ?( (FilterDiscountModel) appliedObject).getType_param_name() : "")) {
                            Timber.e("check_remove_filters");
                            found = true;
                        }
                    }
                }
                if (!found) {
                    removeFilter = true;
                }

            }
        }
        return removeFilter;

    }
}
