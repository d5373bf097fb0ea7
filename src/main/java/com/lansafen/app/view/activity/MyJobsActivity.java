/*
 * Shows the logged-in user's jobs in a paged vertical list that can be searched by name. onCreate
 * wires up the RecyclerView, an endless scroll listener and the view model observer, then requests
 * the first page. getOrRefreshData builds the query from mSearchQuery and asks
 * MyDashboardViewModel for jobs. Responses arrive through the LiveData observer, which appends
 * each non-empty page to myJobsModelArrayList and rebuilds the view generator over the whole list.
 * The checkFirstCall flag is shared by all of these paths and decides whether a response replaces
 * the list and whether an empty result shows the no-data text.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.MyJobsModel;
import com.lansafen.app.bl.viewmodels.MyDashboardViewModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.MyJobsAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.MyJobsViewGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class MyJobsActivity extends RAAppCompatActivity implements MyJobsViewGenerator.MyJobsViewGeneratorCallback {


    MyDashboardViewModel myDashboardViewModel;
    MyJobsViewGenerator generator;
    MyJobsAdapter myJobsAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RelativeLayout mPageLoaderLayout;
    private TextView no_item_found_tv;
    /**
     * Accumulates every loaded page; the generator is rebuilt over this whole list on each
     * non-empty response.
     */
    ArrayList<MyJobsModel> myJobsModelArrayList = new ArrayList<>();
    /**
     * Starts true so the first response replaces the list. Searches set it back to true, while
     * scroll loads set it to false.
     */
    private Boolean checkFirstCall = true;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Current search text, sent as the "name" query only when ModelUtil.validateObjectValues
     * accepts it.
     */
    String mSearchQuery = "";
    /**
     * Replaced with a fresh map on each request, so a cleared search leaves no stale filter
     * behind.
     */
    private Map<String, String> queryMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recycler_view_only);
        ButterKnife.bind(this);
        setupToolBar("My Jobs");
        mPageLoaderLayout = findViewById(R.id.page_loader_layout);
        no_item_found_tv = findViewById(R.id.no_item_found_tv);
        myDashboardViewModel = ViewModelProviders.of(this).get(MyDashboardViewModel.class);
        attachObserver(myDashboardViewModel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The divider constructor can throw IllegalStateException; it is caught and logged so the
        // list still works without dividers.
        try {
            final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                    this, linearLayoutManager.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(dividerItemDecoration);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // No further page is requested while fewer than three items are loaded. For
                // example, a first page of two jobs never triggers a second request.
                if (totalItemsCount < 3) {
                    return;
                } else {
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                    // Cleared before the request so the response is appended rather than replacing
                    // the list, and an empty page keeps the existing rows.
                    checkFirstCall = false;
                    // The page number from the listener is not passed on; only isFirstLoad=false
                    // reaches the view model.
                    getOrRefreshData(false);
                }

            }
        };
        myJobsAdapter = new MyJobsAdapter();
        recyclerView.setAdapter(myJobsAdapter);
        // The first request is made only after the adapter and scroll listener are attached, so
        // the first response has somewhere to render.
        recyclerView.addOnScrollListener(scrollListener);
        getOrRefreshData(true);
    }


    private void attachObserver(MyDashboardViewModel myDashboardViewModel) {
        super.attachObserver(myDashboardViewModel);

        // The observer is bound to this activity's lifecycle, so responses are delivered only
        // while it is active.
        myDashboardViewModel.getMyJobsLiveData().observe(this, myJobsApiResponse -> {

            if (myJobsApiResponse != null) {
                if (myJobsApiResponse.getPaginateModel().getData() != null) {
                    mPageLoaderLayout.setVisibility(View.GONE);

                    if (myJobsApiResponse.getPaginateModel().getData().size() > 0) {

                        // On a first load or new search, old rows are dropped before the new page
                        // is added.
                        if (checkFirstCall) {
                            if (myJobsModelArrayList != null && !myJobsModelArrayList.isEmpty())
                                myJobsModelArrayList.clear();
                        }

                        myJobsModelArrayList.addAll(myJobsApiResponse.getPaginateModel().getData());
                        no_item_found_tv.setVisibility(View.GONE);
                        // A new generator is built over the full list each time, and
                        // notifyDataSetChanged then redraws every row.
                        generator = new MyJobsViewGenerator(this);
                        generator.setEventListener(this);
                        generator.initialize(myJobsModelArrayList);
                        myJobsAdapter.setGenerator(generator);
                        myJobsAdapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        // An empty page during a scroll load is ignored, so rows already shown
                        // stay visible.
                        if (checkFirstCall) {
                            recyclerView.setVisibility(View.GONE);
                            no_item_found_tv.setVisibility(View.VISIBLE);
                            no_item_found_tv.setText("" + getResources().getString(R.string.my_jobs_no_data));
                        }
                    }


                } else {
                    if (checkFirstCall) {
                        recyclerView.setVisibility(View.GONE);
                        no_item_found_tv.setVisibility(View.VISIBLE);
                        no_item_found_tv.setText("" + getResources().getString(R.string.my_jobs_no_data));
                    }
                }
            } else {
                if (checkFirstCall) {
                    recyclerView.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText("" + getResources().getString(R.string.my_jobs_no_data));
                }
            }


        });
    }


    /**
     * isFirstLoad is forwarded unchanged together with the user name from RAApplication and the
     * query map.
     */
    public void getOrRefreshData(boolean isFirstLoad) {


        queryMap = new HashMap<>();
        if (ModelUtil.validateObjectValues(mSearchQuery)) {
            queryMap.put("name", mSearchQuery);
        }

        myDashboardViewModel.getJobs(RAApplication.getLoggedInPrefUserName(), queryMap, isFirstLoad);


    }

    private void setData() {
        myJobsAdapter = new MyJobsAdapter();
        generator = new MyJobsViewGenerator(this);
        generator.setEventListener(this);
        generator.initialize(myJobsModelArrayList);
        myJobsAdapter.setGenerator(generator);
        recyclerView.setAdapter(myJobsAdapter);
    }

    @Override
    public void onClickManagerPic(RecyclerView.ViewHolder viewHolder, Object object, int position) {

    }

    @Override
    public void onClickManagerName(RecyclerView.ViewHolder viewHolder, Object object, int position) {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.search_menu, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // Integer.MAX_VALUE lets the expanded search field take the whole toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // A submitted query starts a fresh result set, so checkFirstCall is reset and the
                // response replaces the list.
                mSearchQuery = query;
                hideKeyboard();
                checkFirstCall = true;
                getOrRefreshData(checkFirstCall);
                // Returning true marks the submit as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {


                // Clearing the text reloads the unfiltered list at once. Non-empty text is only
                // stored and is sent on the next submit or scroll load.
                if (TextUtils.isEmpty(newText)) {
                    //reset the search
                    mSearchQuery = "";
                    checkFirstCall = true;
                    getOrRefreshData(checkFirstCall);
                } else {

                    mSearchQuery = newText;
                }
                // Returning false leaves the SearchView's default handling of text changes in
                // place.
                return false;
            }
        });


        return super.onCreateOptionsMenu(menu);
    }

}
