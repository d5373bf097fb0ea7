/*
 * Shows the logged-in user's connections screen: follower and following counts, received
 * invitations and two paged recommendation lists. Tab index 1 selects the "all" list and any other
 * index selects near-me. Everything is drawn by one ConnectionsViewGenerator set on a single
 * RecyclerView adapter. Loading runs as a chain of LiveData observers: the profile result requests
 * invitations, the first invitations result requests all recommendations, and that result requests
 * near-me. Row actions call ConnectionsViewModel, and their observers update the shared
 * ConnectionsViewGeneratorModel and request data again; the isAnyItemEdited flag decides whether
 * an invitations result only redraws or restarts the recommendation chain.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ConnectionsViewGeneratorModel;
import com.lansafen.app.bl.model.InvitationModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.RecommendationAllDataModel;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.ConnectionsAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorationByTag;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.ConnectionsViewGenerator;
import com.lansafen.app.view.viewgenerator.views.ConnectionCount;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ConnectionsActivity extends RAAppCompatActivity implements ConnectionsViewGenerator.ConnectionsViewGeneratorCallback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * One shared model that every observer writes into and that the generator reads on each
     * initialize call; it holds the counts, the invitations, both recommendation responses and the
     * selected tab index.
     */
    private ConnectionsViewGeneratorModel mConnectionsViewGeneratorModel = new ConnectionsViewGeneratorModel();
    private ConnectionsViewModel mConnectionsViewModel;
    private PaginateApiResponse mPaginateApiResponse;
    private ConnectionsViewGenerator mConnectionsViewGenerator;
    /**
     * Row index within the selected tab's recommendation list, captured by onConnectClicked; -1
     * means no row, and the follow and unfollow observers then skip the status update.
     */
    private int mSelectedItemPosition = -1;
    private Boolean checkFirstCall = true;
    private ConnectionsAdapter mRecycleAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * isAnyItemEdited is only ever set to true, by the follow and unfollow observers and by
     * refreshData, so once any edit happens every later invitations result redraws instead of
     * restarting the recommendation fetch chain.
     */
    private boolean isAnyItemEdited, isbackpressedtrue;
    /**
     * An empty value means no search parameter is sent with recommendation requests.
     */
    String mSearchQuery = "";
    public SearchView searchView;
    private ProfileDetailModel mProfileDetailModel;
    private PaginateApiResponse<RecommendationAllDataModel> mRecommendationsAllApiResponse,mRecommendationsNearMeApiResponse;
    private ProfileViewModel mProfileViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_with_toolbar_recyclerview);
        ButterKnife.bind(this);
        setupToolBar("Connections");
        initializeViews();
        // Each view model is assigned before its attachObserver call because those overloads
        // register observers on the fields, not on their parameters.
        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);
        mProfileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mProfileViewModel);
        mProfileDetailModel = getLoggedInUserModel().getProfile();
        // Starts the load chain; on first start this runs again from onResume, so the profile is
        // requested twice.
        getOrRefreshData();
        // The load is still issued when offline; the snackbar only informs the user.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.search_menu, menu);
        MenuItem item = menu.findItem(R.id.search);
        searchView = (SearchView) item.getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");
        // Each keystroke and each submit re-queries the selected tab with the current text, so the
        // list filters as the user types.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                mSearchQuery = s;
                setSearchQuery();
                hideKeyboard();
                // Returning true marks the submit as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Clearing the box resets the query to empty, which drops the search parameter
                // from the next request.
                if (TextUtils.isEmpty(s)) {
                    mSearchQuery = "";
                } else {
                    mSearchQuery = s;
                }
                setSearchQuery();
                // Returning false leaves the SearchView's default handling of text changes in
                // place.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Re-fetches only the selected tab's list through the overload without a load-more flag.
     */
    private void setSearchQuery(){
        if(mConnectionsViewGeneratorModel.getmSelectedRecommendationTabIndex()==1)
            getRecommendationAll();
        else
            getRecommendationNear();
    }

    /**
     * Its observer refreshes the counts and requests invitations, so calling this from onCreate,
     * onResume and after a follow change reloads everything that depends on the profile.
     */
    private void getOrRefreshData() {
        mProfileViewModel.viewProfile(RAApplication.getLoggedInPrefUserName(), ExtraIntent.APPVERSION);
    }

    private void initializeViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecorationByTag dividerItemDecoration = new DividerItemDecorationByTag(this,
                linearLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        // When scrolling nears the end, asks for more of whichever tab is selected, passing true
        // as isLoadMore.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if(mConnectionsViewGeneratorModel.getmSelectedRecommendationTabIndex()==1)
                    getRecommendationAll(true);
                else
                    getRecommendationNear(true);


            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // The adapter gets its generator later, from the observers, once data has arrived.
        mRecycleAdapter = new ConnectionsAdapter();
        recyclerView.setAdapter(mRecycleAdapter);
    }

    public void attachObserver(ProfileViewModel mprofileViewModel) {
        super.attachObserver(mprofileViewModel);
        // The emitted value is not read; the counts come from getLoggedInUserModel. The
        // invitations request then continues the load chain.
        mProfileViewModel.getViewProfileLiveData().observe(this, model -> {
            mConnectionsViewGeneratorModel.setmFollowerCount(getLoggedInUserModel().getFollower_count());
            mConnectionsViewGeneratorModel.setmFollowingCount(getLoggedInUserModel().getFollowing_count());
            mConnectionsViewModel.getReceivedInvitations();
            mRecycleAdapter.notifyDataSetChanged();
        });
    }

    public void attachObserver(ConnectionsViewModel connectionsViewModel) {
        super.attachObserver(connectionsViewModel);

        // Before any edit, each invitations result triggers the all-recommendations fetch, whose
        // observer builds the views. After an edit it rebuilds the views directly, which keeps the
        // recommendation lists and their locally changed follow states.
        mConnectionsViewModel.getReceivedInvitationsLiveData().observe(this, recievedInvitationResponse -> {
            mPaginateApiResponse = recievedInvitationResponse;
            mConnectionsViewGeneratorModel.setReceivedInvitationApiResponse(mPaginateApiResponse);
            if (isAnyItemEdited) {
                if (mConnectionsViewGenerator == null)
                    mConnectionsViewGenerator = new ConnectionsViewGenerator(this);
                mConnectionsViewGenerator.setEventListener(this);
                mConnectionsViewGenerator.initialize(mConnectionsViewGeneratorModel);
                mRecycleAdapter.setGenerator(mConnectionsViewGenerator);
                mRecycleAdapter.notifyDataSetChanged();
            } else {
                getRecommendationAll();
            }
        });

        mConnectionsViewModel.getRecommendationLiveData().observe(this, recommendationAllApiResponse -> {
            mRecommendationsAllApiResponse = recommendationAllApiResponse;
            // While paging, append the new page to the existing list; otherwise replace it.
            if(mConnectionsViewModel.recommendationAllApiInProgress) {
                if (mConnectionsViewGeneratorModel.getRecommendationAllPaginateApiResponse() != null) {
                    // addAll grows the list inside the stored response; for example, a held list
                    // of 20 rows plus a new page of 20 gives 40 rows.
                    mConnectionsViewGeneratorModel.getRecommendationAllPaginateApiResponse().getPaginateModel().getData().addAll(mRecommendationsAllApiResponse.getPaginateModel().getData());
                } else {
                    mConnectionsViewGeneratorModel.setRecommendationAllPaginateApiResponse(mRecommendationsAllApiResponse);
                }
            }else{
                mConnectionsViewGeneratorModel.setRecommendationAllPaginateApiResponse(mRecommendationsAllApiResponse);
            }

            // The generator is created once and re-initialized from the shared model on every
            // result; each observer repeats this so that whichever result arrives first can
            // render.
            if (mConnectionsViewGenerator == null)
                mConnectionsViewGenerator = new ConnectionsViewGenerator(this);
            mConnectionsViewGenerator.setEventListener(this);
            mConnectionsViewGenerator.initialize(mConnectionsViewGeneratorModel);
            mRecycleAdapter.setGenerator(mConnectionsViewGenerator);
            mRecycleAdapter.notifyDataSetChanged();
            // After the all list is drawn the near-me list is requested, so both tabs hold data
            // whichever one is selected.
            getRecommendationNear();
            mRecycleAdapter.notifyDataSetChanged();
        });
        mConnectionsViewModel.getRecommendationNearMeLiveData().observe(this, recommendationNearMeApiResponse -> {
            mRecommendationsNearMeApiResponse = recommendationNearMeApiResponse;
            // While paging, append the new page to the existing list; otherwise replace it.
            if(mConnectionsViewModel.recommendationNearMeApiInProgress) {
                if (mConnectionsViewGeneratorModel.getRecommendationNearMePaginateApiResponse() != null) {
                    // Same append rule as the all list: the new page is added to the held list
                    // instead of replacing it.
                    mConnectionsViewGeneratorModel.getRecommendationNearMePaginateApiResponse().getPaginateModel().getData().addAll(mRecommendationsNearMeApiResponse.getPaginateModel().getData());
                } else {
                    mConnectionsViewGeneratorModel.setRecommendationNearMePaginateApiResponse(mRecommendationsNearMeApiResponse);
                }
            }else{
                mConnectionsViewGeneratorModel.setRecommendationNearMePaginateApiResponse(mRecommendationsNearMeApiResponse);
            }
            if (mConnectionsViewGenerator == null)
                mConnectionsViewGenerator = new ConnectionsViewGenerator(this);
            mConnectionsViewGenerator.setEventListener(this);
            mConnectionsViewGenerator.initialize(mConnectionsViewGeneratorModel);
            mRecycleAdapter.setGenerator(mConnectionsViewGenerator);
            mRecycleAdapter.notifyDataSetChanged();
        });

        // Accepting or ignoring re-fetches the selected tab and the invitations; refreshData has
        // set isAnyItemEdited, so the invitations result only redraws.
        mConnectionsViewModel.getAcceptInvitationLiveData().observe(this, model -> {
            refreshData();
            mConnectionsViewModel.getReceivedInvitations();
        });

        mConnectionsViewModel.getIgnoreInvitationLiveData().observe(this, model -> {
            refreshData();
            mConnectionsViewModel.getReceivedInvitations();

        });

        // Marks the tapped row as followed in place, then reloads the profile so the counts
        // update; with isAnyItemEdited set, the chain stops at invitations and keeps this change.
        // For example, position 3 on tab 1 sets row 3 of the all list to "followed".
        mConnectionsViewModel.getFollowUserLiveData().observe(this, model -> {
            isAnyItemEdited = true;
            if (mConnectionsViewGeneratorModel.getmSelectedRecommendationTabIndex() == 1) {
                if (mSelectedItemPosition != -1) {
                    mConnectionsViewGeneratorModel.getRecommendationAllPaginateApiResponse().getPaginateModel().getData()
                            .get(mSelectedItemPosition).setFollowStatus("followed");
                }
            } else if (mSelectedItemPosition != -1) {
                mConnectionsViewGeneratorModel.getRecommendationNearMePaginateApiResponse().getPaginateModel()
                        .getData().get(mSelectedItemPosition).setFollowStatus("followed");
            }
            getOrRefreshData();
        });

        // Mirror of the follow observer: sets the tapped row back to "follow" in the selected
        // tab's list, then reloads the profile.
        mConnectionsViewModel.getUnfollowUserLiveData().observe(this, model -> {
            isAnyItemEdited = true;
            if (mConnectionsViewGeneratorModel.getmSelectedRecommendationTabIndex() == 1) {
                if (mSelectedItemPosition != -1) {
                    mConnectionsViewGeneratorModel.getRecommendationAllPaginateApiResponse().getPaginateModel().getData()
                            .get(mSelectedItemPosition).setFollowStatus("follow");
                }
            } else if (mSelectedItemPosition != -1) {
                mConnectionsViewGeneratorModel.getRecommendationNearMePaginateApiResponse().getPaginateModel().getData()
                        .get(mSelectedItemPosition).setFollowStatus("follow");
            }
            getOrRefreshData();
        });

        // Remove, withdraw and send each show a snackbar and then re-fetch the selected tab
        // through refreshData.
        mConnectionsViewModel.getRemoveUserLiveData().observe(this, model -> {
            showSnackbar("Successfully Removed", MessageType.INFO);
            refreshData();
        });

        mConnectionsViewModel.getWithdrawConnectionRequestLiveData().observe(this, model -> {
            showSnackbar("Request cancaled successfully", MessageType.INFO);
            refreshData();
        });

        mConnectionsViewModel.getSendConnectionRequestLiveData().observe(this, model -> {
            showSnackbar("Successfully Sent", MessageType.INFO);
            refreshData();
        });

    }

    /**
     * Sets isAnyItemEdited before fetching, so the next invitations result does not restart the
     * full chain.
     */
    public void refreshData() {
        isAnyItemEdited = true;
        if (mConnectionsViewGeneratorModel.getmSelectedRecommendationTabIndex() == 1)
            getRecommendationAll();
        else
            getRecommendationNear();
    }

    /**
     * The query always holds profile_id and adds search only when the text is non-empty; with
     * "ana" the map has both keys, with "" only profile_id. The overloads differ only in whether
     * isLoadMore is passed on.
     */
    public void getRecommendationAll(boolean  isLoadMore) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("profile_id", RAApplication.getLoggedInPrefUserName());
        if (mSearchQuery != null && mSearchQuery.length() > 0)
            queryMap.put("search", mSearchQuery);

        mConnectionsViewModel.getRecommendationsAllList(queryMap,isLoadMore);
    }

    public void getRecommendationAll() {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("profile_id", RAApplication.getLoggedInPrefUserName());
        if (mSearchQuery != null && mSearchQuery.length() > 0)
            queryMap.put("search", mSearchQuery);

        mConnectionsViewModel.getRecommendationsAllList(queryMap);
    }

    /**
     * Builds the same query as getRecommendationAll, for the near-me list.
     */
    public void getRecommendationNear(boolean isLoadMore) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("profile_id", RAApplication.getLoggedInPrefUserName());
        if (mSearchQuery != null && mSearchQuery.length() > 0)
            queryMap.put("search", mSearchQuery);

        mConnectionsViewModel.getRecommendationsNearMeList(queryMap,isLoadMore);
    }

    public void getRecommendationNear() {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("profile_id", RAApplication.getLoggedInPrefUserName());
        if (mSearchQuery != null && mSearchQuery.length() > 0)
            queryMap.put("search", mSearchQuery);

        mConnectionsViewModel.getRecommendationsNearMeList(queryMap);
    }

    @Override
    public void onHeaderClicked(RecyclerView.ViewHolder holder, Object model, int position) {
    }

    @Override
    public void onFooterClicked(RecyclerView.ViewHolder holder, Object model, int position) {
    }

    @Override
    public void onFollowClicked(RecyclerView.ViewHolder holder, Object data, int position) {
        // data is cast straight to String here for the toast text, so this callback expects a
        // String.
        Toast.makeText(this, (String) data + " Followed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onIgnoreInvitationClicked(RecyclerView.ViewHolder holder, Object data, int position) {
        InvitationModel model = (InvitationModel) data;
        // Ignore sends the inviter's profile id first and the current user's id second, while
        // accept sends the current user's id and the invitation's connection id.
        mConnectionsViewModel.ignoreInvitation(model.getProfile_id(), mProfileDetailModel.getProfile_id());
    }

    @Override
    public void onAcceptInvitationClicked(RecyclerView.ViewHolder holder, Object data, int position) {
        InvitationModel model = (InvitationModel) data;
        mConnectionsViewModel.acceptInvitation(mProfileDetailModel.getProfile_id(), model.getConnection_id());
    }

    @Override
    public void onConnectClicked(RecyclerView.ViewHolder holder, Object data, Object mRecommendationActionTexts, int mSelectedItemPosition, int position) {
        RecommendationAllDataModel model = (RecommendationAllDataModel) data;
        int profileId = model.getProfile().getProfile_id();
        // Kept for the follow and unfollow observers, which update that row once the response
        // arrives.
        this.mSelectedItemPosition = mSelectedItemPosition;
        // The button's current text picks the request: "Follow" and "FOLLOW" follow, "Following"
        // and "UNFOLLOW" unfollow, "Connect" sends a request, "Connected" calls removeUser,
        // "Remove" withdraws a request, and "Ignore" and "Accept" answer an invitation. Matching
        // is exact and case-sensitive, and any other text only logs.
        switch ((String) mRecommendationActionTexts) {
            case "Follow":
                mConnectionsViewModel.followUser(profileId);
                break;
            case "Following":
                mConnectionsViewModel.unfollowUser(profileId);
                break;
            case "FOLLOW":
                mConnectionsViewModel.followUser(profileId);
                break;
            case "UNFOLLOW":
                mConnectionsViewModel.unfollowUser(profileId);
                break;
            case "Connect":
                mConnectionsViewModel.sendConnectionRequest(profileId);
                break;
            case "Connected":
                mConnectionsViewModel.removeUser(RAApplication.getLoggedInPrefProfileId(), profileId);
                break;
            case "Remove":
                mConnectionsViewModel.withdrawConnectionRequest(RAApplication.getLoggedInPrefProfileId(), profileId);
                break;
            case "Ignore":
                mConnectionsViewModel.ignoreInvitation(profileId, RAApplication.getLoggedInPrefProfileId());
                break;
            case "Accept":
                mConnectionsViewModel.acceptInvitation(profileId, model.getConnection_id());
                break;
            default:
                Timber.v("Follow");
                break;
        }
    }

    @Override
    public void onRecommendationNameClicked(RecyclerView.ViewHolder holder, Object data, int position) {
        // Here data must be a ProfileDetailModel, whereas invitation names carry an
        // InvitationModel; both open the same profile screen with the id and user name.
        ProfileDetailModel model = (ProfileDetailModel) data;
        Intent intent = new Intent(this, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, model.getProfile_id());
        intent.putExtra(ExtraIntent.USER_NAME, model.getUsername());
        startActivity(intent);
    }

    @Override
    public void onInvitationNameClicked(RecyclerView.ViewHolder holder, Object data, int position) {
        InvitationModel model = (InvitationModel) data;
        Intent intent = new Intent(this, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, model.getProfile_id());
        intent.putExtra(ExtraIntent.USER_NAME, model.getUsername());
        startActivity(intent);
    }

    @Override
    public void onVerticalRecyclerHeaderClicked(RecyclerView.ViewHolder holder, Object model, int position) {
    }

    @Override
    public void onViewMoreClicked(RecyclerView.ViewHolder holder, Object data, int position) {
        startActivity(new Intent(this, InvitationsActivity.class));
    }

    @Override
    public void onTabClicked(int position) {
        // The fetch for the new tab starts before the index is stored, and the views are redrawn
        // at once with whatever data is already held for that tab.
        if (position == 1) {
            getRecommendationAll();
        } else {
            getRecommendationNear();
        }

        mConnectionsViewGeneratorModel.setmSelectedRecommendationTabIndex(position);
        mConnectionsViewGenerator.initialize(mConnectionsViewGeneratorModel);
        mRecycleAdapter.setGenerator(mConnectionsViewGenerator);
        mRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onConnectinosFollowerCountClicked(ConnectionCount.ConnectionCountView.ItemViewHolder holder,Object model, int position) {
        // Both count taps open MyConnectionsActivity with a type name and both current counts;
        // request code 122 gets no handling in onActivityResult, and onResume reloads the profile
        // on return anyway.
        Intent intent=new Intent(this, MyConnectionsActivity.class);
        intent.putExtra(ExtraIntent.TYPE_NAME,"Follower");
        intent.putExtra("FOLLOWERCOUNT",getLoggedInUserModel().getFollower_count());
        intent.putExtra("FOLLOWINGCOUNT",getLoggedInUserModel().getFollowing_count());
        startActivityForResult(intent,122);
    }

    @Override
    public void onConnectinosFollowingCountClicked(ConnectionCount.ConnectionCountView.ItemViewHolder holder,Object model, int position) {
        Intent intent=new Intent(this, MyConnectionsActivity.class);
        intent.putExtra(ExtraIntent.TYPE_NAME,"Following");
        intent.putExtra("FOLLOWERCOUNT",getLoggedInUserModel().getFollower_count());
        intent.putExtra("FOLLOWINGCOUNT",getLoggedInUserModel().getFollowing_count());
        startActivityForResult(intent,122);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so counts changed on other screens show up here.
        getOrRefreshData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
