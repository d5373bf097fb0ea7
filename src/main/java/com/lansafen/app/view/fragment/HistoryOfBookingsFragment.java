/*
 * Shows the user's past bookings as a horizontal strip of booking types, read from a bundled JSON
 * asset, above a vertical list filled from BookingsViewModel. Each filter choice (booking type,
 * submitted search text, sports from a picker screen, sort period from a dialog) is stored in a
 * field and followed by getOrRefreshData, which rebuilds the whole request from those fields and
 * posts it as a "history" query. Responses arrive through a LiveData observer that builds a new
 * HistoryOfBookingsViewGenerator and hands it to the list adapter. Tapping a booking card opens a
 * screen chosen by the booking's type. An OK result from the sports picker or from a detail screen
 * started for a result triggers another fetch.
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

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingTypeModel;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.MyBookingsUpcomingApiResponse;
import com.lansafen.app.bl.viewmodels.BookingsViewModel;
import com.lansafen.app.bl.viewmodels.ConfigViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.view.activity.BookingHistoryDetailActivity;
import com.lansafen.app.view.activity.EventDetailsActivity;
import com.lansafen.app.view.activity.FilterEventSportTypeActivity;
import com.lansafen.app.view.activity.MyBookingsActivity;
import com.lansafen.app.view.adapter.BookingTypesAdapter;
import com.lansafen.app.view.adapter.HistoryOfBookingsAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.HistoryOfBookingsViewGenerator;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

/**
 * Receives taps on booking cards and booking types, sort choices from the sort dialog and filter
 * choices from the filter dialog, and turns each into a state change plus, mostly, a new fetch.
 */
public class HistoryOfBookingsFragment extends RAFragment
        implements HistoryOfBookingsViewGenerator.ViewGeneratorCallback,
        SortMyBookingsHistoryDialogFragment.FilterListner,
        FilterMyBookingsDialogFragment.FilterListner
{

    @BindView(R.id.search_resut_rv)
    RecyclerView search_resut_rv;

    @BindView(R.id.recyclerView)
    RecyclerView bookTyperecyclerview;

    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;

    /**
     * Set in onAttach only when the host is MyBookingsActivity; its fragment manager shows the
     * sort and filter dialogs.
     */
    private MyBookingsActivity mActivity;

    @BindView(R.id.filter_ll)
    LinearLayout filter_ll;

    @BindView(R.id.sort_ll)
    LinearLayout sort_ll;

    /**
     * Layout manager of the booking-type strip, kept so the scroll listener can snap it.
     */
    private LinearLayoutManager recyclerViewlayout;

    /**
     * Position the booking-type strip last snapped to.
     */
    int visible_item_pos;


    private BookingsViewModel mBookingsViewModel;
    private ConfigViewModel mConfigViewModel;

    private SearchView searchView;

    private HistoryOfBookingsAdapter mRecyclerAdapter;

    private HistoryOfBookingsViewGenerator generator;
    /**
     * Latest history response, replaced on every delivery from the view model.
     */
    private MyBookingsUpcomingApiResponse myBookingsHistoryApiResponse;

    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Sent as "name"; typed text is only stored, and a fetch happens on submit, on clearing or
     * through setSearchQuery.
     */
    private String mSearchQuery;

    private Boolean checkFirstCall = true;

    /**
     * Replaced wholesale by the sports picker result and emptied by ResetFilters; its ids form the
     * "sports" parameter.
     */
    private ArrayList<SportsCategoryModel> mSelectedSports = new ArrayList<>();


    private ArrayList<BookingTypeModel> bookingTypeModels;
    BookingTypesAdapter bookingTypesAdapter;
    /**
     * Every sport category the picker can offer, replaced by each config response; it is empty
     * until the first response arrives.
     */
    public ArrayList<SportsCategoryModel> sportFilterModelArrayList = new ArrayList<>();

    /**
     * One of the first three MYBOOKINGS_SORT entries, "" after ResetSortings, or null before any
     * choice; it is passed both to the request and to each new generator.
     */
    private String mSelectedSortType;
    private List<Address> mFullAddress;
    private Place mSelectedPlace;

    private  String selectedDate = "";
    /**
     * -1 means no booking type has been picked, and getOrRefreshData then sends the fixed list of
     * type ids.
     */
    private int mSelectedBookingTypeId = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves mActivity null.
        if (context instanceof MyBookingsActivity) {
            this.mActivity = (MyBookingsActivity) context;
        } else {
            Timber.e("Errorwhile OnAttach");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this, the fragment's onCreateOptionsMenu is not called and the search item never
        // appears.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_my_bookings, container, false);
        // Binding must come first, because initializeViews and the observers use the bound
        // RecyclerViews.
        ButterKnife.bind(this, view);

        // LiveData delivers only once the view lifecycle is started, and by then initializeViews
        // has created the mRecyclerAdapter that this observer uses.
        mBookingsViewModel = ViewModelProviders.of(this).get(BookingsViewModel.class);
        attachObserver(mBookingsViewModel);
        initializeViews(view);
        getOrRefreshData(checkFirstCall);

        mConfigViewModel = ViewModelProviders.of(this).get(ConfigViewModel.class);
        attachObserver(mConfigViewModel);

        // The categories land in sportFilterModelArrayList through the observer attached above.
        mConfigViewModel.getSportsCategory();



        return view;
    }


    /**
     * Keeps only the sport list from each category response, for the sports picker.
     */
    private void attachObserver(ConfigViewModel viewModel) {
        super.attachObserver(viewModel);

        viewModel.getSportsCategoryLiveData()
                .observe(getViewLifecycleOwner(), response -> {

                    sportFilterModelArrayList = response.getSportsname();
                });

    }


    /**
     * Every outcome builds a fresh generator wired back to this fragment and installs it on the
     * adapter. Only a null response substitutes an empty list; the other branches pass
     * getUpcomming() exactly as returned, including an empty or null list.
     */
    private void attachObserver(BookingsViewModel viewModel) {

        super.attachObserver(viewModel);

        mBookingsViewModel.getMyBookingHistoryData().observe(getViewLifecycleOwner(), response -> {

            myBookingsHistoryApiResponse = response;

            if (myBookingsHistoryApiResponse != null) {
                if (myBookingsHistoryApiResponse.getUpcomming() != null) {

                    if (myBookingsHistoryApiResponse.getUpcomming().size() > 0) {


                        generator = new HistoryOfBookingsViewGenerator(requireContext());
                        generator.setEventListener(this);
                        generator.initialize(myBookingsHistoryApiResponse.getUpcomming(), mSelectedSortType);
                        mRecyclerAdapter.setGenerator(generator);


                    } else {

                        generator = new HistoryOfBookingsViewGenerator(requireContext());
                        generator.setEventListener(this);
                        generator.initialize(myBookingsHistoryApiResponse.getUpcomming(), mSelectedSortType);
                        mRecyclerAdapter.setGenerator(generator);

                    }

                } else {

                    generator = new HistoryOfBookingsViewGenerator(requireContext());
                    generator.setEventListener(this);
                    generator.initialize(myBookingsHistoryApiResponse.getUpcomming(), mSelectedSortType);
                    mRecyclerAdapter.setGenerator(generator);

                }
            } else {

                generator = new HistoryOfBookingsViewGenerator(requireContext());
                generator.setEventListener(this);
                generator.initialize(new ArrayList<>(), mSelectedSortType);
                mRecyclerAdapter.setGenerator(generator);

            }

        });


    }


    /**
     * Parses the bundled MyBookingTypes.json into the models shown in the booking-type strip.
     */
    private void getBookingTypes() {
        String data = RAFileUtils.getStringFromAssets(requireContext(), "MyBookingTypes.json");
        // The anonymous TypeToken subclass keeps the ArrayList<BookingTypeModel> element type,
        // which Gson needs to parse a generic list.
        Type listType = new TypeToken<ArrayList<BookingTypeModel>>() {
        }.getType();
        this.bookingTypeModels = (ArrayList<BookingTypeModel>) BaseApiResponse.parse(data, listType);
    }


    /**
     * Each call builds a new map from the current fields, so a cleared field simply drops its key
     * and nothing carries over from the previous request.
     */
    public void getOrRefreshData(boolean isFirstCall) {

        String selectedSportsId = getCommaSeparatedSportsIds(mSelectedSports);

        Map<String, String> params = new HashMap<>();

        // "sports" is added only when the joined id string is non-null and non-empty.
        if (selectedSportsId != null) {
            if (selectedSportsId.length() > 0) {
                params.put("sports", selectedSportsId);
            }
        }

        // For example, after tapping the type with id 3 the request carries type=3; before any tap
        // it carries type=10,2,8,3,1,7,5,9.
        if (mSelectedBookingTypeId != -1) {
            params.put("type", "" + mSelectedBookingTypeId);
        } else {
            params.put("type", "10" + "," + "2" + ","
                    + "8" + "," + "3" + "," + "1" + "," + "7" + "," + "5" + "," + "9");
        }

        // Sort and name are included only when ModelUtil.validateObjectValues accepts the value.
        if (ModelUtil.validateObjectValues(mSelectedSortType)) {
            params.put("sort", "" + mSelectedSortType);
        }

        if (ModelUtil.validateObjectValues(mSearchQuery)) {
            params.put("name", "" + mSearchQuery);
        }

        // The answer comes back through the getMyBookingHistoryData observer, not as a return
        // value.
        mBookingsViewModel.getBookingsHistoryPost("history", params);

    }


    private void initializeViews(View view) {

        // Must run before the BookingTypesAdapter below is created, since that adapter receives
        // bookingTypeModels.
        getBookingTypes();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        search_resut_rv.setLayoutManager(layoutManager);
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {


            }
        };

        search_resut_rv.addOnScrollListener(scrollListener);
        // The adapter starts with no generator; the observer installs one for each response.
        mRecyclerAdapter = new HistoryOfBookingsAdapter();
        search_resut_rv.setAdapter(mRecyclerAdapter);


        bookTyperecyclerview.setHasFixedSize(false);
        // The booking types scroll sideways in a strip of their own.
        recyclerViewlayout = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        bookTyperecyclerview.setLayoutManager(recyclerViewlayout);

        bookTyperecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Snap to the last fully visible booking type
                visible_item_pos = recyclerViewlayout.findLastCompletelyVisibleItemPosition();
                recyclerViewlayout.scrollToPosition(visible_item_pos);


            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The adapter shares the bookingTypeModels list, so the selection flags set by
        // updateSelectedBookingTypeStatus show after notifyDataSetChanged.
        bookingTypesAdapter = new BookingTypesAdapter(getContext(), bookingTypeModels, this);
        bookTyperecyclerview.setAdapter(bookingTypesAdapter);

    }

    /**
     * Unlike typing in the search box, setting the query from outside fetches at once.
     */
    public void setSearchQuery(String searchQuery) {
        this.mSearchQuery = searchQuery;
        getOrRefreshData(checkFirstCall);
    }


    /**
     * The click binding for the filter row calls this.
     */
    @OnClick(R.id.filter_ll)
    public void onFilterClick() {
        onClickFilter();
    }

    /**
     * The click binding for the sort row calls this.
     */
    @OnClick(R.id.sort_ll)
    public void onSortClick() {
        onClickSort();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Three request codes are handled: place autocomplete, the sports picker and the booking
        // detail screen.
        if (requestCode == ExtraIntent.PLACE_AUTOCOMPLETE_REQUEST_CODE) {

            if (resultCode == Activity.RESULT_OK) {

                mSelectedPlace = Autocomplete.getPlaceFromIntent(data);

                Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());

                try {
                    // Asks for at most one address at the chosen place's coordinates; on
                    // IOException mFullAddress keeps its earlier value.
                    mFullAddress = geocoder.getFromLocation(mSelectedPlace.getLatLng().latitude,
                            mSelectedPlace.getLatLng().longitude, 1);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(data);

            }

        } else if (requestCode == ExtraIntent.ACTIVITY_RESULT_CODE_MYBOOKINGS_HISTORY_SPORTS) {

            if (resultCode == Activity.RESULT_OK) {
                // The picker returns the complete selection, which replaces the previous list
                // rather than adding to it.
                mSelectedSports = (ArrayList<SportsCategoryModel>) data.getSerializableExtra(ExtraIntent.LIST);

                getOrRefreshData(checkFirstCall);

            }

        } else if (requestCode == ExtraIntent.REQ_CODE_MYBOOKINGS_DETAIL_RATING) {

            if (resultCode == Activity.RESULT_OK) {
                // An OK result from a detail screen started for a result reloads the history list.
                getOrRefreshData(checkFirstCall);

            }
        }

    }


    @Override
    public void onClickBookingType(RecyclerView.ViewHolder viewHolder, Object object, int position) {
        BookingTypeModel bookingTypeModel = (BookingTypeModel) object;

        mSelectedBookingTypeId = bookingTypeModel.getType_id();
        updateSelectedBookingTypeStatus(bookingTypeModel.getType_id());

        mRecyclerAdapter.notifyDataSetChanged();
        bookingTypesAdapter.notifyDataSetChanged();

        getOrRefreshData(checkFirstCall);

    }


    /**
     * Marks only models whose id matches; for example, with ids 1, 2 and 3 and id 2 tapped, only
     * the second is selected and the rest are cleared.
     */
    private void updateSelectedBookingTypeStatus(int id) {

        for (int i = 0; i < bookingTypeModels.size(); i++) {
            if (bookingTypeModels.get(i).getType_id() == id) {
                bookingTypeModels.get(i).setSelected(true);

            } else {
                bookingTypeModels.get(i).setSelected(false);
            }
        }

    }


    public void onClickFilter() {
        // The dialog reports back to this fragment through filterBySports, filterByLocation or
        // ResetFilters.
        FilterMyBookingsDialogFragment filterDialogFragment = FilterMyBookingsDialogFragment.newInstance(this);
        filterDialogFragment.show(mActivity.getSupportFragmentManager(), "filter");
    }

    public void onClickSort() {
        // The current sort type is passed in with the dialog, together with the host activity.
        SortMyBookingsHistoryDialogFragment filterMyBookingsDialogFragment = SortMyBookingsHistoryDialogFragment.newInstance(this, mSelectedSortType, mActivity);
        filterMyBookingsDialogFragment.show(mActivity.getSupportFragmentManager(), "sort");
    }


    /**
     * Callback pair for opening the filter and sort choices; this fragment offers methods of the
     * same names.
     */
    public interface FilterClickListner {
        void onClickFilter();

        void onClickSort();
    }

    @Override
    public void sortByWeek() {
        // Week, month and year map to entries 0, 1 and 2 of MYBOOKINGS_SORT.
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
        // Whether the empty sort still reaches the request depends on
        // ModelUtil.validateObjectValues.
        mSelectedSortType = "";
        getOrRefreshData(checkFirstCall);

    }


    @Override
    public void onClickBookingCard(RecyclerView.ViewHolder viewHolder, Object object, int position) {
        BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel = (BookingsUpcomingHistoryModel) object;

        // Dispatches on the booking type string, ignoring case; a type matched by no branch does
        // nothing.
        if (bookingsUpcomingHistoryModel.getType().equalsIgnoreCase("event") || bookingsUpcomingHistoryModel.getType().equalsIgnoreCase("camp") || bookingsUpcomingHistoryModel.getType().equalsIgnoreCase("camps")) {

            // A booking that has an order id opens its detail screen for a result; one without an
            // order id opens the event page with a "Book now" action and no result.
            if (ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getOrder_id())) {

                Intent historyDetailIntent = new Intent(requireContext(), BookingHistoryDetailActivity.class);
                historyDetailIntent.putExtra("ORDER_ID", bookingsUpcomingHistoryModel.getOrder_id());
                historyDetailIntent.putExtra("BUSINESS_TYPE_ID", bookingsUpcomingHistoryModel.getBusiness_type_id());
                historyDetailIntent.putExtra("bookingon", bookingsUpcomingHistoryModel.getBooked_on());
                historyDetailIntent.putExtra("historybookingdetails", bookingsUpcomingHistoryModel);
                startActivityForResult(historyDetailIntent, ExtraIntent.REQ_CODE_MYBOOKINGS_DETAIL_RATING);

            } else {
                Intent detailIntent = new Intent(requireContext(), EventDetailsActivity.class);
                detailIntent.putExtra("checkforevent", "frombookinghistory");
                detailIntent.putExtra("ORDER_ID", bookingsUpcomingHistoryModel.getOrder_id());
                detailIntent.putExtra("EVENT_ID", bookingsUpcomingHistoryModel.getId());
                detailIntent.putExtra("slugname", bookingsUpcomingHistoryModel.getSlug_name());
                detailIntent.putExtra("historybookingdetails", bookingsUpcomingHistoryModel);
                detailIntent.putExtra("BOOKNOW", "Book now");
                startActivity(detailIntent);
            }

        } else if (bookingsUpcomingHistoryModel.getType().equalsIgnoreCase("coach_booking") || bookingsUpcomingHistoryModel.getType().equalsIgnoreCase("consultation_booking") || bookingsUpcomingHistoryModel.getType().equalsIgnoreCase("venue")) {

            // Coach, consultation and venue bookings always open the detail screen for a result,
            // so an OK return reloads the list.
            Intent historyDetailIntent = new Intent(requireContext(), BookingHistoryDetailActivity.class);
            historyDetailIntent.putExtra("ORDER_ID", bookingsUpcomingHistoryModel.getOrder_id());
            historyDetailIntent.putExtra("bookingon", bookingsUpcomingHistoryModel.getBooked_on());
            historyDetailIntent.putExtra("BUSINESS_TYPE_ID", bookingsUpcomingHistoryModel.getBusiness_type_id());
            historyDetailIntent.putExtra("historybookingdetails", bookingsUpcomingHistoryModel);
            startActivityForResult(historyDetailIntent, ExtraIntent.REQ_CODE_MYBOOKINGS_DETAIL_RATING);
        }else if (bookingsUpcomingHistoryModel.getType().equalsIgnoreCase("general_fitness")) {
            Intent historyDetailIntent = new Intent(requireContext(), BookingHistoryDetailActivity.class);
            historyDetailIntent.putExtra("historybookingdetails", bookingsUpcomingHistoryModel);
            historyDetailIntent.putExtra("ORDER_ID", bookingsUpcomingHistoryModel.getOrder_id());
            historyDetailIntent.putExtra("bookingon", bookingsUpcomingHistoryModel.getBooked_on());
            historyDetailIntent.putExtra("FITNESSUPCOMINGORHISTORY", "history");
            startActivity(historyDetailIntent);
        }

    }


    @Override
    public void filterBySports() {
        Intent sportsIntent = new Intent(requireContext(), FilterEventSportTypeActivity.class);
        // The picker gets the full category list plus the current selection, and its answer comes
        // back under ACTIVITY_RESULT_CODE_MYBOOKINGS_HISTORY_SPORTS.
        sportsIntent.putExtra(ExtraIntent.LIST, sportFilterModelArrayList);
        sportsIntent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, mSelectedSports);
        startActivityForResult(sportsIntent, ExtraIntent.ACTIVITY_RESULT_CODE_MYBOOKINGS_HISTORY_SPORTS);
    }

    @Override
    public void filterByLocation() {
        openLocationIntent();
    }

    @Override
    public void ResetFilters() {

        // Clears the existing list in place, so the next request carries no "sports" key.
        mSelectedSports.clear();
        getOrRefreshData(checkFirstCall);

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes any items already in the menu, so only the search item from search_menu remains.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.search);
        searchView = (SearchView) menuItem.getActionView();
        // Lets the expanded search box take the full width of the bar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                mSearchQuery = s;
                hideKeyboard();

                // checkFirstCall is set back to true before each fetch started from the search
                // box.
                checkFirstCall = true;
                getOrRefreshData(checkFirstCall);

                // Returning true marks the submit as handled, so SearchView skips its default
                // action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                // Emptying the box, for example with its clear button, fetches again without a
                // "name" key; any other text is only stored until submit.
                if (TextUtils.isEmpty(s)) {
                    mSearchQuery = "";
                    checkFirstCall = true;
                    getOrRefreshData(checkFirstCall);
                } else {
                    mSearchQuery = s;
                }
                // False leaves any default handling of the text change to SearchView.
                return false;
            }
        });

    }
}
