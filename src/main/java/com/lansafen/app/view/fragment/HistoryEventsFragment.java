/*
 * Shows the user's past events in a list, with a filter card, a date filter and a toolbar search
 * that narrow what the server returns. All filters live in one queryMap that is kept between
 * requests. getOrRefreshData copies the search term into that map and asks EventsViewModel for the
 * history. Each history response becomes a new EventsHistoryViewGenerator, which is handed to the
 * adapter and reports row taps back here through the callback interface.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.view.MenuItemCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.EventModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.EventHistoryApiResponse;
import com.lansafen.app.bl.viewmodels.EventsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.EventDetailsActivity;
import com.lansafen.app.view.adapter.EventsHistoryAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.viewgenerator.EventsHistoryViewGenerator;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

public class HistoryEventsFragment extends RAFragment implements EventsHistoryViewGenerator.CreatedEventsViewGeneratorCallback, FilterUpcomingEventsTitleDialogFragment.EventTiltleFilterListner {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.filter_ll)
    LinearLayout filter_ll;
    @BindView(R.id.filter_cd)
    CardView filter_cd;
    private EventsHistoryAdapter mRecycleAdapter;
    private EventsViewModel mEventViewModel;
    private EventsHistoryViewGenerator generator;
    String selectDate;
    private String selectedDate = "";
    private HashMap<String, String> queryMap = new HashMap<>();
    private SearchView searchView;
    private EventHistoryApiResponse mEventHistoryApiResponse;
    private String mSearchQuery = "";
    ArrayList<Object> mAppliedFilters;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the search view gets added.
        setHasOptionsMenu(true);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_only, container, false);
        ButterKnife.bind(this, view);
        initializeViews(view);
        mEventViewModel = ViewModelProviders.of(this).get(EventsViewModel.class);
        attachObserver(mEventViewModel);
        // The view model and observer are set up before this call, so the response to the first
        // request is seen.
        getOrRefreshData();
        return view;
    }

    private void initializeViews(View view) {

        // The card is made visible so the filter_ll tap can open the filter dialog.
        filter_cd.setVisibility(View.VISIBLE);
        filter_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickFilter("Filter");
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // An IllegalStateException from building the divider is logged, and the list goes on
        // without dividers.
        try {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), linearLayoutManager.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(dividerItemDecoration);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }
        // The adapter is attached while empty; rows appear once a response supplies a generator.
        mRecycleAdapter = new EventsHistoryAdapter();
        recyclerView.setAdapter(mRecycleAdapter);


    }

    private void attachObserver(EventsViewModel mEventViewModel) {
        super.attachObserver(mEventViewModel);

        // Tied to the fragment's own lifecycle, not the view's. A response whose history list is
        // null leaves the current generator and rows in place.
        mEventViewModel.getEventHistoryLiveData().observe(this, response -> {
            mEventHistoryApiResponse = response;
            if (mEventHistoryApiResponse.getHistoryevent() != null) {
                // A fresh generator for each response, so the adapter shows only the latest result
                // instead of adding it to earlier ones.
                generator = new EventsHistoryViewGenerator(requireContext());
                generator.setEventListener(this);
                generator.initialize(mEventHistoryApiResponse.getHistoryevent());
                mRecycleAdapter.setGenerator(generator);
            }

        });
    }


    @Override
    public void onClickEvent(@Nullable RecyclerView.ViewHolder vh, @Nullable Object data, int position) {
        EventModel eventModel = (EventModel) data;
        Intent mIntent = new Intent(requireContext(), EventDetailsActivity.class);
        // The event id and slug name are passed as extras under plain string keys.
        mIntent.putExtra("checkforevent", "fromevent");
        mIntent.putExtra("EVENT_ID", eventModel.getEvent_id());
        mIntent.putExtra("slugname", eventModel.getSlug_name());
        startActivity(mIntent);
    }

    @Override
    public void onClickFilter(String dateAndTime  ) {
        // This fragment is passed as both listener arguments of the dialog, together with
        // mAppliedFilters as it stands.
        FilterUpcomingEventsTitleDialogFragment.newInstance(this, this, mAppliedFilters)
                .show(requireActivity().getSupportFragmentManager(), "filter");
    }

    @Override
    public void onClickRating(@Nullable RecyclerView.ViewHolder vh, @Nullable Object data, int position) {
    }

    @Override
    public void onSubmitApplyFilter() {

    }

    @Override
    public void removeSelectedTag(String tagName) {

    }

    @Override
    public void ResetSortings() {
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
    public void setOusideClick() {
    }

    @Override
    public void onClickReset() {
        // A new map drops filter_date and every other stored filter. getOrRefreshData then puts
        // filter_name back if a search term is still set.
        selectedDate = "";
        queryMap = new HashMap<>();
        getOrRefreshData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The keyboard is hidden on every result, including results not handled below.
        hideKeyboard();
        if (requestCode == ExtraIntent.ACTIVITY_RESULT_CODE_DATE && resultCode == Activity.RESULT_OK) {
            selectedDate = data.getStringExtra(ExtraIntent.STRING_DATE);
            // Stored in server format and kept in queryMap, so later searches keep this date until
            // a reset.
            queryMap.put("filter_date", ModelUtil.convertToServerDate(selectedDate));
            getOrRefreshData();
        }
    }

    private void getOrRefreshData() {
        // The map is reused between calls, so a term that is no longer set must be removed.
        // Example: submitting run sends filter_name=run; clearing the box empties the term, the
        // key is removed and the next request is unfiltered.
        if (mSearchQuery != null && mSearchQuery.length() > 0) {
            queryMap.put("filter_name", mSearchQuery);
        } else {
            queryMap.remove("filter_name");
        }
        mEventViewModel.getEventHistory(queryMap);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Items already in the menu are cleared before the search menu is inflated, so only its
        // items show.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        // Removes the width limit so the expanded search view can fill the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mSearchQuery = query;
                hideKeyboard();
                getOrRefreshData();
                // Returning true marks the submit as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text fetches at once. Other edits only store the term until it is
                // submitted.
                if (TextUtils.isEmpty(newText)) {
                    mSearchQuery = "";
                    getOrRefreshData();
                } else {
                    mSearchQuery = newText;
                }
                // Returning false leaves the change to the SearchView's own default handling.
                return false;
            }
        });
    }
}
