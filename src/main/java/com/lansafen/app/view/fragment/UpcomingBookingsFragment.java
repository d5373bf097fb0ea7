/*
 * Shows the signed-in user's upcoming bookings and lets them narrow the list by booking type,
 * sports, sort period and name search, then open or act on a booking. Every filter, sort, search
 * or action result ends in getOrRefreshData, which builds a query map from the selection fields
 * and asks BookingsViewModel for the "upcoming" list. The upcoming-data observer builds a new
 * UpcomingBookingsViewGenerator for each response and hands it to the one adapter created in
 * initializeViews. Withdraw, cancel and delete actions go through yes/cancel dialogs to view-model
 * calls, and the observers on those results trigger another fetch. onCreateView binds views,
 * registers observers and builds the adapter before the first fetch, because the data observer
 * writes into that adapter.
 */
package com.lansafen.app.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.BookingTypeModel;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.MyBookingsEventDetails;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationBookingApiResponse;
import com.lansafen.app.bl.model.retrofit.MyBookingsUpcomingApiResponse;
import com.lansafen.app.bl.viewmodels.BookingsViewModel;
import com.lansafen.app.bl.viewmodels.ConfigViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.bl.viewmodels.ServiceModuleViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.activity.BookingHistoryDetailActivity;
import com.lansafen.app.view.activity.CoachPackageDetailActivity;
import com.lansafen.app.view.activity.ConsultationBillingActivity;
import com.lansafen.app.view.activity.ConsultationDetailActivity;
import com.lansafen.app.view.activity.ConsultationOnfieldBookingActivity;
import com.lansafen.app.view.activity.EventDetailsActivity;
import com.lansafen.app.view.activity.EventTicketOrderPreviewActivity;
import com.lansafen.app.view.activity.FilterEventSportTypeActivity;
import com.lansafen.app.view.activity.MyBookingsActivity;
import com.lansafen.app.view.activity.VenueDetailsActivity;
import com.lansafen.app.view.adapter.BookingTypesAdapter;
import com.lansafen.app.view.adapter.UpcomingBookingsAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.UpcomingBookingsViewGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

/**
 * Acts as the callback for three sources: booking rows and booking-type chips, through
 * UpcomingBookingsViewGeneratorCallback, and the sort and filter dialogs, through their
 * FilterListner interfaces.
 */
public class UpcomingBookingsFragment extends RAFragment implements UpcomingBookingsViewGenerator.UpcomingBookingsViewGeneratorCallback, SortMyBookingsDialogFragment.FilterListner, FilterMyBookingsDialogFragment.FilterListner {


    /**
     * Set in onAttach only when the host is a MyBookingsActivity. onClickFilter, onClickSort and
     * the accept branch of setRequestStatus use it, so those paths need that host.
     */
    private MyBookingsActivity mActivity;
    /**
     * Holds the confirmation dialog shown most recently. Each yes/cancel listener dismisses
     * through this field, so opening a new dialog replaces the reference the older listeners would
     * use.
     */
    private AlertDialog mAlertDialogDelete;
    private ServiceModuleViewModel serviceModuleViewModel;
    private SearchView searchView;
    /**
     * Sent to the server as the "name" parameter, but only when ModelUtil.validateObjectValues
     * accepts it. It is set by the search view, by setSearchQuery, and reset to "" when the search
     * text is cleared.
     */
    private String mSearchQuery;
    /**
     * Filled from a Geocoder reverse lookup of the place returned by the autocomplete screen,
     * asking for at most one result.
     */
    private List<Address> mFullAddress;
    private Place mSelectedPlace;
    private ConfigViewModel mConfigViewModel;
    private BookingsViewModel mBookingsViewModel;
    private ProfileViewModel profileViewModel;
    /**
     * Passed to getOrRefreshData as its isSwipeRefresh argument; the search listener sets it to
     * true again before each search-driven fetch.
     */
    private Boolean checkFirstCall = true;
    /**
     * Null until a sort is chosen. It then holds entry 0, 1 or 2 of RAConstants.MYBOOKINGS_SORT,
     * or "" after ResetSortings. It goes into the request as "sort" and into each new generator's
     * initialize call.
     */
    private String mSelectedSortType;
    private int mSelectedItemPosition = -1;
    /**
     * Replaced on every emission of the upcoming-bookings LiveData, including null emissions.
     */
    private MyBookingsUpcomingApiResponse myBookingsUpcomingApiResponse;
    @BindView(R.id.recyclerView)
    RecyclerView bookTyperecyclerview;

    /**
     * Replaced wholesale by the list returned from the sports filter screen and emptied by
     * ResetFilters. It is turned into the "sports" request parameter.
     */
    private ArrayList<SportsCategoryModel> mSelectedSports = new ArrayList<>();
    /**
     * The full sports list from ConfigViewModel, offered as choices in the sports filter screen.
     * It stays empty until the sports-category request has answered.
     */
    public ArrayList<SportsCategoryModel> sportFilterModelArrayList = new ArrayList<>();

    private LinearLayoutManager recyclerViewlayout;
    @BindView(R.id.search_resut_rv)
    RecyclerView recyclerview;
    private UpcomingBookingsAdapter mUpcomingBookingsAdapter;
    private UpcomingBookingsViewGenerator generator;

    private EndlessRecyclerViewScrollListener scrollListener;

    @BindView(R.id.sort_ll)
    LinearLayout sort_ll;
    @BindView(R.id.filter_ll)
    LinearLayout filter_ll;
    /**
     * Parsed from the MyBookingTypes.json asset. Its selected flags are changed in place by
     * updateSelectedBookingTypeStatus, and BookingTypesAdapter renders that same list.
     */
    private ArrayList<BookingTypeModel> bookingTypeModels;
    /**
     * -1 means no booking-type chip has been tapped; getOrRefreshData then sends a fixed list of
     * type ids instead of a single one.
     */
    private int mSelectedBookingTypeId = -1;

    BookingTypesAdapter bookingTypesAdapter;
    /**
     * One instance is shared by every row click. onClickEvent overwrites its fields from the
     * tapped booking each time, before passing it as an intent extra.
     */
    private MyBookingsEventDetails myBookingsEventDetails = new MyBookingsEventDetails();
    /**
     * Read once in onCreateView from the logged-in preference and sent with each gig enquiry
     * status change in setRequestStatus.
     */
    int ownProfileId;
    /**
     * Written in the "accept" branch of setRequestStatus right before startIntent reads it, so
     * startIntent relies on that order.
     */
    ConsultationBookingApiResponse consultationBookingApiResponse;
    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;

    /**
     * Index of the last booking-type chip that is fully on screen, refreshed on each scroll-state
     * change of the chip strip.
     */
    int visible_item_pos;

    public UpcomingBookingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves mActivity null and only logs an error.
        if (context instanceof MyBookingsActivity) {
            mActivity = (MyBookingsActivity) context;
        } else {
            Timber.e("Errorwhile OnAttach");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without this, onCreateOptionsMenu would not be called and no search action would appear.
        setHasOptionsMenu(true); // To add Query option menu
        View root = inflater.inflate(R.layout.fragment_my_bookings, container, false);
        // Must come before initializeViews and the observers, because the @BindView fields stay
        // null until binding runs.
        ButterKnife.bind(this, root);

        mBookingsViewModel = ViewModelProviders.of(this).get(BookingsViewModel.class);
        // The private attachObserver overloads are chosen at compile time by argument type. Each
        // calls the base version and then registers this screen's observers with the view
        // lifecycle owner.
        attachObserver((mBookingsViewModel));

        serviceModuleViewModel = ViewModelProviders.of(this).get(ServiceModuleViewModel.class);
        attachObserver(serviceModuleViewModel);

        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(profileViewModel);
        ownProfileId = RAApplication.getLoggedInPrefProfileId();


        // Creates the adapter and the chip list before the first fetch, so the data observer
        // always has mUpcomingBookingsAdapter to receive a generator.
        initializeViews(root);
        getOrRefreshData(checkFirstCall);
        mConfigViewModel = ViewModelProviders.of(this).get(ConfigViewModel.class);
        attachObserver(mConfigViewModel);
        // Starts loading the sports categories; the observer registered just above stores the
        // result for the sports filter.
        mConfigViewModel.getSportsCategory();
        return root;
    }

    /**
     * Three observers watch action results: booking withdraw, booking cancel and on-field enquiry
     * withdraw. Any non-null result refetches with the current filters. A fourth observer turns
     * each upcoming-bookings response into a new generator.
     */
    private void attachObserver(BookingsViewModel viewModel) {
        super.attachObserver(viewModel);

        mBookingsViewModel.getMyBookingWithdraw().observe(getViewLifecycleOwner(), res -> {
            if (res != null) {
                getOrRefreshData(checkFirstCall);
            }
        });

        mBookingsViewModel.getMyBookingCancel().observe(getViewLifecycleOwner(), res -> {
            if (res != null) {
                getOrRefreshData(checkFirstCall);
            }
        });

        //OnField Withdraw Request status
        mBookingsViewModel.getWithDrawonFieldData().observe(getViewLifecycleOwner(), cres -> {
            if (cres != null) {
                getOrRefreshData(checkFirstCall);
            }
        });

        // Each emission builds a fresh generator from the response's upcoming list and the current
        // sort type, with null when the response itself is null, and gives it to the existing
        // adapter. The adapter object is never replaced.
        mBookingsViewModel.getMyBookingUpcomingData().observe(getViewLifecycleOwner(), res -> {
            myBookingsUpcomingApiResponse = res;
            if (myBookingsUpcomingApiResponse != null) {
                if (myBookingsUpcomingApiResponse.getUpcomming() != null && myBookingsUpcomingApiResponse.getUpcomming().size() > 0 && !myBookingsUpcomingApiResponse.getUpcomming().isEmpty()) {
                    generator=new UpcomingBookingsViewGenerator(requireContext());
                    generator.setEventListener(UpcomingBookingsFragment.this);
                    generator.initialize(myBookingsUpcomingApiResponse.getUpcomming(), mSelectedSortType);
                    mUpcomingBookingsAdapter.setGenerator(generator);
                } else {
                generator=new UpcomingBookingsViewGenerator(requireContext());
                generator.setEventListener(UpcomingBookingsFragment.this);
                generator.initialize(myBookingsUpcomingApiResponse.getUpcomming(), mSelectedSortType);
                mUpcomingBookingsAdapter.setGenerator(generator);
                }
            } else {
                generator=new UpcomingBookingsViewGenerator(requireContext());
                generator.setEventListener(UpcomingBookingsFragment.this);
                generator.initialize(null, mSelectedSortType);
                mUpcomingBookingsAdapter.setGenerator(generator);
            }

        });
    }


    /**
     * Runs synchronously on the asset text and casts the parsed list to a raw ArrayList. It must
     * run before BookingTypesAdapter is built in initializeViews, which receives
     * bookingTypeModels.
     */
    private void getBookingTypes() {
        String jsonString = RAFileUtils.getStringFromAssets(requireContext(), "MyBookingTypes.json");
        bookingTypeModels = (ArrayList) BaseApiResponse.parse(jsonString, new TypeToken<ArrayList<BookingTypeModel>>() {
        }.getType());
    }

    private void attachObserver(ConfigViewModel viewModel) {
        super.attachObserver(viewModel);
        // Replaces the whole list with the response's sports names each time the category data
        // emits.
        viewModel.getSportsCategoryLiveData().observe(getViewLifecycleOwner(), res -> sportFilterModelArrayList = res.getSportsname());
    }

    /**
     * A non-null gig-enquiry status response, produced by the "pending" branch of
     * setRequestStatus, triggers a refetch.
     */
    private void attachObserver(ServiceModuleViewModel viewModel) {
        super.attachObserver(viewModel);
        serviceModuleViewModel.getGigsEnquiryOneStatusApiResponseMutableLiveData().observe(getViewLifecycleOwner(), res -> {
            if (res != null) {
                getOrRefreshData(checkFirstCall);
            }
        });
    }

    /**
     * Rebuilds the full query on every call from the current fields, so each filter change keeps
     * the others. For example, with type id 5 selected, no sports, and null sort and search, the
     * map is just {type=5}.
     */
    public void getOrRefreshData(boolean isSwipeRefresh) {

        String sportIds = getCommaSeparatedSportsIds(mSelectedSports);
        Map<String, String> map = new HashMap<>();
        // The joined sports ids are added only when the string is non-null and non-empty, so
        // clearing the sports selection drops the parameter entirely.
        if (sportIds != null && sportIds.length() > 0) {
            map.put("sports", sportIds);
        }
        // With no chip selected, the fixed comma-separated type list is sent rather than leaving
        // "type" out.
        if (mSelectedBookingTypeId != -1) {
            map.put("type", mSelectedBookingTypeId+"");
        } else {
            map.put("type", "10,2,8,3,1,7,5,9");
        }
        if (ModelUtil.validateObjectValues(mSelectedSortType)) {
            map.put("sort", "" + mSelectedSortType);
        }
        if (ModelUtil.validateObjectValues(mSearchQuery)) {
            map.put("name", "" + mSearchQuery);
        }

        // Returns nothing; the list arrives asynchronously through getMyBookingUpcomingData,
        // observed in attachObserver.
        mBookingsViewModel.getMyBookingsUpcoming("upcoming", map);
    }

    /**
     * Public entry for setting the search text from outside; it fetches at once, whereas typing in
     * the search view fetches only on submit or when the text is cleared.
     */
    public void setSearchQuery(String query) {
        this.mSearchQuery = query;
        getOrRefreshData(checkFirstCall);
    }

    private void initializeViews(View root) {
        // Loads the booking types before the chip adapter below is built from them.
        getBookingTypes();
        // recyclerview
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(mLayoutManager);
        // The onLoadMore override has an empty body, so reaching the end of the list sends no
        // request for more.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
            }
        };
        recyclerview.addOnScrollListener(scrollListener);

        mUpcomingBookingsAdapter = new UpcomingBookingsAdapter();
        recyclerview.setAdapter(mUpcomingBookingsAdapter);


        // Chips are laid out horizontally in their own manager, kept in recyclerViewlayout so the
        // scroll listener can query and move it.
        bookTyperecyclerview.setHasFixedSize(false);
        recyclerViewlayout = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        bookTyperecyclerview.setLayoutManager(recyclerViewlayout);

        bookTyperecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // On each scroll-state change, including the start of a drag, the strip jumps to
                // the last chip that is fully visible, so the strip settles on a whole chip.
                visible_item_pos = recyclerViewlayout.findLastCompletelyVisibleItemPosition();
                recyclerViewlayout.scrollToPosition(visible_item_pos);


            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        // Passes this fragment as the listener, so chip taps arrive in onClickBookingType.
        bookingTypesAdapter = new BookingTypesAdapter(getContext(), bookingTypeModels, this);
        bookTyperecyclerview.setAdapter(bookingTypesAdapter);

    }


    /**
     * ButterKnife routes taps on the filter row here; the work lives in the public onClickFilter
     * so it can also be triggered directly.
     */
    @OnClick(R.id.filter_ll)
    public void onFilterClick() {
        onClickFilter();
    }

    /**
     * ButterKnife routes taps on the sort row here; the public onClickSort does the work.
     */
    @OnClick(R.id.sort_ll)
    public void onSortClick() {
        onClickSort();
    }

    /**
     * Handles three request codes: the place autocomplete result, the sports filter result and the
     * on-field edit result. The last two refetch on RESULT_OK; the place result only updates the
     * place and address fields.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ExtraIntent.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            // Location list Response
            if (resultCode == Activity.RESULT_OK) {
                mSelectedPlace = Autocomplete.getPlaceFromIntent(data);
                Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                try {
                    // The reverse lookup runs on the calling thread. On IOException the trace is
                    // printed and mFullAddress keeps its earlier value.
                    mFullAddress = geocoder.getFromLocation(mSelectedPlace.getLatLng().latitude, mSelectedPlace.getLatLng().longitude, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
            }
        } else if (requestCode == ExtraIntent.ACTIVITY_RESULT_CODE_MYBOOKINGS_UPCOMING_SPORTS) {
            // for sports
            if (resultCode == Activity.RESULT_OK) {
                // The returned selection replaces the old list outright; it is not merged with it.
                mSelectedSports = (ArrayList<SportsCategoryModel>) data.getSerializableExtra(ExtraIntent.LIST);
                getOrRefreshData(checkFirstCall);

            }

        }else if (requestCode == ExtraIntent.ACTIVITY_RESULT_CODE_MYBOOKING_ONFIELD){
            if (resultCode == Activity.RESULT_OK) {
                // refresh call
                getOrRefreshData(checkFirstCall);
            }
        }
    }

    /**
     * Stores the tapped type's id, marks that chip selected, redraws both lists and refetches with
     * the new type. Tapping the chip whose type_id is 5, for example, sends type=5.
     */
    @Override
    public void onClickBookingType(@Nullable RecyclerView.ViewHolder holder, Object item, int adapterPosition) {
        BookingTypeModel bookingTypeModel = (BookingTypeModel) item;
        mSelectedBookingTypeId = bookingTypeModel.getType_id();
        updateSelectedBookingTypeStatus(bookingTypeModel.getType_id());
        bookingTypesAdapter.notifyDataSetChanged();
        mUpcomingBookingsAdapter.notifyDataSetChanged();
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Despite the parameter name, the value is compared with each model's type_id, not with a list
     * index. Every model is visited, so only models whose type_id matches stay selected and all
     * others are cleared.
     */
    private void updateSelectedBookingTypeStatus(int position) {
        for (int i = 0; i < bookingTypeModels.size(); i++) {
            if (bookingTypeModels.get(i).getType_id() ==position) {
                bookingTypeModels.get(i).setSelected(true);
            } else {
                bookingTypeModels.get(i).setSelected(false);
            }
        }
    }


    public void onClickFilter() {
        // Shown on the host activity's support fragment manager under the tag "filter"; choices
        // come back through filterBySports, filterByLocation or ResetFilters.
        FilterMyBookingsDialogFragment filterMyBookingsDialogFragment = FilterMyBookingsDialogFragment.newInstance(this);
        filterMyBookingsDialogFragment.show((mActivity).getSupportFragmentManager(), "filter");
    }
    public void onClickSort() {
        // Receives the current sort type along with the listener and host. Choices come back
        // through sortByWeek, sortByMonth, sortByYear or ResetSortings, each of which refetches.
        SortMyBookingsDialogFragment sortMyBookingsDialogFragment = SortMyBookingsDialogFragment.newInstance(this, mSelectedSortType, mActivity);
        sortMyBookingsDialogFragment.show((mActivity).getSupportFragmentManager(), "sort");
    }

    /**
     * Copies the tapped booking's status fields into the shared myBookingsEventDetails, then picks
     * a detail screen by the booking's type string, ignoring case. A type matching none of the
     * branches opens nothing.
     */
    @Override
    public void onClickEvent(@Nullable RecyclerView.ViewHolder holder, Object item, int adapterPosition) {
        BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel = (BookingsUpcomingHistoryModel) item;


        myBookingsEventDetails.setAccept_exp(bookingsUpcomingHistoryModel.getAccept_exp());
        myBookingsEventDetails.setCancellation_status(bookingsUpcomingHistoryModel.getCancellation_status());
        myBookingsEventDetails.setAttended(bookingsUpcomingHistoryModel.getAttended());
        myBookingsEventDetails.setExpiry(bookingsUpcomingHistoryModel.getExpiry());
        myBookingsEventDetails.setPay_id(bookingsUpcomingHistoryModel.getPay_id());
        myBookingsEventDetails.setRequest_status(bookingsUpcomingHistoryModel.getRequest_status());
        myBookingsEventDetails.setPayment_status(bookingsUpcomingHistoryModel.getPayment_status());
        myBookingsEventDetails.setOrder_id(bookingsUpcomingHistoryModel.getOrder_id());
        myBookingsEventDetails.setBooked_on(bookingsUpcomingHistoryModel.getBooked_on());
        myBookingsEventDetails.setService_status(bookingsUpcomingHistoryModel.getService_status());
        myBookingsEventDetails.setMethod(bookingsUpcomingHistoryModel.getMethod());

        // Navigate to Details Screen
        String businessTypeName = bookingsUpcomingHistoryModel.getType();

        // Event, camp and camps bookings all open the event screen, which gets the event id,
        // order, slug and booking ids, and both the copied details object and the full booking.
        if (businessTypeName.equalsIgnoreCase("event") || businessTypeName.equalsIgnoreCase("camp") || businessTypeName.equalsIgnoreCase("camps")) {
            Intent eventIntent = new Intent(requireContext(), EventDetailsActivity.class);
            eventIntent.putExtra("checkforevent", "eventfrombookings");
            eventIntent.putExtra("EVENT_ID", bookingsUpcomingHistoryModel.getId());
            eventIntent.putExtra("MY_BOOKINGS_EVENT_DETAILS", myBookingsEventDetails);
            eventIntent.putExtra("MY_BOOKINGS_UPCOMING_DETAILS", bookingsUpcomingHistoryModel);
            eventIntent.putExtra("ORDER_ID", bookingsUpcomingHistoryModel.getOrder_id());
            eventIntent.putExtra("slugname", bookingsUpcomingHistoryModel.getSlug_name());
            eventIntent.putExtra("BOOKING_ID", bookingsUpcomingHistoryModel.getBooking_id());
            eventIntent.putExtra("BOOKNOW", "Book now");
            eventIntent.putExtra("BTNHIDE", "booking");
            startActivity(eventIntent);
        } else if (businessTypeName.equalsIgnoreCase("venue")) {
            Intent venueIntent = new Intent(requireContext(), VenueDetailsActivity.class);
            venueIntent.putExtra("checkforvenue", "venuefrombookings");
            venueIntent.putExtra("MY_BOOKINGS_UPCOMING_DETAILS", bookingsUpcomingHistoryModel);
            venueIntent.putExtra("VENUE_ID", bookingsUpcomingHistoryModel.getId());
            venueIntent.putExtra("ORDER_ID", bookingsUpcomingHistoryModel.getOrder_id());
            venueIntent.putExtra("BOOKING_ID", bookingsUpcomingHistoryModel.getBooking_id());
            venueIntent.putExtra("slugname", bookingsUpcomingHistoryModel.getSlug_name());
            venueIntent.putExtra("cancelation_status", bookingsUpcomingHistoryModel.getCancellation_status());
            startActivity(venueIntent);
        } else if (businessTypeName.equalsIgnoreCase("coach_booking")) {
            Intent packageIntent = new Intent(requireContext(), CoachPackageDetailActivity.class);
            packageIntent.putExtra("checkforpackage", "packagefrombookings");
            packageIntent.putExtra("MY_BOOKINGS_UPCOMING_DETAILS", bookingsUpcomingHistoryModel);
            packageIntent.putExtra("coachpackagedetail_id", bookingsUpcomingHistoryModel.getId());
            packageIntent.putExtra(ExtraIntent.COACH_PACKAGE_TITLE, bookingsUpcomingHistoryModel.getName());
            packageIntent.putExtra("cancelation_status", bookingsUpcomingHistoryModel.getCancellation_status());
            packageIntent.putExtra("slugname", bookingsUpcomingHistoryModel.getSlug_name());
            startActivity(packageIntent);
        } else if (businessTypeName.equalsIgnoreCase("consultation_booking")) {
            // For business type id 9 the consultation screen opens only when the enquire status is
            // "accept"; for any other id it opens unconditionally. In both cases the USER_NAME
            // extra carries the booking id as text.
            if(bookingsUpcomingHistoryModel.getBusiness_type_id() == 9){
                if(bookingsUpcomingHistoryModel.getEnquire_status().equalsIgnoreCase("accept")){
                    String userName = String.valueOf(bookingsUpcomingHistoryModel.getId());
                    Intent consultationDetailIntent = new Intent(requireContext(), ConsultationDetailActivity.class);
                    consultationDetailIntent.putExtra("FORSUPPORTSTAFF", "CONSULTATION");
                    consultationDetailIntent.putExtra("MY_BOOKINGS_UPCOMING_DETAILS", bookingsUpcomingHistoryModel);
                    consultationDetailIntent.putExtra(ExtraIntent.PROFILE_ID, bookingsUpcomingHistoryModel.getHosted_profile_id());
                    consultationDetailIntent.putExtra("CONSULTATIONMYBOOKING", bookingsUpcomingHistoryModel);
                    consultationDetailIntent.putExtra(ExtraIntent.USER_NAME, userName);
                    startActivity(consultationDetailIntent);
                }
            }else{
                String userName = String.valueOf(bookingsUpcomingHistoryModel.getId());
                Intent consultationDetailIntent = new Intent(requireContext(), ConsultationDetailActivity.class);
                consultationDetailIntent.putExtra("FORSUPPORTSTAFF", "CONSULTATION");
                consultationDetailIntent.putExtra("MY_BOOKINGS_UPCOMING_DETAILS", bookingsUpcomingHistoryModel);
                consultationDetailIntent.putExtra(ExtraIntent.PROFILE_ID, bookingsUpcomingHistoryModel.getHosted_profile_id());
                consultationDetailIntent.putExtra("CONSULTATIONMYBOOKING", bookingsUpcomingHistoryModel);
                consultationDetailIntent.putExtra(ExtraIntent.USER_NAME, userName);
                startActivity(consultationDetailIntent);
            }
        }else if(businessTypeName.equalsIgnoreCase("general_fitness")){
            // General fitness bookings go to the history detail screen, marked with "upcoming" so
            // that screen knows the booking's origin.
            Intent historyDetailIntentFitness = new Intent(requireContext(), BookingHistoryDetailActivity.class);
            historyDetailIntentFitness.putExtra("ORDER_ID",bookingsUpcomingHistoryModel.getOrder_id());
            historyDetailIntentFitness.putExtra("bookingon",bookingsUpcomingHistoryModel.getBooked_on());
            historyDetailIntentFitness.putExtra("historybookingdetails", bookingsUpcomingHistoryModel);
            historyDetailIntentFitness.putExtra("FITNESSUPCOMINGORHISTORY", "upcoming");
            startActivity(historyDetailIntentFitness);

        }
    }

    /**
     * Chooses the action by which status is present: a valid request_status goes to
     * setRequestStatus, otherwise a valid enquire_status goes there, otherwise a cancel dialog
     * opens. The dialog appears only when no valid cancellation status exists.
     */
    @Override
    public void OnClickWithdraw(@Nullable RecyclerView.ViewHolder holder, Object item, int adapterPosition) {
        BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel = (BookingsUpcomingHistoryModel) item;
        if (ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getRequest_status())) {
            setRequestStatus(bookingsUpcomingHistoryModel.getRequest_status(), bookingsUpcomingHistoryModel);
        } else if (ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getEnquire_status())) {
            setRequestStatus(bookingsUpcomingHistoryModel.getEnquire_status(), bookingsUpcomingHistoryModel);
        } else {
            if (!ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getCancellation_status())) {
                AlertDialogGenerator alertDialogGenerator = new AlertDialogGenerator();
                mAlertDialogDelete = AlertDialogGenerator.withYesCancel(requireContext(), "Cancel", "Are you sure you want to cancel this request?", new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        // Cancels by order id; the cancel-result observer then refetches the list.
                        mBookingsViewModel.getCancelRequest(bookingsUpcomingHistoryModel.getOrder_id());
                        mAlertDialogDelete.dismiss();
                    }

                    @Override
                    public void onClickCancel() {
                        mAlertDialogDelete.dismiss();
                    }
                });
            }
        }
    }




    /**
     * Opens the on-field booking editor for this booking and waits for its result; RESULT_OK under
     * ACTIVITY_RESULT_CODE_MYBOOKING_ONFIELD refetches in onActivityResult.
     */
    @Override
    public void OnFieldEditButton(@Nullable RecyclerView.ViewHolder holder, Object item, int adapterPosition) {
        BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel = (BookingsUpcomingHistoryModel) item;
        // pay_id must be a decimal integer string, because Integer.valueOf throws
        // NumberFormatException on anything else. It is passed on as BOOKING_ID.
        int bookingId = Integer.valueOf(bookingsUpcomingHistoryModel.getPay_id());
            Intent onFeildEditIntent = new Intent(requireContext(),ConsultationOnfieldBookingActivity.class);
        onFeildEditIntent.putExtra(ExtraIntent.PROFILE_ID, bookingsUpcomingHistoryModel.getProfile_id());
        onFeildEditIntent.putExtra("MYBOOKINGS", bookingsUpcomingHistoryModel);
        onFeildEditIntent.putExtra(ExtraIntent.USER_NAME, bookingsUpcomingHistoryModel.getUsername());
        onFeildEditIntent.putExtra("Sports", bookingsUpcomingHistoryModel.getSports_name());
        onFeildEditIntent.putExtra("BOOKING_ID", bookingId);
        onFeildEditIntent.putExtra("SS_ENQUIRY_ID", bookingsUpcomingHistoryModel.getSs_enquiry_id());
        onFeildEditIntent.putExtra(ExtraIntent.NAME, bookingsUpcomingHistoryModel.getName());
        startActivityForResult(onFeildEditIntent,ExtraIntent.ACTIVITY_RESULT_CODE_MYBOOKING_ONFIELD);
    }

    /**
     * Always asks for confirmation, but Yes only sends the withdraw when the enquire status is
     * "pending". Other statuses just close the dialog, and the on-field withdraw observer
     * refetches after a withdraw.
     */
    @Override
    public void OnFieldWithDrawButton(@Nullable RecyclerView.ViewHolder holder, Object item, int adapterPosition) {
        BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel = (BookingsUpcomingHistoryModel) item;
        AlertDialogGenerator alertDialogGenerator = new AlertDialogGenerator();
        mAlertDialogDelete = AlertDialogGenerator.withYesCancel(requireContext(), "Withdraw", "Are you sure you want to withdraw this request?", new YesCancelListener() {
            @Override
            public void onClickYes() {
                if (bookingsUpcomingHistoryModel.getEnquire_status().equalsIgnoreCase("pending")) {
                    mBookingsViewModel.getWithDrawOnFieldEnquiry(bookingsUpcomingHistoryModel.getSs_enquiry_id());
                }
                mAlertDialogDelete.dismiss();
            }

            @Override
            public void onClickCancel() {
                mAlertDialogDelete.dismiss();
            }
        });
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Removes whatever items were already in the menu, so only the items from search_menu
        // remain each time the menu is built.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem search = menu.findItem(R.id.search);
        searchView = (SearchView) search.getActionView();
        // Lets the expanded search field stretch across the whole toolbar instead of a default
        // width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");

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
                // Clearing the text resets the query to "" and fetches at once, which brings back
                // the unsearched list. Other edits are only stored and wait for submit.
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
    public void sortByWeek() {
        // Sort callbacks pick entries 0, 1 and 2 of RAConstants.MYBOOKINGS_SORT for week, month
        // and year, so that list needs at least three entries.
        mSelectedSortType = RAConstants.MYBOOKINGS_SORT.get(0);
        getOrRefreshData(checkFirstCall);

    }

    @Override
    public void sortByMonth() {
        mSelectedSortType = RAConstants.MYBOOKINGS_SORT.get(1);
        getOrRefreshData(checkFirstCall);

    }

    @Override
    public void sortByYear() {
        mSelectedSortType = RAConstants.MYBOOKINGS_SORT.get(2);
        getOrRefreshData(checkFirstCall);

    }

    @Override
    public void ResetSortings() {
        // Sets "" rather than null; getOrRefreshData then sends "sort" only if
        // ModelUtil.validateObjectValues accepts "".
        mSelectedSortType = "";
        getOrRefreshData(checkFirstCall);

    }

    @Override
    public void filterBySports() {
        // Sends both the full sports list and the current selection. The returned list arrives in
        // onActivityResult under ACTIVITY_RESULT_CODE_MYBOOKINGS_UPCOMING_SPORTS and replaces
        // mSelectedSports.
        Intent sportIntent = new Intent(requireContext(), FilterEventSportTypeActivity.class);
        sportIntent.putExtra(ExtraIntent.LIST, sportFilterModelArrayList);
        sportIntent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, mSelectedSports);
        startActivityForResult(sportIntent, ExtraIntent.ACTIVITY_RESULT_CODE_MYBOOKINGS_UPCOMING_SPORTS);
    }

    @Override
    public void filterByLocation() {
        openLocationIntent();
    }

    @Override
    public void ResetFilters() {
        // Clears only the sports selection; the booking type, sort and search text are kept for
        // the refetch.
        mSelectedSports.clear();
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Opens consultation billing with the booking and with consultationBookingApiResponse, which
     * the caller must have set beforehand.
     */
    private void startIntent(BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel) {
        Intent consultationIntent = new Intent(requireContext(), ConsultationBillingActivity.class);
        consultationIntent.putExtra("MYBOOKINGS", bookingsUpcomingHistoryModel);
        consultationIntent.putExtra("CONSULTATIONBOOKING", consultationBookingApiResponse);
        startActivity(consultationIntent);
    }

    /**
     * Acts on three status values, ignoring case: "accept" opens payment, "pending" offers to
     * withdraw, and "enroll" offers to cancel. Any other value does nothing.
     */
    public void setRequestStatus(String request_status, BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel) {
        if (request_status.equalsIgnoreCase("accept")) {
            //Book Now
            if(bookingsUpcomingHistoryModel.getBusiness_type_id()==9){
                if(bookingsUpcomingHistoryModel.getBusiness_type_name().equalsIgnoreCase("TS - Service")){
                    //navigate to billing page book now
                    consultationBookingApiResponse = new ConsultationBookingApiResponse();
                    consultationBookingApiResponse.setPay_id(bookingsUpcomingHistoryModel.getPay_id());
                    startIntent(bookingsUpcomingHistoryModel);
                }

            }else{
                //navigate to billing page book now
                Intent intent = new Intent(mActivity, EventTicketOrderPreviewActivity.class);
                intent.putExtra(ExtraIntent.EVENT_PAY_ID, bookingsUpcomingHistoryModel.getPay_id());
                intent.putExtra("checkforeventmybookings", "checkforeventmybookings");
                intent.putExtra(ExtraIntent.PROFILE_ID, bookingsUpcomingHistoryModel.getHosted_profile_id());
                startActivity(intent);
            }
        } else if (request_status.equalsIgnoreCase("pending")) {
            //Delete request
            AlertDialogGenerator alertDialogGenerator = new AlertDialogGenerator();
            mAlertDialogDelete = AlertDialogGenerator.withYesCancel(requireContext(), "Delete", "Are you sure you want to withdraw this request?", new YesCancelListener() {
                @Override
                public void onClickYes() {
                    // On Yes, the booking's own statuses are checked again rather than the
                    // argument. A pending request_status deletes by booking id; otherwise a
                    // pending enquire_status updates the gig enquiry.
                    if (ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getRequest_status())) {
                        if (bookingsUpcomingHistoryModel.getRequest_status().equalsIgnoreCase("pending")) {
                            mBookingsViewModel.getDeleteRequest(bookingsUpcomingHistoryModel.getBooking_id());
                        }
                    } else if (ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getEnquire_status())) {
                        if (bookingsUpcomingHistoryModel.getEnquire_status().equalsIgnoreCase("pending")) {
                            // Business type 10 sends "inactive" and every other id sends "accept".
                            // For example, pay_id "42" with type 10 sends (42, "inactive",
                            // ownProfileId). The pay id must parse as an int, or parseInt throws.
                            if (bookingsUpcomingHistoryModel.getBusiness_type_id() == 3) {
                                int id = Integer.parseInt(bookingsUpcomingHistoryModel.getPay_id());
                                serviceModuleViewModel.setGigsEnquiryOneStaus(id, "accept", ownProfileId);
                            } else if (bookingsUpcomingHistoryModel.getBusiness_type_id() == 10) {
                                int id = Integer.parseInt(bookingsUpcomingHistoryModel.getPay_id());
                                serviceModuleViewModel.setGigsEnquiryOneStaus(id, "inactive", ownProfileId);
                            } else {
                                int id = Integer.parseInt(bookingsUpcomingHistoryModel.getPay_id());
                                serviceModuleViewModel.setGigsEnquiryOneStaus(id, "accept", ownProfileId);
                            }
                        }
                    }

                    mAlertDialogDelete.dismiss();
                }

                @Override
                public void onClickCancel() {
                    mAlertDialogDelete.dismiss();
                }
            });
        } else if (request_status.equalsIgnoreCase("enroll")) {
            //Cancel request
            AlertDialogGenerator alertDialogGenerator = new AlertDialogGenerator();
            // On Yes, cancels by order id through the same call as the cancel dialog in
            // OnClickWithdraw, so the cancel-result observer refetches.
            mAlertDialogDelete = AlertDialogGenerator.withYesCancel(requireContext(), "Cancel", "Are you sure you want to cancel this request?", new YesCancelListener() {
                @Override
                public void onClickYes() {
                    // This reads the status string that opened the dialog.
                    if (request_status.equalsIgnoreCase("enroll")) {
                        mBookingsViewModel.getCancelRequest(bookingsUpcomingHistoryModel.getOrder_id());
                    }
                    mAlertDialogDelete.dismiss();
                }

                @Override
                public void onClickCancel() {
                    mAlertDialogDelete.dismiss();
                }
            });
        }

    }

}
