/*
 * Shows the logged-in user's followed accounts as a paged vertical list, where each row can be
 * followed, unfollowed or opened as a profile. onCreateView binds the views, builds the list, gets
 * the ConnectionsViewModel, attaches the observers and asks for the first page. Scrolling near the
 * end of the list asks for further pages. Each following response either replaces the shared
 * mFollowingUserList, when checkFirstCall is true, or appends to it, and the adapter reads that
 * same list. Follow and unfollow taps call the view model and record which row is pending, and the
 * response observers use that record to update the list.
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
import com.lansafen.app.view.adapter.FollowingAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FollowingFragment extends RAFragment implements FollowingAdapter.ItemClickListener{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.filter_cd)
    CardView filter_cd;
    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;
    private FollowingAdapter mRecyclerAdapter;
    private ConnectionsViewModel mConnectionsViewModel;
    private PaginateApiResponse<RecommendationAllDataModel> mFollowingApiResponse;
    private EndlessRecyclerViewScrollListener scrollListener;
    private boolean mIsOwner;
    /**
     * Starts at -1. The follow click handler sets it before the view model is asked to follow,
     * because the follow response observer indexes the list with it.
     */
    private int mSelectedItemPosition = -1;
    /**
     * Backing list handed to the adapter in initViews, so the observers change it in place and
     * then notify the adapter instead of giving it a new list.
     */
    private ArrayList<RecommendationAllDataModel> mFollowingUserList = new ArrayList<>();
    /**
     * The rows whose unfollow has been asked and not yet answered, in the order asked. Each answer
     * takes the first, so rows tapped one after another before an answer each go once.
     */
    private final ArrayList<ProfileDetailModel> mUnfollowingRows = new ArrayList<>();
    private String mSearchQuery;
    /**
     * True while the next following response should replace the list instead of being appended to
     * it. The scroll listener sets it to false and setSearchQuery sets it back to true.
     */
    private Boolean checkFirstCall = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_only, container, false);
        ButterKnife.bind(this, view);
        initViews(view);
        // Assigned before getOrRefreshData, which reads this field, so the first request has a
        // view model to go to.
        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);
        getOrRefreshData(checkFirstCall);
        // The filter card in the shared layout is hidden, since this list offers no filter.
        filter_cd.setVisibility(View.GONE);
        return view;

    }

    private void initViews(View view) {
        // Reassigns the field that ButterKnife.bind has already filled, using the same id lookup.
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Before each request for more, the flag is cleared so the response is appended. The page
        // and count arguments are not used; the view model gets only the query map and the flag.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                checkFirstCall = false;
                getOrRefreshData(checkFirstCall);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // The adapter is built here but is attached to the RecyclerView only when the first
        // non-null following response arrives.
        mRecyclerAdapter = new FollowingAdapter(requireContext(), mFollowingUserList, this);

    }

    public void attachObserver(@NonNull ConnectionsViewModel mConnectionsViewModel) {
        super.attachObserver(mConnectionsViewModel);

        // Observed with the view's lifecycle owner, so observation stops when the view is
        // destroyed and starts again with the next view.
        mConnectionsViewModel.getFollowingLiveData().observe(getViewLifecycleOwner(), response -> {
            mFollowingApiResponse = response;
            if (mFollowingApiResponse != null) {
                // Example: the first page of 10 arrives while checkFirstCall is true, so the list
                // is cleared and then holds 10. After a scroll the flag is false, and a next page
                // of 10 brings it to 20.
                if (checkFirstCall) {
                    if (mFollowingUserList != null && !mFollowingUserList.isEmpty()) {
                        mFollowingUserList.clear();
                    }
                }
                mFollowingUserList.addAll(mFollowingApiResponse.getPaginateModel().getData());
                // The adapter is set again on every response, and notifyDataSetChanged then
                // redraws all rows from the shared list.
                recyclerView.setAdapter(mRecyclerAdapter);
                mRecyclerAdapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.VISIBLE);
                no_item_found_tv.setVisibility(View.GONE);
            } else {
                no_item_found_tv.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                no_item_found_tv.setText("You aren’t following anyone right now.");
            }
        });

        mConnectionsViewModel.getUnfollowUserLiveData().observe(getViewLifecycleOwner(), response -> {
            // An answer that arrives with no pending unfollow is ignored.
            if (mUnfollowingRows.isEmpty()) return;
            ProfileDetailModel unfollowed = mUnfollowingRows.remove(0);
            // Rows are matched to the queued profile by object identity, not by id. If no row
            // matches, the queued entry is still used up and the list stays unchanged.
            for (int position = 0; position < mFollowingUserList.size(); position++) {
                if (mFollowingUserList.get(position).getProfile() == unfollowed) {
                    mFollowingUserList.get(position).setFollowStatus("followed");
                    mRecyclerAdapter.notifyItemRemoved(position);
                    mFollowingUserList.remove(position);
                    break;
                }
            }
        });

        mConnectionsViewModel.getFollowUserLiveData().observe(getViewLifecycleOwner(), response -> {
            // A negative value means no follow tap is pending, so an answer without a tap changes
            // nothing. Resetting to -1 afterwards makes each tap apply once.
            if (mSelectedItemPosition < 0) return;
            mFollowingUserList.get(mSelectedItemPosition).setFollowStatus("followed");
            mRecyclerAdapter.notifyItemChanged(mSelectedItemPosition);
            mSelectedItemPosition = -1;
        });
    }

    @Override
    public void onUserNameClicked(@Nullable RecyclerView.ViewHolder vh, @Nullable Object data, int position) {
        ProfileDetailModel mFollowingModel = (ProfileDetailModel) data;
        // The profile id, as text, is sent as the user name extra. onClickProfile builds the same
        // Intent.
        String userName = String.valueOf(mFollowingModel.getProfile_id());
        Intent mIntent = new Intent(requireContext(), NewUserProfileActivity.class);
        mIntent.putExtra(ExtraIntent.PROFILE_ID, mFollowingModel.getProfile_id());
        mIntent.putExtra(ExtraIntent.USER_ID, mFollowingModel.getUser_id());
        mIntent.putExtra(ExtraIntent.USER_NAME, userName);
        startActivity(mIntent);
    }

    @Override
    public void onClickProfile(@Nullable RecyclerView.ViewHolder vh, @Nullable Object data, int position) {
        ProfileDetailModel mProfileDetailModel = (ProfileDetailModel) data;
        String userName = String.valueOf(mProfileDetailModel.getProfile_id());
        Intent mIntent = new Intent(requireContext(), NewUserProfileActivity.class);
        mIntent.putExtra(ExtraIntent.PROFILE_ID, mProfileDetailModel.getProfile_id());
        mIntent.putExtra(ExtraIntent.USER_ID, mProfileDetailModel.getUser_id());
        mIntent.putExtra(ExtraIntent.USER_NAME, userName);
        startActivity(mIntent);
    }

    @Override
    public void onUnfollowClicked(@Nullable RecyclerView.ViewHolder vh, @Nullable Object data, int position, @NonNull String unFollow) {
        ProfileDetailModel mProfileDetailModel = (ProfileDetailModel) data;
        // The row's profile is kept so the unfollow response observer knows which row to drop.
        mUnfollowingRows.add(mProfileDetailModel);
        mConnectionsViewModel.unfollowUser(mProfileDetailModel.getProfile_id());
    }

    @Override
    public void onFollowClicked(@Nullable RecyclerView.ViewHolder vh, @Nullable Object data, int position, @NonNull String followingStatus) {
        // Stored before the request so the follow observer can mark this row. A second tap before
        // the answer overwrites it, and the answer then applies only to the later row.
        mSelectedItemPosition = position;
        ProfileDetailModel mProfileDetailModel = (ProfileDetailModel) data;
        mConnectionsViewModel.followUser(mProfileDetailModel.getProfile_id());
    }


    /**
     * Only stores the query and marks the next response as a replacing load. Nothing is fetched
     * until getOrRefreshData is called.
     */
    public void setSearchQuery(String query) {
        mSearchQuery = query;
        checkFirstCall = true;
    }


    /**
     * Every request carries profile_id taken from the logged-in user preference. The search key is
     * added only for a non-null, non-empty query, otherwise the unfiltered list is fetched. The
     * flag is passed on to the view model unchanged.
     */
    public void getOrRefreshData(boolean mCheckFirstCall) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("profile_id", RAApplication.getLoggedInPrefUserName());
        if (mSearchQuery != null && mSearchQuery.length() > 0)
            queryMap.put("search", mSearchQuery);
        mConnectionsViewModel.getFollowingList(queryMap, mCheckFirstCall);
    }


}
