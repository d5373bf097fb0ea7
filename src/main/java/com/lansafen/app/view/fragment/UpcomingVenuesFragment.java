/*
 * Shows a paged, filterable list of venues and keeps the filter selections that drive it. Each
 * fetch goes through getOrRefreshData: it turns mAppliedFilters into comma-joined strings, puts
 * them with the search text and coordinates into a fresh query map, and calls VenuesViewModel; the
 * venue observer then replaces or extends the list, depending on checkFirstCall. Filter options
 * come from asset JSON files (distance, price, rating) and from view-model calls (sport types,
 * cities, amenities). A filter dialog opens one picker activity per category, and onActivityResult
 * folds each result into mAppliedFilters and reopens the dialog. Applying copies the working lists
 * into the "previous" lists as a snapshot, cancelling restores from that snapshot, and an outside
 * click compares the two to decide whether to ask the user.
 */
package com.lansafen.app.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.LocationRequest;
import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.DistanceFilterModel;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.EventFilterModel;
import com.lansafen.app.bl.model.FilterAmenitiesModel;
import com.lansafen.app.bl.model.FilterPriceModel;
import com.lansafen.app.bl.model.FilterRatingModel;
import com.lansafen.app.bl.model.FilterSportTypeModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.EventLocationResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueAmenitiesApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueSportTypeApiResponse;
import com.lansafen.app.bl.viewmodels.VenuesViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.view.activity.FilterAmenitiesActivity;
import com.lansafen.app.view.activity.FilterDistanceActivity;
import com.lansafen.app.view.activity.FilterPackageRatingActivity;
import com.lansafen.app.view.activity.FilterSupportStaffLocationActivity;
import com.lansafen.app.view.activity.FilterVenuePriceActivity;
import com.lansafen.app.view.activity.FilterVenueSportTypeActivity;
import com.lansafen.app.view.activity.VenueDetailsActivity;
import com.lansafen.app.view.adapter.SportsAdapter;
import com.lansafen.app.view.adapter.UpcomingVenuesAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.UpcomingVenuesViewGenerator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

import timber.log.Timber;

/**
 * Receives three kinds of callback: venue taps and filter-dialog events through the generator
 * callback, and the answer to the apply-changes prompt through YesCancelListener.
 */
public class UpcomingVenuesFragment extends RAFragment implements UpcomingVenuesViewGenerator.UpcomingVenueViewGeneratorCallback, YesCancelListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Layout manager for the horizontal list, created in initializeHorizontalScrollView with
     * horizontal orientation.
     */
    LinearLayoutManager recyclerViewlayout;
    @BindView(R.id.horizontal_recyclerView)
    RecyclerView horizontal_recyclerView;

    private EndlessRecyclerViewScrollListener scrollListener;
    private UpcomingVenuesViewGenerator generator;
    private RelativeLayout mPageLoaderLayout;
    /**
     * Replaced with a new map on every fetch, so a key from a filter that was removed since the
     * last request is never sent again.
     */
    private Map<String, String> queryMap = new HashMap<>();
    private TextView no_item_found_tv;
    private UpcomingVenuesAdapter mRecycleAdapter;

    /**
     * Venues gathered across every page loaded so far; the venue observer clears it when a
     * first-page response arrives and appends to it on load-more responses.
     */
    private ArrayList<VenueModel> mUpcomingVenuesApiResponse = new ArrayList<>();
    private LocationRequest mLocationRequest;
    /**
     * Stays empty until the search view reports text; getOrRefreshData adds the "search" key only
     * when this is non-empty.
     */
    private String mSearchQuery = "";
    /**
     * Shared flag that tells the venue observer how to treat the next response: true replaces the
     * list, false appends to it. Only the load-more listener sets it to false, and every filter,
     * search or reset action sets it back to true before it fetches.
     */
    private boolean checkFirstCall = true;
    private VenuesViewModel mViewModel;
    /**
     * Makes getLatLong trigger at most one fetch; the first call that finds a location sets this
     * to false.
     */
    private boolean checkforlocationdone = true;
    private Location mCurrentLocation;
    private SportsAdapter mRecyclerAdapter;
    /**
     * Set to true by changeAppliedFilters and set back to false by getOrRefreshData, so it is true
     * only when selections have changed since the last fetch; setOusideClick reads it to decide
     * whether to run the name comparison.
     */
    private boolean checkforRecentlyAddorRemove;
    /**
     * These six strings are rebuilt from mAppliedFilters by getUserTypeAndSportCat at the start of
     * every fetch, so the places that set them to "" do not change what is sent.
     */
    private String selectedDistance = "";
    private String selectedPrice = "";
    private String selectedRating = "";
    private String selectedSportType = "";
    private String selectedAmenities = "";
    private String selectedLocation = "";
    /**
     * Coordinates given to newInstance; if either one is null at fetch time, both are read from
     * shared preferences and kept here for later fetches.
     */
    String latitude;
    String longitude;
    @BindView(R.id.filter_ll)
    LinearLayout filter_ll;
    @BindView(R.id.filter_cd)
    CardView filter_cd;
    @BindView(R.id.filter_tv)
    TextView filter_tv;
    /**
     * The filter dialog most recently opened by showDialog; onClickYes and onClickCancel dismiss
     * it after the prompt is answered.
     */
    FilterUpcomingVenuesTitleDialogFragment venuesTitlefilterDialog;
    @BindView(R.id.reset_tv)
    TextView reset_tv;

    /**
     * Every distance option, each carrying its own selected flag; the picker returns the whole
     * list, and changeAppliedFilters keeps only the flagged entries.
     */
    public ArrayList<DistanceFilterModel> distanceFilterModelArrayList = new ArrayList<>();
    /**
     * Snapshot of the distance options taken at the last apply; onClickCancel copies it back into
     * the working list.
     */
    public ArrayList<DistanceFilterModel> previousdistanceFilterModelArrayList = new ArrayList<>();


    /**
     * Price options and their snapshot, handled the same way as distance: selection lives in each
     * option's flag, not in a separate list.
     */
    public ArrayList<EventFilterModel> priceFilterModelArrayList = new ArrayList<>();
    public ArrayList<EventFilterModel> previouspriceFilterModelArrayList = new ArrayList<>();
    /**
     * Every rating option, sent to the rating picker; the user's choices come back separately in
     * selectedRatingTagList.
     */
    public ArrayList<FilterRatingModel> ratingFilterModelArrayList = new ArrayList<>();
    /**
     * Ratings chosen at the last apply; onClickCancel restores selectedRatingTagList from it.
     */
    public ArrayList<FilterRatingModel> previousSelectedratingTagList = new ArrayList<>();
    public ArrayList<FilterRatingModel> previousRatingFilterModelArrayList = new ArrayList<>();
    /**
     * Ratings currently chosen, as returned by the rating picker; changeAppliedFilters adds all of
     * them to mAppliedFilters.
     */
    public ArrayList<FilterRatingModel> selectedRatingTagList = new ArrayList<>();
    /**
     * City options from the filter-location observer, with an "All" entry at index 0; the two
     * lists below hold the current choice and the choice at the last apply.
     */
    public ArrayList<EventFilterLocationModel> locationFilterModelArrayList = new ArrayList<>();
    public ArrayList<EventFilterLocationModel> selectedlocationFilterModelArrayList = new ArrayList<>();
    public ArrayList<EventFilterLocationModel> previousSelectedlocationFilterModelArrayList = new ArrayList<>();
    /**
     * Sport types and amenities follow the same pattern as location: full options from the view
     * model, the current choices from the picker, and the choices at the last apply.
     */
    public ArrayList<FilterSportTypeModel> SelectedSportTypeTagList = new ArrayList<>();
    public ArrayList<FilterSportTypeModel> sportFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterSportTypeModel> previousSelectedSportTypeTagList = new ArrayList<>();
    public ArrayList<FilterAmenitiesModel> SelectedAmenitiesTagList = new ArrayList<>();
    public ArrayList<FilterAmenitiesModel> amenitiesFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterAmenitiesModel> previousSelectedAmenitiesTagList = new ArrayList<>();
    /**
     * Every chosen option across all categories, as mixed model objects. Its size is the count in
     * the filter label, and getUserTypeAndSportCat reads it to build the query strings, so it must
     * be rebuilt with changeAppliedFilters before a fetch.
     */
    private ArrayList<Object> mAppliedFilters = new ArrayList<>();
    /**
     * Copy of mAppliedFilters taken when filters were last applied; setOusideClick and
     * removeCurrentlySelectedFilter compare against it.
     */
    private ArrayList<Object> mPreviousAppliedFilters = new ArrayList<>();
    private int previousSelectedItemSize = 0;
    /**
     * The apply-changes prompt; it is assigned only when setOusideClick decides to ask, and the
     * yes/cancel handlers dismiss it.
     */
    AlertDialog alertDialog;
    String deeplinking = "";

    /**
     * Stores the coordinates and link directly on the new instance; getOrRefreshData reads the
     * coordinates when it builds each query.
     */
    public static UpcomingVenuesFragment newInstance(String latitude, String longitude, String link) {
        UpcomingVenuesFragment fragment = new UpcomingVenuesFragment();
        fragment.latitude = latitude;
        fragment.longitude = longitude;
        fragment.deeplinking = link;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the search view does not appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview_with_loader, container, false);
        ButterKnife.bind(this, rootView);
        mPageLoaderLayout = rootView.findViewById(R.id.page_loader_layout);
        no_item_found_tv = rootView.findViewById(R.id.no_item_found_tv);
        ButterKnife.bind(this, rootView);

        // Must run before the first fetch: it creates mRecycleAdapter and the load-more listener
        // that the venue observer uses, and it loads the asset-based filter options.
        initializeViews(rootView, savedInstanceState);
        //Initialize viewModel
        mViewModel = ViewModelProviders.of(this).get(VenuesViewModel.class);
        // The observers are registered before the four requests below are sent, so that the
        // sport-type, city, amenities and venue results reach the fields these observers fill.
        attachObserver(mViewModel);
        mViewModel.getSportTypeVenues();
        mViewModel.eventfiltercity();
        mViewModel.getAmenitiesVenues();
        // First fetch, with checkFirstCall still true, so its response replaces the list.
        getOrRefreshData(checkFirstCall);
        // Only shows a message; the requests above have already been sent whether or not the
        // network is up.
        if (!InterenetCheckUtils.isNetworkAvailable(requireContext())) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

        return rootView;
    }


    /**
     * Loads the asset-based and empty option lists, then sets up the vertical venue list with its
     * divider, load-more listener and adapter, and wires the filter and reset buttons.
     */
    private void initializeViews(View view, Bundle savedInstanceState) {
        getDistance();
        getPrice();
        getRating();
        getLocation();
        initializeHorizontalScrollView();
        filter_cd.setVisibility(View.VISIBLE);

        filter_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickFilter("Filter");
            }
        });
        /*
         * Initialize Recycler View and Load more listener
         */
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        try {
            // requireContext throws IllegalStateException when the fragment is not attached; that
            // case is logged, and the list then works without dividers.
            RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), layoutManager.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(itemDecoration);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }
        // Called by the listener when scrolling nears the end. It sets checkFirstCall to false so
        // the observer appends the response instead of replacing the list.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page loader appears only once the list holds at least 9 items: with 5 items
                // the next page loads without it, and with 10 items it shows.
                if (totalItemsCount >= 9)
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                checkFirstCall = false;
                getOrRefreshData(checkFirstCall);
            }
        };

        recyclerView.addOnScrollListener(scrollListener);


        mRecycleAdapter = new UpcomingVenuesAdapter();
        recyclerView.setAdapter(mRecycleAdapter);

        // setResetAll clears every selection and refetches; setFilterCount then shows a plain
        // "Filter" and hides this button, because mAppliedFilters is now empty.
        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResetAll();

                setFilterCount();
                // Keeps the flag false after setResetAll, so an outside click right after a reset
                // only compares counts.
                checkforRecentlyAddorRemove = false;
            }
        });
    }

    private void initializeHorizontalScrollView() {
        horizontal_recyclerView.setHasFixedSize(false);
        recyclerViewlayout = new LinearLayoutManager(horizontal_recyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        horizontal_recyclerView.setLayoutManager(recyclerViewlayout);
    }

    /**
     * Every observer is tied to the view lifecycle owner, so callbacks stop once the fragment's
     * view is destroyed.
     */
    private void attachObserver(VenuesViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getUpcomingVenuesLiveData().observe(getViewLifecycleOwner(), new Observer<PaginateApiResponse<VenueModel>>() {
            @Override
            public void onChanged(PaginateApiResponse<VenueModel> venueModelPaginateApiResponse) {
                // A null data list shows the empty message. Any non-null data hides the page
                // loader before the size is checked.
                if (venueModelPaginateApiResponse.getPaginateModel().getData() != null) {
                    mPageLoaderLayout.setVisibility(View.GONE);
                    if (venueModelPaginateApiResponse.getPaginateModel().getData().size() > 0) {
                        // First-page responses replace the old venues: for example, 10 items
                        // followed by a new search that returns 4 leaves 4, not 14.
                        if (checkFirstCall) {

                            if (mUpcomingVenuesApiResponse != null && !mUpcomingVenuesApiResponse.isEmpty())
                                mUpcomingVenuesApiResponse.clear();
                        }
                        // Load-more responses accumulate: a first page of 10 and a next page of 10
                        // give 20 entries. The generator is rebuilt over the whole list each time
                        // and handed to the adapter.
                        mUpcomingVenuesApiResponse.addAll(venueModelPaginateApiResponse.getPaginateModel().getData());
                        no_item_found_tv.setVisibility(View.GONE);
                        generator = new UpcomingVenuesViewGenerator(requireContext());
                        generator.setEventListener(UpcomingVenuesFragment.this);
                        generator.initialize(mUpcomingVenuesApiResponse);
                        mRecycleAdapter.setGenerator(generator);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else if (checkFirstCall) {
                        recyclerView.setVisibility(View.GONE);
                        no_item_found_tv.setVisibility(View.VISIBLE);
                        no_item_found_tv.setText("No venue to display");
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText("No venue to display");
                }
            }
        });
        viewModel.getFilterLocationLiveData().observe(getViewLifecycleOwner(), new Observer<EventLocationResponse>() {
            @Override
            public void onChanged(EventLocationResponse filterLocationResponse) {
                // Only the city list of the first state in the response is used, and an "All"
                // entry is put in front of it before the location picker receives it.
                locationFilterModelArrayList = filterLocationResponse.getState_name().get(0).getCity_name();
                EventFilterLocationModel locationFilterModelNearBy = new EventFilterLocationModel();
                locationFilterModelNearBy.setName("All");
                locationFilterModelArrayList.add(0, locationFilterModelNearBy);
            }
        });
        viewModel.getVenueSportTypeLiveData().observe(getViewLifecycleOwner(), new Observer<VenueSportTypeApiResponse>() {
            @Override
            public void onChanged(VenueSportTypeApiResponse sportsApiResponse) {

                // Replaces the sport-type options that filterBySportType sends to the picker; the
                // amenities observer below does the same for amenities.
                sportFilterModelArrayList = sportsApiResponse.getVenue_sports();
            }
        });
        viewModel.getAminitiesTypeLiveData().observe(getViewLifecycleOwner(), new Observer<VenueAmenitiesApiResponse>() {
            @Override
            public void onChanged(VenueAmenitiesApiResponse response) {
                amenitiesFilterModelArrayList = response.getAmenities();
            }
        });
    }

    /**
     * Shows the number of chosen options in the label and shows the reset button only when there
     * is at least one. With 3 entries in mAppliedFilters the label reads "Filter( 3)"; with none
     * it reads "Filter".
     */
    public void setFilterCount() {
        int filtercount = mAppliedFilters.size();
        if (filtercount > 0) {
            String filter_name = "Filter";
            filter_name = filter_name.concat("( ");
            filter_name = filter_name.concat(filtercount + "");
            filter_name = filter_name.concat(")");
            filter_tv.setText(filter_name);
            reset_tv.setVisibility(View.VISIBLE);
        } else {
            filter_tv.setText("Filter");
            reset_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the apply snapshot: previous distance and price options keep their entries but are
     * all unflagged, and the other previous lists are cleared. The current rating choices are also
     * emptied here.
     */
    public void clearPreviousData() {
        if (!mPreviousAppliedFilters.isEmpty())
            if (mPreviousAppliedFilters.size() > 0) {
                mPreviousAppliedFilters.clear();
            }
        if (!previousdistanceFilterModelArrayList.isEmpty())
            if (previousdistanceFilterModelArrayList.size() > 0) {
                for (int i = 0; i < previousdistanceFilterModelArrayList.size(); i++) {
                    previousdistanceFilterModelArrayList.get(i).setSelected(false);
                }
            }

        if (!previouspriceFilterModelArrayList.isEmpty())
            if (previouspriceFilterModelArrayList.size() > 0) {
                for (int i = 0; i < previouspriceFilterModelArrayList.size(); i++) {
                    previouspriceFilterModelArrayList.get(i).setSelected(false);
                }
            }

        if (!selectedRatingTagList.isEmpty())
            if (selectedRatingTagList.size() > 0) {
                selectedRatingTagList.clear();
            }
        previousSelectedratingTagList.clear();

        if (!previousSelectedlocationFilterModelArrayList.isEmpty())
            if (previousSelectedlocationFilterModelArrayList.size() > 0) {
                previousSelectedlocationFilterModelArrayList.clear();
            }
        if (!previousSelectedAmenitiesTagList.isEmpty())
            if (previousSelectedAmenitiesTagList.size() > 0) {
                previousSelectedAmenitiesTagList.clear();
            }
        if (!previousSelectedSportTypeTagList.isEmpty())
            if (previousSelectedSportTypeTagList.size() > 0) {
                previousSelectedSportTypeTagList.clear();
            }
    }

    /**
     * Returns every category to nothing chosen, empties the snapshot, rebuilds the now-empty
     * mAppliedFilters, and fetches a fresh first page. Distance and price are reset by clearing
     * flags, while the choice lists for the other categories are emptied.
     */
    public void setResetAll() {
        filter_tv.setText("Filter");
        checkFirstCall = true;

        clearPreviousData();
        selectedSportType = "";
        if (!SelectedSportTypeTagList.isEmpty()) {
            SelectedSportTypeTagList.clear();

        }

        //Distance
        selectedDistance = "";
        if (distanceFilterModelArrayList != null && distanceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < distanceFilterModelArrayList.size(); i++) {
                distanceFilterModelArrayList.get(i).setSelected(false);
            }
        }
        //Price
        selectedPrice = "";
        if (priceFilterModelArrayList != null && priceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < priceFilterModelArrayList.size(); i++) {
                priceFilterModelArrayList.get(i).setSelected(false);
            }
        }

        //Rating
        selectedRating = "";
        if (!SelectedSportTypeTagList.isEmpty()) {
            SelectedSportTypeTagList.clear();
        }

        selectedAmenities = "";
        if (!SelectedAmenitiesTagList.isEmpty()) {
            SelectedAmenitiesTagList.clear();
        }
        selectedLocation = "";
        if (!selectedlocationFilterModelArrayList.isEmpty())
            if (selectedlocationFilterModelArrayList.size() > 0) {
                selectedlocationFilterModelArrayList.clear();
            }
        // mAppliedFilters has to be rebuilt before the fetch, because getOrRefreshData builds its
        // query strings from it.
        changeAppliedFilters();
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Builds the query from the current selections and asks the view model for venues, passing
     * refresh through unchanged (true for a first page, false for load-more). Each filter key is
     * added only when its string passes ModelUtil.validateObjectValues.
     */
    private void getOrRefreshData(boolean refresh) {


        // A fetch brings the results in line with the current selections, so the
        // changed-since-fetch flag is cleared here.
        checkforRecentlyAddorRemove = false;

        // Turns mAppliedFilters into the six selected* strings used just below.
        getUserTypeAndSportCat();


        queryMap = new HashMap<>();
        if (ModelUtil.validateObjectValues(selectedSportType)) {
            queryMap.put("sportstype", "" + selectedSportType);
        }
        // A numeric distance is sent only when it is not 60, while a non-numeric one is always
        // sent: "10" gives distance=10, and "60" leaves the key out.
        if (ModelUtil.validateObjectValues(selectedDistance)) {
            if (NumberUtils.isNumber(selectedDistance)) {
                if (Integer.parseInt(selectedDistance) != 60)
                    queryMap.put("distance", selectedDistance);
            } else {
                queryMap.put("distance", selectedDistance);
            }
        }
        if (ModelUtil.validateObjectValues(selectedPrice)) {
            queryMap.put("price", selectedPrice);
        }

        if (ModelUtil.validateObjectValues(selectedAmenities)) {
            queryMap.put("amenities", "" + selectedAmenities);
        }
        if (ModelUtil.validateObjectValues(selectedRating)) {
            queryMap.put("rating", "" + selectedRating);
        }


        if (ModelUtil.validateObjectValues(selectedLocation)) {
            queryMap.put("location", "" + selectedLocation);
        }


        if (mSearchQuery.length() > 0) {
            queryMap.put("search", "" + mSearchQuery);
        }

        // Both coordinates must be present to be used as given; otherwise both are loaded from the
        // "PREF_LATITUDE" and "PREF_LONGITUDE" preferences and stored on the fields, so later
        // fetches skip this branch once both are non-null.
        if (latitude != null && longitude != null) {
            queryMap.put("latitude", latitude);
            queryMap.put("longitude", longitude);
        } else {
            latitude = getRASharedPreferenceManager().getPreference("PREF_LATITUDE");
            longitude = getRASharedPreferenceManager().getPreference("PREF_LONGITUDE");

            queryMap.put("latitude", latitude);
            queryMap.put("longitude", longitude);
        }
        mViewModel.getUpcomingVenues(queryMap, refresh);
    }

    /**
     * The filter name is not used; every filter tap opens the same dialog.
     */
    @Override
    public void onClickFilter(String filtername) {
        showDialog();
    }

    /**
     * Creates a new dialog each time, with this fragment as both host and callback and
     * mAppliedFilters as the current choices, and shows it through the activity's fragment manager
     * with the tag "filter".
     */
    public void showDialog() {
        venuesTitlefilterDialog = FilterUpcomingVenuesTitleDialogFragment.newInstance(UpcomingVenuesFragment.this, mAppliedFilters, this);
        FragmentManager ft = requireActivity().getSupportFragmentManager();
        venuesTitlefilterDialog.show(ft, "filter");
    }


    /**
     * Refetches the first page with the current selections without changing any of them.
     */
    @Override
    public void onClickReset() {
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * The item is cast to VenueModel, so the generator must report VenueModel items. The details
     * screen gets the venue id, its slug and the "fromvenue" marker.
     */
    @Override
    public void onClickVenue(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        VenueModel venueModel = (VenueModel) item;
        Intent intent = new Intent(requireContext(), VenueDetailsActivity.class);
        intent.putExtra("checkforvenue", "fromvenue");
        intent.putExtra("VENUE_ID", venueModel.getId());
        intent.putExtra("slugname", venueModel.getSlug_name());
        startActivity(intent);
    }


    /**
     * Each picker's request code picks the list to replace, and only a RESULT_OK result replaces
     * it. Distance and price pickers return the whole option list with flags, while the other
     * pickers return only the chosen entries. In every case mAppliedFilters is rebuilt and the
     * dialog reopened, but nothing is fetched until the user applies.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.VIEW_TYPE_FILTER_VENUE_SPORTTYE) {
            if (resultCode == Activity.RESULT_OK) {
                selectedSportType = "";
                SelectedSportTypeTagList = (ArrayList<FilterSportTypeModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_VENUE_DISTANCE) {
            if (resultCode == Activity.RESULT_OK) {
                selectedDistance = "";
                distanceFilterModelArrayList = (ArrayList<DistanceFilterModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_VENUE_PRICE) {
            if (resultCode == Activity.RESULT_OK) {
                selectedPrice = "";
                priceFilterModelArrayList = (ArrayList<EventFilterModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_RATING) {
            if (resultCode == Activity.RESULT_OK) {
                selectedRating = "";
                selectedRatingTagList = (ArrayList<FilterRatingModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_VENUE_AMENITIES) {
            if (resultCode == Activity.RESULT_OK) {
                selectedAmenities = "";
                SelectedAmenitiesTagList = (ArrayList<FilterAmenitiesModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_VENUE_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                selectedLocation = "";
                selectedlocationFilterModelArrayList = (ArrayList<EventFilterLocationModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        }
        changeAppliedFilters();
        // Reopens the filter dialog so the user comes back to it after each picker, whether the
        // picker was confirmed or not.
        showDialog();


    }

    /**
     * Rebuilds mAppliedFilters in a fixed order: sports, flagged distances, flagged prices,
     * ratings, amenities, locations. For example, 2 sports, one flagged distance and 1 amenity
     * give 4 entries. It also marks the selections as changed since the last fetch.
     */
    private void changeAppliedFilters() {
        checkforRecentlyAddorRemove = true;

        mAppliedFilters.clear();

        if (SelectedSportTypeTagList != null && SelectedSportTypeTagList.size() > 0) {
            mAppliedFilters.addAll(SelectedSportTypeTagList);
        }
        if (distanceFilterModelArrayList != null && distanceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < distanceFilterModelArrayList.size(); i++) {
                if (distanceFilterModelArrayList.get(i).isSelected()) {
                    mAppliedFilters.add(distanceFilterModelArrayList.get(i));
                }
            }
        }
        if (priceFilterModelArrayList != null && priceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < priceFilterModelArrayList.size(); i++) {
                if (priceFilterModelArrayList.get(i).isSelected()) {
                    mAppliedFilters.add(priceFilterModelArrayList.get(i));
                }
            }
        }
        if (selectedRatingTagList != null && selectedRatingTagList.size() > 0) {
            mAppliedFilters.addAll(selectedRatingTagList);
        }
        if (SelectedAmenitiesTagList != null && SelectedAmenitiesTagList.size() > 0) {
            mAppliedFilters.addAll(SelectedAmenitiesTagList);
        }
        if (selectedlocationFilterModelArrayList != null && selectedlocationFilterModelArrayList.size() > 0) {
            mAppliedFilters.addAll(selectedlocationFilterModelArrayList);
        }
    }

    @Override
    public void filterByEventType(ArrayList<EventFilterModel> eventFilterModelArrayList) {


    }

    /**
     * This callback and the price and rating ones below fetch a fresh first page from the
     * selections already in mAppliedFilters; the list passed in is not read.
     */
    @Override
    public void filtrByDistance(ArrayList<EventFilterModel> eventFilterModelArrayList) {
        selectedDistance = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);

    }

    @Override
    public void filtrByPrice(ArrayList<EventFilterModel> eventFilterModelArrayList) {
        selectedPrice = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void filtrRating(ArrayList<FilterPriceModel> filterPriceModelArrayList) {
        selectedRating = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);

    }

    /**
     * Unlike the other callbacks, this one replaces the city options with the given list before it
     * refetches.
     */
    @Override
    public void filterByLocation(ArrayList<EventFilterLocationModel> eventFilterLocationModelArrayList) {
        selectedLocation = "";
        locationFilterModelArrayList = eventFilterLocationModelArrayList;
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears any items already in the menu before the search menu is inflated, so the options
        // bar shows only this fragment's search item.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        final SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting stores the text and fetches a fresh first page with it; returning
                // true marks the submit as handled by this listener.
                mSearchQuery = query;
                hideKeyboard();
                checkFirstCall = true;
                getOrRefreshData(checkFirstCall);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Emptying the field drops the search at once and refetches; typing only stores
                // the text, which is sent on submit or with the next fetch.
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
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Converts mCurrentLocation into the coordinate strings and, the first time only, fetches a
     * fresh first page; a null location does nothing.
     */
    public void getLatLong() {
        if (mCurrentLocation != null) {
            latitude = String.valueOf(mCurrentLocation.getLatitude());
            longitude = String.valueOf(mCurrentLocation.getLongitude());
            checkFirstCall = true;
            if (checkforlocationdone) {
                getOrRefreshData(checkFirstCall);
                checkforlocationdone = false;

            }
        }
    }

    /**
     * Starts the city list empty; the filter-location observer fills it once the view model
     * answers.
     */
    public void getLocation() {
        locationFilterModelArrayList = new ArrayList<>();
    }

    /**
     * Reads distance options from the assets and parses them in two separate calls, one for the
     * working list and one for the snapshot, so the snapshot is not the working list itself.
     */
    public void getDistance() {
        distanceFilterModelArrayList = new ArrayList<>();
        String distanceString = RAFileUtils.getStringFromAssets(requireContext(), "distance_venue.json");
        Type type = new TypeToken<ArrayList<DistanceFilterModel>>() {
        }.getType();

        distanceFilterModelArrayList = BaseApiResponse.parse(distanceString, type);
        previousdistanceFilterModelArrayList = BaseApiResponse.parse(distanceString, new TypeToken<ArrayList<DistanceFilterModel>>() {
        }.getType());
    }

    /**
     * Same pattern as getDistance, for the price options.
     */
    public void getPrice() {
        priceFilterModelArrayList = new ArrayList<>();
        String priceString = RAFileUtils.getStringFromAssets(requireContext(), "priceFilter_venue.json");
        Type type = new TypeToken<ArrayList<EventFilterModel>>() {
        }.getType();

        priceFilterModelArrayList = BaseApiResponse.parse(priceString, type);
        previouspriceFilterModelArrayList = BaseApiResponse.parse(priceString, type);
    }


    /**
     * Same pattern for rating options; the snapshot here goes to
     * previousRatingFilterModelArrayList.
     */
    public void getRating() {
        ratingFilterModelArrayList = new ArrayList<>();
        String ratingString = RAFileUtils.getStringFromAssets(requireContext(), "ratingFilter_venue.json");
        Type type = new TypeToken<ArrayList<FilterRatingModel>>() {
        }.getType();
        ratingFilterModelArrayList = BaseApiResponse.parse(ratingString, type);


        previousRatingFilterModelArrayList = BaseApiResponse.parse(ratingString, new TypeToken<ArrayList<FilterRatingModel>>() {
        }.getType());
    }

    /**
     * Sends the full options and the current choices to the picker; the request code sends the
     * result to the matching branch of onActivityResult.
     */
    @Override
    public void filterBySportType() {
        Intent sportsType = new Intent(requireContext(), FilterVenueSportTypeActivity.class);
        sportsType.putExtra(ExtraIntent.LIST, sportFilterModelArrayList);
        sportsType.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedSportTypeTagList);
        startActivityForResult(sportsType, Constants.VIEW_TYPE_FILTER_VENUE_SPORTTYE);
    }

    /**
     * Distance and price pickers receive only the option list, because the selection is carried in
     * each option's flag.
     */
    @Override
    public void filterByDistance() {
        Intent sportsType = new Intent(requireContext(), FilterDistanceActivity.class);
        sportsType.putExtra(ExtraIntent.LIST, distanceFilterModelArrayList);
        startActivityForResult(sportsType, Constants.VIEW_TYPE_FILTER_VENUE_DISTANCE);
    }

    @Override
    public void filterByPrice() {
        Intent sportsType = new Intent(requireContext(), FilterVenuePriceActivity.class);
        sportsType.putExtra(ExtraIntent.LIST, priceFilterModelArrayList);
        startActivityForResult(sportsType, Constants.VIEW_TYPE_FILTER_VENUE_PRICE);
    }

    @Override
    public void filterByRating() {
        Intent sportsType = new Intent(requireContext(), FilterPackageRatingActivity.class);
        sportsType.putExtra(ExtraIntent.LIST, ratingFilterModelArrayList);
        sportsType.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedRatingTagList);
        startActivityForResult(sportsType, Constants.VIEW_TYPE_FILTER_PACKAGE_RATING);
    }


    @Override
    public void filterByAmenities() {
        Intent amenitiestype = new Intent(requireContext(), FilterAmenitiesActivity.class);
        amenitiestype.putExtra(ExtraIntent.LIST, amenitiesFilterModelArrayList);
        amenitiestype.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedAmenitiesTagList);
        startActivityForResult(amenitiestype, Constants.VIEW_TYPE_FILTER_VENUE_AMENITIES);
    }

    @Override
    public void filterByLocation() {
        Intent filterLocationType = new Intent(requireContext(), FilterSupportStaffLocationActivity.class);
        filterLocationType.putExtra(ExtraIntent.LIST, locationFilterModelArrayList);
        filterLocationType.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedlocationFilterModelArrayList);
        startActivityForResult(filterLocationType, Constants.VIEW_TYPE_FILTER_VENUE_LOCATION);
    }


    /**
     * Takes a new snapshot: every previous list is emptied and then filled from its working
     * counterpart, and mPreviousAppliedFilters takes the contents of mAppliedFilters. It then
     * fetches a fresh first page and updates the filter label.
     */
    @Override
    public void onSubmitApplyFilter() {
        //Clear Previous Lists
        if (!mPreviousAppliedFilters.isEmpty())
            if (mPreviousAppliedFilters.size() > 0) {
                mPreviousAppliedFilters.clear();
            }
        if (!previousdistanceFilterModelArrayList.isEmpty())
            if (previousdistanceFilterModelArrayList.size() > 0) {
                previousdistanceFilterModelArrayList.clear();
            }
        if (!previouspriceFilterModelArrayList.isEmpty())
            if (previouspriceFilterModelArrayList.size() > 0) {
                previouspriceFilterModelArrayList.clear();
            }
        if (!previousSelectedratingTagList.isEmpty())
            if (previousSelectedratingTagList.size() > 0) {
                previousSelectedratingTagList.clear();
            }

        if (!previousSelectedlocationFilterModelArrayList.isEmpty())
            if (previousSelectedlocationFilterModelArrayList.size() > 0) {
                previousSelectedlocationFilterModelArrayList.clear();
            }
        if (!previousSelectedAmenitiesTagList.isEmpty())
            if (previousSelectedAmenitiesTagList.size() > 0) {
                previousSelectedAmenitiesTagList.clear();
            }
        if (!previousSelectedSportTypeTagList.isEmpty())
            if (previousSelectedSportTypeTagList.size() > 0) {
                previousSelectedSportTypeTagList.clear();
            }

        //add Previous list
        previousSelectedSportTypeTagList.addAll(SelectedSportTypeTagList);
        // addAll copies references, so the distance and price snapshots share their option objects
        // with the working lists until a picker result replaces the working list.
        previousdistanceFilterModelArrayList.addAll(distanceFilterModelArrayList);
        previouspriceFilterModelArrayList.addAll(priceFilterModelArrayList);
        previousSelectedratingTagList.addAll(selectedRatingTagList);
        previousSelectedlocationFilterModelArrayList.addAll(selectedlocationFilterModelArrayList);
        previousSelectedAmenitiesTagList.addAll(SelectedAmenitiesTagList);
        mPreviousAppliedFilters.addAll(mAppliedFilters);

        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
        setFilterCount();
    }

    @Override
    public void ResetSortings() {


    }

    @Override
    public void ResetEventTypeSortings() {

    }

    /**
     * Unflags every price option, rebuilds mAppliedFilters and fetches a fresh first page at once,
     * without waiting for an apply.
     */
    @Override
    public void ResetPriceSortings() {
        selectedPrice = "";

        for (int i = 0; i < priceFilterModelArrayList.size(); i++) {
            priceFilterModelArrayList.get(i).setSelected(false);
        }
        changeAppliedFilters();
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void ResetRatingSortings() {


    }

    /**
     * Unflags every city option, drops the chosen cities, rebuilds mAppliedFilters and refetches
     * straight away.
     */
    @Override
    public void ResetLocationSortings() {
        selectedLocation = "";
        for (int i = 0; i < locationFilterModelArrayList.size(); i++) {
            locationFilterModelArrayList.get(i).setSelected(false);
        }
        selectedlocationFilterModelArrayList.clear();
        changeAppliedFilters();
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Removes a chip by its display name, ignoring case, in every category. It takes entries out
     * of the sport, rating, amenities and location choices, and unflags matching distance and
     * price options. Only mAppliedFilters is rebuilt here; the venue list changes at the next
     * apply or fetch.
     */
    @Override
    public void onClickRemoveSelectedTag(String selectedName) {

        if (!SelectedSportTypeTagList.isEmpty())
            if (SelectedSportTypeTagList.size() > 0) {
                for (int i = 0; i < SelectedSportTypeTagList.size(); i++) {
                    if (SelectedSportTypeTagList.get(i).getSportstype_category_name().equalsIgnoreCase(selectedName)) {
                        SelectedSportTypeTagList.remove(i);
                    }
                }
            }
        //for distance
        if (distanceFilterModelArrayList != null && distanceFilterModelArrayList.size() > 0) {
            // Distances are matched by distance name, ratings by type param name, prices by type
            // name, amenities by amenity text and locations by name.
            for (int i = 0; i < distanceFilterModelArrayList.size(); i++) {
                if (distanceFilterModelArrayList.get(i).getDistance_name().equalsIgnoreCase(selectedName)) {
                    distanceFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }

        //Rating
        if (!selectedRatingTagList.isEmpty())
            if (selectedRatingTagList.size() > 0) {
                for (int i = 0; i < selectedRatingTagList.size(); i++) {
                    if (selectedRatingTagList.get(i).getType_param_name().equalsIgnoreCase(selectedName)) {
                        selectedRatingTagList.remove(i);
                    }
                }
            }
        //Price
        if (priceFilterModelArrayList != null && priceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < priceFilterModelArrayList.size(); i++) {
                if (priceFilterModelArrayList.get(i).getType_name().equalsIgnoreCase(selectedName)) {
                    priceFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }
        //amenities
        if (!SelectedAmenitiesTagList.isEmpty())
            if (SelectedAmenitiesTagList.size() > 0) {
                for (int i = 0; i < SelectedAmenitiesTagList.size(); i++) {
                    if (SelectedAmenitiesTagList.get(i).getAmenities().equalsIgnoreCase(selectedName)) {
                        SelectedAmenitiesTagList.remove(i);
                    }
                }
            }
        if (!selectedlocationFilterModelArrayList.isEmpty())
            if (selectedlocationFilterModelArrayList.size() > 0) {
                for (int i = 0; i < selectedlocationFilterModelArrayList.size(); i++) {
                    if (selectedlocationFilterModelArrayList.get(i).getName().equalsIgnoreCase(selectedName)) {
                        selectedlocationFilterModelArrayList.remove(i);
                    }
                }
            }
        changeAppliedFilters();
    }

    /**
     * Rebuilds the selected* strings from mAppliedFilters by checking each entry's type. Sports,
     * prices, ratings and amenities are joined with commas (sport ids 3 then 7 give "3,7"), while
     * for distance and location only the first entry in the list is kept. Prices contribute their
     * type param name; the other categories contribute ids.
     */
    private void getUserTypeAndSportCat() {
        selectedDistance = "";
        selectedPrice = "";
        selectedRating = "";
        selectedSportType = "";
        selectedAmenities = "";
        selectedLocation = "";
        FilterSportTypeModel sportsTypeModel = null;
        FilterRatingModel sportRatingModel = null;
        DistanceFilterModel distanceFilterModel = null;
        EventFilterModel eventFilterModel = null;
        FilterAmenitiesModel amenitiesModel = null;
        EventFilterLocationModel eventFilterLocationModel = null;

        for (Object object : mAppliedFilters) {
            if (object instanceof FilterSportTypeModel) {
                sportsTypeModel = (FilterSportTypeModel) object;
                if (selectedSportType.length() == 0) {
                    selectedSportType = selectedSportType + sportsTypeModel.getSportstype_category_id();
                } else {
                    selectedSportType = selectedSportType + "," + sportsTypeModel.getSportstype_category_id();
                }
            } else if (object instanceof DistanceFilterModel) {
                distanceFilterModel = (DistanceFilterModel) object;
                if (selectedDistance.length() == 0) {
                    selectedDistance = selectedDistance + distanceFilterModel.getDistance_id();
                }
            } else if (object instanceof EventFilterModel) {
                eventFilterModel = (EventFilterModel) object;
                if (selectedPrice.length() == 0) {
                    selectedPrice = selectedPrice + eventFilterModel.getType_param_name();
                } else {
                    selectedPrice = selectedPrice + "," + eventFilterModel.getType_param_name();
                }
            } else if (object instanceof FilterRatingModel) {
                sportRatingModel = (FilterRatingModel) object;
                if (selectedRating.length() == 0) {
                    selectedRating = selectedRating + sportRatingModel.getType_id();
                } else {
                    selectedRating = selectedRating + "," + sportRatingModel.getType_id();
                }
            } else if (object instanceof FilterAmenitiesModel) {
                amenitiesModel = (FilterAmenitiesModel) object;
                if (selectedAmenities.length() == 0) {
                    selectedAmenities = selectedAmenities + amenitiesModel.getId();
                } else {
                    selectedAmenities = selectedAmenities + "," + amenitiesModel.getId();
                }
            } else if (object instanceof EventFilterLocationModel) {
                eventFilterLocationModel = (EventFilterLocationModel) object;
                if (selectedLocation.length() == 0) {
                    selectedLocation = selectedLocation + eventFilterLocationModel.getId();
                }
            }
        }
    }

    /**
     * Decides whether closing the dialog from outside should ask about unapplied changes. For
     * example, applying 2 filters and then removing one gives a current count of 1 against a
     * snapshot count of 2, so the prompt is shown.
     */
    @Override
    public void setOusideClick() {
        int selectedItemSize = 0;
        if (!mAppliedFilters.isEmpty())
            if (mAppliedFilters.size() > 0) {
                selectedItemSize = mAppliedFilters.size();
            }
        previousSelectedItemSize = mPreviousAppliedFilters.size();
        // The prompt appears in two cases. One is when the filters changed since the last fetch
        // and the name comparison found a difference. The other is when the number of applied
        // filters differs from the number at the last apply. Otherwise no prompt is shown.
        if ((checkforRecentlyAddorRemove && removeCurrentlySelectedFilter()) || previousSelectedItemSize != selectedItemSize) {
            // This fragment is passed as the listener, so the answer comes to onClickYes or
            // onClickCancel, and both dismiss this dialog and the filter dialog.
            alertDialog = AlertDialogGenerator.withYesNoWithOutTitleCancel(requireContext(), "Apply filter changes", "Would you like to apply the changes?", this);
        }
    }

    /**
     * Applies the pending selections (snapshot plus fetch), then closes the prompt and the filter
     * dialog.
     */
    @Override
    public void onClickYes() {

        onSubmitApplyFilter();
        alertDialog.dismiss();
        venuesTitlefilterDialog.dismiss();
    }

    /**
     * Throws away unapplied edits: every working list is emptied and refilled from its snapshot,
     * so the selections go back to the last apply. No fetch is made.
     */
    @Override
    public void onClickCancel() {
        if (!mAppliedFilters.isEmpty())
            if (mAppliedFilters.size() > 0) {
                mAppliedFilters.clear();
            }
        if (!SelectedSportTypeTagList.isEmpty())
            if (SelectedSportTypeTagList.size() > 0) {
                SelectedSportTypeTagList.clear();
            }

        if (!SelectedAmenitiesTagList.isEmpty())
            if (SelectedAmenitiesTagList.size() > 0) {
                SelectedAmenitiesTagList.clear();
            }

        if (!distanceFilterModelArrayList.isEmpty()) {
            if (distanceFilterModelArrayList.size() > 0) {
                distanceFilterModelArrayList.clear();
            }
        }
        if (!priceFilterModelArrayList.isEmpty())
            if (priceFilterModelArrayList.size() > 0) {
                priceFilterModelArrayList.clear();
            }
        if (!selectedRatingTagList.isEmpty())
            if (selectedRatingTagList.size() > 0) {
                selectedRatingTagList.clear();
            }
        if (!selectedlocationFilterModelArrayList.isEmpty())
            if (selectedlocationFilterModelArrayList.size() > 0) {
                selectedlocationFilterModelArrayList.clear();
            }
        SelectedSportTypeTagList.addAll(previousSelectedSportTypeTagList);
        distanceFilterModelArrayList.addAll(previousdistanceFilterModelArrayList);
        priceFilterModelArrayList.addAll(previouspriceFilterModelArrayList);
        selectedRatingTagList.addAll(previousSelectedratingTagList);
        selectedlocationFilterModelArrayList.addAll(previousSelectedlocationFilterModelArrayList);
        SelectedAmenitiesTagList.addAll(previousSelectedAmenitiesTagList);
        // mAppliedFilters is restored straight from the snapshot instead of being rebuilt, so the
        // filter count matches the last apply.
        mAppliedFilters.addAll(mPreviousAppliedFilters);

        alertDialog.dismiss();
        venuesTitlefilterDialog.dismiss();
    }

    /**
     * Changes no list; it only reports whether the filters differ by name. It returns true as soon
     * as any snapshot name differs, ignoring case, from any current name, and false when either
     * list is empty. Sport and rating entries are compared as "" because no branch reads a name
     * from them. For example, ["5 km"] against ["5 km"] gives false, and ["5 km"] against ["5 km",
     * "Parking"] gives true.
     */
    public boolean removeCurrentlySelectedFilter() {
        boolean chnage = false;
        if (!mPreviousAppliedFilters.isEmpty())
            if (mPreviousAppliedFilters.size() > 0) {
                for (int i = 0; i < mPreviousAppliedFilters.size(); i++) {
                    String previousoldValue = "";
                    if (mPreviousAppliedFilters.get(i) instanceof DistanceFilterModel) {
                        previousoldValue = ((DistanceFilterModel) mPreviousAppliedFilters.get(i)).getDistance_name();
                    } else if (mPreviousAppliedFilters.get(i) instanceof EventFilterModel) {
                        previousoldValue = ((EventFilterModel) mPreviousAppliedFilters.get(i)).getType_name();
                    } else if (mPreviousAppliedFilters.get(i) instanceof FilterAmenitiesModel) {
                        previousoldValue = ((FilterAmenitiesModel) mPreviousAppliedFilters.get(i)).getAmenities();
                    } else if (mPreviousAppliedFilters.get(i) instanceof EventFilterLocationModel) {
                        previousoldValue = ((EventFilterLocationModel) mPreviousAppliedFilters.get(i)).getName();
                    }
                    if (!mAppliedFilters.isEmpty())
                        if (mAppliedFilters.size() > 0) {
                            for (int j = 0; j < mAppliedFilters.size(); j++) {
                                String NewoldValue = "";

                                if (mAppliedFilters.get(j) instanceof DistanceFilterModel) {
                                    NewoldValue = ((DistanceFilterModel) mAppliedFilters.get(j)).getDistance_name();
                                } else if (mAppliedFilters.get(j) instanceof EventFilterModel) {
                                    NewoldValue = ((EventFilterModel) mAppliedFilters.get(j)).getType_name();
                                } else if (mAppliedFilters.get(j) instanceof FilterAmenitiesModel) {
                                    NewoldValue = ((FilterAmenitiesModel) mAppliedFilters.get(j)).getAmenities();
                                } else if (mAppliedFilters.get(j) instanceof EventFilterLocationModel) {
                                    NewoldValue = ((EventFilterLocationModel) mAppliedFilters.get(j)).getName();
                                }
                                if (!previousoldValue.equalsIgnoreCase(NewoldValue)) {
                                    chnage = true;
                                }
                            }
                        }
                }
            }
        return chnage;
    }
}
