/*
 * Shows a paged, searchable list of upcoming events and lets the user narrow it by date, price,
 * event type, sport, city and distance. Filter options come from bundled JSON assets and from
 * EventsViewModel and ProfileViewModel LiveData. Each filter screen is a separate activity: its
 * result replaces a working list, then changeAppliedFilters rebuilds mAppliedFilters and the
 * filter dialog reopens. getOrRefreshData turns mAppliedFilters, the search text and the
 * coordinates into a query map, and the upcoming-events observer either replaces or extends the
 * shown list depending on checkFirstCall. Applying copies the working lists into the previous*
 * snapshots, cancelling restores from them, and an outside tap compares the two to decide whether
 * to ask.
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

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.DistanceModel;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.EventFilterModel;
import com.lansafen.app.bl.model.EventModel;
import com.lansafen.app.bl.model.EventStatusModel;
import com.lansafen.app.bl.model.EventTypeModel;
import com.lansafen.app.bl.model.FilterDateModel;
import com.lansafen.app.bl.model.FilterPriceModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PlayerTypeModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.EventLocationResponse;
import com.lansafen.app.bl.model.retrofit.EventTypeApiResponse;
import com.lansafen.app.bl.model.retrofit.SportsCategoryApiResponse;
import com.lansafen.app.bl.viewmodels.EventsViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.view.activity.EventDetailsActivity;
import com.lansafen.app.view.activity.FilterDateActivity;
import com.lansafen.app.view.activity.FilterEventDistanceActivity;
import com.lansafen.app.view.activity.FilterEventSportTypeActivity;
import com.lansafen.app.view.activity.FilterEventTypeActivity;
import com.lansafen.app.view.activity.FilterPriceActivity;
import com.lansafen.app.view.activity.FilterSupportStaffLocationActivity;
import com.lansafen.app.view.adapter.UpcomingEventsAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.UpcomingEventsViewGenerator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Receives row, filter and reset callbacks through UpcomingEventViewGeneratorCallback, and the
 * answers of the apply-changes prompt (built with this as its listener) through YesCancelListener.
 */
public class UpcomingEventsFragment extends RAFragment implements UpcomingEventsViewGenerator.UpcomingEventViewGeneratorCallback, YesCancelListener {
    private EventsViewModel mEventViewModel;
    private UpcomingEventsAdapter mRecycleAdapter;
    /**
     * Every event loaded so far across pages. A first-page response with data empties it, and each
     * later page is appended.
     */
    private ArrayList<EventModel> mUpcomingEventApiResponse = new ArrayList<>();
    private SearchView searchView;
    LinearLayoutManager recyclerViewlayout;
    /**
     * Built only in setOusideClick and dismissed by onClickYes and onClickCancel.
     */
    AlertDialog alertDialog;
    int filtercount;
    private EventStatusModel mSelectedEventStatus = new EventStatusModel();
    /**
     * These comma-joined query values are recomputed from mAppliedFilters by
     * getUserTypeAndSportCat on every fetch, so anything assigned to them elsewhere is overwritten
     * before it is sent.
     */
    private String selectedDate = "";
    private String selectedPrice = "";
    private String selectedEventType = "";
    private String selectedDistance = "";
    private String selectedLocation = "";
    private String selectedSportType = "";
    /**
     * Replaced by a new map on every fetch, so keys from an earlier search or filter never carry
     * over.
     */
    private Map<String, String> queryMap = new HashMap<>();
    @BindView(R.id.filter_cd)
    CardView filter_cd;
    @BindView(R.id.filter_tv)
    TextView filter_tv;
    private TextView no_item_found_tv;
    private RelativeLayout mPageLoaderLayout;
    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * Working lists edited through the filter screens. The date, price and distance lists hold
     * every option with a selected flag, while the Selected* tag lists and
     * selectedlocationFilterModelArrayList hold only the chosen items.
     */
    public ArrayList<FilterDateModel> eventDateFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterPriceModel> priceFilterModelArrayList = new ArrayList<>();
    public ArrayList<EventFilterLocationModel> locationFilterModelArrayList = new ArrayList<>();
    public ArrayList<EventFilterLocationModel> selectedlocationFilterModelArrayList = new ArrayList<>();
    /**
     * The previous* lists are snapshots from the last apply (or from the initial asset load),
     * which onClickCancel copies back into the working lists.
     */
    public ArrayList<EventFilterLocationModel> previousSelectedlocationFilterModelArrayList = new ArrayList<>();
    public ArrayList<DistanceModel> distanceFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterDateModel> previousEventDateFilterModelArrayList = new ArrayList<>();
    public ArrayList<FilterPriceModel> previoudsPriceFilterModelArrayList = new ArrayList<>();
    public ArrayList<DistanceModel> previousdistanceFilterModelArrayList = new ArrayList<>();
    public ArrayList<SportsCategoryModel> SelectedSportTypeTagList = new ArrayList<>();
    /**
     * The full sport and event-type option lists are replaced wholesale by the LiveData observers
     * once the server answers; until then they are empty.
     */
    public ArrayList<SportsCategoryModel> sportFilterModelArrayList = new ArrayList<>();
    public ArrayList<SportsCategoryModel> previousSelectedSportTypeTagList = new ArrayList<>();
    public ArrayList<EventTypeModel> SelectedEventTypeTagList = new ArrayList<>();
    public ArrayList<EventTypeModel> eventFilterModelArrayList = new ArrayList<>();
    public ArrayList<EventTypeModel> previousSelectedEventTypeTagList = new ArrayList<>();
    /**
     * Mixed-type list of every active filter item. It alone decides the query parameters in
     * getOrRefreshData and the count shown by setFilterCount.
     */
    private ArrayList<Object> mAppliedFilters = new ArrayList<>();
    /**
     * Copy of mAppliedFilters taken at the last apply. setOusideClick uses it to detect unapplied
     * edits, and onClickCancel uses it to restore them.
     */
    private ArrayList<Object> mPreviousAppliedFilters = new ArrayList<>();

    /**
     * Set by newInstance, or loaded from shared preferences by getOrRefreshData when either value
     * is null.
     */
    String longitude, latitude;
    private String mSearchQuery = "";
    /**
     * True when the next response should replace the shown list. It is false only while the
     * endless scroll listener is fetching a further page.
     */
    private Boolean checkFirstCall = true;
    private UpcomingEventsViewGenerator generator;
    private ProfileViewModel mProfileViewModel;

    /**
     * Kept so onClickYes and onClickCancel can dismiss the dialog; each onClickFilter call
     * replaces it with a new instance.
     */
    FilterUpcomingEventsTitleDialogFragment eventTitlefilterDialog;
    /**
     * Written by setOusideClick with the size of mPreviousAppliedFilters.
     */
    private int previousSelectedItemSize = 0;

    ArrayList<EventFilterLocationModel> mSelectedItems = new ArrayList<>();
    /**
     * Set by changeAppliedFilters and cleared by getOrRefreshData, so it marks filter edits made
     * since the last fetch.
     */
    private boolean checkforRecentlyAddorRemove;

    @BindView(R.id.reset_tv)
    TextView reset_tv;
    @BindView(R.id.filter_ll)
    LinearLayout filter_ll;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.horizontal_recyclerView)
    RecyclerView horizontal_recyclerView;

    /**
     * The coordinates are stored in plain fields rather than fragment arguments. When either one
     * is null at fetch time, getOrRefreshData falls back to the saved preferences.
     */
    public static UpcomingEventsFragment newInstance(String latitude, String longitude) {
        final UpcomingEventsFragment fragment = new UpcomingEventsFragment();
        fragment.latitude = latitude;
        fragment.longitude = longitude;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the search field never appears.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_recyclerview_with_loader, container, false);

        no_item_found_tv = view.findViewById(R.id.no_item_found_tv);
        mPageLoaderLayout = view.findViewById(R.id.page_loader_layout);

        // Binds the @BindView fields. initializeViews uses them, so it must come after this call.
        ButterKnife.bind(this, view);
        initializeViews(view);

        // The view model must exist before getOrRefreshData calls it. Observers are attached
        // before the requests so that all three answers are delivered to this fragment.
        mEventViewModel = ViewModelProviders.of(this).get(EventsViewModel.class);
        attachObserver(mEventViewModel);
        mEventViewModel.eventfiltercity();
        mEventViewModel.getSportsCategory();
        // The first page is fetched with checkFirstCall still at its initial true, so the response
        // replaces the empty list.
        getOrRefreshData(checkFirstCall);

        mProfileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mProfileViewModel);
        mProfileViewModel.getEventType();

        // This only warns the user; the requests above have already been issued either way.
        if (!InterenetCheckUtils.isNetworkAvailable(requireContext())) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

        return view;
    }

    private void initializeViews(View view) {
        // Date, price and distance options are parsed from assets before any view is wired, so the
        // filter screens have data even before the network answers.
        getDateTypes();
        getPriceTypes();
        getDistance();
        initializeHorizontalScrollView();

        filter_cd.setVisibility(View.VISIBLE);
        filter_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickFilter("Filter");
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // requireContext throws IllegalStateException when the fragment is not attached. In that
        // case the divider is skipped and the error logged, and view creation continues.
        try {
            // Decorate list items with dividers
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(),
                    layoutManager.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(dividerItemDecoration);
        } catch (IllegalStateException exception) {
            Timber.e(exception);
        }
        // The listener reads checkFirstCall and mPageLoaderLayout from the fragment; the loader it
        // shows is hidden again by the upcoming-events observer.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More pages are requested only once at least nine items are loaded; with fewer,
                // the first page is treated as complete. The page argument is not forwarded:
                // getUpcomingEvents receives the same rebuilt query map with false.
                if (totalItemsCount >= 9) {
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                    // Setting false before the call makes the observer append the response instead
                    // of replacing the list.
                    checkFirstCall = false;
                    getOrRefreshData(checkFirstCall);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // The adapter stays empty until the observer hands it a generator.
        mRecycleAdapter = new UpcomingEventsAdapter();
        recyclerView.setAdapter(mRecycleAdapter);

        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setResetAll leaves mAppliedFilters empty, so the setFilterCount that follows
                // shows plain "Filter" and hides this reset button.
                setResetAll();
                setFilterCount();
            }
        });
    }

    private void initializeHorizontalScrollView() {
        horizontal_recyclerView.setHasFixedSize(false);
        // The horizontal list gets its layout manager here, and the manager is kept in
        // recyclerViewlayout.
        recyclerViewlayout = new LinearLayoutManager(horizontal_recyclerView.getContext(), LinearLayoutManager.HORIZONTAL,false);
        horizontal_recyclerView.setLayoutManager(recyclerViewlayout);
    }

    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        // Replaces the event-type options wholesale. filterByEventType then passes this list to
        // FilterEventTypeActivity.
        viewModel.getEventTypeApiResponseMutableLiveData().observe(this, new Observer<EventTypeApiResponse>() {
            @Override
            public void onChanged(@Nullable EventTypeApiResponse eventTypeResponse) {
                eventFilterModelArrayList = eventTypeResponse.getEventTypeModel();
            }
        });
    }

    private void attachObserver(EventsViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getUpcomingEventLiveData().observe(this, response -> {
            // A null or empty first page hides the list and shows the empty message; an empty
            // later page only hides the loader.
            if ((response.getPaginateModel().getData() == null) || (response.getPaginateModel().getData().size() <= 0)) {
                mPageLoaderLayout.setVisibility(View.GONE);
                if (checkFirstCall) {
                    recyclerView.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText("No event to display");
                }
            } else {
                mPageLoaderLayout.setVisibility(View.GONE);
                if (response.getPaginateModel().getData().size() > 0) {
                    if (checkFirstCall) {
                        // Only a first-page response replaces the accumulated list; later pages
                        // skip this and are appended below. Example: 10 events loaded plus a
                        // scrolled page of 10 gives 20, and a new search then starts again from
                        // its own first page.
                        if (mUpcomingEventApiResponse!= null && !mUpcomingEventApiResponse.isEmpty()) {
                            mUpcomingEventApiResponse.clear();
                        }
                    }
                    mUpcomingEventApiResponse.addAll(response.getPaginateModel().getData());

                    no_item_found_tv.setVisibility(View.GONE);
                    // A new generator is built over the whole accumulated list on every non-empty
                    // response and set on the adapter, so all loaded pages are shown together. It
                    // receives the selectedDate last derived from mAppliedFilters.
                    generator = new UpcomingEventsViewGenerator(requireContext());
                    generator.setEventListener(UpcomingEventsFragment.this);
                    generator.initialize(mUpcomingEventApiResponse, selectedDate);
                    mRecycleAdapter.setGenerator(generator);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText("No event to display");
                }
            }
        });

        viewModel.getSportsCategoryLiveData().observe(this, new Observer<SportsCategoryApiResponse>() {
            @Override
            public void onChanged(@Nullable SportsCategoryApiResponse sportsResponse) {
                // Sport options are replaced by the server list, which filterBySportType then
                // offers.
                sportFilterModelArrayList = sportsResponse.getSportsname();
            }
        });
        viewModel.getFilterLocationLiveData().observe(this, new Observer<EventLocationResponse>() {
            @Override
            public void onChanged(@Nullable EventLocationResponse locationResponse) {
                // Only the cities of the first state in the response become options.
                locationFilterModelArrayList = locationResponse.getState_name().get(0).getCity_name();
                // Prepend an "All" option to the city list
                EventFilterLocationModel eventLocationModel = new EventFilterLocationModel();
                eventLocationModel.setName("All");
                // The "All" entry goes at index 0 with only its name set.
                locationFilterModelArrayList.add(0, eventLocationModel);
            }
        });
    }

    private void getDateTypes() {
        // The empty list created here is replaced at once by the parsed result.
        eventDateFilterModelArrayList = new ArrayList<>();
        final String jsonString = RAFileUtils.getStringFromAssets(requireContext(), "dateFilter.json");
        final Type type = new TypeToken<ArrayList<FilterDateModel>>() {
        }.getType();
        eventDateFilterModelArrayList = BaseApiResponse.parse(jsonString, type);
        // Parsing the asset a second time gives the snapshot its own item objects, so flag changes
        // in the working list don't show in it until onSubmitApplyFilter makes the two lists share
        // items.
        previousEventDateFilterModelArrayList = BaseApiResponse.parse(jsonString, type);
    }


    private void getPriceTypes() {
        priceFilterModelArrayList = new ArrayList<>();
        // Price options follow the same two-parse pattern as the dates, giving separate working
        // and snapshot objects.
        final String jsonString = RAFileUtils.getStringFromAssets(requireContext(), "priceFilter.json");
        final Type type = new TypeToken<ArrayList<FilterPriceModel>>() {
        }.getType();
        priceFilterModelArrayList = BaseApiResponse.parse(jsonString, type);
        previoudsPriceFilterModelArrayList = BaseApiResponse.parse(jsonString, type);
    }

    public void getDistance() {
        distanceFilterModelArrayList = new ArrayList<>();
        // Distance options follow the same two-parse pattern, giving separate working and snapshot
        // objects.
        final String jsonString = RAFileUtils.getStringFromAssets(requireContext(), "distance_event.json");
        final Type type = new TypeToken<ArrayList<DistanceModel>>() {
        }.getType();
        distanceFilterModelArrayList = BaseApiResponse.parse(jsonString, type);
        previousdistanceFilterModelArrayList = BaseApiResponse.parse(jsonString, type);
    }

    /**
     * Rebuilds all six selected* strings from mAppliedFilters only, ignoring the working lists and
     * their flags. Each category joins its values with commas in list order. Dates and prices use
     * type_param_name, event types and cities use id, and sports use sportstype_category_id.
     * Example: EventTypeModel items with ids 3 and 7 give selectedEventType "3,7".
     */
    private void getUserTypeAndSportCat() {
        // Every string starts empty, so values from the previous fetch never pile up.
        selectedPrice = "";
        selectedDate = "";
        selectedEventType = "";
        selectedSportType = "";
        selectedLocation = "";
        selectedDistance = "";
        for (Object object : mAppliedFilters) {
            if (object instanceof FilterDateModel) {
                final FilterDateModel dateModel = (FilterDateModel) object;
                selectedDate = (selectedDate.length() == 0 ? selectedDate + dateModel.getType_param_name() : selectedDate + "," + dateModel.getType_param_name());
            } else if (object instanceof EventTypeModel) {
                final EventTypeModel eventTypeModel = (EventTypeModel) object;
                selectedEventType = (selectedEventType.length() == 0 ? selectedEventType + eventTypeModel.getId() : selectedEventType + "," + eventTypeModel.getId());
            } else if (object instanceof SportsCategoryModel) {
                final SportsCategoryModel sportsCategoryModel = (SportsCategoryModel) object;
                selectedSportType = (selectedSportType.length() == 0 ? selectedSportType + sportsCategoryModel.getSportstype_category_id() : selectedSportType + "," + sportsCategoryModel.getSportstype_category_id());
            } else if (object instanceof FilterPriceModel) {
                final FilterPriceModel priceModel = (FilterPriceModel) object;
                selectedPrice = (selectedPrice.length() == 0 ? selectedPrice + priceModel.getType_param_name() : selectedPrice + "," + priceModel.getType_param_name());
            } else if (object instanceof EventFilterLocationModel) {
                final EventFilterLocationModel eventFilterLocationModel = (EventFilterLocationModel) object;
                selectedLocation = (selectedLocation.length() == 0 ? selectedLocation + eventFilterLocationModel.getId() : selectedLocation + "," + eventFilterLocationModel.getId());
            } else if (object instanceof DistanceModel) {
                // Example: DistanceModel items with distance_id 5 and then 10 leave
                // selectedDistance as "5".
                final DistanceModel distanceModel = (DistanceModel) object;
                // Only the first selected distance is used
                selectedDistance = (selectedDistance.length() == 0 ? "" + distanceModel.getDistance_id() : selectedDistance);
            }
        }
    }

    /**
     * Clears the pending-change flag, derives the selected* strings, then builds the query. Each
     * filter key is added only when ModelUtil.validateObjectValues accepts its string, filter_name
     * only for non-empty search text, and latitude and longitude always. checkfirst_call is passed
     * straight to getUpcomingEvents.
     */
    private void getOrRefreshData(boolean checkfirst_call) {
        checkforRecentlyAddorRemove = false;
        getUserTypeAndSportCat();
        queryMap = new HashMap<>();
        if (mSearchQuery != null && mSearchQuery.length() > 0) {
            queryMap.put("filter_name", mSearchQuery);
        }
        if (ModelUtil.validateObjectValues(selectedEventType)) {
            queryMap.put("event_type", selectedEventType);
        }
        if (ModelUtil.validateObjectValues(selectedSportType)) {
            queryMap.put("category_id", selectedSportType);
        }
        if (ModelUtil.validateObjectValues(selectedDate)) {
            queryMap.put("filter_date", selectedDate);
        }

        if (ModelUtil.validateObjectValues(selectedPrice)) {
            queryMap.put("price", selectedPrice);
        }
        if (ModelUtil.validateObjectValues(selectedLocation)) {
            queryMap.put("city", selectedLocation);
        }

        if (ModelUtil.validateObjectValues(selectedDistance)) {
            queryMap.put("distance", selectedDistance);
        }

        // When either coordinate is missing, both are read from the PREF_LATITUDE and
        // PREF_LONGITUDE preferences and stored in the fields. Once both are non-null, later calls
        // reuse them.
        if(latitude!=null&&longitude!=null) {
            queryMap.put("latitude", latitude);
            queryMap.put("longitude", longitude);
        }else{
            latitude = getRASharedPreferenceManager().getPreference("PREF_LATITUDE");
            longitude = getRASharedPreferenceManager().getPreference("PREF_LONGITUDE");

            queryMap.put("latitude", latitude);
            queryMap.put("longitude", longitude);
        }
        // The answer arrives through getUpcomingEventLiveData, observed in
        // attachObserver(EventsViewModel).
        mEventViewModel.getUpcomingEvents(queryMap, checkfirst_call);
    }

    /**
     * Resets the date and status state and reloads the first page. queryMap is rebuilt inside
     * getOrRefreshData anyway, and selectedDate is recomputed there from mAppliedFilters.
     */
    @Override
    public void onClickReset() {
        selectedDate = "";
        mSelectedEventStatus = new EventStatusModel();
        queryMap = new HashMap<>();
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }


    /**
     * The item is cast straight to EventModel. The details screen receives the event id and slug
     * name along with two fixed marker extras.
     */
    @Override
    public void onClickEvent(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        EventModel eventModel = (EventModel) item;
        Intent i = new Intent(requireContext(), EventDetailsActivity.class);
        i.putExtra("checkforevent", "fromevent");
        i.putExtra("EVENT_ID", eventModel.getEvent_id());
        i.putExtra("slugname", eventModel.getSlug_name());
        i.putExtra("BOOKNOW","Book now");
        startActivity(i);
    }
    @Override
    public void onClickRemoveSelectedFilter(RecyclerView.ViewHolder viewHolder, Object item, int position) {

    }

    /**
     * isFilterFor is not read. The dialog is given this fragment for both listener arguments and
     * mAppliedFilters as is.
     */
    @Override
    public void onClickFilter(String isFilterFor) {
        eventTitlefilterDialog = FilterUpcomingEventsTitleDialogFragment.newInstance(this, this, mAppliedFilters);
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        eventTitlefilterDialog.show(fm, "filter");
    }

    /**
     * Each filterBy* method sends a working list as an extra and gets its answer back in
     * onActivityResult under its own Constants request code.
     */
    @Override
    public void filterByDate() {
        Intent i = new Intent(requireContext(), FilterDateActivity.class);
        i.putExtra(ExtraIntent.LIST, eventDateFilterModelArrayList);
        startActivityForResult(i, Constants.VIEW_TYPE_FILTER_EVENT_DATE);
    }

    /**
     * Event-type and sport screens receive both the full options and the current selection. Date,
     * price and distance screens receive only the full list, because their selection lives in each
     * item's flag.
     */
    @Override
    public void filterByEventType() {
        Intent i = new Intent(requireContext(), FilterEventTypeActivity.class);
        i.putExtra(ExtraIntent.LIST, eventFilterModelArrayList);
        i.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedEventTypeTagList);
        startActivityForResult(i, Constants.VIEW_TYPE_FILTER_EVENT_TYPE);
    }

    @Override
    public void filterBySportType() {
        Intent i = new Intent(requireContext(), FilterEventSportTypeActivity.class);
        i.putExtra(ExtraIntent.LIST, sportFilterModelArrayList);
        i.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedSportTypeTagList);
        startActivityForResult(i, Constants.VIEW_TYPE_FILTER_SPORT_TYPE);
    }

    @Override
    public void filterByPrice() {
        Intent i = new Intent(requireContext(), FilterPriceActivity.class);
        i.putExtra(ExtraIntent.LIST, priceFilterModelArrayList);
        startActivityForResult(i, Constants.VIEW_TYPE_FILTER_EVENT_PRICE);
    }

    /**
     * The city picker reuses FilterSupportStaffLocationActivity, receiving the city list with its
     * "All" entry and the cities chosen so far.
     */
    @Override
    public void filterByLocation() {
        Intent i = new Intent(requireContext(), FilterSupportStaffLocationActivity.class);
        i.putExtra(ExtraIntent.LIST, locationFilterModelArrayList);
        i.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedlocationFilterModelArrayList);
        startActivityForResult(i, Constants.VIEW_TYPE_FILTER_EVENT_LOCATION);
    }


    @Override
    public void filterByDistance() {
        Intent i = new Intent(requireContext(), FilterEventDistanceActivity.class);
        i.putExtra(ExtraIntent.LIST, distanceFilterModelArrayList);
        startActivityForResult(i, Constants.VIEW_TYPE_FILTER_EVENT_DISTANCE);
    }


    /**
     * Matches the tag text, case ignored, against the display name in every category, so a name
     * shared by two categories is removed from both. Flag-based lists only lose the selected flag,
     * and tag lists lose the item. changeAppliedFilters then rebuilds mAppliedFilters and marks a
     * change as pending. Nothing is fetched until the user applies.
     */
    @Override
    public void removeSelectedTag(String tag) {
        if (eventDateFilterModelArrayList != null && eventDateFilterModelArrayList.size() > 0) {
            for (int i = 0; i < eventDateFilterModelArrayList.size(); i++) {
                if (eventDateFilterModelArrayList.get(i).getType_name().equalsIgnoreCase(tag)) {
                    eventDateFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }
        if (!(SelectedEventTypeTagList.isEmpty()) && (SelectedEventTypeTagList.size() > 0)) {
            for (int i = 0; i < SelectedEventTypeTagList.size(); i++) {
                if (SelectedEventTypeTagList.get(i).getEvent_type().equalsIgnoreCase(tag)) {
                    SelectedEventTypeTagList.remove(i);
                }
            }
        }
        if (!(SelectedSportTypeTagList.isEmpty()) && (SelectedSportTypeTagList.size() > 0)) {
            for (int i = 0; i < SelectedSportTypeTagList.size(); i++) {
                if (SelectedSportTypeTagList.get(i).getSportstype_category_name().equalsIgnoreCase(tag)) {
                    SelectedSportTypeTagList.remove(i);
                }

            }
        }

        if (priceFilterModelArrayList != null && priceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < priceFilterModelArrayList.size(); i++) {
                if (priceFilterModelArrayList.get(i).getType_name().equalsIgnoreCase(tag)) {
                    priceFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }

        if (!(selectedlocationFilterModelArrayList.isEmpty()) && (selectedlocationFilterModelArrayList.size() > 0)) {
            for (int i = 0; i < selectedlocationFilterModelArrayList.size(); i++) {
                if (selectedlocationFilterModelArrayList.get(i).getName().equalsIgnoreCase(tag)) {
                    selectedlocationFilterModelArrayList.remove(i);
                }

            }
        }
        if (distanceFilterModelArrayList != null && distanceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < distanceFilterModelArrayList.size(); i++) {
                if (distanceFilterModelArrayList.get(i).getDistance_name().equalsIgnoreCase(tag)) {
                    distanceFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }

        changeAppliedFilters();
    }

    /**
     * Rebuilds mAppliedFilters in a fixed order: flagged dates, chosen sports, flagged prices,
     * chosen event types, flagged distances, chosen cities. Example: one flagged date, two sports
     * and one city give four entries in that order. The flag set here tells setOusideClick that
     * filters changed since the last fetch.
     */
    private void changeAppliedFilters() {
        checkforRecentlyAddorRemove = true;
        // Clearing first stops each rebuild from duplicating items already present.
        mAppliedFilters.clear();

        if (eventDateFilterModelArrayList != null && eventDateFilterModelArrayList.size() > 0) {
            for (int i = 0; i < eventDateFilterModelArrayList.size(); i++) {
                if (eventDateFilterModelArrayList.get(i).isSelected()) {
                    mAppliedFilters.add(eventDateFilterModelArrayList.get(i));
                }
            }
        }
        if (SelectedSportTypeTagList != null && SelectedSportTypeTagList.size() > 0) {
            mAppliedFilters.addAll(SelectedSportTypeTagList);
        }
        if (priceFilterModelArrayList != null && priceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < priceFilterModelArrayList.size(); i++) {
                if (priceFilterModelArrayList.get(i).isSelected()) {
                    mAppliedFilters.add(priceFilterModelArrayList.get(i));
                }
            }
        }
        if (SelectedEventTypeTagList != null && SelectedEventTypeTagList.size() > 0) {
            mAppliedFilters.addAll(SelectedEventTypeTagList);
        }

        if (distanceFilterModelArrayList != null && distanceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < distanceFilterModelArrayList.size(); i++) {
                if (distanceFilterModelArrayList.get(i).isSelected()) {
                    mAppliedFilters.add(distanceFilterModelArrayList.get(i));
                    Timber.e("-----check_Typedistance"+distanceFilterModelArrayList.get(i));
                }
            }
        }
        if (selectedlocationFilterModelArrayList != null && selectedlocationFilterModelArrayList.size() > 0) {
            mAppliedFilters.addAll(selectedlocationFilterModelArrayList);
        }
    }


    /**
     * Unflags every event-type option and reloads the first page. The event_type parameter is
     * still derived from mAppliedFilters inside getOrRefreshData, which this method does not
     * rebuild.
     */
    @Override
    public void ResetEventTypeSortings() {
        selectedEventType = "";
        for (int i = 0; i < eventFilterModelArrayList.size(); i++) {
            eventFilterModelArrayList.get(i).setSelected(false);
        }
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * This reset rebuilds mAppliedFilters before fetching, so the unflagged dates drop out of the
     * query.
     */
    @Override
    public void ResetEventDateSortings() {
        selectedDate = "";
        for (int i = 0; i < eventDateFilterModelArrayList.size(); i++) {
            eventDateFilterModelArrayList.get(i).setSelected(false);
        }
        changeAppliedFilters();
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Unflags every price option and reloads the first page. The price parameter is still derived
     * from mAppliedFilters inside getOrRefreshData, which this method does not rebuild.
     */
    @Override
    public void ResetPriceSortings() {
        selectedPrice = "";
        for (int i = 0; i < priceFilterModelArrayList.size(); i++) {
            priceFilterModelArrayList.get(i).setSelected(false);
        }
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Example: three applied filters give the label "Filter( 3)" and show the reset button; zero
     * gives "Filter" and hides it.
     */
    public void setFilterCount() {
        int totalFilter = mAppliedFilters.size();
        if (totalFilter > 0) {
            String titlefilter = "Filter";
            String filterCount = "";
            filterCount = titlefilter.concat("( ");
            filterCount = filterCount.concat("" + totalFilter);
            filterCount = filterCount.concat(")");
            filter_tv.setText(filterCount);
            reset_tv.setVisibility(View.VISIBLE);
        } else {
            String titlefilter = "Filter";
            filter_tv.setText(titlefilter);
            reset_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Date, price and distance snapshots keep their items and only lose their selected flags. The
     * tag snapshots and mPreviousAppliedFilters are emptied. Because of the shared references set
     * up in onSubmitApplyFilter, unflagging a snapshot item also unflags the same object in the
     * working list.
     */
    public void clearPreviousData() {
        if (!(previousEventDateFilterModelArrayList.isEmpty()) && (previousEventDateFilterModelArrayList.size() > 0)) {
            for (int i = 0; i < previousEventDateFilterModelArrayList.size(); i++) {
                if (previousEventDateFilterModelArrayList.get(i).isSelected()) {
                    previousEventDateFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }

        if (!(previousSelectedlocationFilterModelArrayList.isEmpty()) && (previousSelectedlocationFilterModelArrayList.size() > 0)) {
            previousSelectedlocationFilterModelArrayList.clear();
        }
        if (!(previousSelectedSportTypeTagList.isEmpty()) && (previousSelectedSportTypeTagList.size() > 0)) {
            previousSelectedSportTypeTagList.clear();
        }
        if (!(previoudsPriceFilterModelArrayList.isEmpty()) && (previoudsPriceFilterModelArrayList.size() > 0)) {
            for (int i = 0; i < previoudsPriceFilterModelArrayList.size(); i++) {
                if (previoudsPriceFilterModelArrayList.get(i).isSelected()) {
                    previoudsPriceFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }
        // The distance snapshot is unflagged without the emptiness check used for dates and
        // prices; on an empty list the loop simply does nothing.
        for (int i = 0; i < previousdistanceFilterModelArrayList.size(); i++) {
            previousdistanceFilterModelArrayList.get(i).setSelected(false);
        }
        if (!(previousSelectedEventTypeTagList.isEmpty()) && (previousSelectedEventTypeTagList.size() > 0)) {
            previousSelectedEventTypeTagList.clear();
        }
        if (!(mPreviousAppliedFilters.isEmpty()) && (mPreviousAppliedFilters.size() > 0)) {
            mPreviousAppliedFilters.clear();
        }
    }

    /**
     * Clears the snapshots first, then every working selection, then rebuilds mAppliedFilters,
     * which ends empty. Only after that does it fetch, so the first page is requested with no
     * filter keys while search text and coordinates still apply. The badge count is not refreshed
     * here; the reset button's listener calls setFilterCount afterwards.
     */
    public void setResetAll() {
        String titlefilter = "Filter";
        filter_tv.setText(titlefilter);

        clearPreviousData();

        selectedEventType = "";
        if (!(SelectedEventTypeTagList.isEmpty())) {
            SelectedEventTypeTagList.clear();
        }

        selectedSportType = "";
        if (!(SelectedSportTypeTagList.isEmpty())) {
            SelectedSportTypeTagList.clear();
        }

        selectedDate = "";
        if (eventDateFilterModelArrayList != null && eventDateFilterModelArrayList.size() > 0) {
            for (int i = 0; i < eventDateFilterModelArrayList.size(); i++) {
                eventDateFilterModelArrayList.get(i).setSelected(false);
            }
        }
        selectedPrice = "";
        if (priceFilterModelArrayList != null && priceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < priceFilterModelArrayList.size(); i++) {
                priceFilterModelArrayList.get(i).setSelected(false);
            }
        }
        selectedLocation = "";
        if (!(selectedlocationFilterModelArrayList.isEmpty()) && selectedlocationFilterModelArrayList.size() > 0) {
            selectedlocationFilterModelArrayList.clear();
        }

        selectedDistance = "";
        if (distanceFilterModelArrayList != null && distanceFilterModelArrayList.size() > 0) {
            for (int i = 0; i < distanceFilterModelArrayList.size(); i++) {
                distanceFilterModelArrayList.get(i).setSelected(false);
            }
        }
        checkFirstCall = true;
        // changeAppliedFilters must run before the fetch, because getOrRefreshData reads
        // mAppliedFilters to build the query.
        changeAppliedFilters();
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Adopts the given list as the event-type options and reloads the first page. The selection
     * that is sent still comes from mAppliedFilters.
     */
    @Override
    public void filterByEventType(ArrayList<EventTypeModel> eventFilterModelArrayList) {
        selectedEventType = "";
        this.eventFilterModelArrayList = eventFilterModelArrayList;
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * This and the two similar overloads below ignore their list argument. They clear one
     * selected* string and reload the first page with the current mAppliedFilters.
     */
    @Override
    public void filtrByDistance(ArrayList<EventFilterModel> eventFilterModelArrayList) {
        selectedDistance = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }


    @Override
    public void filterByEventDate(ArrayList<EventFilterModel> eventDateFilterModelArrayList) {
        selectedDate = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void filtrByPrice(ArrayList<EventFilterModel> priceFilterModelArrayList) {
        selectedPrice = "";
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }


    /**
     * Same steps as onClickReset: drop the date and status state, then reload the first page.
     */
    @Override
    public void ResetSortings() {
        selectedDate = "";
        mSelectedEventStatus = new EventStatusModel();
        queryMap = new HashMap<>();
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Applying copies the current selections into the previous snapshots, which Cancel later
     * restores. addAll copies object references, not the items, so the date, price and distance
     * snapshots share their FilterDateModel, FilterPriceModel and DistanceModel objects (and their
     * selected flags) with the working lists.
     */
    @Override
    public void onSubmitApplyFilter() {
        // Each snapshot is refreshed in place with clear and addAll, so the list objects that
        // onClickCancel reads stay the same.
        if (!(previousEventDateFilterModelArrayList.isEmpty()) && previousEventDateFilterModelArrayList.size() > 0) {
            previousEventDateFilterModelArrayList.clear();
        }
        if (!(eventDateFilterModelArrayList.isEmpty())) {
            previousEventDateFilterModelArrayList.addAll(eventDateFilterModelArrayList);
        }
        if (!(previoudsPriceFilterModelArrayList.isEmpty())) {
            previoudsPriceFilterModelArrayList.clear();
        }
        if (!(priceFilterModelArrayList.isEmpty())) {
            previoudsPriceFilterModelArrayList.addAll(priceFilterModelArrayList);
        }
        // The distance snapshot is refreshed without emptiness checks; an empty working list
        // simply leaves it empty.
        previousdistanceFilterModelArrayList.clear();
        previousdistanceFilterModelArrayList.addAll(distanceFilterModelArrayList);
        if (!(previousSelectedSportTypeTagList.isEmpty()) && previousSelectedSportTypeTagList.size() > 0) {
            previousSelectedSportTypeTagList.clear();
        }

        if (!(previousSelectedEventTypeTagList.isEmpty()) && previousSelectedEventTypeTagList.size() > 0) {
            previousSelectedEventTypeTagList.clear();
        }
        if (!(previousSelectedlocationFilterModelArrayList.isEmpty()) && previousSelectedlocationFilterModelArrayList.size() > 0) {
            previousSelectedlocationFilterModelArrayList.clear();
        }
        previousSelectedSportTypeTagList.addAll(SelectedSportTypeTagList);
        previousSelectedEventTypeTagList.addAll(SelectedEventTypeTagList);
        previousSelectedlocationFilterModelArrayList.addAll(selectedlocationFilterModelArrayList);

        if (!(mPreviousAppliedFilters.isEmpty()) && mPreviousAppliedFilters.size() > 0) {
            mPreviousAppliedFilters.clear();
        }
        // The snapshot is taken before changeAppliedFilters rebuilds mAppliedFilters, so it
        // records the list as it stood when the user applied.
        mPreviousAppliedFilters.addAll(mAppliedFilters);
        // This runs before getOrRefreshData, which clears checkforRecentlyAddorRemove. As a result,
        // no change is left pending once changes are applied.
        changeAppliedFilters();
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
        // Runs after the rebuild, so the badge shows the count of the filters just applied.
        setFilterCount();
    }

    /**
     * On RESULT_OK, each request code replaces the matching working list; data is read only then,
     * so a cancelled screen is ignored. Whatever the result, mAppliedFilters is rebuilt and the
     * filter dialog reopens, returning the user to it after every filter screen. Nothing is
     * fetched here; the query changes only once the user applies.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hideKeyboard();
        if (requestCode == Constants.VIEW_TYPE_FILTER_EVENT_DATE) {
            if (resultCode == Activity.RESULT_OK) {
                selectedDate = "";
                // Date, price and distance screens return the full option list with flags. Sport,
                // event-type and location screens return only the chosen items, which replace the
                // Selected* lists.
                eventDateFilterModelArrayList = (ArrayList<FilterDateModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }

        } else if (requestCode == Constants.VIEW_TYPE_FILTER_SPORT_TYPE) {
            if (resultCode == Activity.RESULT_OK) {
                selectedSportType = "";
                SelectedSportTypeTagList = (ArrayList<SportsCategoryModel>) data.getSerializableExtra(ExtraIntent.LIST);

            }

        } else if (requestCode == Constants.VIEW_TYPE_FILTER_EVENT_TYPE) {
            if (resultCode == Activity.RESULT_OK) {
                selectedEventType = "";
                SelectedEventTypeTagList = (ArrayList<EventTypeModel>) data.getSerializableExtra(ExtraIntent.LIST);

            }

        } else if (requestCode == Constants.VIEW_TYPE_FILTER_EVENT_PRICE) {
            if (resultCode == Activity.RESULT_OK) {
                selectedPrice = "";
                priceFilterModelArrayList = (ArrayList<FilterPriceModel>) data.getSerializableExtra(ExtraIntent.LIST);

            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_EVENT_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                selectedLocation = "";
                selectedlocationFilterModelArrayList = (ArrayList<EventFilterLocationModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_EVENT_DISTANCE) {
            if (resultCode == Activity.RESULT_OK) {
                selectedDistance = "";
                distanceFilterModelArrayList = (ArrayList<DistanceModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        }
        // Rebuilding before the dialog reopens lets the dialog receive the updated
        // mAppliedFilters.
        changeAppliedFilters();
        onClickFilter("Filter");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first leaves the menu with only the search_menu items.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem item = menu.findItem(R.id.search);
        searchView = (SearchView) item.getActionView();
        // Integer.MAX_VALUE lets the expanded search field take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Submitting stores the text and reloads the first page with filter_name. Returning
            // true marks the submit as handled.
            @Override
            public boolean onQueryTextSubmit(String newText) {

                mSearchQuery = newText;
                hideKeyboard();
                checkFirstCall = true;
                getOrRefreshData(checkFirstCall);
                return true;
            }

            // Typing only stores the text, and the fetch waits for submit. Clearing the field
            // reloads the first page at once without filter_name. Returning false leaves default
            // handling to the SearchView.
            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText)) {
                    mSearchQuery = "";
                    checkFirstCall = true;
                    getOrRefreshData(checkFirstCall);
                } else
                    mSearchQuery = newText;

                return false;
            }
        });
    }

    /**
     * Applies the edits, then closes the prompt and the filter dialog. alertDialog is assigned
     * only in setOusideClick, so this depends on the prompt having been built there.
     */
    @Override
    public void onClickYes() {
        onSubmitApplyFilter();
        alertDialog.dismiss();
        eventTitlefilterDialog.dismiss();
    }

    /**
     * Discards unapplied edits by refilling every working list and mAppliedFilters from the
     * snapshots taken at the last apply. Each list is cleared first so restored items are not
     * duplicated. Example: one date applied, a second flagged and then cancelled gives
     * mAppliedFilters back its single applied date. No fetch is made, since the shown results
     * already match the snapshot.
     */
    @Override
    public void onClickCancel() {
        if (!(mAppliedFilters.isEmpty()) && mAppliedFilters.size() > 0) {
            mAppliedFilters.clear();
        }
        if (!(priceFilterModelArrayList.isEmpty()) && priceFilterModelArrayList.size() > 0) {
            priceFilterModelArrayList.clear();
        }
        if (!(selectedlocationFilterModelArrayList.isEmpty()) && selectedlocationFilterModelArrayList.size() > 0) {
            selectedlocationFilterModelArrayList.clear();
        }

        if (!(SelectedEventTypeTagList.isEmpty()) && SelectedEventTypeTagList.size() > 0) {
            SelectedEventTypeTagList.clear();
        }

        if (!(eventDateFilterModelArrayList.isEmpty()) && eventDateFilterModelArrayList.size() > 0) {
            eventDateFilterModelArrayList.clear();
        }
        if (!(SelectedSportTypeTagList.isEmpty()) && SelectedSportTypeTagList.size() > 0) {
            SelectedSportTypeTagList.clear();
        }
        // Refilling runs only after all the clears above, so a snapshot shorter than the working
        // list still leaves no extra items behind.
        eventDateFilterModelArrayList.addAll(previousEventDateFilterModelArrayList);
        SelectedSportTypeTagList.addAll(previousSelectedSportTypeTagList);
        SelectedEventTypeTagList.addAll(previousSelectedEventTypeTagList);

        priceFilterModelArrayList.addAll(previoudsPriceFilterModelArrayList);
        distanceFilterModelArrayList.clear();
        distanceFilterModelArrayList.addAll(previousdistanceFilterModelArrayList);
        selectedlocationFilterModelArrayList.addAll(previousSelectedlocationFilterModelArrayList);
        mAppliedFilters.addAll(mPreviousAppliedFilters);
        alertDialog.dismiss();
        eventTitlefilterDialog.dismiss();
    }


    /**
     * Builds the apply-changes prompt when the filters differ from the last apply. Because &&
     * binds tighter than ||, the test is (pending change and removeCurrentlySelectedFilter) or
     * different counts. Example: two applied and one then removed gives counts 2 and 1, so the
     * prompt appears without the name comparison.
     */
    @Override
    public void setOusideClick() {
        // The current count stays 0 when mAppliedFilters is empty.
        int currentSelectedItemSize = 0;
        if (!(mAppliedFilters.isEmpty()) && mAppliedFilters.size() > 0) {
            currentSelectedItemSize = mAppliedFilters.size();
        }
        previousSelectedItemSize = mPreviousAppliedFilters.size();
        if ((checkforRecentlyAddorRemove && removeCurrentlySelectedFilter() || previousSelectedItemSize != currentSelectedItemSize)) {
            alertDialog = AlertDialogGenerator.withYesNoWithOutTitleCancel(requireContext(), "Apply filter changes",
                    "Would you like to apply the changes?", this
            );
        }

    }

    /**
     * Compares every previous filter name with every current one, case ignored. Any differing pair
     * makes the result true, and the loops still run to the end. Names come from dates,
     * PlayerTypeModel, cities and distances; every other type gives an empty name. Example:
     * previous [A] and current [A, B] gives the differing pair A/B, so the result is true. It
     * returns false only when either list is empty or every name on both sides is equal.
     */
    public boolean removeCurrentlySelectedFilter() {
        boolean checkChangeinFilter = false;
        if (!(mPreviousAppliedFilters.isEmpty()) && mPreviousAppliedFilters.size() > 0) {
            for (int i = 0; i < mPreviousAppliedFilters.size(); i++) {
                String mPreviousAppliedTypeName = "";
                if (mPreviousAppliedFilters.get(i) instanceof FilterDateModel) {
                    mPreviousAppliedTypeName = ((FilterDateModel) mPreviousAppliedFilters.get(i)).getType_name();
                } else if (mPreviousAppliedFilters.get(i) instanceof PlayerTypeModel) {
                    mPreviousAppliedTypeName = ((PlayerTypeModel) mPreviousAppliedFilters.get(i)).getType_name();

                } else if (mPreviousAppliedFilters.get(i) instanceof EventFilterLocationModel) {
                    mPreviousAppliedTypeName = ((EventFilterLocationModel) mPreviousAppliedFilters.get(i)).getName();

                }
                if (mPreviousAppliedFilters.get(i) instanceof DistanceModel) {
                    mPreviousAppliedTypeName = ((DistanceModel) mPreviousAppliedFilters.get(i)).getDistance_name();
                }

                // An empty current list skips the comparison entirely, so the result stays false.
                if (!(mAppliedFilters.isEmpty()) && mAppliedFilters.size() > 0) {
                    for (int j = 0; j < mAppliedFilters.size(); j++) {
                        String mCurrentlyAppliedName = "";
                        if (mAppliedFilters.get(j) instanceof FilterDateModel) {
                            mCurrentlyAppliedName = ((FilterDateModel) mAppliedFilters.get(j)).getType_name();
                        } else if (mAppliedFilters.get(j) instanceof PlayerTypeModel) {
                            mCurrentlyAppliedName = ((PlayerTypeModel) mAppliedFilters.get(j)).getType_name();
                        } else if (mAppliedFilters.get(j) instanceof EventFilterLocationModel) {
                            mCurrentlyAppliedName = ((EventFilterLocationModel) mAppliedFilters.get(j)).getName();
                        } else if ((mAppliedFilters.get(j)) instanceof DistanceModel) {
                            mCurrentlyAppliedName = ((DistanceModel) mAppliedFilters.get(j)).getDistance_name();

                        }
                        // Each mismatching pair sets the result, and matching pairs only log.
                        if (mPreviousAppliedTypeName.equalsIgnoreCase(mCurrentlyAppliedName)) {
                            Timber.e("check_remove_filters");
                        } else
                            checkChangeinFilter = true;
                    }
                }
            }
        }
        return checkChangeinFilter;
    }
}
