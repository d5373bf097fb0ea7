/*
 * Shows a vertical list of a user's support staff, fetched through ProfileViewModel by the
 * username passed in the launching intent. onCreate reads the intent extras, registers the
 * LiveData observer and asks for a first batch of up to limit entries. It then wires a
 * RecyclerView to an adapter built over mItems, with an endless scroll listener that requests more
 * near the end of the list. Each response the observer receives is appended to mItems and redrawn,
 * and a response with no data list shows the empty-state text instead.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.SupportStaffModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.SupportStaffCardAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

import timber.log.Timber;

public class SupportStaffListActivity extends RAAppCompatActivity implements SupportStaffCardAdapter.ItemClickListener{
    /**
     * Never assigned in this class, so the adapter below receives its default value, false.
     */
    boolean OwnUser;
    SupportStaffCardAdapter.ItemClickListener listener;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;
    private ProfileViewModel mViewModel;
    private int mProfileId;
    private String username;
    private EndlessRecyclerViewScrollListener scrollListener;
    SupportStaffCardAdapter supportStaffCardAdapter;
    /**
     * Only grows: every batch, including those from load-more requests, is appended after the
     * entries already shown.
     */
    private ArrayList<SupportStaffModel> mItems = new ArrayList<>();
    /**
     * Page size sent with the first request and with every load-more request.
     */
    private int limit = 10;

    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_sponsees_list);
            setupToolBar("Support Staff");
            ButterKnife.bind(this);
            // Falls back to 0 when the extra is absent, and the fetch below uses username rather
            // than this id.
            mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
            username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
            mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
            attachObserver(mViewModel);
            // Requesting data before the adapter exists is fine: LiveData delivers to this
            // observer only once the activity is started, after onCreate has set
            // supportStaffCardAdapter.
            mViewModel.getTeamsSupportStaff(username, limit);
            final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            scrollListener = new EndlessRecyclerViewScrollListener(manager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    mViewModel.getTeamsSupportStaff(username, limit);
                    Timber.v("Chrckscroll");
                }
            };
            supportStaffCardAdapter = new SupportStaffCardAdapter(this,mItems, this,OwnUser);
            recyclerView.setAdapter(supportStaffCardAdapter);
            recyclerView.addOnScrollListener(scrollListener);
        }

        public void attachObserver(ProfileViewModel viewModel) {
            super.attachObserver(viewModel);
            viewModel.teamsSupportstaffLiveData().observe(this, response -> {
                // A null data list counts as an empty result: nothing is appended and the no-items
                // text becomes visible, while a non-null but empty list appends nothing and leaves
                // the text hidden.
                if(response.getPaginateModel().getData() != null) {
                    mItems.addAll(response.getPaginateModel().getData());
                    supportStaffCardAdapter.notifyDataSetChanged();
                } else {
                    no_item_found_tv.setVisibility(View.VISIBLE);
                }
            });
        }

    /**
     * Card taps and edit taps have no effect on this screen.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object item, int dataType) {

    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object item, int dataType) {

    }
}
