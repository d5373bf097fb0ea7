/*
 * Shows a searchable, paged list of on-field staff from a people search and lets the user narrow
 * it by rating, staff type, location, price, sport category and distance. onCreate loads the
 * filter option lists from three view models and from bundled JSON assets, then runs a first
 * search. The search observer replaces or appends results depending on checkFirstCall. Choices
 * from the picker activities come back through onActivityResult and are merged into
 * mAppliedFilters by changeAppliedFilters. They reach the server when getOrRefreshSearchResult
 * turns mAppliedFilters into comma-joined query strings, as on apply, reset or a new query. The
 * previous* lists keep the last applied state, so cancelling the filter dialog can restore it.
 */
package com.lansafen.app.view.activity;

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
import com.lansafen.app.bl.model.FilterPriceModel;
import com.lansafen.app.bl.model.FilterRatingModel;
import com.lansafen.app.bl.model.SearchPeopleResultModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.SupportStaffTypeModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.viewmodels.CoachPackageViewModel;
import com.lansafen.app.bl.viewmodels.EventsViewModel;
import com.lansafen.app.bl.viewmodels.SearchViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.OnfieldStaffDashboardAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.fragment.FilterUpcomingOnfeildStaffDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.UpcomingOnfieldStaffViewGenerator;

import java.lang.reflect.Type;
import java.util.ArrayList;

import timber.log.Timber;

/**
 * Serves as the callback for the view generator that draws rows and filter controls, and for the
 * yes/cancel prompt; several of those callback methods are left empty here.
 */
public class OnfieldStaffDashboardActivity extends RAAppCompatActivity implements
        UpcomingOnfieldStaffViewGenerator.UpcomingOnfieldStaffViewGeneratorCallback, YesCancelListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.filter_cd)
    CardView filter_cd;
    @BindView(R.id.filter_tv)
    TextView filter_tv;
    @BindView(R.id.filter_ll)
    LinearLayout filter_ll;
    @BindView(R.id.reset_tv)
    TextView reset_tv;
    private CoachPackageViewModel mViewModel;
    private TextView no_item_found_tv;
    private EventsViewModel mEventViewModel;
    /**
     * Sent unchanged with every people search, like mType_values and mServiceTypes.
     */
    private String mType_ids = "9";
    private String mSearchQuery = "";
    private String mSportCatIds = "";
    private String mVerificationTypeIds = "";
    private String mServiceTypes = "onfieldstaff";
    /**
     * selectedLocation and selectedDistance are only ever cleared in this class and sent as they
     * are; the location and distance choices travel in mSupportStaffLocation and
     * mSupportStaffDistance instead.
     */
    private String selectedLocation = "";
    private String selectedDistance = "";
    private SearchViewModel mSearchViewModel;
    private int mProfileId;
    private RelativeLayout mPageLoaderLayout;
    private PaginateApiResponse<SearchPeopleResultModel> mPeopleSearchApiResponse;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Re-initialised with the current filters and all loaded rows on each non-empty search
     * response, then handed to the adapter.
     */
    private UpcomingOnfieldStaffViewGenerator generator;
    String latitude = "";
    String longitude = "";
    AlertDialog alertDialog;
    /**
     * Created anew by each onClickFilter; onClickYes and onClickCancel dismiss the most recent
     * one.
     */
    FilterUpcomingOnfeildStaffDialogFragment filterUpcomingOnfeildStaffDialogFragment;
    //filter val
    private Boolean checkFirstCall = true;
    /**
     * These strings are the filter parameters of the search. getUserTypeAndSportCat clears and
     * rebuilds each of them from mAppliedFilters on every getOrRefreshSearchResult, so a value set
     * elsewhere is overwritten at that point.
     */
    private String selectedSport = "";
    private String mOnfieldStaffType = "";
    private String selectedPrice = "";
    private String selectedRating = "";
    private String mSupportStaffLocation = "";
    private String mSupportStaffDistance = "";
    private String mType_values = "1,2,9,15,21";
    LinearLayoutManager recyclerViewlayout;
    /**
     * Holds every result row loaded so far; a first-call response clears it and each page response
     * appends to it.
     */
    private ArrayList<SearchPeopleResultModel> mSearchPeopleResultModels = new ArrayList<>();

    private OnfieldStaffDashboardAdapter onfeildStaffDashboardAdapter;
    /**
     * Mixed list of the filter models currently chosen, in the order built by
     * changeAppliedFilters; it is also handed to the filter dialog and to the generator.
     */
    private ArrayList<Object> mAppliedFilters = new ArrayList<>();
    /**
     * Copy of mAppliedFilters taken at the last apply; setOusideClick compares against it and
     * onClickCancel restores it.
     */
    private ArrayList<Object> mPreviousAppliedFilters = new ArrayList<>();

    /**
     * Lists without a prefix hold all options and feed the picker activities, selected* lists hold
     * the user's current choice, and previous* lists hold the choice at the last apply. Sport
     * options arrive from CoachPackageViewModel.
     */
    public ArrayList<SportsCategoryModel> sportFilterModelArrayList = new ArrayList<>();
    public ArrayList<SportsCategoryModel> previousSportTypeTagList = new ArrayList<>();
    public ArrayList<SportsCategoryModel> SelectedSportTypeTagList = new ArrayList<>();

    /**
     * Distance has no separate selected list: the selected flag on each entry of
     * supportStaffDistance marks the choice, and previousSupportStaffDistance keeps a parallel
     * list with its own flags.
     */
    public ArrayList<DistanceFilterModel> supportStaffDistance = new ArrayList<>();
    public ArrayList<DistanceFilterModel> previousSupportStaffDistance = new ArrayList<>();

    /**
     * Price options are parsed from a bundled asset in getPrice.
     */
    public ArrayList<FilterPriceModel> priceFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterPriceModel> selectedPriceFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterPriceModel> previousSelectedpriceFilterModelArrayList = new ArrayList<>();

    /**
     * Filled from EventsViewModel responses; the location list also gets an extra "All" entry at
     * index 0.
     */
    public ArrayList<SupportStaffTypeModel> onfieldStaffTypeModelArrayList = new ArrayList<>();
    public ArrayList<EventFilterLocationModel> locationFilterModelArrayList = new ArrayList<>();

    public ArrayList<SupportStaffTypeModel> selectedSupportStaffTypeModel = new ArrayList<>();
    public ArrayList<EventFilterLocationModel> selectedlocationFilterModelArrayList = new ArrayList<>();

    public ArrayList<SupportStaffTypeModel> previousSelectedOnfieldStaffTypeModel = new ArrayList<>();
    public ArrayList<EventFilterLocationModel> previousSelectedlocationFilterModelArrayList = new ArrayList<>();

    /**
     * Rating options are parsed from a bundled asset in getRating.
     */
    public ArrayList<FilterRatingModel> ratingFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterRatingModel> previousSelectedratingTagList = new ArrayList<>();
    public ArrayList<FilterRatingModel> previousRatingFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterRatingModel> selectedRatingTagList = new ArrayList<>();

    /**
     * Size of mPreviousAppliedFilters, refreshed on each setOusideClick.
     */
    private int previousSelectedItemSize = 0;
    /**
     * Set by changeAppliedFilters after any change to the chosen filters, and cleared when a
     * search is refreshed or an apply finishes; setOusideClick reads it to pick how to compare
     * against the snapshot.
     */
    private boolean checkforRecentlyAddorRemove;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview_with_loader);
        ButterKnife.bind(this);
        setupToolBar("On-Field Staff");
        mPageLoaderLayout = findViewById(R.id.page_loader_layout);
        no_item_found_tv = findViewById(R.id.no_item_found_tv);
        // The logged-in profile id is sent with every search.
        mProfileId = RAApplication.getLoggedInPrefProfileId();
        mSearchViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        attachObserver(mSearchViewModel);
        mViewModel = ViewModelProviders.of(this).get(CoachPackageViewModel.class);
        attachObserver(mViewModel);
        mEventViewModel = ViewModelProviders.of(this).get(EventsViewModel.class);
        attachObserver(mEventViewModel);
        // The observers are attached before these requests are issued; their responses fill the
        // option lists used by the filter pickers.
        mEventViewModel.eventfiltercity();
        mEventViewModel.getOnfieldStaffTypes();
        mViewModel.getSportsCategory();
        generator = new UpcomingOnfieldStaffViewGenerator(this);
        // Loads the asset-based filter lists and wires the list view, adapter and paging before
        // the first search is sent.
        initializeViews();
        // The coordinates are read once, before the first search that sends them; refreshes and
        // page requests reuse the same values.
        latitude=getRASharedPreferenceManager().getPreference("PREF_LATITUDE");
        longitude=getRASharedPreferenceManager().getPreference("PREF_LONGITUDE");

        // First search, with every filter string empty; checkFirstCall starts true, so its
        // response replaces the list.
        mSearchViewModel.peopleSearch(mSearchQuery, mType_values, mType_ids, mProfileId,
                mSportCatIds, mVerificationTypeIds, mServiceTypes, selectedLocation, selectedDistance,
                "people", latitude, longitude, true, mOnfieldStaffType, selectedSport, selectedPrice,
                selectedRating, "", "", mSupportStaffLocation, mSupportStaffDistance, false, "", false);
    }

    /**
     * Starts a fresh search from the current mAppliedFilters. It clears
     * checkforRecentlyAddorRemove, rebuilds the filter strings and sends the same arguments as
     * onCreate. Callers set checkFirstCall to true first, so the response replaces the list
     * instead of being appended.
     */
    public void getOrRefreshSearchResult() {
        checkforRecentlyAddorRemove=false;
        getUserTypeAndSportCat();
        mSearchViewModel.peopleSearch(mSearchQuery, mType_values, mType_ids, mProfileId,
                mSportCatIds, mVerificationTypeIds, mServiceTypes, selectedLocation, selectedDistance,
                "people", latitude, longitude, true, mOnfieldStaffType, selectedSport, selectedPrice,
                selectedRating, "", "", mSupportStaffLocation, mSupportStaffDistance, false, "", false);
    }

    private void initializeViews() {
        getRating();
        getDistance();
        getPrice();
        // The filter bar is shown, and tapping it opens the filter dialog.
        filter_cd.setVisibility(View.VISIBLE);
        filter_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickFilter("Filter");
            }
        });

        recyclerViewlayout = new LinearLayoutManager(this,  RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(recyclerViewlayout);
        // A failure to build the divider is only logged, so the list still works without dividers.
        try {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(this, recyclerViewlayout.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(itemDecoration);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }
        scrollListener = new EndlessRecyclerViewScrollListener(recyclerViewlayout) {
            @Override
            public void onLoadMore(int page, int totalItemCount, RecyclerView view) {
                // Pages are requested only once at least 9 rows are loaded; after a first search
                // with 5 rows, scrolling requests nothing. Setting checkFirstCall to false makes
                // the observer append the page. This call uses the overload that takes an extra
                // true after mServiceTypes.
                if (totalItemCount >= 9) {
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                    checkFirstCall = false;
                    mSearchViewModel.peopleSearch(mSearchQuery, mType_values, mType_ids, mProfileId,
                            mSportCatIds, mVerificationTypeIds, mServiceTypes, true, selectedLocation, selectedDistance,
                            "people", latitude, longitude, true, mOnfieldStaffType, selectedSport, selectedPrice,
                            selectedRating, "", "", mSupportStaffLocation, mSupportStaffDistance, false, "", false);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // The adapter stays empty until the search observer gives it a generator.
        onfeildStaffDashboardAdapter=new OnfieldStaffDashboardAdapter();
        recyclerView.setAdapter(onfeildStaffDashboardAdapter);
        // Reset clears all filters and runs a new search, then updates the filter label and reset
        // visibility.
        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResetAll();
                setFilterCount();
            }
        });
    }

    /**
     * Clears every current and snapshot selection, so a later cancel has nothing to restore. It
     * then rebuilds mAppliedFilters, which ends up empty because every distance flag was cleared
     * first, and runs a fresh search.
     */
    public void setResetAll() {
        filter_tv.setText("Filter");
        clearPreviousData();
        mSupportStaffDistance = "";
        if (supportStaffDistance != null && supportStaffDistance.size() > 0) {
            for (int i = 0; i < supportStaffDistance.size(); i++) {
                supportStaffDistance.get(i).setSelected(false);
            }
        }
        selectedSport = "";
        if (!SelectedSportTypeTagList.isEmpty()) {
            SelectedSportTypeTagList.clear();
        }
        selectedPrice = "";
        if (!selectedPriceFilterModelArrayList.isEmpty() && selectedPriceFilterModelArrayList.size() > 0) {
            selectedPriceFilterModelArrayList.clear();
        }
        selectedRating = "";
        if (!selectedRatingTagList.isEmpty()) {
            selectedRatingTagList.clear();
        }
        mOnfieldStaffType = "";
        if (!selectedSupportStaffTypeModel.isEmpty() && selectedSupportStaffTypeModel.size() > 0) {
            selectedSupportStaffTypeModel.clear();
        }
        mSupportStaffLocation = "";

        if (!selectedlocationFilterModelArrayList.isEmpty() && selectedlocationFilterModelArrayList.size() > 0) {
            selectedlocationFilterModelArrayList.clear();
        }
        checkFirstCall = true;
        changeAppliedFilters();
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Empties the state saved at the last apply: snapshot distance entries are unselected in
     * place, and the other previous* lists and mPreviousAppliedFilters are cleared.
     */
    public void clearPreviousData() {
        // The snapshot holds its own copies of the distance entries, so this loop leaves
        // supportStaffDistance as it is.
        if (!previousSupportStaffDistance.isEmpty()&&previousSupportStaffDistance.size()>0){
            for (int i=0;i<previousSupportStaffDistance.size();i++) {
                if (previousSupportStaffDistance.get(i).isSelected()) {
                    previousSupportStaffDistance.get(i).setSelected(false);
                }
            }
        }
        if (!previousSelectedratingTagList.isEmpty()&&previousSelectedratingTagList.size()>0){
            previousSelectedratingTagList.clear();
        }
        if (!previousSportTypeTagList.isEmpty()&&previousSportTypeTagList.size()>0){
            previousSportTypeTagList.clear();
        }

        if (!previousSelectedpriceFilterModelArrayList.isEmpty()&&previousSelectedpriceFilterModelArrayList.size()>0){
            previousSelectedpriceFilterModelArrayList.clear();
        }
        previousSelectedOnfieldStaffTypeModel.clear();
        previousSelectedlocationFilterModelArrayList.clear();

        if (!mPreviousAppliedFilters.isEmpty()&&mPreviousAppliedFilters.size()>0){
            mPreviousAppliedFilters.clear();
        }
    }

    /**
     * The flag argument is not read; the search observer uses the field checkFirstCall that
     * callers assign before calling.
     */
    private void getOrRefreshData(boolean checkFirstCall) {
        getOrRefreshSearchResult();
    }

    /**
     * Generator callbacks that take a list store or ignore it, clear one filter string and run a
     * fresh search. The strings are rebuilt from mAppliedFilters anyway, so the stored lists only
     * change what later pickers show.
     */
    @Override
    public void filterBySportType(ArrayList<SportsCategoryModel> sportFilterModelArrayList) {
        selectedSport = "";
        this.sportFilterModelArrayList = sportFilterModelArrayList;
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void filtrByPricePackage(ArrayList<FilterPriceModel> priceFilterModelArrayList) {
        selectedPrice = "";
        this.priceFilterModelArrayList = priceFilterModelArrayList;
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * The list argument is not stored; only selectedDistance is cleared before the refresh.
     */
    @Override
    public void filtrByDistance(ArrayList<EventFilterModel> distanceFilterModelArrayList) {
        selectedDistance = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void filterByLocation(ArrayList<EventFilterLocationModel> locationFilterModelArrayList) {
        selectedLocation = "";
        this.locationFilterModelArrayList = locationFilterModelArrayList;
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * As with distance, the rating list argument is not stored.
     */
    @Override
    public void filtrRating(ArrayList<FilterRatingModel> ratingFilterModelArrayList) {
        selectedRating = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Turns mAppliedFilters into comma-joined query strings. Example: applied [rating id 4, rating
     * id 5, staff type id 2] gives selectedRating "4,5" and mOnfieldStaffType "2". Prices
     * contribute type_param_name, sports sportstype_category_id and locations id. For distance,
     * only the first selected entry is kept.
     */
    private void getUserTypeAndSportCat() {
        selectedSport = "";
        selectedRating = "";
        mOnfieldStaffType = "";
        selectedPrice = "";
        mSupportStaffLocation = "";
        mSupportStaffDistance = "";

        for (Object model : mAppliedFilters) {
            if (model instanceof DistanceFilterModel) {
                DistanceFilterModel distanceFilterModel = (DistanceFilterModel) model;
                // only a single distance is sent
                if (mSupportStaffDistance.length() == 0) {
                    mSupportStaffDistance = mSupportStaffDistance + distanceFilterModel.getDistance_id();
                }
            } else if (model instanceof FilterPriceModel) {
                FilterPriceModel filterPriceModel = (FilterPriceModel) model;
                if (selectedPrice.length() == 0) {
                    selectedPrice = selectedPrice + filterPriceModel.getType_param_name();
                } else {
                    selectedPrice = selectedPrice + "," + filterPriceModel.getType_param_name();
                }
            } else if (model instanceof FilterRatingModel) {
                FilterRatingModel filterRatingModel = (FilterRatingModel) model;
                if (selectedRating.length() == 0) {
                    selectedRating = selectedRating + filterRatingModel.getType_id();
                } else {
                    selectedRating = selectedRating + "," + filterRatingModel.getType_id();
                }
            } else if (model instanceof SupportStaffTypeModel) {
                SupportStaffTypeModel supportStaffTypeModel = (SupportStaffTypeModel) model;
                if (mOnfieldStaffType.length() == 0) {
                    mOnfieldStaffType = mOnfieldStaffType + supportStaffTypeModel.getId();
                } else {
                    mOnfieldStaffType = mOnfieldStaffType + "," + supportStaffTypeModel.getId();
                }
            } else if (model instanceof SportsCategoryModel) {
                SportsCategoryModel sportsCategoryModel = (SportsCategoryModel) model;
                if (selectedSport.length() == 0) {

                    selectedSport = selectedSport + sportsCategoryModel.getSportstype_category_id();
                } else {

                    selectedSport = selectedSport + "," + sportsCategoryModel.getSportstype_category_id();
                }
            } else if (model instanceof EventFilterLocationModel) {
                EventFilterLocationModel eventFilterLocationModel = (EventFilterLocationModel) model;
                if (mSupportStaffLocation.length() == 0) {
                    mSupportStaffLocation = mSupportStaffLocation + eventFilterLocationModel.getId();
                } else {
                    mSupportStaffLocation = mSupportStaffLocation + "," + eventFilterLocationModel.getId();
                }
            }
        }
    }
    /**
     * Location options are the cities of the first state in the response, with an "All" entry that
     * has only a name inserted at index 0; each response replaces the list and adds that entry
     * again.
     */
    private void attachObserver(EventsViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getFilterLocationLiveData().observe(this, eventFilterApiResponse -> {
            locationFilterModelArrayList=eventFilterApiResponse.getState_name().get(0).getCity_name();
            EventFilterLocationModel locationModel=new EventFilterLocationModel();
            locationModel.setName("All");
            locationFilterModelArrayList.add(0,locationModel);
        });

        // Each response replaces the staff type options outright.
        viewModel.getOnfieldStaffTypeApiResponseMutableLiveData().observe(this, onfieldStaffTypeApiResponse -> {
            onfieldStaffTypeModelArrayList =onfieldStaffTypeApiResponse.getSupportstaff_type();

        });
    }
    private void attachObserver(CoachPackageViewModel viewModel) {
        super.attachObserver(viewModel);
        // Each response replaces the sport category options.
        viewModel.getSportsCategoryLiveData().observe(this, sportsCategoryApiResponse -> {
            sportFilterModelArrayList=sportsCategoryApiResponse.getSportsname();
        });
    }

    /**
     * Drives the result list. A non-empty page re-initialises the generator with the current
     * filters and all loaded rows, then redraws the adapter. A null response, null data or empty
     * data shows "No data to display" only on a first call; on a paged call the loaded rows stay.
     * The page loader is hidden only when the data list is non-null.
     */
    private void attachObserver(SearchViewModel searchViewModel) {
        super.attachObserver(searchViewModel);
        searchViewModel.getPeopleSearchLiveData().observe(this, peopleSearchApiResponse -> {
            mPeopleSearchApiResponse = peopleSearchApiResponse;

                if (peopleSearchApiResponse != null) {
                    if (peopleSearchApiResponse.getPaginateModel().getData() != null) {
                        mPageLoaderLayout.setVisibility(View.GONE);
                        if (peopleSearchApiResponse.getPaginateModel().getData().size() > 0) {
                            // a first call replaces the list, a paged call appends to it
                            if (checkFirstCall) {
                                if (mSearchPeopleResultModels!=null) {
                                    if (!mSearchPeopleResultModels.isEmpty()) {
                                        mSearchPeopleResultModels.clear();
                                    }
                                }
                            }

                            mSearchPeopleResultModels.addAll(peopleSearchApiResponse.getPaginateModel().getData());
                            no_item_found_tv.setVisibility(View.GONE);
                            generator.setEventListener(OnfieldStaffDashboardActivity.this);
                            generator.initialize(mAppliedFilters,mSearchPeopleResultModels,"organization");
                            onfeildStaffDashboardAdapter.setGenerator(generator);
                            onfeildStaffDashboardAdapter.notifyDataSetChanged();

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
     * The type argument is not read. Each call builds a new dialog fragment over mAppliedFilters,
     * passing this activity in two arguments, and shows it under the tag "filter".
     */
    public void onClickFilter(String type) {
        filterUpcomingOnfeildStaffDialogFragment=FilterUpcomingOnfeildStaffDialogFragment.newInstance(this,
                OnfieldStaffDashboardActivity.this,mAppliedFilters);
        FragmentManager fm = getSupportFragmentManager();
        filterUpcomingOnfeildStaffDialogFragment.show(fm, "filter");
    }


    /**
     * Parses the distance asset twice, once for the working list and once for the snapshot, so the
     * two lists start from separate parses of the same options.
     */
    private void getDistance() {
        String json = RAFileUtils.getStringFromAssets(this, "support_staff_distance.json");
        Type timeType = new TypeToken<ArrayList<DistanceFilterModel>>() {
        }.getType();
        supportStaffDistance = (ArrayList) BaseApiResponse.parse(json, timeType);
        previousSupportStaffDistance = (ArrayList) BaseApiResponse.parse(json, timeType);

    }

    /**
     * Price options are parsed once; the price snapshot is built only from selections in
     * onSubmitApplyFilter.
     */
    private void getPrice() {
        String json = RAFileUtils.getStringFromAssets(this, "onfield_staff_price.json");
        Type timeType = new TypeToken<ArrayList<FilterPriceModel>>() {
        }.getType();
        priceFilterModelArrayList = (ArrayList) BaseApiResponse.parse(json, timeType);
    }

    /**
     * Parsed twice like the distances, giving the rating options and
     * previousRatingFilterModelArrayList.
     */
    public void getRating() {
        ratingFilterModelArrayList = new ArrayList<>();
        String json = RAFileUtils.getStringFromAssets(this, "ratingFilter_venue.json");
        Type timeType = new TypeToken<ArrayList<FilterRatingModel>>() {
        }.getType();
        ratingFilterModelArrayList = (ArrayList) BaseApiResponse.parse(json, timeType);
        previousRatingFilterModelArrayList = (ArrayList) BaseApiResponse.parse(json, timeType);

    }


    /**
     * Receives the choice from a filter picker. On RESULT_OK the matching selected list is
     * replaced by the returned LIST extra; for distance, the whole option list with its flags is
     * replaced. In every case, even a cancelled picker, mAppliedFilters is rebuilt and the filter
     * dialog is shown again as a new fragment. The search is not rerun here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        hideKeyboard();


        if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_SPORTTYE) {
            if (resultCode == RESULT_OK) {
                selectedSport = "";
                SelectedSportTypeTagList = (ArrayList<SportsCategoryModel>) intent.getSerializableExtra(ExtraIntent.LIST);

            }
        }else if (requestCode == Constants.VIEW_TYPE_SUPPORT_STAFF_TYPE) {
            if (resultCode == RESULT_OK) {
                mOnfieldStaffType = "";
                selectedSupportStaffTypeModel = (ArrayList<SupportStaffTypeModel>) intent.getSerializableExtra(ExtraIntent.LIST);

            }
        } else if (requestCode == Constants.VIEW_TYPE_SUPPORT_STAFF_PRICE) {
            if (resultCode == RESULT_OK) {
                selectedPrice = "";
                selectedPriceFilterModelArrayList = (ArrayList<FilterPriceModel>) intent.getSerializableExtra(ExtraIntent.LIST);

            }
        } else if (requestCode == Constants.VIEW_TYPE_SUPPORT_STAFF_DISTANCE) {
            if (resultCode == RESULT_OK) {
                mSupportStaffDistance = "";
                supportStaffDistance = (ArrayList<DistanceFilterModel>) intent.getSerializableExtra(ExtraIntent.LIST);

            }
        } else if (requestCode == Constants.VIEW_TYPE_SUPPORT_STAFF_LOCATION) {
            if (resultCode == RESULT_OK) {
                mSupportStaffLocation = "";
                selectedlocationFilterModelArrayList = (ArrayList<EventFilterLocationModel>) intent.getSerializableExtra(ExtraIntent.LIST);

            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_RATING) {
            if (resultCode == RESULT_OK) {
                selectedRating = "";
                selectedRatingTagList = (ArrayList<FilterRatingModel>) intent.getSerializableExtra(ExtraIntent.LIST);

            }
        }

        changeAppliedFilters();
        onClickFilter("Filter");
    }

    /**
     * Rebuilds mAppliedFilters from the selected lists in the order rating, staff type, location,
     * price, sport, then each distance entry with its flag set. Example: two selected ratings and
     * one flagged distance give three entries, the distance last. It also sets
     * checkforRecentlyAddorRemove, so setOusideClick knows the choice may differ from the
     * snapshot.
     */
    private void changeAppliedFilters() {
        checkforRecentlyAddorRemove=true;
        mAppliedFilters.clear();
        if (selectedRatingTagList != null && selectedRatingTagList.size() > 0) {
            mAppliedFilters.addAll(selectedRatingTagList);
        }
        if (selectedSupportStaffTypeModel != null && selectedSupportStaffTypeModel.size() > 0) {
            mAppliedFilters.addAll(selectedSupportStaffTypeModel);
        }
        if (selectedlocationFilterModelArrayList != null && selectedlocationFilterModelArrayList.size() > 0) {
            mAppliedFilters.addAll(selectedlocationFilterModelArrayList);
        }
        if (selectedPriceFilterModelArrayList != null && selectedPriceFilterModelArrayList.size() > 0) {
            mAppliedFilters.addAll(selectedPriceFilterModelArrayList);
        }


        if (SelectedSportTypeTagList != null && SelectedSportTypeTagList.size() > 0) {

            mAppliedFilters.addAll(SelectedSportTypeTagList);
        }
        if (supportStaffDistance != null && supportStaffDistance.size() > 0) {
            for (int k = 0; k < supportStaffDistance.size(); k++) {
                if (supportStaffDistance.get(k).isSelected()) {
                    mAppliedFilters.add(supportStaffDistance.get(k));
                } else {
                    supportStaffDistance.get(k).setSelected(false);
                }
            }
        }
    }

    /**
     * Each picker opens an activity with the option list and the current choice under
     * SELECTD_ITEMS_LIST, using the request code that onActivityResult switches on.
     */
    @Override
    public void filterByPrice() {
        Intent intent = new Intent(this, FilterPackagePriceActivity.class);
        intent.putExtra(ExtraIntent.LIST, priceFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedPriceFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_SUPPORT_STAFF_PRICE);
    }

    @Override
    public void filterByLocation() {
        Intent intent = new Intent(this, FilterSupportStaffLocationActivity.class);
        intent.putExtra(ExtraIntent.LIST, locationFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedlocationFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_SUPPORT_STAFF_LOCATION);
    }

    /**
     * Distance passes only the option list; the choice travels in each entry's selected flag.
     */
    @Override
    public void filterByDistance() {
        Intent intent = new Intent(this, FilterSupportStaffDistanceActivity.class);
        intent.putExtra(ExtraIntent.LIST, supportStaffDistance);
        startActivityForResult(intent, Constants.VIEW_TYPE_SUPPORT_STAFF_DISTANCE);
    }

    @Override
    public void filterByRating() {
        Intent intent = new Intent(this, FilterPackageRatingActivity.class);
        intent.putExtra(ExtraIntent.LIST, ratingFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedRatingTagList);

        startActivityForResult(intent,Constants.VIEW_TYPE_FILTER_PACKAGE_RATING);
    }

    @Override
    public void filterBySportType() {
        Intent intent = new Intent(this, FilterPackageSportTypeActivity.class);
        intent.putExtra(ExtraIntent.LIST, sportFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedSportTypeTagList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_SPORTTYE);
    }

    /**
     * The TYPE_NAME extra is passed as "ts".
     */
    @Override
    public void filterByOnfieldStaff() {
        Intent intent = new Intent(this, FilterSupportStaffTypeActivity.class);
        intent.putExtra(ExtraIntent.LIST, onfieldStaffTypeModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedSupportStaffTypeModel);
        intent.putExtra(ExtraIntent.TYPE_NAME, "ts");
        startActivityForResult(intent, Constants.VIEW_TYPE_SUPPORT_STAFF_TYPE);

    }



    /**
     * Removes a tag shown in the filter dialog by matching its display name case-insensitively. A
     * matching distance entry is unselected. Matching rating (type_param_name), price (type_name),
     * staff type (support_staff_category_name), location (name) and sport
     * (sportstype_category_name) entries are removed from their selected lists. One name can match
     * in several lists. Only mAppliedFilters is rebuilt; the search waits for an apply.
     */
    @Override
    public void removeSelectedTag(String tagName) {
        if (supportStaffDistance != null && supportStaffDistance.size() > 0) {
            for (int k = 0; k < supportStaffDistance.size(); k++) {
                if (supportStaffDistance.get(k).getDistance_name().equalsIgnoreCase(tagName)) {
                    supportStaffDistance.get(k).setSelected(false);
                }
            }
        }

        if (!selectedRatingTagList.isEmpty()&&selectedRatingTagList.size()>0){
            for (int k=0;k<selectedRatingTagList.size();k++){
                if (selectedRatingTagList.get(k).getType_param_name().equalsIgnoreCase(tagName)){
                    selectedRatingTagList.remove(k);
                }
            }
        }
        if (!selectedPriceFilterModelArrayList.isEmpty()&&selectedPriceFilterModelArrayList.size()>0){
            for (int k=0;k<selectedPriceFilterModelArrayList.size();k++){
                if (selectedPriceFilterModelArrayList.get(k).getType_name().equalsIgnoreCase(tagName)){
                    selectedPriceFilterModelArrayList.remove(k);
                }
            }
        }
        if (!selectedSupportStaffTypeModel.isEmpty()&&selectedSupportStaffTypeModel.size()>0){
            for (int k=0;k<selectedSupportStaffTypeModel.size();k++){
                if (selectedSupportStaffTypeModel.get(k).getSupport_staff_category_name().equalsIgnoreCase(tagName)){
                    selectedSupportStaffTypeModel.remove(k);
                }
            }
        }
        if (!selectedlocationFilterModelArrayList.isEmpty()&&selectedlocationFilterModelArrayList.size()>0){
            for (int k=0;k<selectedlocationFilterModelArrayList.size();k++){
                if (selectedlocationFilterModelArrayList.get(k).getName().equalsIgnoreCase(tagName)){
                    selectedlocationFilterModelArrayList.remove(k);
                }
            }
        }
        if (!SelectedSportTypeTagList.isEmpty()&&SelectedSportTypeTagList.size()>0){
            for (int k=0;k<SelectedSportTypeTagList.size();k++){
                if (SelectedSportTypeTagList.get(k).getSportstype_category_name().equalsIgnoreCase(tagName)){
                    SelectedSportTypeTagList.remove(k);
                }
            }
        }
        changeAppliedFilters();


    }


    /**
     * Applies the current choice. The previous* lists are cleared and refilled from the selected
     * lists, mPreviousAppliedFilters becomes a copy of mAppliedFilters, and a fresh search runs.
     */
    @Override
    public void onSubmitApplyFilter() {
        if (!previousSupportStaffDistance.isEmpty()&&previousSupportStaffDistance.size()>0){
            previousSupportStaffDistance.clear();
        }

        if (!previousSelectedpriceFilterModelArrayList.isEmpty()&&previousSelectedpriceFilterModelArrayList.size()>0){
            previousSelectedpriceFilterModelArrayList.clear();
        }
        if (!previousSelectedOnfieldStaffTypeModel.isEmpty()&&previousSelectedOnfieldStaffTypeModel.size()>0){
            previousSelectedOnfieldStaffTypeModel.clear();
        }
        if (!previousSelectedlocationFilterModelArrayList.isEmpty()&&previousSelectedlocationFilterModelArrayList.size()>0){
            previousSelectedlocationFilterModelArrayList.clear();
        }
        if (!previousSelectedratingTagList.isEmpty()&&previousSelectedratingTagList.size()>0){
            previousSelectedratingTagList.clear();
        }
        if (!previousSportTypeTagList.isEmpty()&&previousSportTypeTagList.size()>0){
            previousSportTypeTagList.clear();
        }

        // The distance entries are copied through JSON, so the snapshot keeps its own selected
        // flags and a later setSelected on supportStaffDistance does not show in it. The other
        // addAll calls copy references.
        previousSupportStaffDistance.addAll((ArrayList) BaseApiResponse.parse(new Gson().toJson(supportStaffDistance),
                new TypeToken<ArrayList<DistanceFilterModel>>() {
                }.getType()));
        previousSelectedpriceFilterModelArrayList.addAll(selectedPriceFilterModelArrayList);
        previousSelectedOnfieldStaffTypeModel.addAll(selectedSupportStaffTypeModel);
        previousSelectedlocationFilterModelArrayList.addAll(selectedlocationFilterModelArrayList);
        previousSportTypeTagList.addAll(SelectedSportTypeTagList);
        previousSelectedratingTagList.addAll(selectedRatingTagList);
        if (!mPreviousAppliedFilters.isEmpty()&&mPreviousAppliedFilters.size()>0){
            mPreviousAppliedFilters.clear();
        }
        mPreviousAppliedFilters.addAll(mAppliedFilters);
        checkFirstCall = true;
        // Order matters here: the search reads mAppliedFilters through getUserTypeAndSportCat
        // before changeAppliedFilters rebuilds it. checkforRecentlyAddorRemove is cleared
        // afterwards, since the applied filters now match the snapshot.
        getOrRefreshData(checkFirstCall);
        setFilterCount();
        changeAppliedFilters();
        checkforRecentlyAddorRemove=false;
    }

    /**
     * Example: 3 applied filters give the label "Filter( 3)" and show the reset link; 0 gives
     * "Filter" and hides it.
     */
    public void setFilterCount() {
        int total_selected_filters = mAppliedFilters.size();
        if (total_selected_filters > 0) {
            String filter = "Filter" + "(" + " " + total_selected_filters + ")";
            filter_tv.setText(filter);
            reset_tv.setVisibility(View.VISIBLE);
        } else {
            filter_tv.setText("Filter");
            reset_tv.setVisibility(View.GONE);
        }

    }

    /**
     * Runs on a tap outside the filter dialog. It offers to apply when the dialog's choice differs
     * from the last apply, and the answer comes back through onClickYes or onClickCancel.
     */
    @Override
    public void setOusideClick() {
        int current_selected_filters=0;
        if (!mAppliedFilters.isEmpty()&&mAppliedFilters.size()>0){
            current_selected_filters=mAppliedFilters.size();
        }

        previousSelectedItemSize=mPreviousAppliedFilters.size();
        // With a recent add or remove, the prompt shows when removeCurrentlySelectedFilter returns
        // true, or when it returns false and the count differs from the snapshot. Otherwise the
        // prompt shows only when the counts differ. When no prompt is built, alertDialog keeps its
        // previous value.
        if (checkforRecentlyAddorRemove) {
            if (removeCurrentlySelectedFilter()) {
                alertDialog = AlertDialogGenerator.withYesNoWithOutTitleCancel(this, "Apply filter changes", "Would you like to apply the changes?", this);
            } else {
                if (previousSelectedItemSize != current_selected_filters) {
                    alertDialog = AlertDialogGenerator.withYesNoWithOutTitleCancel(this, "Apply filter changes", "Would you like to apply the changes?", this);
                }
            }
        } else {
            if (previousSelectedItemSize != current_selected_filters) {
                alertDialog = AlertDialogGenerator.withYesNoWithOutTitleCancel(this, "Apply filter changes", "Would you like to apply the changes?", this);

            }
        }
    }

    /**
     * Relies on setOusideClick having built alertDialog and onClickFilter having built the
     * fragment. It applies the choice, then closes the prompt and the filter dialog.
     */
    @Override
    public void onClickYes() {
        onSubmitApplyFilter();
        alertDialog.dismiss();
        filterUpcomingOnfeildStaffDialogFragment.dismiss();
    }


    /**
     * Submitting a query, or clearing the text, runs a fresh search with the current filters.
     * Other typed text is only stored, and the next search or page request sends it. Returning
     * false from onQueryTextChange keeps the SearchView's default handling.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(
                R.id.search).getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mSearchQuery = query;
                hideKeyboard();
                checkFirstCall = true;
                getOrRefreshData(checkFirstCall);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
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
    public void onClickReset() {

    }

    /**
     * Discards the unapplied choice. It clears mAppliedFilters, each selected list and the
     * distance option list, refills them from the snapshot and closes both dialogs. No search runs
     * here. Like onClickYes, it needs alertDialog and the fragment to exist.
     */
    @Override
    public void onClickCancel() {
        if (!mAppliedFilters.isEmpty()&&mAppliedFilters.size()>0){
            mAppliedFilters.clear();
        }
        if (!SelectedSportTypeTagList.isEmpty()&&SelectedSportTypeTagList.size()>0){
            SelectedSportTypeTagList.clear();
        }
        if (!selectedSupportStaffTypeModel.isEmpty()&&selectedSupportStaffTypeModel.size()>0){
            selectedSupportStaffTypeModel.clear();
        }
        if (!supportStaffDistance.isEmpty()&&supportStaffDistance.size()>0){
            supportStaffDistance.clear();
        }
        if (!selectedlocationFilterModelArrayList.isEmpty()&&selectedlocationFilterModelArrayList.size()>0){
            selectedlocationFilterModelArrayList.clear();
        }
        if (!selectedPriceFilterModelArrayList.isEmpty()&&selectedPriceFilterModelArrayList.size()>0){
            selectedPriceFilterModelArrayList.clear();
        }
        if (!selectedRatingTagList.isEmpty()&&selectedRatingTagList.size()>0){
            selectedRatingTagList.clear();
        }
        // Restores the selections saved by the last onSubmitApplyFilter. The distance list is
        // cleared and refilled with copies of the snapshot's entries, with their selected flags,
        // so a later deselection does not reach the snapshot.
        selectedSupportStaffTypeModel.addAll(previousSelectedOnfieldStaffTypeModel);
        supportStaffDistance.addAll((ArrayList) BaseApiResponse.parse(new Gson().toJson(previousSupportStaffDistance),
                new TypeToken<ArrayList<DistanceFilterModel>>() {
                }.getType()));
        selectedPriceFilterModelArrayList.addAll(previousSelectedpriceFilterModelArrayList);
        selectedlocationFilterModelArrayList.addAll(previousSelectedlocationFilterModelArrayList);
        SelectedSportTypeTagList.addAll(previousSportTypeTagList);
        selectedRatingTagList.addAll(previousSelectedratingTagList);
        mAppliedFilters.addAll(mPreviousAppliedFilters);
        alertDialog.dismiss();
        filterUpcomingOnfeildStaffDialogFragment.dismiss();



    }

    public boolean removeCurrentlySelectedFilter() {
        // Returns true when some name in mPreviousAppliedFilters matches no entry of
        // mAppliedFilters, and false when mPreviousAppliedFilters is empty. Rating and sport
        // category models get an empty name in this comparison.
        boolean removeCurrentlySelectedFilter=false;
        if (!mPreviousAppliedFilters.isEmpty()&&mPreviousAppliedFilters.size()>0){
            for (int h=0;h<mPreviousAppliedFilters.size();h++){
                Object object=mPreviousAppliedFilters.get(h);
                boolean found=false;
                String name="";
                if (object instanceof DistanceFilterModel){
                    name=((DistanceFilterModel) object).getDistance_name();
                }
                else  if (object instanceof FilterPriceModel){
                    name=((FilterPriceModel) object).getType_name();
                }
                else if (object instanceof SupportStaffTypeModel) {
                    name = ((SupportStaffTypeModel) object).getSupport_staff_category_name();
                }  else if (object instanceof EventFilterLocationModel) {
                    name = ((EventFilterLocationModel) object).getName();
                }

                // Example: snapshot [price "A"] and current [price "B"] give no match for "A", so
                // the method returns true. A rating in the snapshot matches any current rating or
                // sport entry, because both names are empty. Once a match sets found, it stays
                // true for the rest of the inner loop.
                if (!mAppliedFilters.isEmpty()&&mAppliedFilters.size()>0){
                    for (int m=0;m<mAppliedFilters.size();m++){
                        Object object1=mAppliedFilters.get(m);
                        Object check_id=object1;
                        String name_id="";
                        if (check_id instanceof DistanceFilterModel){
                            name_id=((DistanceFilterModel) check_id).getDistance_name();
                        }
                        else  if (check_id instanceof FilterPriceModel){
                            name_id=((FilterPriceModel) check_id).getType_name();
                        }
                        else if (check_id instanceof SupportStaffTypeModel) {
                            name_id = ((SupportStaffTypeModel) check_id).getSupport_staff_category_name();
                        }
                        else if (check_id instanceof EventFilterLocationModel) {
                            name_id = ((EventFilterLocationModel) check_id).getName();
                        }
                        if (name.equalsIgnoreCase(name_id)){
                            Timber.e("check_remove_filters");
                            found=true;
                        }

                    }
                }
                if (!found){
                    removeCurrentlySelectedFilter=true;
                }

            }
        }

        return removeCurrentlySelectedFilter;
    }

    @Override
    public void onClickEnrollButton(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    @Override
    public void ResetLocationSortings() {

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
     * Opens the consultation list for a tapped row; the object must be a SearchPeopleResultModel.
     * The profile's support_staff_category_name is overwritten with its support_staff_type before
     * the profile is sent as PROFILE_DATA, along with its id, its username and navigation_name
     * under "BOOKNOW".
     */
    @Override
    public void onClickConsulation(RecyclerView.ViewHolder holder, Object object, int position, String navigation_name) {
        SearchPeopleResultModel model=((SearchPeopleResultModel)object);
        model.getProfile().setSupport_staff_category_name( model.getProfile().getSupport_staff_type());
        Intent intent = new Intent(OnfieldStaffDashboardActivity.this, ConsultationOnfieldstaffListActivity.class);

        intent.putExtra(ExtraIntent.PROFILE_ID, model.getProfile().getProfile_id());
        intent.putExtra(ExtraIntent.USER_NAME, model.getProfile().getUsername());
        intent.putExtra(ExtraIntent.PROFILE_DATA, model.getProfile());
        intent.putExtra("BOOKNOW", navigation_name);
        startActivity(intent);
    }

    @Override
    public void onClickRating(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    @Override
    public void onClickOnfieldStaff(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    /**
     * This overload gets EventFilterModel items and does nothing; price choices arrive through the
     * price picker and filtrByPricePackage.
     */
    @Override
    public void filtrByPrice(ArrayList<EventFilterModel> priceFilterModelArrayList) {

    }

    @Override
    public void onClickRemoveSelectedFilter(RecyclerView.ViewHolder holder, Object object, int position) {

    }
}
