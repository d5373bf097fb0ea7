/*
 * Shows a paged list of fitness centers and lets the user narrow it by search text and by several
 * filter categories. Each category is chosen in its own picker activity. The result lands in a
 * working selection list, and changeAppliedFilters flattens all selections into mAppliedFilters,
 * which the filter dialog displays. Applying copies the working lists into the previous* snapshot
 * lists and calls getOrRefreshData, which turns mAppliedFilters into comma-joined query parameters
 * for FitnessViewModel.getFitness. Cancelling restores the working lists from that snapshot. The
 * shared checkFirstCall flag decides whether the next response replaces the list (true after
 * search, apply or reset) or is appended to it (false while scrolling pages in).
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
import com.lansafen.app.bl.model.BookingTypeModel;
import com.lansafen.app.bl.model.DistanceFilterModel;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.EventFilterModel;
import com.lansafen.app.bl.model.FilterAmenitiesModel;
import com.lansafen.app.bl.model.FilterDiscountModel;
import com.lansafen.app.bl.model.FilterPriceModel;
import com.lansafen.app.bl.model.FilterRatingModel;
import com.lansafen.app.bl.model.FitnessCenterTypeModel;
import com.lansafen.app.bl.model.FitnessDashboardModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.viewmodels.EventsViewModel;
import com.lansafen.app.bl.viewmodels.FitnessViewModel;
import com.lansafen.app.bl.viewmodels.VenuesViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.view.adapter.FitnessDashboardAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.fragment.FilterFitnessDashboardDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.FitnessDashboardViewGenerator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

import timber.log.Timber;

/**
 * Acts as the view generator's callback for item taps, filter-category taps and dialog actions,
 * and as the YesCancelListener for the apply-changes prompt raised in setOusideClick.
 */
public class FitnessDashboardActivity extends RAAppCompatActivity implements FitnessDashboardViewGenerator.FitnessDashboardViewGeneratorCallback, YesCancelListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.filter_tv)
    TextView filter_tv;
    @BindView(R.id.filter_cd)
    CardView filter_cd;
    @BindView(R.id.filter_ll)
    LinearLayout filter_ll;
    @BindView(R.id.reset_tv)
    TextView reset_tv;
    /**
     * Replaced with a new instance on every non-empty page response, so the adapter is handed a
     * generator built from the whole accumulated list.
     */
    private FitnessDashboardViewGenerator generator;

    private TextView no_item_found_tv;
    private FitnessViewModel fitnessViewModel;
    private VenuesViewModel mViewModel;
    /**
     * Read from shared preferences in onCreate; when blank, getOrRefreshData falls back to the
     * static coordinates on MarketPlaceActivity.
     */
    String latitude = "";
    String longitude = "";
    private EventsViewModel mEventViewModel;
    /**
     * Reassigned on every onClickFilter; onClickYes and onClickCancel dismiss it, so they depend
     * on the dialog having been shown at least once.
     */
    FilterFitnessDashboardDialogFragment supportStaffDialogFragment;
    private EndlessRecyclerViewScrollListener scrollListener;
    LinearLayoutManager recyclerViewlayout;
    private FitnessDashboardAdapter fitnessDashboardAdapter;
    private RelativeLayout mPageLoaderLayout;
    /**
     * True means the next fitness response clears fitnessDashboardModelArrayList before adding;
     * false, set only by the endless-scroll callback, means it is appended as the next page. The
     * same value is passed on to getFitness.
     */
    private Boolean checkFirstCall = true;
    /**
     * Rebuilt from scratch on every getOrRefreshData call, so a filter the user removed drops out
     * of the next request.
     */
    private Map<String, String> queryMap = new HashMap<>();
    private String mSearchQuery = "";
    /**
     * Holds every fitness item loaded so far across pages; the observer clears it only while
     * checkFirstCall is true.
     */
    private ArrayList<FitnessDashboardModel> fitnessDashboardModelArrayList = new ArrayList<>();
    /**
     * All center types from the server, offered in full to the type picker; the chosen subset
     * lives in selectedFitnessCenterTypeModels.
     */
    private ArrayList<FitnessCenterTypeModel> fitnessCenterTypeModels = new ArrayList<>();
    /**
     * Snapshot of selectedFitnessCenterTypeModels taken at the last apply; onClickCancel copies it
     * back into the working list.
     */
    private ArrayList<FitnessCenterTypeModel> previousSelectedFitnessCenterTypeModels = new ArrayList<>();
    private ArrayList<FitnessCenterTypeModel> selectedFitnessCenterTypeModels = new ArrayList<>();
    /**
     * Price options parsed from a bundled JSON asset. The selection is kept as isSelected flags on
     * these objects, not as a separate list.
     */
    public ArrayList<EventFilterModel> priceFilterModelArrayList = new ArrayList<>();
    public ArrayList<EventFilterModel> previouspriceFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterAmenitiesModel> amenitiesFilterModelArrayList = new ArrayList<>();
    /**
     * Working amenity selection returned by the amenities picker; its snapshot is
     * previousSelectedAmenitiesTagList.
     */
    public ArrayList<FilterAmenitiesModel> SelectedAmenitiesTagList = new ArrayList<>();
    public ArrayList<FilterAmenitiesModel> previousSelectedAmenitiesTagList = new ArrayList<>();
    /**
     * Distance options from an asset; like price, the selection is carried by isSelected flags.
     */
    public ArrayList<DistanceFilterModel> distanceFilterModelArrayList = new ArrayList<>();
    public ArrayList<DistanceFilterModel> previousdistanceFilterModelArrayList = new ArrayList<>();
    /**
     * Cities from the first state in the location response, with a name-only "All" entry inserted
     * at index 0.
     */
    public ArrayList<EventFilterLocationModel> locationFilterModelArrayList = new ArrayList<>();
    public ArrayList<EventFilterLocationModel> selectedlocationFilterModelArrayList = new ArrayList<>();
    public ArrayList<EventFilterLocationModel> previousSelectedlocationFilterModelArrayList = new ArrayList<>();
    /**
     * Rating options from an asset, passed to the rating picker; the chosen ones come back in
     * selectedRatingTagList.
     */
    public ArrayList<FilterRatingModel> ratingFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterRatingModel> previousSelectedratingTagList = new ArrayList<>();
    public ArrayList<FilterRatingModel> previousRatingFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterRatingModel> selectedRatingTagList = new ArrayList<>();
    /**
     * Discount options from an asset, selected through isSelected flags; changeAppliedFilters adds
     * only the selected ones.
     */
    public ArrayList<FilterDiscountModel> discountFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterDiscountModel> previousdiscountFilterModelArrayList = new ArrayList<>();
    /**
     * Flat, mixed-type list of every currently chosen filter model across all categories.
     * changeAppliedFilters rebuilds it, the dialog displays it, getUserTypeAndSportCat reads it,
     * and its size becomes the count in the filter label.
     */
    private ArrayList<Object> mAppliedFilters = new ArrayList<>();
    /**
     * Copy of mAppliedFilters made at the last apply. It is the baseline onClickCancel restores
     * and setOusideClick compares against.
     */
    private ArrayList<Object> mPreviousAppliedFilters = new ArrayList<>();
    /**
     * Created by setOusideClick only when changes are pending; onClickYes and onClickCancel
     * dismiss it.
     */
    AlertDialog alertDialog;
    /**
     * These eight strings are the request values derived from mAppliedFilters. They are cleared
     * and recomputed by getUserTypeAndSportCat on every query, so assigning them elsewhere has no
     * lasting effect on the request.
     */
    private String mSupportCenterType = "";
    private String selectedPrice = "";
    private String selectedLocation = "";
    private String selectedDistance = "";
    private String selectedRating = "";
    private String selectedAmenities = "";
    private String selectedMinDiscount = "";
    private String selectedMaxDiscount = "";
    private int previousSelectedItemSize = 0;
    /**
     * Set true by changeAppliedFilters and false at the start of each query. It lets
     * setOusideClick run the name-by-name comparison only while edits have been made since the
     * last request.
     */
    private boolean checkforRecentlyAddorRemove;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The three view models get their observers before any request is started below, so every
        // response has a handler on this screen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview_with_loader);
        ButterKnife.bind(this);
        setupToolBar("Fitness Centers");
        mPageLoaderLayout = findViewById(R.id.page_loader_layout);
        no_item_found_tv = findViewById(R.id.no_item_found_tv);
        generator = new FitnessDashboardViewGenerator(this);
        fitnessViewModel = ViewModelProviders.of(this).get(FitnessViewModel.class);
        attachObserver(fitnessViewModel);
        mViewModel = ViewModelProviders.of(this).get(VenuesViewModel.class);
        attachObserver(mViewModel);
        mEventViewModel = ViewModelProviders.of(this).get(EventsViewModel.class);
        attachObserver(mEventViewModel);
        // Loads the city list used by the location picker.
        mEventViewModel.eventfiltercity();
        queryMap = new HashMap<>();
        latitude = getRASharedPreferenceManager().getPreference("PREF_LATITUDE");
        longitude = getRASharedPreferenceManager().getPreference("PREF_LONGITUDE");
        // Must run before the first fetch: it parses the asset filter lists and creates the
        // adapter that the fitness observer hands results to.
        initializeViews();
        // First page request; checkFirstCall starts true, so the first response replaces the empty
        // list.
        getOrRefreshData(checkFirstCall);
        // Fetches the option lists for the center-type and amenities pickers.
        fitnessViewModel.getFitnessCenterType();
        mViewModel.getAmenitiesVenues();
    }

    /**
     * Despite its name, this rebuilds the eight filter strings from mAppliedFilters. It resets
     * them all to "" and then walks the list, dispatching on the runtime type of each element.
     * Multi-value categories are joined with commas; for example, center types with ids 3 and 7
     * give mSupportCenterType "3,7".
     */
    private void getUserTypeAndSportCat() {
        selectedRating = "";
        selectedDistance = "";
        selectedPrice = "";
        mSupportCenterType = "";
        selectedAmenities = "";
        selectedLocation = "";
        selectedMinDiscount = "";
        selectedMaxDiscount = "";
        for (Object o : mAppliedFilters) {
            if (o instanceof FitnessCenterTypeModel) {
                FitnessCenterTypeModel model = (FitnessCenterTypeModel) o;
                if (mSupportCenterType.length() == 0) {
                    mSupportCenterType = mSupportCenterType + model.getId();
                } else {
                    mSupportCenterType = mSupportCenterType + "," + model.getId();
                }

            } else if (o instanceof DistanceFilterModel) {
                DistanceFilterModel model = (DistanceFilterModel) o;
                // Only the first selected distance is used; any later DistanceFilterModel in
                // mAppliedFilters is ignored.
                if (selectedDistance.length() == 0) {
                    selectedDistance = "" + model.getDistance_id();
                }
            } else if (o instanceof EventFilterModel) {
                EventFilterModel model = (EventFilterModel) o;
                // Prices are sent by their parameter name rather than an id, joined the same way
                // as the other categories.
                if (selectedPrice.length() == 0) {
                    selectedPrice = selectedPrice + model.getType_param_name();
                } else {
                    selectedPrice = selectedPrice + "," + model.getType_param_name();
                }

            } else if (o instanceof FilterAmenitiesModel) {
                FilterAmenitiesModel model = (FilterAmenitiesModel) o;
                if (selectedAmenities.length() == 0) {
                    selectedAmenities = selectedAmenities + model.getId();
                } else {
                    selectedAmenities = selectedAmenities + "," + model.getId();
                }
            } else if (o instanceof EventFilterLocationModel) {
                EventFilterLocationModel model = (EventFilterLocationModel) o;
                if (selectedLocation.length() == 0) {
                    selectedLocation = selectedLocation + model.getId();
                } else {
                    selectedLocation = selectedLocation + "," + model.getId();
                }
            } else if (o instanceof FilterRatingModel) {
                FilterRatingModel model = (FilterRatingModel) o;
                if (selectedRating.length() == 0) {
                    selectedRating = selectedRating + model.getType_id();
                } else {
                    selectedRating = selectedRating + "," + model.getType_id();
                }
            } else if (o instanceof FilterDiscountModel) {
                FilterDiscountModel model = (FilterDiscountModel) o;
                // As with distance, only the first selected discount counts, and its min and max
                // are taken from that same model as a pair.
                if (selectedMinDiscount.length() == 0 && selectedMaxDiscount.length() == 0) {
                    selectedMinDiscount = selectedMinDiscount + model.getMin_discount();
                    selectedMaxDiscount = selectedMaxDiscount + model.getMax_discount();
                }
            }
        }
    }

    private void getOrRefreshData(boolean isFirstTime) {
        // Clearing this means that after a request, setOusideClick prompts only on a count
        // difference until the next changeAppliedFilters.
        checkforRecentlyAddorRemove = false;
        // Derives the filter strings from the current mAppliedFilters before the map is filled.
        getUserTypeAndSportCat();
        queryMap = new HashMap<>();
        // A null or empty search string adds no "search" key.
        if (mSearchQuery != null && mSearchQuery.length() > 0) {
            queryMap.put("search", mSearchQuery);
        }
        // Each parameter is added only when ModelUtil.validateObjectValues accepts its string, so
        // categories with nothing selected are absent from the request.
        if (ModelUtil.validateObjectValues(mSupportCenterType)) {
            queryMap.put("fitness_type", mSupportCenterType);
        }
        if (ModelUtil.validateObjectValues(selectedAmenities)) {
            queryMap.put("amenities", "" + selectedAmenities);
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
        if (ModelUtil.validateObjectValues(selectedPrice)) {
            queryMap.put("price", selectedPrice);
        }
        if (ModelUtil.validateObjectValues(selectedLocation)) {
            queryMap.put("location", selectedLocation);
        }
        if (ModelUtil.validateObjectValues(selectedDistance)) {
            // A numeric distance goes through the check below, so "10" is sent as distance=10 and
            // "60" is omitted. A non-numeric value is sent unchanged.
            if (NumberUtils.isNumber(selectedDistance)) {
                // 60 means no distance limit, so the parameter is left out
                if (Integer.parseInt(selectedDistance) != 60) {
                    queryMap.put("distance", selectedDistance);
                }
            } else {
                queryMap.put("distance", selectedDistance);
            }

        }
        // Stored coordinates win; otherwise the static values on MarketPlaceActivity are used if
        // present. If neither exists, the key is left out.
        if (ModelUtil.validateObjectValues(latitude)) {
            queryMap.put("latitude", latitude);

        } else {
            if (ModelUtil.validateObjectValues(MarketPlaceActivity.latitude)) {
                queryMap.put("latitude", MarketPlaceActivity.latitude);
            }
        }
        if (ModelUtil.validateObjectValues(longitude)) {
            queryMap.put("longitude", longitude);

        } else {
            if (ModelUtil.validateObjectValues(MarketPlaceActivity.longitude)) {
                queryMap.put("longitude", MarketPlaceActivity.longitude);
            }
        }
        // checkFirstCall, not the parameter, is what reaches the view model and, through the
        // observer, decides replace versus append.
        fitnessViewModel.getFitness(queryMap, checkFirstCall);
    }

    private void initializeViews() {
        // These four parse bundled JSON assets into the option lists. Distance, rating and
        // discount are parsed a second time for their snapshot lists, so snapshot and working list
        // start out as separate objects.
        getPrice();
        getDistance();
        getRating();
        getDiscount();
        // Shows the filter card; tapping the row inside it opens the filter dialog.
        filter_cd.setVisibility(View.VISIBLE);
        filter_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickFilter("Filter");
            }
        });

        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(verticalLayoutManager);
        // If the divider decoration throws IllegalStateException, the exception is logged and the
        // list still works without dividers.
        try {
            DividerItemDecoration itemDecor = new DividerItemDecoration(this, verticalLayoutManager.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(itemDecor);
        } catch (IllegalStateException stateException) {
            Timber.e(stateException);
        }
        // Requests the next page when the scroll listener reports the end of the list.
        scrollListener = new EndlessRecyclerViewScrollListener(verticalLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Below 9 loaded items no further page is requested; a first page of 5 results,
                // for example, never triggers paging.
                if (totalItemsCount >= 9) {
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                    // Switches to append mode so the observer adds the next page instead of
                    // clearing the list.
                    checkFirstCall = false;
                    getOrRefreshData(checkFirstCall);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        fitnessDashboardAdapter = new FitnessDashboardAdapter();
        recyclerView.setAdapter(fitnessDashboardAdapter);
        // Reset clears every selection and refetches, then updates the label; with nothing
        // applied, the reset button is hidden again.
        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResetAll();
                setFilterCount();
            }
        });
    }

    private void attachObserver(EventsViewModel viewModel) {
        super.attachObserver(viewModel);
        // Takes the cities of the first state only and replaces the location option list.
        viewModel.getFilterLocationLiveData().observe(this, eventFilterLocationResponse -> {
            locationFilterModelArrayList = eventFilterLocationResponse.getState_name().get(0).getCity_name();
            EventFilterLocationModel model = new EventFilterLocationModel();
            // The "All" entry carries only a name and sits at index 0 of the list given to the
            // location picker.
            model.setName("All");
            locationFilterModelArrayList.add(0, model);
        });
    }

    private void attachObserver(VenuesViewModel viewModel) {
        super.attachObserver(viewModel);
        // Replaces the amenity option list with whatever the venues endpoint returns.
        viewModel.getAminitiesTypeLiveData().observe(this, venueResponse -> {
            amenitiesFilterModelArrayList = venueResponse.getAmenities();
        });
    }

    private void attachObserver(FitnessViewModel viewModel) {
        super.attachObserver(viewModel);

        viewModel.getFitnessLiveData().observe(this, fitnessApiResponse -> {
            // A null data list shows the empty message and hides the list whatever the paging
            // mode.
            if (fitnessApiResponse.getPaginateModel().getData() == null) {
                recyclerView.setVisibility(View.GONE);
                no_item_found_tv.setVisibility(View.VISIBLE);
                no_item_found_tv.setText("No data to display");
            } else {
                mPageLoaderLayout.setVisibility(View.GONE);
                if (fitnessApiResponse.getPaginateModel().getData().size() > 0) {
                    // On a first-call response, old items are cleared before the new page is
                    // added. In append mode, the page is added after the existing items.
                    if (checkFirstCall) {
                        if (fitnessDashboardModelArrayList != null && !fitnessDashboardModelArrayList.isEmpty()) {
                            fitnessDashboardModelArrayList.clear();
                        }
                    }
                    fitnessDashboardModelArrayList.addAll(fitnessApiResponse.getPaginateModel().getData());
                    no_item_found_tv.setVisibility(View.GONE);
                    // The generator is rebuilt over the full accumulated list and set on the
                    // adapter, rather than the adapter being told about the new rows.
                    generator = new FitnessDashboardViewGenerator(this);
                    generator.setEventListener(this);
                    generator.initialize(fitnessDashboardModelArrayList);
                    fitnessDashboardAdapter.setGenerator(generator);
                    recyclerView.setVisibility(View.VISIBLE);
                } else if (checkFirstCall) {
                    recyclerView.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText("No data to display");
                }
            }
        });
        viewModel.getFitnessCenterTypeLiveData().observe(this, fitnessCenterTypeApiResponse -> {
            // A null response keeps the previous type list.
            if (fitnessCenterTypeApiResponse != null) {
                fitnessCenterTypeModels = new ArrayList<>();
                fitnessCenterTypeModels = fitnessCenterTypeApiResponse.getFilterCenterTypeMaster();
            }
        });
    }

    /**
     * Returns every category to nothing-selected: it clears the snapshot, empties the selection
     * lists and clears isSelected flags. It then rebuilds mAppliedFilters, which ends up empty,
     * and refetches in replace mode.
     */
    public void setResetAll() {
        Timber.v("Restcheckapi");
        filter_tv.setText("Filter");
        checkFirstCall = true;
        // Clears the snapshot first, so a later cancel cannot bring back the filters that were
        // just reset.
        clearPreviousData();
        mSupportCenterType = "";
        if (!selectedFitnessCenterTypeModels.isEmpty()) {
            selectedFitnessCenterTypeModels.clear();
        }
        selectedDistance = "";
        if (distanceFilterModelArrayList != null && distanceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < distanceFilterModelArrayList.size(); i++) {
                distanceFilterModelArrayList.get(i).setSelected(false);
            }
        }
        selectedPrice = "";
        if (priceFilterModelArrayList != null && priceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < priceFilterModelArrayList.size(); i++) {
                priceFilterModelArrayList.get(i).setSelected(false);
            }
        }
        selectedAmenities = "";
        if (!SelectedAmenitiesTagList.isEmpty()) {
            SelectedAmenitiesTagList.clear();
        }
        selectedRating = "";
        if (!selectedRatingTagList.isEmpty()) {
            selectedRatingTagList.clear();
        }
        selectedLocation = "";
        if (!selectedlocationFilterModelArrayList.isEmpty()) {
            if (selectedlocationFilterModelArrayList.size() > 0) {
                selectedlocationFilterModelArrayList.clear();
            }
        }
        selectedMinDiscount = "";
        selectedMaxDiscount = "";
        if (!discountFilterModelArrayList.isEmpty()) {
            for (int i = 0; i < discountFilterModelArrayList.size(); i++) {
                discountFilterModelArrayList.get(i).setSelected(false);
            }
        }
        // Rebuilding here matters: getOrRefreshData derives its strings from mAppliedFilters, not
        // from the cleared fields above.
        changeAppliedFilters();
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Empties the snapshot lists. For the price, distance and discount snapshots it clears
     * isSelected flags instead of emptying them. Because onSubmitApplyFilter copies references
     * with addAll, those flags may sit on the same objects the working lists hold.
     */
    public void clearPreviousData() {
        if (!mPreviousAppliedFilters.isEmpty()) {
            if (mPreviousAppliedFilters.size() > 0) {
                mPreviousAppliedFilters.clear();
            }
        }
        if (!previousSelectedAmenitiesTagList.isEmpty()) {
            if (previousSelectedAmenitiesTagList.size() > 0) {
                previousSelectedAmenitiesTagList.clear();
            }
        }
        previousSelectedFitnessCenterTypeModels.clear();
        previousSelectedlocationFilterModelArrayList.clear();
        if (!previouspriceFilterModelArrayList.isEmpty()) {
            if (previouspriceFilterModelArrayList.size() > 0) {
                for (int i = 0; i < previouspriceFilterModelArrayList.size(); i++) {
                    previouspriceFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }

        if (!previousdistanceFilterModelArrayList.isEmpty()) {
            if (previousdistanceFilterModelArrayList.size() > 0) {
                for (int i = 0; i < previousdistanceFilterModelArrayList.size(); i++) {
                    previousdistanceFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }
        if (!previousSelectedratingTagList.isEmpty()) {
            if (previousSelectedratingTagList.size() > 0) {
                previousSelectedratingTagList.clear();
            }
        }
        if (!previousdiscountFilterModelArrayList.isEmpty()) {
            for (int i = 0; i < previousdiscountFilterModelArrayList.size(); i++) {
                previousdiscountFilterModelArrayList.get(i).setSelected(false);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Builds the search action; a submitted query and a cleared query both start a fresh
        // request.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Lets the expanded search field take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Stores the query and refetches in replace mode so the results are filtered from
                // page one.
                mSearchQuery = query;
                hideKeyboard();
                checkFirstCall = true;
                getOrRefreshData(checkFirstCall);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the field reloads the unfiltered list at once. Other keystrokes only
                // update mSearchQuery, which the next request will include, such as a page load
                // while scrolling.
                if (TextUtils.isEmpty(newText)) {
                    mSearchQuery = "";
                    checkFirstCall = true;
                    getOrRefreshData(checkFirstCall);
                } else {
                    mSearchQuery = newText;
                }
                // Returning false leaves SearchView's default handling of text changes in place.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClickYes() {
        onSubmitApplyFilter();
        alertDialog.dismiss();
        supportStaffDialogFragment.dismiss();
    }

    @Override
    public void onClickCancel() {
        if (!mAppliedFilters.isEmpty()) {
            if (mAppliedFilters.size() > 0) {
                mAppliedFilters.clear();
            }
        }
        if (!selectedRatingTagList.isEmpty()) {
            if (selectedRatingTagList.size() > 0) {
                selectedRatingTagList.clear();
            }
        }
        if (!SelectedAmenitiesTagList.isEmpty()) {
            if (SelectedAmenitiesTagList.size() > 0) {
                SelectedAmenitiesTagList.clear();
            }
        }
        if (!selectedFitnessCenterTypeModels.isEmpty()) {
            if (selectedFitnessCenterTypeModels.size() > 0) {
                selectedFitnessCenterTypeModels.clear();
            }
        }
        if (!selectedlocationFilterModelArrayList.isEmpty()) {
            if (selectedlocationFilterModelArrayList.size() > 0) {
                selectedlocationFilterModelArrayList.clear();
            }
        }
        // Distance and discount working lists are emptied and refilled with the snapshot's
        // objects, so their isSelected flags come from the snapshot.
        if (!distanceFilterModelArrayList.isEmpty()) {
            if (distanceFilterModelArrayList.size() > 0) {
                distanceFilterModelArrayList.clear();
            }
        }
        discountFilterModelArrayList.clear();
        // The price working list is emptied only when a price snapshot exists. Otherwise its
        // current objects stay and have their flags cleared instead; the snapshot entries are then
        // appended below.
        if (!previouspriceFilterModelArrayList.isEmpty()) {
            priceFilterModelArrayList.clear();
        }
        if (priceFilterModelArrayList != null && priceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < priceFilterModelArrayList.size(); i++) {
                priceFilterModelArrayList.get(i).setSelected(false);
            }
        }
        selectedFitnessCenterTypeModels.addAll(previousSelectedFitnessCenterTypeModels);
        distanceFilterModelArrayList.addAll(previousdistanceFilterModelArrayList);
        priceFilterModelArrayList.addAll(previouspriceFilterModelArrayList);
        discountFilterModelArrayList.addAll(previousdiscountFilterModelArrayList);
        selectedlocationFilterModelArrayList.addAll(previousSelectedlocationFilterModelArrayList);
        SelectedAmenitiesTagList.addAll(previousSelectedAmenitiesTagList);
        selectedRatingTagList.addAll(previousSelectedratingTagList);
        // mAppliedFilters is restored as a copy of the snapshot rather than rebuilt, so it matches
        // exactly what was last applied.
        mAppliedFilters.addAll(mPreviousAppliedFilters);
        alertDialog.dismiss();
        supportStaffDialogFragment.dismiss();

    }

    @Override
    public void setOusideClick() {
        // Stays 0 for an empty applied list, so clearing every filter after applying, say, two
        // gives 2 != 0 and raises the prompt.
        int mFitnessSize = 0;
        if (!mAppliedFilters.isEmpty()) {
            if (mAppliedFilters.size() > 0) {
                mFitnessSize = mAppliedFilters.size();
            }
        }
        previousSelectedItemSize = mPreviousAppliedFilters.size();
        // Counts alone miss swaps: replacing one applied location with another keeps both sizes at
        // 1. The second test catches that by name, but only while edits are marked as unsent.
        if ((checkforRecentlyAddorRemove && removeCurrentlySelectedFilter()) || previousSelectedItemSize != mFitnessSize) {
            alertDialog = AlertDialogGenerator.withYesNoWithOutTitleCancel(this,
                    "Apply filter changes", "Would you like to apply the changes?", this);
        }
    }

    @Override
    public void filterByFitnessCenterType() {
        Intent intent = new Intent(this, FilterFitnessCenterTypeActivity.class);
        intent.putExtra(ExtraIntent.LIST, fitnessCenterTypeModels);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedFitnessCenterTypeModels);
        startActivityForResult(intent, Constants.VIEW_TYPE_FITNESS_CENTER_TYPE);
    }

    @Override
    public void filterByDistance() {
        Intent intent = new Intent(this, FilterDistanceActivity.class);
        intent.putExtra(ExtraIntent.LIST, distanceFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_VENUE_DISTANCE);
    }

    @Override
    public void filterByPrice() {
        Intent intent = new Intent(this, FilterVenuePriceActivity.class);
        intent.putExtra(ExtraIntent.LIST, priceFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_VENUE_PRICE);
    }

    @Override
    public void filterByAmenities() {
        Intent intent = new Intent(this, FilterAmenitiesActivity.class);
        intent.putExtra(ExtraIntent.LIST, amenitiesFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedAmenitiesTagList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FITNESS_AMENITIES);
    }

    @Override
    public void filterByRating() {
        Intent intent = new Intent(this, FilterPackageRatingActivity.class);
        intent.putExtra(ExtraIntent.LIST, ratingFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedRatingTagList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_RATING);
    }

    @Override
    public void filterByLocation() {
        Intent intent = new Intent(this, FilterSupportStaffLocationActivity.class);
        intent.putExtra(ExtraIntent.LIST, locationFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedlocationFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_SUPPORT_STAFF_LOCATION);
    }

    @Override
    public void filterByDiscount() {
        Intent intent = new Intent(this, FilterPackageDiscountActivity.class);
        intent.putExtra(ExtraIntent.LIST, discountFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_DISCOUNT);
    }

    @Override
    public void removeSelectedTag(String tagName) {
        if (!selectedFitnessCenterTypeModels.isEmpty() && selectedFitnessCenterTypeModels.size() > 0) {
            for (int i = 0; i < selectedFitnessCenterTypeModels.size(); i++) {
                // Multi-select categories drop the matching model from their selection list.
                if (selectedFitnessCenterTypeModels.get(i).getFitness_type_name().equalsIgnoreCase(tagName)) {
                    selectedFitnessCenterTypeModels.remove(i);
                }
            }
        }
        if (distanceFilterModelArrayList != null && distanceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < distanceFilterModelArrayList.size(); i++) {
                if (distanceFilterModelArrayList.get(i).getDistance_name().equalsIgnoreCase(tagName)) {
                    // Flag-based categories clear isSelected instead of removing the option.
                    distanceFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }
        if (priceFilterModelArrayList != null && priceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < priceFilterModelArrayList.size(); i++) {
                if (priceFilterModelArrayList.get(i).getType_name().equalsIgnoreCase(tagName)) {
                    priceFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }
        if (!SelectedAmenitiesTagList.isEmpty() && SelectedAmenitiesTagList.size() > 0) {
            for (int i = 0; i < SelectedAmenitiesTagList.size(); i++) {
                if (SelectedAmenitiesTagList.get(i).getAmenities().equalsIgnoreCase(tagName)) {
                    SelectedAmenitiesTagList.remove(i);
                }
            }
        }
        if (!selectedRatingTagList.isEmpty() && selectedRatingTagList.size() > 0) {
            for (int i = 0; i < selectedRatingTagList.size(); i++) {
                if (selectedRatingTagList.get(i).getType_param_name().equalsIgnoreCase(tagName)) {
                    selectedRatingTagList.remove(i);
                }
            }
        }
        if (!selectedlocationFilterModelArrayList.isEmpty()) {
            if (selectedlocationFilterModelArrayList.size() > 0) {
                for (int i = 0; i < selectedlocationFilterModelArrayList.size(); i++) {
                    if (selectedlocationFilterModelArrayList.get(i).getName().equalsIgnoreCase(tagName)) {
                        selectedlocationFilterModelArrayList.remove(i);
                    }
                }
            }
        }
        changeAppliedFilters();
    }

    @Override
    public void onSubmitApplyFilter() {
        if (!mPreviousAppliedFilters.isEmpty()) {
            if (mPreviousAppliedFilters.size() > 0) {
                mPreviousAppliedFilters.clear();
            }
        }
        if (!previousdistanceFilterModelArrayList.isEmpty()) {
            if (previousdistanceFilterModelArrayList.size() > 0) {
                previousdistanceFilterModelArrayList.clear();
            }
        }
        if (!previouspriceFilterModelArrayList.isEmpty()) {
            if (previouspriceFilterModelArrayList.size() > 0) {
                previouspriceFilterModelArrayList.clear();
            }
        }
        if (!previousSelectedlocationFilterModelArrayList.isEmpty()) {
            if (previousSelectedlocationFilterModelArrayList.size() > 0) {
                previousSelectedlocationFilterModelArrayList.clear();
            }
        }
        if (!previousSelectedAmenitiesTagList.isEmpty()) {
            if (previousSelectedAmenitiesTagList.size() > 0) {
                previousSelectedAmenitiesTagList.clear();
            }
        }
        if (!previousSelectedFitnessCenterTypeModels.isEmpty()) {
            if (previousSelectedFitnessCenterTypeModels.size() > 0) {
                previousSelectedFitnessCenterTypeModels.clear();
            }
        }
        if (!previousSelectedratingTagList.isEmpty()) {
            if (previousSelectedratingTagList.size() > 0) {
                previousSelectedratingTagList.clear();
            }
        }
        // addAll copies references, so snapshot and working lists share model objects after this
        // point.
        previousSelectedFitnessCenterTypeModels.addAll(selectedFitnessCenterTypeModels);
        previousdistanceFilterModelArrayList.addAll(distanceFilterModelArrayList);
        previouspriceFilterModelArrayList.addAll(priceFilterModelArrayList);
        // The discount snapshot is emptied unconditionally before refilling, unlike the guarded
        // clears above.
        previousdiscountFilterModelArrayList.clear();
        previousdiscountFilterModelArrayList.addAll(discountFilterModelArrayList);
        previousSelectedlocationFilterModelArrayList.addAll(selectedlocationFilterModelArrayList);
        previousSelectedAmenitiesTagList.addAll(SelectedAmenitiesTagList);
        previousSelectedratingTagList.addAll(selectedRatingTagList);
        mPreviousAppliedFilters.addAll(mAppliedFilters);
        // Replace mode is needed because the filtered results must not be appended to the
        // previously loaded list.
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
        setFilterCount();
    }

    @Override
    public void onClickFilter(String value) {
        supportStaffDialogFragment = FilterFitnessDashboardDialogFragment.newInstance(this, this, mAppliedFilters);
        FragmentManager fm = getSupportFragmentManager();
        supportStaffDialogFragment.show(fm, "filter");
    }

    public void setFilterCount() {
        // With 3 filters applied the label reads "Filter( 3)" and the reset button shows; with
        // none it reads "Filter" and reset hides.
        int totalCount = mAppliedFilters.size();
        if (totalCount > 0) {
            String filterCount = "Filter";
            filterCount = filterCount.concat("( ").concat("" + totalCount).concat(")");
            filter_tv.setText(filterCount);
            reset_tv.setVisibility(View.VISIBLE);
        } else {
            filter_tv.setText("Filter");
            reset_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickFitness(RecyclerView.ViewHolder holder, Object object, int position) {
        FitnessDashboardModel fitnessDashboardModel = (FitnessDashboardModel) object;
        Intent intent = new Intent(this, FitnessDetailsActivity.class);
        intent.putExtra("slugname", fitnessDashboardModel.getFitness().getSlug_name());
        startActivity(intent);
    }

    public void getPrice() {
        // The list is parsed with Gson through a TypeToken so the elements come back as
        // EventFilterModel. Unlike the other three loaders, no price snapshot is parsed here.
        priceFilterModelArrayList = new ArrayList<>();
        String response = RAFileUtils.getStringFromAssets(this, "priceFilter_venue.json");
        Type listType = new TypeToken<ArrayList<EventFilterModel>>() {
        }.getType();
        priceFilterModelArrayList = BaseApiResponse.parse(response, listType);
    }

    public void getDistance() {
        // Parsing the asset twice gives the snapshot its own objects, so early flag changes in the
        // working list do not reach it.
        distanceFilterModelArrayList = new ArrayList<>();
        String response = RAFileUtils.getStringFromAssets(this, "distance_venue.json");
        Type listType = new TypeToken<ArrayList<DistanceFilterModel>>() {
        }.getType();
        distanceFilterModelArrayList = BaseApiResponse.parse(response, listType);
        previousdistanceFilterModelArrayList = BaseApiResponse.parse(response, listType);

    }

    public void getRating() {
        ratingFilterModelArrayList = new ArrayList<>();
        String response = RAFileUtils.getStringFromAssets(this, "ratingFilter_venue.json");
        Type listType = new TypeToken<ArrayList<FilterRatingModel>>() {
        }.getType();
        ratingFilterModelArrayList = BaseApiResponse.parse(response, listType);
        previousRatingFilterModelArrayList = BaseApiResponse.parse(response, listType);

    }

    public void getDiscount() {
        discountFilterModelArrayList = new ArrayList<>();
        String response = RAFileUtils.getStringFromAssets(this, "discountFilter_package.json");
        Type listType = new TypeToken<ArrayList<FilterDiscountModel>>() {
        }.getType();
        discountFilterModelArrayList = BaseApiResponse.parse(response, listType);
        previousdiscountFilterModelArrayList = BaseApiResponse.parse(response, listType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hides any keyboard left open by the picker before the dialog reappears.
        hideKeyboard();
        if (requestCode == Constants.VIEW_TYPE_FITNESS_CENTER_TYPE) {
            if (resultCode == RESULT_OK) {
                mSupportCenterType = "";
                // The returned extra is cast unchecked to the category's list type; data is read
                // only in the RESULT_OK branches.
                selectedFitnessCenterTypeModels = (ArrayList<FitnessCenterTypeModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }

        } else if (requestCode == Constants.VIEW_TYPE_FILTER_VENUE_PRICE) {
            if (resultCode == RESULT_OK) {
                selectedPrice = "";
                // For price, distance and discount, the whole option list comes back with its
                // isSelected flags, not just the chosen items.
                priceFilterModelArrayList = (ArrayList<EventFilterModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }

        } else if (requestCode == Constants.VIEW_TYPE_FILTER_VENUE_DISTANCE) {
            if (resultCode == RESULT_OK) {
                selectedDistance = "";
                distanceFilterModelArrayList = (ArrayList<DistanceFilterModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }

        } else if (requestCode == Constants.VIEW_TYPE_FITNESS_AMENITIES) {
            if (resultCode == RESULT_OK) {
                selectedAmenities = "";
                SelectedAmenitiesTagList = (ArrayList<FilterAmenitiesModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }

        } else if (requestCode == Constants.VIEW_TYPE_SUPPORT_STAFF_LOCATION) {
            if (resultCode == RESULT_OK) {
                selectedLocation = "";
                selectedlocationFilterModelArrayList = (ArrayList<EventFilterLocationModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_RATING) {
            if (resultCode == RESULT_OK) {
                selectedRating = "";
                selectedRatingTagList = (ArrayList<FilterRatingModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_DISCOUNT) {
            if (resultCode == RESULT_OK) {
                selectedMinDiscount = "";
                selectedMaxDiscount = "";
                discountFilterModelArrayList = (ArrayList<FilterDiscountModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        }
        // These two calls run for every request code, including results that were cancelled.
        changeAppliedFilters();
        onClickFilter("Filter");
    }

    /**
     * Flattens all working selections into mAppliedFilters in a fixed order: rating, center type,
     * location, selected prices, amenities, selected distances, selected discounts. Within
     * distance and discount, this order decides which selected item getUserTypeAndSportCat treats
     * as the first.
     */
    private void changeAppliedFilters() {
        // Marks the edits as unsent so setOusideClick also runs the name comparison.
        checkforRecentlyAddorRemove = true;
        mAppliedFilters.clear();
        if (selectedRatingTagList != null && selectedRatingTagList.size() > 0) {
            mAppliedFilters.addAll(selectedRatingTagList);
        }
        if (selectedFitnessCenterTypeModels != null && selectedFitnessCenterTypeModels.size() > 0) {
            mAppliedFilters.addAll(selectedFitnessCenterTypeModels);
        }
        if (selectedlocationFilterModelArrayList != null && selectedlocationFilterModelArrayList.size() > 0) {
            mAppliedFilters.addAll(selectedlocationFilterModelArrayList);
        }
        if (priceFilterModelArrayList != null && priceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < priceFilterModelArrayList.size(); i++) {
                if (priceFilterModelArrayList.get(i).isSelected()) {
                    mAppliedFilters.add(priceFilterModelArrayList.get(i));
                }
            }
        }
        if (SelectedAmenitiesTagList != null && SelectedAmenitiesTagList.size() > 0) {
            mAppliedFilters.addAll(SelectedAmenitiesTagList);
        }
        if (distanceFilterModelArrayList != null && distanceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < distanceFilterModelArrayList.size(); i++) {
                if (distanceFilterModelArrayList.get(i).isSelected()) {
                    mAppliedFilters.add(distanceFilterModelArrayList.get(i));
                }
            }
        }
        if (discountFilterModelArrayList != null && discountFilterModelArrayList.size() > 0) {
            for (int i = 0; i < discountFilterModelArrayList.size(); i++) {
                // A discount is added only if its flag is set; the else branch leaves unselected
                // options false.
                if (discountFilterModelArrayList.get(i).isSelected()) {
                    mAppliedFilters.add(discountFilterModelArrayList.get(i));
                } else {
                    discountFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }
    }

    @Override
    public void onClickReset() {
    }

    @Override
    public void filterByEventType(ArrayList<EventFilterModel> eventFilterModelArrayList) {

    }

    @Override
    public void filtrByPrice(ArrayList<EventFilterModel> eventFilterModelArrayList) {

    }

    @Override
    public void filtrByDistance(ArrayList<EventFilterModel> eventFilterModelArrayList) {

    }

    @Override
    public void filterByLocation(ArrayList<EventFilterLocationModel> eventFilterModelArrayList) {

    }

    @Override
    public void filtrByDiscount(ArrayList<FilterDiscountModel> filterRatingModelArrayList) {
        selectedMinDiscount = "";
        selectedMaxDiscount = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void filtrRating(ArrayList<FilterRatingModel> filterRatingModelArrayList) {
        selectedRating = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void ResetLocationSortings() {

    }

    @Override
    public void ResetDiscountSortings() {

    }

    @Override
    public void ResetEventTypeSortings() {

    }

    @Override
    public void ResetPriceSortings() {

    }

    @Override
    public void ResetSortings() {

    }

    /**
     * Used by setOusideClick. A true result, together with unsent edits, triggers the apply
     * prompt. It is true when some previous name matches no current applied filter, and false
     * for an empty previous list.
     */
    public boolean removeCurrentlySelectedFilter() {
        // Starts false, so an empty snapshot returns false and setOusideClick then relies on the
        // count comparison alone.
        boolean selected = false;
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            for (int i = 0; i < mPreviousAppliedFilters.size(); i++) {
                Object object = mPreviousAppliedFilters.get(i);
                boolean found = false;
                // Only distance, price, booking-type and location models yield a name here.
                // Filters of other types keep the default value and are compared with it as it is.
                String categoryFilterValue = "";
                if (object instanceof DistanceFilterModel) {
                    categoryFilterValue = ((DistanceFilterModel) object).getDistance_name();
                } else if (object instanceof FilterPriceModel) {
                    categoryFilterValue = ((FilterPriceModel) object).getType_name();
                } else if (object instanceof BookingTypeModel) {
                    categoryFilterValue = ((BookingTypeModel) object).getType_name();
                } else if (object instanceof EventFilterLocationModel) {
                    categoryFilterValue = ((EventFilterLocationModel) object).getName();
                }
                if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
                    // Looks for a current applied filter with the same name. A snapshot entry with
                    // no match marks the result true; for example, a location the user deselected
                    // since applying.
                    for (int j = 0; j < mAppliedFilters.size(); j++) {
                        Object filterApplied = mAppliedFilters.get(j);
                        String filterValue = "";
                        if (filterApplied instanceof DistanceFilterModel) {
                            filterValue = ((DistanceFilterModel) filterApplied).getDistance_name();
                        } else if (filterApplied instanceof FilterPriceModel) {
                            filterValue = ((FilterPriceModel) filterApplied).getType_name();
                        } else if (filterApplied instanceof BookingTypeModel) {
                            filterValue = ((BookingTypeModel) filterApplied).getType_name();
                        } else if (filterApplied instanceof EventFilterLocationModel) {
                            filterValue = ((EventFilterLocationModel) filterApplied).getName();
                        }
                        // The comparison ignores case and does not check that both objects are of
                        // the same category, so equal names in different categories count as a
                        // match.
                        if (categoryFilterValue.equalsIgnoreCase(filterValue)) {
                            Timber.e("check_remove_filters");
                            found = true;
                        }
                    }
                }
                // One unmatched snapshot entry is enough; later entries cannot turn the result
                // back to false.
                if (!found) {
                    selected = true;
                }

            }
        }
        return selected;
    }


}
