/*
 * Lists the events the user created. It fetches them through EventsViewModel and draws them with
 * CreatedEventsAdapter from a CreatedEventsViewGenerator, with a search field in the options menu
 * and a filter card that opens FilterUpcomingEventsTitleDialogFragment. onCreateView binds the
 * views, builds the list, starts observing the view model and makes the first request. Every
 * request goes through getOrRefreshData and uses queryMap as its parameters. Search text, activity
 * results and resets change queryMap or mSearchQuery first and then call it. Results arrive later
 * in the observer, which builds a new generator and gives it to the adapter.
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
import android.widget.SearchView;

import androidx.cardview.widget.CardView;
import androidx.core.view.MenuItemCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.EventModel;
import com.lansafen.app.bl.model.EventStatusModel;
import com.lansafen.app.bl.model.retrofit.CreatedEventsiApiResponse;
import com.lansafen.app.bl.viewmodels.EventsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.EventDetailsActivity;
import com.lansafen.app.view.adapter.CreatedEventsAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.viewgenerator.CreatedEventsViewGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Receives row taps from the generator, and filter and reset actions from the filter dialog.
 */
public class CreatedEventsFragment extends RAFragment implements
        CreatedEventsViewGenerator.CreatedEventsViewGeneratorCallback, FilterUpcomingEventsTitleDialogFragment.EventTiltleFilterListner

{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.filter_cd)
    CardView filter_cd;
    @BindView(R.id.filter_ll)
    LinearLayout filter_ll;

    //api
    private EventsViewModel mEventViewModel;
    private CreatedEventsiApiResponse mCreatedEventsiApiResponse;

    CreatedEventsViewGenerator generator;
    private CreatedEventsAdapter mRecycleAdapter;
    private SearchView searchView;
    String selectDate;
    /**
     * Holds the event status returned under request code 100; both resets replace it with an empty
     * model.
     */
    private EventStatusModel mSelectedEventStatus = new EventStatusModel();
    ArrayList<Object> mAppliedFilters;
    private String selectedDate = "";


    /**
     * Query parameters for each request: filter_name from the search, event_type from request code
     * 100 and filter_date from the date result. Both resets replace the whole map.
     */
    private Map<String, String> queryMap = new HashMap<>();
    private ArrayList<EventStatusModel> mSelectedEventStatusList = new ArrayList<>();
    /**
     * Search text; it is updated as the user types but is sent only on the next getOrRefreshData
     * call.
     */
    private String mSearchQuery = "";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the search item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recyclerview_only, container, false);
        ButterKnife.bind(this, view);

        // initViews must run before getOrRefreshData, which calls notifyDataSetChanged on the
        // adapter that initViews creates.
        initViews(view);
        // ViewModelProviders.of(this) scopes the view model to this fragment. It must be assigned
        // before getOrRefreshData uses it to fetch.
        mEventViewModel = ViewModelProviders.of(this).get(EventsViewModel.class);
        attachObserver(mEventViewModel);
        getOrRefreshData();

        return view;
    }

    private void initViews(View view) {

        recyclerView = view.findViewById(R.id.recyclerView);
        filter_cd.setVisibility(View.VISIBLE);
        // Tapping the filter card opens the filter dialog through onClickFilter.
        filter_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickFilter("Filter");
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // If building the divider throws IllegalStateException, only the dividers are lost; the
        // error is logged and the list still gets its adapter.
        try {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                    requireContext(), mLayoutManager.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(dividerItemDecoration);
        } catch (IllegalStateException exception) {

            Timber.e(exception);
        }


        // The adapter starts with no generator and gets one when the first response with a
        // non-null list arrives.
        mRecycleAdapter = new CreatedEventsAdapter();
        recyclerView.setAdapter(mRecycleAdapter);

    }

    private void attachObserver(EventsViewModel mViewModel) {
        // The base class attaches its own observers first; this method then adds the
        // created-events observer.
        super.attachObserver(mViewModel);


        // The fragment is the lifecycle owner, so updates come only while it is started and stop
        // when it is destroyed.
        mViewModel.getCreatedEventLiveData().observe(
                this,
                mCreatedEventsiApiResponse -> {
                    this.mCreatedEventsiApiResponse = mCreatedEventsiApiResponse;

                    // A null list leaves the previous generator in the adapter, so
                    // earlier results stay on screen.
                    if (this.mCreatedEventsiApiResponse.getCreatedevent() != null) {

                        // A new generator is built for each non-null response.
                        generator = new CreatedEventsViewGenerator(requireContext());
                        generator.setEventListener(CreatedEventsFragment.this);
                        generator.initialize(this.mCreatedEventsiApiResponse.getCreatedevent());
                        mRecycleAdapter.setGenerator(generator);

                    }
                }
        );

    }

    @Override
    public void onClickFilter(String title) {
        // The dialog is shown on the activity's fragment manager under the tag filter, with this
        // fragment as its listener.
        FilterUpcomingEventsTitleDialogFragment.newInstance(this, CreatedEventsFragment.this,
                mAppliedFilters).show(requireActivity().getSupportFragmentManager(), "filter");


    }

    @Override
    public void removeSelectedTag(String title) {

    }

    @Override
    public void filterByDate() {

    }

    @Override
    public void filterByLocation() {

    }

    @Override
    public void filterByDistance() {

    }

    @Override
    public void filterByPrice() {

    }

    @Override
    public void filterBySportType() {

    }

    @Override
    public void filterByEventType() {

    }

    @Override
    public void onSubmitApplyFilter() {

    }

    @Override
    public void setOusideClick() {

    }

    @Override
    public void onClickEvent(RecyclerView.ViewHolder holder, Object item, int position) {
        // Items are cast to EventModel. The event id and slug name go to EventDetailsActivity,
        // with checkforevent set to fromevent.
        EventModel eventModel = (EventModel) item;
        Intent i = new Intent(requireContext(), EventDetailsActivity.class);
        i.putExtra("checkforevent", "fromevent");
        i.putExtra("EVENT_ID", eventModel.getEvent_id());
        i.putExtra("slugname", eventModel.getSlug_name());
        startActivity(i);


    }

    private void getOrRefreshData() {
        // Only a non-empty query adds filter_name. Clearing the search removes an earlier
        // filter_name from the map.
        if (mSearchQuery != null && mSearchQuery.length() > 0) {
            // For example, after the search run is submitted, each request carries filter_name=run
            // until the text is cleared and data is fetched again.
            queryMap.put("filter_name", mSearchQuery);
        } else {
            queryMap.remove("filter_name");
        }
        mEventViewModel.getCreatedEvents(queryMap);
        // This redraws the current content at once; the new list appears later, when the observer
        // sets a new generator.
        mRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickReset() {
        // The search term survives a reset: if mSearchQuery is run, the fresh map gets
        // filter_name=run back in getOrRefreshData and holds nothing else.
        selectedDate = "";
        mSelectedEventStatus = new EventStatusModel();
        queryMap = new HashMap<>();
        getOrRefreshData();

    }

    @Override
    public void ResetSortings() {
        selectedDate = "";
        mSelectedEventStatus = new EventStatusModel();
        queryMap = new HashMap<>();
        getOrRefreshData();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The keyboard is hidden for every result, whatever the request code.
        hideKeyboard();
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    // If the extra is missing, mSelectedEventStatus becomes null and the map stays
                    // unchanged, but the list is still fetched again.
                    mSelectedEventStatus = (EventStatusModel) data.getSerializableExtra(ExtraIntent.OBJECT);
                    if (mSelectedEventStatus != null) {
                        // The id is turned into a string by concatenation, so an id of 3 is sent
                        // as 3.
                        queryMap.put("event_type", "" + mSelectedEventStatus.getId());
                    }
                    getOrRefreshData();
                }
                break;
            case ExtraIntent.ACTIVITY_RESULT_CODE_DATE:
                if (resultCode == Activity.RESULT_OK) {
                    selectedDate = data.getStringExtra(ExtraIntent.STRING_DATE);
                    // The returned string is sent as filter_date unchanged, and selectedDate keeps
                    // it until a reset.
                    queryMap.put("filter_date", selectedDate);
                    getOrRefreshData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first removes any items already in the menu, so only the search menu's items
        // remain.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem mSearchItem = menu.findItem(R.id.search);

        searchView = (SearchView) MenuItemCompat.getActionView(mSearchItem);
        // Integer.MAX_VALUE lets the expanded search field take the full toolbar width instead of
        // a capped width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Submitting stores the term and fetches the list with it.
                mSearchQuery = query;
                hideKeyboard();
                getOrRefreshData();
                // Returning true marks the submit as handled, so SearchView takes no default
                // action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText)) {
                    mSearchQuery = "";
                } else {
                    mSearchQuery = newText;
                }
                // Returning false leaves the default handling to SearchView; typing on its own
                // sends no request.
                return false;
            }
        });
    }

}
