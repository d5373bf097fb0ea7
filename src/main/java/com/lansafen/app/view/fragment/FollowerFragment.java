/*
 * Shows a paginated list of the logged-in user's followers, with follow/unfollow buttons and links
 * to profiles. onCreateView sets up the list and an endless scroll listener, attaches
 * ConnectionsViewModel observers, and requests the first page. Each follower response either
 * replaces the list or is appended to it, depending on checkFirstCall. A follow or unfollow click
 * stores the row position in mSelectedItemPosition, and the matching LiveData observer then
 * updates that row's status.
 */
package com.lansafen.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.RecommendationAllDataModel;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.adapter.FollowerAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class FollowerFragment extends RAFragment implements FollowerAdapter.ItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.filter_cd)
    CardView filter_cd;
    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;
    private FollowerAdapter mRecyclerAdapter;
    private ConnectionsViewModel mConnectionsViewModel;
    private PaginateApiResponse<RecommendationAllDataModel> mFollowerApiResponse;
    private String mSearchQuery;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * -1 means no follow/unfollow click is pending, and both status observers ignore responses
     * while it holds.
     */
    private int mSelectedItemPosition = -1;
    /**
     * The adapter is built with this list object, which is only changed in place and never
     * reassigned, so notifyDataSetChanged shows the current contents.
     */
    private ArrayList<RecommendationAllDataModel> mFollowerUserList = new ArrayList<>();
    private boolean mIsOwner;
    /**
     * true means the next follower response replaces the list; false means it is appended. Scroll
     * paging sets it to false, and setSearchQuery sets it back to true.
     */
    private Boolean checkFirstCall = true;
    private int mProfileId;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_only, container, false);
        ButterKnife.bind(this, view);
        initViews(view);

        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);
        getOrRefreshData(checkFirstCall);
        filter_cd.setVisibility(View.GONE);
        return view;
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The page and count arguments are not passed on; getOrRefreshData(false) leaves choosing
        // the next page to the view model.
        scrollListener = new EndlessRecyclerViewScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                checkFirstCall = false;
                getOrRefreshData(checkFirstCall);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        mRecyclerAdapter = new FollowerAdapter(requireContext(), mFollowerUserList, this);
    }

    public void attachObserver(ConnectionsViewModel observer) {
        super.attachObserver(observer);
        // The lambda parameter shadows the field of the same name and is copied into it.
        mConnectionsViewModel.getFollowerLiveData().observe(this, mFollowerApiResponse -> {
            this.mFollowerApiResponse = mFollowerApiResponse;
            if (this.mFollowerApiResponse != null) {
            Timber.v("@1-------------------");
                // Example: after a search, checkFirstCall is true, so a 5-row response replaces
                // the 20 old rows; a later scroll sets it to false, and the next 10 rows are
                // appended, giving 15.
                if (checkFirstCall) {
                    if (mFollowerUserList != null && !mFollowerUserList.isEmpty()) {
                        mFollowerUserList.clear();
                    }
                }
                mFollowerUserList.addAll(mFollowerApiResponse.getPaginateModel().getData());
                // The adapter is set again on every response, and the whole list is redrawn rather
                // than only the new rows.
                recyclerView.setAdapter(mRecyclerAdapter);
                mRecyclerAdapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.VISIBLE);
                no_item_found_tv.setVisibility(View.GONE);
            } else {
                // A null response hides the list and shows the empty-followers message.
                recyclerView.setVisibility(View.GONE);
                no_item_found_tv.setVisibility(View.VISIBLE);
                no_item_found_tv.setText("You don’t have any followers right now.");
            }
        });

        mConnectionsViewModel.getUnfollowUserLiveData().observe(this, unfollowUserApiResponse -> {
            // The stored position is not reset after use, so it still points at the last clicked
            // row.
            if (mSelectedItemPosition < 0) return;
            mFollowerUserList.get(mSelectedItemPosition).setFollowStatus("follow");
            mRecyclerAdapter.notifyItemChanged(mSelectedItemPosition);
        });

        mConnectionsViewModel.getFollowUserLiveData().observe(this, followUserApiResponse -> {
            if (mSelectedItemPosition < 0) return;
            mFollowerUserList.get(mSelectedItemPosition).setFollowStatus("followed");
            mRecyclerAdapter.notifyItemChanged(mSelectedItemPosition);
        });
    }

    @Override
    public void onUnfollowClicked(RecyclerView.ViewHolder viewHolder, Object clickedObject, int position, String recommendationId) {
        // The row position is stored before the request, so the response observer knows which row
        // to update.
        mSelectedItemPosition = position;
        ProfileDetailModel mProfileDetailModel = (ProfileDetailModel) clickedObject;
        mConnectionsViewModel.unfollowUser(mProfileDetailModel.getProfile_id());
    }

    @Override
    public void onFollowClicked(RecyclerView.ViewHolder viewHolder, Object clickedObject, int position, String recommendationId) {
        mSelectedItemPosition = position;
        ProfileDetailModel mProfileDetailModel = (ProfileDetailModel) clickedObject;
        mConnectionsViewModel.followUser(mProfileDetailModel.getProfile_id());
    }

    @Override
    public void onUserNameClicked(RecyclerView.ViewHolder viewHolder, Object clickedObject, int position) {
        ProfileDetailModel mProfileDetailModel = (ProfileDetailModel) clickedObject;
        String profileId = String.valueOf(mProfileDetailModel.getProfile_id());
        Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileDetailModel.getProfile_id());
        intent.putExtra(ExtraIntent.USER_NAME, mProfileDetailModel.getUsername());
        intent.putExtra(ExtraIntent.USER_NAME, profileId);
        startActivity(intent);
    }

    @Override
    public void onClickProfile(RecyclerView.ViewHolder viewHolder, Object clickedObject, int position) {
        ProfileDetailModel mProfileDetailModel = (ProfileDetailModel) clickedObject;
        String profileId = String.valueOf(mProfileDetailModel.getProfile_id());
        Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileDetailModel.getProfile_id());
        intent.putExtra(ExtraIntent.USER_NAME, mProfileDetailModel.getUsername());
        intent.putExtra(ExtraIntent.USER_NAME, profileId);
        startActivity(intent);
    }

    /**
     * Only stores the filter and marks the next fetch as a refresh; no request is made until
     * getOrRefreshData is called.
     */
    public void setSearchQuery(String searchQuery) {
        this.mSearchQuery = searchQuery;
        checkFirstCall = true;
    }

    /**
     * Builds the query map from the logged-in username and adds "search" only when the query is
     * non-empty; isRefreshData is passed through to the view model.
     */
    public void getOrRefreshData(boolean isRefreshData) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("profile_id", RAApplication.getLoggedInPrefUserName());
        if (mSearchQuery != null && mSearchQuery.length() > 0) {
            queryMap.put("search", mSearchQuery);
        }
        mConnectionsViewModel.getFollowersList(queryMap, isRefreshData);
    }
}
