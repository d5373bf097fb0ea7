/*
 * Lists the logged-in user's contributions in a paged vertical list with a toolbar search.
 * onCreate wires the list, the endless-scroll listener and the MyDashboardViewModel observer, then
 * asks for the first page. getOrRefreshData builds a query map and asks the view model for
 * corporate contributions of the logged-in user name. The results come back through live data to
 * the observer, which either replaces or extends contributionModelArrayList depending on
 * checkFirstCall. That flag is shared between the request paths and the observer. The search sets
 * it true so the next result replaces the list, and load-more sets it false so the result is
 * appended. It must be set before the request, because the observer reads it only when the
 * response arrives.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import com.lansafen.app.bl.model.MyContributionModel;
import com.lansafen.app.bl.viewmodels.MyDashboardViewModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.MyContributionsAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.MyContributionsViewGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class MyContributionsActivity extends RAAppCompatActivity
        implements MyContributionsViewGenerator.MyContributionsViewGeneratorCallback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MyContributionsAdapter mRecycleAdapter;
    /**
     * Holds the rows of all loaded pages. It is cleared only when a first-call response has data,
     * so an empty first-call response hides the list but leaves the old rows here.
     */
    ArrayList<MyContributionModel> contributionModelArrayList = new ArrayList<>();
    MyContributionsViewGenerator generator;
    private EndlessRecyclerViewScrollListener scrollListener;
    MyDashboardViewModel myDashboardViewModel;
    /**
     * Rebuilt on every request, so a "name" entry from an earlier search never carries over once
     * the query is cleared.
     */
    private Map<String, String> queryMap = new HashMap<>();
    /**
     * Sent as "name" only when ModelUtil.validateObjectValues accepts it.
     */
    String mSearchQuery = "";
    private TextView no_item_found_tv;
    /**
     * True means the next response replaces the list and may show the no-data text. False means
     * the response is appended, and an empty page only hides the loader.
     */
    private Boolean checkFirstCall = true;
    private RelativeLayout mPageLoaderLayout;
    private boolean checkforRecentlyAddorRemove;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_view_only);
        // This fills recyclerView through the generated binding; every use of recyclerView below
        // depends on it.
        ButterKnife.bind(this);
        setupToolBar("My Contribution");

        mPageLoaderLayout = findViewById(R.id.page_loader_layout);
        no_item_found_tv = findViewById(R.id.no_item_found_tv);
        myDashboardViewModel = ViewModelProviders.of(this).get(MyDashboardViewModel.class);
        attachObserver(myDashboardViewModel);

        LinearLayoutManager recycleviewLinearManger = new LinearLayoutManager(MyContributionsActivity.this,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(recycleviewLinearManger);

        // If the divider cannot be built, the error is logged and the list works without dividers.
        try {
            final DividerItemDecoration itemDecoration = new DividerItemDecoration(MyContributionsActivity.this,
                    recycleviewLinearManger.getOrientation(), R.id.parentLayout);

            recyclerView.addItemDecoration(itemDecoration);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }

        scrollListener = new EndlessRecyclerViewScrollListener(recycleviewLinearManger) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Paging starts only once 9 or more items are loaded. A first page of 5 items
                // never asks for more. The loader shown here is hidden when a page arrives, empty
                // or not.
                if (totalItemsCount >= 9) {
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                    // Marks the coming response as a further page, so the observer appends it
                    // instead of replacing the list.
                    checkFirstCall = false;
                    getOrRefreshData(false);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // The adapter starts with no generator; the observer gives it one when data first arrives.
        mRecycleAdapter = new MyContributionsAdapter();
        recyclerView.setAdapter(mRecycleAdapter);
        // The first request; checkFirstCall is already true from its declaration, so the result
        // replaces the empty list.
        getOrRefreshData(true);
    }


    /**
     * A search for "fund" sends {type=all, name=fund}. isFirstRequest goes to the view model
     * separately from checkFirstCall, and load-more passes false here directly.
     */
    public void getOrRefreshData(boolean isFirstRequest) {
        checkforRecentlyAddorRemove = false;
        queryMap = new HashMap<>();
        queryMap.put("type", "all");
        if (ModelUtil.validateObjectValues(mSearchQuery)) {
            queryMap.put("name", mSearchQuery);
        }
        myDashboardViewModel.getCorporateContribute(RAApplication.getLoggedInPrefUserName(), queryMap, isFirstRequest);
    }

    private void attachObserver(MyDashboardViewModel viewModel) {
        super.attachObserver(viewModel);

        viewModel.getContributionLiveData().observe(this, response -> {
            if (response != null) {
                // A null or empty data list hides the loader. Only on a first call is the list
                // swapped for the no-data text; an empty later page leaves the current rows on
                // screen.
                if (response.getPaginateModel().getData() == null || response.getPaginateModel().getData().size() <= 0) {
                    mPageLoaderLayout.setVisibility(View.GONE);
                    if (checkFirstCall) {
                        recyclerView.setVisibility(View.GONE);
                        no_item_found_tv.setVisibility(View.VISIBLE);
                        no_item_found_tv.setText("" + getResources().getString(R.string.my_contribution_no_data));
                    }
                } else {
                    mPageLoaderLayout.setVisibility(View.GONE);
                    if (response.getPaginateModel().getData().size() > 0) {
                        if (checkFirstCall) {
                            if (contributionModelArrayList != null && !contributionModelArrayList.isEmpty()) {
                                contributionModelArrayList.clear();
                            }
                        }
                        // Starting from 10 rows, a further page of 10 gives 20. A new generator is
                        // built from the whole list each time, and notifyDataSetChanged redraws
                        // every row.
                        contributionModelArrayList.addAll(response.getPaginateModel().getData());
                        no_item_found_tv.setVisibility(View.GONE);
                        generator = new MyContributionsViewGenerator(MyContributionsActivity.this);
                        generator.setEventListener(this);
                        generator.initialize(contributionModelArrayList);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        if (checkFirstCall) {
                            recyclerView.setVisibility(View.GONE);
                            no_item_found_tv.setVisibility(View.VISIBLE);
                            no_item_found_tv.setText("" + getResources().getString(R.string.my_contribution_no_data));
                        }
                    }
                }
            } else {
                // A null response is treated like an empty one: the no-data text appears only on a
                // first call.
                if (checkFirstCall) {
                    recyclerView.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText("" + getResources().getString(R.string.my_contribution_no_data));
                }
            }
        });
    }


    private void setData() {
        mRecycleAdapter = new MyContributionsAdapter();
        generator = new MyContributionsViewGenerator(MyContributionsActivity.this);
        generator.setEventListener(this);
        generator.initialize(contributionModelArrayList);
        mRecycleAdapter.setGenerator(generator);
        recyclerView.setAdapter(mRecycleAdapter);
    }


    /**
     * Both generator callbacks are empty, so taps on a manager's name or picture do nothing on
     * this screen.
     */
    @Override
    public void onClickManagerName(RecyclerView.ViewHolder viewHolder, Object model, int position) {

    }

    @Override
    public void onClickManagerPic(RecyclerView.ViewHolder viewHolder, Object model, int position) {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.search_menu, menu);

        MenuItem searchViewItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchViewItem.getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submit resets checkFirstCall, so the filtered results replace the current list
                // instead of being appended.
                mSearchQuery = query;
                hideKeyboard();
                checkFirstCall = true;
                getOrRefreshData(checkFirstCall);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box reloads at once with no name. Typed text is only stored, and
                // goes out with the next request, such as a submit or a load-more.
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

}
