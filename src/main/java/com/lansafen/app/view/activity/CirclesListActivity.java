/*
 * Shows a vertical list of circles for the user named by the USER_NAME extra. onCreate registers
 * the observer, requests the circles and then builds the adapter over mItems. LiveData only
 * delivers to an observer once the activity is started, so the adapter already exists when the
 * first response arrives. Each non-null response clears mItems, refills it through Circles and
 * notifies the adapter. Scrolling near the end requests the same user's circles again, and tapping
 * an item with a non-zero profile id opens UserPageActivity.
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
import com.lansafen.app.bl.model.MyPageModel;
import com.lansafen.app.bl.model.retrofit.MyPageApiResponseCircles;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.CirclesCardAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

import timber.log.Timber;

public class CirclesListActivity extends RAAppCompatActivity implements CirclesCardAdapter.ItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ProfileViewModel mViewModel;
    private EndlessRecyclerViewScrollListener scrollListener;
    private ArrayList<MyPageModel> mItems = new ArrayList<>();
    private int limit = 10;
    private ProfileApiResponse mProfileApiResponse = new ProfileApiResponse();
    CirclesCardAdapter.ItemClickListener listener;
    CirclesCardAdapter circlesCardAdapter;
    boolean OwnUser;
    private String username;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsees_list);
        setupToolBar("Circles");
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, and that null is what both
        // requests below receive.
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        // Sent before the RecyclerView is set up; the result only reaches the screen through the
        // observer registered just above.
        mViewModel.getCircles(username);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The page and count arguments are ignored, so every load repeats the first request, and
        // the observer replaces the list rather than adding a page.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mViewModel.getCircles(username);
                Timber.v("Chrckscroll");
            }
        };
        // OwnUser is never assigned in this class, so the adapter always receives false here.
        circlesCardAdapter = new CirclesCardAdapter(this, mItems, this, OwnUser);

        recyclerView.setAdapter(circlesCardAdapter);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        // A null response is ignored and the current list stays on screen.
        viewModel.getCirclesLiveData().observe(this, response -> {
            if (response != null) {
                // Clearing first makes each response replace the list, so a repeat from onLoadMore
                // does not show entries twice.
                mItems.clear();
                Circles(response.getMyCirclesPageApiResponse());
                circlesCardAdapter.notifyDataSetChanged();
            }


        });

    }


    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position) {
        // The cast assumes the adapter reports MyPageModel items; any other type throws
        // ClassCastException.
        MyPageModel pageModel = (MyPageModel) item;

        // A profile id of 0 opens nothing.
        if (pageModel.getProfile_id() != 0) {
            Intent intent = new Intent(this, UserPageActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, pageModel.getProfile_id());
            intent.putExtra(ExtraIntent.USER_ID, pageModel.getUser_id());
            intent.putExtra(ExtraIntent.USER_NAME, pageModel.getUsername());
            intent.putExtra(ExtraIntent.TYPE_ID, pageModel.getType_id());
            startActivity(intent);
        }
    }

    /**
     * The edit option has no action in this list.
     */
    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder holder, Object item, int position) {

    }


    /**
     * Appends the categories in a fixed order: institution, association, teams and clubs, academy,
     * corporate, then management, skipping null lists. For example, two institutions, a null
     * association and three academies give five items with the institutions first. A null response
     * adds nothing. It does not clear mItems itself; the caller does that.
     */
    public void Circles(MyPageApiResponseCircles response) {
        if (response != null) {
            if (response.getInstitution() != null) {
                mItems.addAll(response.getInstitution());
            }
            if (response.getAssociation() != null) {
                mItems.addAll(response.getAssociation());
            }
            if (response.getTeamsandclubs() != null) {
                mItems.addAll(response.getTeamsandclubs());
            }
            if (response.getAcademy() != null) {
                mItems.addAll(response.getAcademy());
            }
            if (response.getCorporate() != null) {
                mItems.addAll(response.getCorporate());
            }
            if (response.getManagement() != null) {
                mItems.addAll(response.getManagement());
            }
            // Records the merged list on mProfileApiResponse after all six categories have been
            // added.
            mProfileApiResponse.setMypagecircleListModel(mItems);
        }
    }
}
