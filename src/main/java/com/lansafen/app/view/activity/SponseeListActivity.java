/*
 * Lists the sponsees of the user named in the intent, requesting them through ProfileViewModel ten
 * at a time and appending each response to mItems. onCreate attaches the LiveData observer, issues
 * the first request, then sets up the RecyclerView, an adapter over mItems and an endless-scroll
 * listener that issues the same request again as the list nears its end. Each non-null response is
 * appended and the adapter refreshed.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.SponseeModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.SponseeCardAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

import timber.log.Timber;

public class SponseeListActivity extends RAAppCompatActivity implements SponseeCardAdapter.ItemClickListener {
    SponseeCardAdapter.ItemClickListener listener;
    private ProfileViewModel mViewModel;
    SponseeCardAdapter sponseeCardAdapter;
    /**
     * This list instance is handed to the adapter; the observer only ever appends to it.
     */
    private ArrayList<SponseeModel> mItems = new ArrayList<>();
    private EndlessRecyclerViewScrollListener scrollListener;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Count sent with every request.
     */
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
        setContentView(R.layout.activity_sponsees_list);
        setupToolBar("Sponsees");
        ButterKnife.bind(this);
        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        // Every request sends only the username and limit; which items come back is left to
        // ProfileViewModel.
        mViewModel.getSponseeId(username,limit);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mViewModel.getSponseeId(username,limit);
                Timber.v("Chrckscroll");
            }
        };
        // The adapter is assigned after the first request, which works because LiveData delivers
        // to the observer only once the activity has started, after onCreate returns.
        sponseeCardAdapter = new SponseeCardAdapter(this, mItems, this,OwnUser);
        recyclerView.setAdapter(sponseeCardAdapter);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        // A null response is skipped; otherwise the page's data is appended, so repeated
        // deliveries add rows again.
        viewModel.getSponseeLiveData().observe(this, sponseeModelListPaginateApiResponse -> {
            if (sponseeModelListPaginateApiResponse != null) {
                mItems.addAll(sponseeModelListPaginateApiResponse.getPaginateModel().getData());
                sponseeCardAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position) {

    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder holder, Object item, int position) {

    }
}
