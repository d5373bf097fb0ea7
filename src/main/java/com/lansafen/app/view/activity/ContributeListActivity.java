/*
 * Lists a user's contributions in a vertical list that grows as the user scrolls, and opens a
 * contributor's profile when tapped. The username from the launching intent drives every request
 * to the view model. Each non-null response is appended to one item list that the adapter
 * displays, so earlier batches stay on screen.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.MyContributionModel;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.ContributeCardAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

public class ContributeListActivity extends RAAppCompatActivity implements ContributeCardAdapter.ItemClickListener {
    ContributeCardAdapter contributeAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private int mProfileId;
    private ProfileViewModel mViewModel;
    private String username;
    /**
     * Batch size sent with the first request and with every load-more request.
     */
    private int limit = 10;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Given to the adapter at construction and only ever appended to. The observer notifies the
     * adapter after each append.
     */
    private ArrayList<MyContributionModel> mItems = new ArrayList<>();
    ContributeCardAdapter.ItemClickListener listener;
    boolean OwnUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsees_list);
        setupToolBar("Contributions ");
        // Binding must happen before recyclerView is used below, or the field is still unset.
        ButterKnife.bind(this);
        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        mViewModel.getContribute(username, limit);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // Fires as scrolling nears the end of the list. The request carries only the username and
        // limit, not the page or item count this method receives.
        scrollListener = new EndlessRecyclerViewScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mViewModel.getContribute(username, limit);
            }
        };

        // This activity serves both as the adapter's context and as its click listener.
        contributeAdapter = new ContributeCardAdapter(this, mItems, "", 0, this, OwnUser);
        recyclerView.setAdapter(contributeAdapter);
        recyclerView.addOnScrollListener(scrollListener);


    }


    public void attachObserver(ProfileViewModel model) {
        super.attachObserver(model);
        // A null response is skipped. Otherwise the response's data is appended and never replaces
        // what was loaded before.
        model.getContributeLiveData().observe(this, (PaginateApiResponse<MyContributionModel> response) -> {
            if (response != null) {
                mItems.addAll(response.getPaginateModel().getData());
                contributeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClickContributeUserProfile(RecyclerView.ViewHolder holder, Object object, int data) {
        MyContributionModel contributeModel = (MyContributionModel) object;
        // A profile id of 0 means there is no profile to open, so the tap does nothing. The object
        // must be a MyContributionModel.
        if (contributeModel.getProfile_id() != 0) {
            Intent intent = new Intent(this, NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, contributeModel.getProfile_id());
            intent.putExtra(ExtraIntent.USER_NAME, contributeModel.getUsername());
            startActivity(intent);
        }
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {

    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {

    }
}
