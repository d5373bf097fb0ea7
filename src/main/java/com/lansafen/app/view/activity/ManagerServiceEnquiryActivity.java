/*
 * Lists the logged-in user's manager service enquiries in a paginated, searchable list and opens
 * an enquiry screen for a tapped entry. Requests go through getOrRefreshData to the dashboard view
 * model, and results come back through its live data to the observer, which rebuilds the adapter.
 * The checkFirstCall field is shared state: the first load and every new or cleared search set it
 * true, so the next result replaces the list, while a scroll-triggered load sets it false, so that
 * result is appended. The filter card from the shared layout stays hidden on this screen.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.GigsDetailsDataModel;
import com.lansafen.app.bl.model.ManagerServiceModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.viewmodels.MyDashboardViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.ManagerServiceEnquiryAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.fragment.FilterMyProfServiceEnquiryDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.ManagerServiceEnquiryViewGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ManagerServiceEnquiryActivity extends RAAppCompatActivity implements ManagerServiceEnquiryViewGenerator.ManagerServiceViewGeneratorCallback {
    ManagerServiceEnquiryViewGenerator generator;
    ManagerServiceEnquiryAdapter managerServiceEnquiryAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.filter_cd)
    CardView filter_cd;
    private RelativeLayout mPageLoaderLayout;
    private TextView no_item_found_tv;
    private Boolean checkFirstCall = true;
    MyDashboardViewModel myDashboardViewModel;
    private Map<String, String> queryMap = new HashMap<>();
    ArrayList<ManagerServiceModel> myManagerModelArrayList = new ArrayList<ManagerServiceModel>();
    private EndlessRecyclerViewScrollListener scrollListener;
    FilterMyProfServiceEnquiryDialogFragment fragmentDialog;
    /**
     * An empty string means no name filter; the value is kept between requests and reused by
     * scroll loads.
     */
    String mSearchQuery = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview_with_filter);
        setupToolBar("Manager Services");
        myDashboardViewModel = ViewModelProviders.of(this).get(MyDashboardViewModel.class);
        attachObserver(myDashboardViewModel);

        mPageLoaderLayout = (RelativeLayout) findViewById(R.id.page_loader_layout);
        no_item_found_tv = (TextView) findViewById(R.id.no_item_found_tv);
        filter_cd.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        try {
            // If the divider cannot be built, the error is logged and the list is shown without
            // dividers.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, linearLayoutManager.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(dividerItemDecoration);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Loads only once at least 9 items are shown; e.g. 10 items at the end of the list
                // trigger the next page with a loader, while 5 items do not, so a short result
                // never asks for more.
                if (totalItemsCount >= 9) {
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                    // Set before the request so the observer appends the page instead of clearing
                    // the list.
                    checkFirstCall = false;
                    getOrRefreshData(checkFirstCall);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        getOrRefreshData(true);
    }


    private void getOrRefreshData(boolean checkFirstCall) {
        // A fresh map on each call drops any earlier name key; it is added back only if
        // ModelUtil.validateObjectValues accepts the current query.
        queryMap = new HashMap<>();

        if (ModelUtil.validateObjectValues(mSearchQuery)) {
            queryMap.put("name", mSearchQuery);
        }
        // The parameter shadows the field and is passed through to the view model as it is.
        myDashboardViewModel.getMyManagerServiceEnquiry(RAApplication.getLoggedInPrefUserName(), queryMap, checkFirstCall);
    }

    private void attachObserver(MyDashboardViewModel myDashboardViewModel) {
        super.attachObserver(myDashboardViewModel);
        // A first page replaces the list and a further page is appended to it; either way the
        // adapter is rebuilt. The response and its paginate model must be non-null.
        myDashboardViewModel.getMyManagerServiceLiveData().observe(this, managerServiceModelPaginateApiResponse -> {
            // The page loader shown by a scroll load is hidden on every result.
            mPageLoaderLayout.setVisibility(View.GONE);
            if (checkFirstCall) {
                myManagerModelArrayList.clear();
            }
            myManagerModelArrayList.addAll(managerServiceModelPaginateApiResponse.getPaginateModel().getData());
            setData();
        });
    }

    private void setData() {
        // A new adapter and generator are built from the full list each time, so the view always
        // reflects the whole accumulated list.
        managerServiceEnquiryAdapter = new ManagerServiceEnquiryAdapter();
        generator = new ManagerServiceEnquiryViewGenerator(this);
        generator.setEventListener(this);
        generator.initialize(myManagerModelArrayList);
        managerServiceEnquiryAdapter.setGenerator(generator);
        recyclerView.setAdapter(managerServiceEnquiryAdapter);

    }

    @Override
    public void onClickView(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        // Only id and name are copied into the details model; the manager's username travels
        // separately under the FROMMANAER extra.
        ManagerServiceModel managerServiceModel = (ManagerServiceModel) item;
        GigsDetailsDataModel gigsDetailsDataModel = new GigsDetailsDataModel();
        gigsDetailsDataModel.setId(managerServiceModel.getId());
        gigsDetailsDataModel.setName(managerServiceModel.getName());
        Intent intent = new Intent(this, MyProfServiceEnquiryActivity.class);
        intent.putExtra(ExtraIntent.ENQUIRE_DETAILS, gigsDetailsDataModel);
        intent.putExtra("FROMMANAER", managerServiceModel.getUsername());
        startActivity(intent);
    }

    @Override
    public void onClickManagerName(RecyclerView.ViewHolder viewHolder, Object item, int position) {

    }

    @Override
    public void onClickManagerPic(RecyclerView.ViewHolder viewHolder, Object item, int position) {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //use a search view in menu
        // inflate menu
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.search_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.search);

        SearchView searchView = (SearchView) searchItem.getActionView();
        // The maximum width lets the expanded search view grow as wide as the available space
        // allows.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // set search icon iconified by default
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");
        // set up query text listener
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                mSearchQuery = query;
                hideKeyboard();
                // A submitted search always starts over, replacing the list with the first
                // matching results.
                checkFirstCall = true;
                getOrRefreshData(checkFirstCall);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Clearing the text resets the search and reloads the unfiltered list at once;
                // typing only stores the query until it is submitted.
                if (TextUtils.isEmpty(query)) {
                    mSearchQuery = "";
                    checkFirstCall = true;
                    getOrRefreshData(checkFirstCall);

                } else {
                    mSearchQuery = query;

                }
                // Returning false leaves the default handling of text changes in place.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }


}
