/*
 * Shows one of three lists for a profile (followers, following or connections), chosen by the
 * toolbar title passed in the intent. onCreate reads the title and profile id, sets up a
 * RecyclerView with an endless-scroll listener, picks the matching adapter and asks
 * ConnectionsViewModel for the first page; the listener asks for later pages. The LiveData
 * observers from attachObserver append each page to the list behind the adapter and refresh it.
 * Follow and unfollow clicks record the row and list kind, which the response observers use to
 * update that row and mark the screen as edited for the caller.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ConnectionsViewGeneratorModel;
import com.lansafen.app.bl.model.InvitationModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.RecommendationAllDataModel;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.FollowerAdapter;
import com.lansafen.app.view.adapter.FollowingAdapter;
import com.lansafen.app.view.adapter.ProfileConnectionsAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

import timber.log.Timber;

public class ProfileConnectionsActivity extends RAAppCompatActivity
        implements ProfileConnectionsAdapter.ItemClickListener, FollowingAdapter.ItemClickListener, FollowerAdapter.ItemClickListener {

    /**
     * Package-visible rather than private so ProfileConnectionsActivity_ViewBinding can assign
     * them.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;

    /**
     * Sets the toolbar text and also chooses the list, adapter and requests; the switch statements
     * match it case-sensitively against "Followers", "Following" and "Connections".
     */
    private String mTitle;


    /**
     * The adapter keeps this same list, so pages are appended in place and the adapter notified,
     * rather than the list being replaced.
     */
    private ArrayList<ProfileDetailModel> mConnectedUsersList = new ArrayList<>();
    private ProfileConnectionsAdapter mConnectedUsersRecyclerAdapter;

    private ArrayList<RecommendationAllDataModel> mFollowingUsersList = new ArrayList<>();
    private FollowingAdapter mFollowingRecyclerAdapter;

    private ArrayList<RecommendationAllDataModel> mFollowerList=new ArrayList<>();
    private FollowerAdapter mFollowerRecyclerAdapter;

    private ConnectionsViewGeneratorModel mConnectionsViewGeneratorModel = new ConnectionsViewGeneratorModel();

    private ConnectionsViewModel mConnectionsViewModel;

    /**
     * Each holds only the most recent page response for its list and is overwritten on every page.
     */
    private PaginateApiResponse<InvitationModel> mConnectedUsersApiResponse;
    private PaginateApiResponse<RecommendationAllDataModel> mFollowingApiResponse;
    private PaginateApiResponse<RecommendationAllDataModel> mFollowerApiResponse;


    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * True when the shown profile belongs to the logged-in user; connections are then fetched with
     * getConnectedUsers, which takes no profile id.
     */
    private boolean mIsOwner;
    private int mProfileId;
    /**
     * Set by the follow and unfollow click handlers and read by the response observers; only one
     * pending action is tracked, so a second click before the reply overwrites it.
     */
    private int mSelectedItemPosition;
    private String checkFollowingorFollowers;
    private String followStatus;
    /**
     * Taken from the intent; defaults to 0 when the extra is absent.
     */
    private int mProfile_id;
    /**
     * Once a follow or unfollow response arrives, back and up navigation return RESULT_OK with
     * IS_EDITED.
     */
    private boolean isAnyItemEdited;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_with_toolbar_recyclerview);

        mTitle = getIntent().getStringExtra(ExtraIntent.TOOLBAR_TITLE);
        mProfile_id = getIntent().getIntExtra(ExtraIntent.PROFILE_ID,0);

        setupToolBar("" + mTitle);

        mIsOwner = RAApplication.isOwner(mProfile_id);


        // Gets the ViewModel scoped to this activity, which outlives configuration changes.
        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);

        // Each observer uses the adapter for its own list, which is created further down only for
        // the matching title; LiveData delivers values only once the activity is started, after
        // onCreate has set the adapter.
        attachObserver(mConnectionsViewModel);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Only warns the user; the requests below are still made.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

        // onLoadMore fires as the user scrolls near the end of the list; the extra true argument
        // separates these follow-up calls from the first-page calls in the switch below.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                switch (mTitle){
                    case "Followers":
                        mConnectionsViewModel.getFollowers(mProfile_id,true);
                        break;
                    case "Following":
                        mConnectionsViewModel.getFollowing(mProfile_id,true);
                        break;
                    case "Connections":
                        // For another user's profile, the request carries both the viewed profile
                        // id and the logged-in user's id.
                        if (mIsOwner)
                            mConnectionsViewModel.getConnectedUsers(true);
                        else
                            mConnectionsViewModel.getOtherUserConnection(mProfile_id,getLoggedInUserModel().getProfile().getProfile_id(),true);
                        break;
                    default:
                        // An unknown title only logs and requests nothing.
                        Timber.v("Connections");
                        break;
                }


            }
        };

        recyclerView.addOnScrollListener(scrollListener);


        // Each adapter gets this activity as its click listener, which routes taps to the handlers
        // below.
        switch (mTitle){
            case "Followers":
                mFollowerRecyclerAdapter=new FollowerAdapter(this,mFollowerList,this);
                recyclerView.setAdapter(mFollowerRecyclerAdapter);
                mConnectionsViewModel.getFollowers(mProfile_id);
                break;

            case "Following":
                mFollowingRecyclerAdapter=new FollowingAdapter(this,mFollowingUsersList,this);
                recyclerView.setAdapter(mFollowingRecyclerAdapter);
                mConnectionsViewModel.getFollowing(mProfile_id);
                break;

            case "Connections":
                mConnectedUsersRecyclerAdapter = new ProfileConnectionsAdapter(this, mConnectedUsersList, this);
                recyclerView.setAdapter(mConnectedUsersRecyclerAdapter);
                if (mIsOwner)
                    mConnectionsViewModel.getConnectedUsers();
                else
                    mConnectionsViewModel.getOtherUserConnection(mProfile_id,getLoggedInUserModel().getProfile().getProfile_id());

                break;

            default:
                Timber.v("Connections");
                break;
        }
    }


    public void attachObserver(ConnectionsViewModel connectionsViewModel) {
        super.attachObserver(connectionsViewModel);

        // Connection pages come as InvitationModel and are converted because
        // ProfileConnectionsAdapter works on ProfileDetailModel; unlike the follower and following
        // lists, no empty-state check is made here.
        mConnectionsViewModel.getConnectedUsersLiveData().observe(this, mConnectedUsersApiResponse -> {
            this.mConnectedUsersApiResponse = mConnectedUsersApiResponse;

            mConnectedUsersList.addAll(getProfileDetailsModels(this.mConnectedUsersApiResponse.getPaginateModel().getData()));

            mConnectedUsersRecyclerAdapter.notifyDataSetChanged();
        });

        // Another user's connections feed the same list and adapter as the owner's.
        mConnectionsViewModel.getOtherUserCOnnectionsLiveData().observe(this,mConnectedUsersApiResponse->{
            this.mConnectedUsersApiResponse=mConnectedUsersApiResponse;

            mConnectedUsersList.addAll(getProfileDetailsModels(this.mConnectedUsersApiResponse.getPaginateModel().getData()));

            mConnectedUsersRecyclerAdapter.notifyDataSetChanged();
        });

        mConnectionsViewModel.getFollowingLiveData().observe(this, mFollowingApiResponse -> {

            // The empty state is judged from this page only while no earlier page has added items.
            if (mFollowingUsersList.isEmpty())
                toogleVisibility(mFollowingApiResponse);

            this.mFollowingApiResponse = mFollowingApiResponse;

            mFollowingUsersList.addAll(this.mFollowingApiResponse.getPaginateModel().getData());

            mFollowingRecyclerAdapter.notifyDataSetChanged();
        });


        mConnectionsViewModel.getFollowerLiveData().observe(this,mFollowerApiResponse -> {

            if (mFollowerList.isEmpty())
                toogleVisibility(mFollowerApiResponse);

            this.mFollowerApiResponse=mFollowerApiResponse;

            mFollowerList.addAll(mFollowerApiResponse.getPaginateModel().getData());
            mFollowerRecyclerAdapter.notifyDataSetChanged();
        });

        // The stored kind is compared with "following" ignoring case; any other value updates the
        // followers list. Setting "follow" makes the row offer to follow again.
        mConnectionsViewModel.getUnfollowUserLiveData().observe(this, unfollowUserResponse -> {

            isAnyItemEdited = true;

            if(checkFollowingorFollowers.equalsIgnoreCase("following")){
                mFollowingUsersList.get(mSelectedItemPosition).setFollowStatus("follow");
                mFollowingRecyclerAdapter.notifyItemChanged(mSelectedItemPosition);
            }
            else{
                mFollowerList.get(mSelectedItemPosition).setFollowStatus("follow");
                mFollowerRecyclerAdapter.notifyItemChanged(mSelectedItemPosition);
            }

        });

        // Mirrors the unfollow observer but sets the row to "followed".
        mConnectionsViewModel.getFollowUserLiveData().observe(this, followUserResponse -> {
            isAnyItemEdited = true;

            if(checkFollowingorFollowers.equalsIgnoreCase("following")){
                mFollowingUsersList.get(mSelectedItemPosition).setFollowStatus("followed");
                mFollowingRecyclerAdapter.notifyItemChanged(mSelectedItemPosition);
            }
            else{
                mFollowerList.get(mSelectedItemPosition).setFollowStatus("followed");
                mFollowerRecyclerAdapter.notifyItemChanged(mSelectedItemPosition);
            }
        });
    }

    /**
     * Copies only id, image path, type name and name into new ProfileDetailModel objects; an empty
     * input gives an empty list.
     */
    private ArrayList<ProfileDetailModel> getProfileDetailsModels(ArrayList<InvitationModel> invitationModelList) {
        ArrayList<ProfileDetailModel> profileDetailModelList = new ArrayList<>();

        for (InvitationModel invitationModel : invitationModelList) {
            ProfileDetailModel profileDetailModel = new ProfileDetailModel();

            profileDetailModel.setProfile_id(invitationModel.getProfile_id());
            profileDetailModel.setImage_path(invitationModel.getProfile_path());
            profileDetailModel.setType_name(invitationModel.getType_name());
            profileDetailModel.setName(invitationModel.getName());


            profileDetailModelList.add(profileDetailModel);
        }

        return profileDetailModelList;
    }


    /**
     * Opens the tapped user's profile, passing the id both as an int and as text for USER_NAME,
     * for example 42 and "42", with request code 123.
     */
    @Override
    public void onProfilePicClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {
        ProfileDetailModel profile=(ProfileDetailModel)object;
        String userName = String.valueOf(profile.getProfile_id());

            Intent intent = new Intent(this, NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, profile.getProfile_id());
            intent.putExtra(ExtraIntent.USER_NAME, userName);
            startActivityForResult(intent, 123);
    }

    /**
     * Position and list kind are stored before the request so the unfollow observer knows which
     * row to update.
     */
    @Override
    public void onUnfollowClicked(RecyclerView.ViewHolder viewHolder, Object object, int position,String checkFollowingorFollowers) {
        this.checkFollowingorFollowers=checkFollowingorFollowers;
        mSelectedItemPosition = position;

        ProfileDetailModel profile = (ProfileDetailModel) object;


        mConnectionsViewModel.unfollowUser(profile.getProfile_id());
    }

    @Override
    public void onFollowClicked(RecyclerView.ViewHolder viewHolder, Object object, int position,String checkFollowingorFollowers) {
        this.checkFollowingorFollowers=checkFollowingorFollowers;
        mSelectedItemPosition = position;
        ProfileDetailModel profile = (ProfileDetailModel) object;


        mConnectionsViewModel.followUser(profile.getProfile_id());
    }

    /**
     * Same navigation as tapping the profile picture.
     */
    @Override
    public void onUserNameClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {
        ProfileDetailModel model=(ProfileDetailModel)object;
        String userName = String.valueOf(model.getProfile_id());

            Intent intent = new Intent(this, NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, model.getProfile_id());
            intent.putExtra(ExtraIntent.USER_NAME, userName);
            startActivityForResult(intent, 123);

    }

    /**
     * Same navigation as tapping the profile picture.
     */
    @Override
    public void onClickProfile(RecyclerView.ViewHolder viewHolder, Object object, int position) {
        ProfileDetailModel model=(ProfileDetailModel)object;
        String userName = String.valueOf(model.getProfile_id());

        Intent intent = new Intent(this, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, model.getProfile_id());
        intent.putExtra(ExtraIntent.USER_NAME, userName);
        startActivityForResult(intent, 123);
    }

    /**
     * The result lets the calling screen know it should refresh the profile; with no edits the
     * default back behaviour leaves the result as RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        if (isAnyItemEdited) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("IS_EDITED", true);
            returnIntent.putExtra("MODULE_NAME", "PROFILE");
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Same result as onBackPressed; the superclass call still runs after finish().
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (isAnyItemEdited) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("IS_EDITED", true);
            returnIntent.putExtra("MODULE_NAME", "PROFILE");
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }

        return super.onSupportNavigateUp();
    }

    /**
     * Shows the "no item" text and hides the list when the response is null or its page data has
     * size 0; otherwise shows the list and hides the text.
     */
    private void toogleVisibility(PaginateApiResponse<RecommendationAllDataModel> paginateApiResponse){
        if(paginateApiResponse==null || paginateApiResponse.getPaginateModel().getData().size()==0){
            no_item_found_tv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        else{
            no_item_found_tv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }
}
