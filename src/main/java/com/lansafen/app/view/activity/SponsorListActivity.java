/*
 * Lists the sponsors of the user named in the intent, reusing the sponsee list layout and
 * requesting sponsors through ProfileViewModel ten at a time. onCreate attaches the LiveData
 * observer, issues the first request, then sets up the RecyclerView, an adapter over mItems and an
 * endless-scroll listener that repeats the request near the list's end. Each non-null response is
 * appended to mItems and the adapter refreshed.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.SponsorAssModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.SponsorAssCardAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

public class SponsorListActivity extends RAAppCompatActivity implements SponsorAssCardAdapter.ItemClickListener {
    SponsorAssCardAdapter.ItemClickListener listener;
    private ProfileViewModel mViewModel;
    SponsorAssCardAdapter sponsorAssAdapter;
    /**
     * This list instance is handed to the adapter; the observer only appends to it.
     */
    private ArrayList<SponsorAssModel> mItems = new ArrayList<>();
    private EndlessRecyclerViewScrollListener scrollListener;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private int limit = 10;
    private String username;
    private int mProfileId;
    /**
     * Not set in this class, so it reaches the adapter as false.
     */
    boolean OwnUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the sponsee list layout, which supplies the recyclerView id bound below.
        setContentView(R.layout.activity_sponsees_list);
        setupToolBar("Sponsors");
        ButterKnife.bind(this);

        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        // Each request sends only the username and the limit of 10; the listener's page and
        // totalItemsCount are not forwarded.
        mViewModel.getSponsor(username,limit);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mViewModel.getSponsor(username,limit);

            }
        };
        // Assigned after the first request, which works because LiveData delivers to the observer
        // only after onCreate returns and the activity starts.
        sponsorAssAdapter = new SponsorAssCardAdapter(this, mItems, this,OwnUser);
        recyclerView.setAdapter(sponsorAssAdapter);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        // A null response is skipped; otherwise its page data is appended, so repeated deliveries
        // add rows again.
        viewModel.getSponsorLiveData().observe(this, sponsorAssModelListPaginateApiResponse -> {
            if (sponsorAssModelListPaginateApiResponse != null) {
                mItems.addAll(sponsorAssModelListPaginateApiResponse.getPaginateModel().getData());
                sponsorAssAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClickedsponsor(RecyclerView.ViewHolder holder, Object item, int position) {

    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder holder, Object item, int position) {

    }
}
