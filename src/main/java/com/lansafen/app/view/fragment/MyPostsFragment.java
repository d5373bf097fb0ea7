/*
 * Shows the posts loaded for the logged-in profile's id in a vertical list and handles every
 * action taken on those posts. Posts arrive through PostViewModel.myPosts: the first request is
 * sent while the views are set up, and later pages are requested as the endless scroll listener
 * fires. Each response is added both to mPostsArrayList and to the HomeViewGenerator that the
 * PostsAdapter draws from. Clicks reach this class through the generator and options-dialog
 * callbacks, and most of them open another activity with the post's data. Like, unlike and delete
 * first store their target post in a field, and the matching LiveData observer later reads that
 * field to update or remove the row.
 */
package com.lansafen.app.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeIntents;
import com.google.android.youtube.player.YouTubePlayer;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.InvitationModel;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.activity.CoachPackageDetailActivity;
import com.lansafen.app.view.activity.CoachPackageListActivity;
import com.lansafen.app.view.activity.CommentsActivity;
import com.lansafen.app.view.activity.ConsultationDetailActivity;
import com.lansafen.app.view.activity.EventDetailsActivity;
import com.lansafen.app.view.activity.ExoPlayerActivity;
import com.lansafen.app.view.activity.NewPostActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.activity.PlayGroundPostVideoDetailActivity;
import com.lansafen.app.view.activity.PostImagesActivity;
import com.lansafen.app.view.activity.PostLikesActivity;
import com.lansafen.app.view.activity.SharePostActivity;
import com.lansafen.app.view.activity.ShowImageViewActivity;
import com.lansafen.app.view.activity.VenueDetailsActivity;
import com.lansafen.app.view.adapter.FollowingAdapter;
import com.lansafen.app.view.adapter.PostsAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.HomeViewGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Acts as the listener for three sources of events: the following adapter, the home view generator
 * and the post options dialog. Several of the callbacks have empty bodies, so those actions do
 * nothing on this screen.
 */
public class MyPostsFragment extends RAFragment implements FollowingAdapter.ItemClickListener,
        HomeViewGenerator.HomeViewGeneratorCallback, PostOptionsDialogFragment.ItemClickListner {

    private PostViewModel mPostViewModel;
    private PostsAdapter mRecycleAdapter;
    /**
     * Holds the posts in the order they were received. The delete and like handlers look rows up
     * in this list by post id, and getOrRefreshData empties it before every fresh load.
     */
    private ArrayList<PostModel> mPostsArrayList;
    /**
     * Receives the same list instance on each initialize call and gets every batch of posts
     * through addPostViews. The adapter renders from it.
     */
    private HomeViewGenerator generator;
    private RecyclerView.ViewHolder mSelectedPostViewHolder;
    /*below field using for select store particular post detail */
    private int mSelectedPostPosition;
    private PostModel mSelectedPostModel;
    /**
     * Set by onClickDeletePost and read by the delete observer. It stays null until the first
     * delete, so the observer returns early if a response arrives before then.
     */
    private PostModel mDeletedPostModel;
    /**
     * Sent unchanged with every myPosts request, both the first load and each scroll page. A
     * "post_id" entry is added after the first non-empty response and is never removed.
     */
    private Map<String, String> queryMap = new HashMap<>();
    /**
     * isCheckFirstCall starts false and becomes true after the first non-null posts response. It
     * is never reset, so only that first response sets the "post_id" entry or shows the empty
     * message.
     */
    private boolean isPostEmpty, isCheckFirstCall;
    private EndlessRecyclerViewScrollListener scrollListener;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;
    @BindView(R.id.filter_cd)
    CardView filter_cd;
    /**
     * Taken from the logged-in profile in onCreateView. It is the id passed to every myPosts
     * request.
     */
    private int mProfileId;
    private int mUser_id;
    private ConnectionsViewModel mConnectionsViewModel;
    /**
     * Starts as the logged-in username, but onClickTag overwrites it with the tapped tag text. The
     * tag-status observer puts whatever value it holds at that moment into the profile intent.
     */
    private String username;
    /**
     * Computed once from mProfileId. onClickPackageSummaryBookNow declares a local of the same
     * name, which hides this field inside that method.
     */
    private boolean isOwner;
    /**
     * Id of the first post in the first non-empty response, also stored in queryMap as "post_id".
     */
    private int mPost_id;

    /**
     * Passed to the generator together with isPostEmpty on each initialize call. Neither field is
     * assigned in this class, so both are always passed as false.
     */
    private boolean showInterest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_recyclerview_only, container, false);
        // Binding has to happen before filter_cd and the other bound views are used just below.
        ButterKnife.bind(this, view);
        filter_cd.setVisibility(View.GONE);
        // Both view models are created and observed before initializeViews runs. initializeViews
        // sends the first load, and its response must find an observer already attached.
        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        attachObserver(mPostViewModel);
        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);
        // The profile id, user id and username are read before initializeViews, because the first
        // load there uses mProfileId and the generator uses mUser_id.
        mProfileId = getLoggedInUserModel().getProfile().getProfile_id();
        mUser_id = getLoggedInUserModel().getProfile().getUser_id();
        username = getLoggedInUserModel().getProfile().getUsername();
        isOwner = RAApplication.isOwner(mProfileId);
        // A fixed entry that goes out with every request. No other line in this class changes it.
        queryMap.put("limit", "offset");
        initializeViews(view);
        return view;
    }

    private void initializeViews(View view) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), mLayoutManager.getOrientation(), R.id.divider_card);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Each time the listener asks for more, it sends the same request with the same queryMap.
        // The page and totalItemsCount values it supplies are ignored.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Passes true as the third argument. getOrRefreshData passes false, so the view
                // model can tell a next-page request from a fresh load.
                mPostViewModel.myPosts(mProfileId, queryMap, true);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        mRecycleAdapter = new PostsAdapter();
        recyclerView.setAdapter(mRecycleAdapter);
        generator = new HomeViewGenerator(getContext());
        generator.setEventListener(this);
        generator.setIsTimeline(true);
        mPostsArrayList = new ArrayList<>();
        // The generator keeps a reference to mPostsArrayList, and the posts observer later adds to
        // that same list.
        generator.initialize(getLoggedInUserModel().getProfile(),
                mUser_id,mPostsArrayList, "mypost",isPostEmpty,showInterest);
        mRecycleAdapter.setGenerator(generator);
        getOrRefreshData();
    }

    public void getOrRefreshData() {
        // A fresh load sends every post again, so the posts already shown are dropped first.
        mPostsArrayList.clear();
        // The emptied list is handed to the generator again and the adapter is told that all data
        // changed. The new request then refills both through the myPosts observer.
        generator.initialize(getLoggedInUserModel().getProfile(), mUser_id, mPostsArrayList, "mypost", isPostEmpty, showInterest);
        mRecycleAdapter.notifyDataSetChanged();
        mPostViewModel.myPosts(mProfileId, queryMap, false);
    }

    private void attachObserver(ConnectionsViewModel mConnectionsViewModel) {
        super.attachObserver(mConnectionsViewModel);
        // Answers the request sent by onClickTag. A response that carries a tag status model opens
        // that profile, and anything else shows the snackbar instead.
        mConnectionsViewModel.getStausApiLiveData().observe(this, tagStatusApiResponse -> {
            if (tagStatusApiResponse != null && tagStatusApiResponse.getTagStatusModel() != null) {
                Intent profileIntent = new Intent(requireContext(), NewUserProfileActivity.class);
                // SINGLE_TOP with CLEAR_TOP reuses a NewUserProfileActivity that is already on top
                // of the back stack instead of stacking a new copy.
                profileIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                profileIntent.putExtra(ExtraIntent.PROFILE_ID, tagStatusApiResponse.getTagStatusModel().getId());
                profileIntent.putExtra(ExtraIntent.USER_ID, tagStatusApiResponse.getTagStatusModel().getUser_id());
                profileIntent.putExtra(ExtraIntent.USER_NAME, username);
                startActivity(profileIntent);
            } else {
                showSnackbar("The profile is unavailable now.", MessageType.NO_INTERNET_ERROR);
            }
        });
    }

    /**
     * Public overload for PostViewModel. The private overload above handles ConnectionsViewModel,
     * and each one first calls the base class version.
     */
    public void attachObserver(PostViewModel mPostViewModel) {
        super.attachObserver(mPostViewModel);
        // The guard keeps a second posts observer off the same LiveData, which would otherwise add
        // every batch twice. The like, unlike and delete observers below have no such guard.
        if (!mPostViewModel.getMyPostsLiveData().hasObservers()) {
            mPostViewModel.getMyPostsLiveData().observe(this, postModels -> {
                if (postModels != null) {
                    // The first response decides between two outcomes. If it is non-empty, the id
                    // of its first post is stored for paging; if it is empty, the list is hidden
                    // behind the "No data to display" text.
                    if (!isCheckFirstCall) {
                        if (!postModels.isEmpty()) {
                            if (postModels.size() > 0) {
                                mPost_id = postModels.get(0).getPost_id();
                                queryMap.put("post_id", "" + mPost_id);
                            }
                        } else {
                            no_item_found_tv.setText("No data to display");
                            no_item_found_tv.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // Whatever happens above, every non-null response is then appended. For
                    // example, a first batch of 10 followed by a page of 5 leaves 15 posts in the
                    // list and in the generator.
                    isCheckFirstCall = true;
                    mPostsArrayList.addAll(postModels);
                    generator.addPostViews(postModels);
                    mRecycleAdapter.notifyDataSetChanged();
                } else {
                    no_item_found_tv.setText("No data to display");
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);

                }

            });
        }
        // Uses the post and position stored by onClickLike. The like id from the response is
        // written into the list, so a later unlike can send it.
        mPostViewModel.getLikePostLiveData().observe(this, response -> {
            if (mSelectedPostModel == null) return;
            int postLikeId = response.getPost_like_id();
            setPostLikeStatus(mSelectedPostModel, postLikeId, 1);
            mRecycleAdapter.notifyItemChanged(mSelectedPostPosition);
        });
        // Unlike clears the stored like id to 0 and lowers the count by one.
        mPostViewModel.getUnLikePostLiveData().observe(this, baseApiResponse -> {
            if (mSelectedPostModel == null) return;
            setPostLikeStatus(mSelectedPostModel, 0, 0);
            mRecycleAdapter.notifyItemChanged(mSelectedPostPosition);
        });
        // Reads the post stored by onClickDeletePost, so that must be set before deletePost
        // is called.
        mPostViewModel.getDeletePostLiveData().observe(this, baseApiResponse -> {
            // Finds the row by post id rather than by the adapter position of the click, and
            // removes only the first match.
            if (mDeletedPostModel == null) return;
            for (int i = 0; i < mPostsArrayList.size(); i++) {
                if (mPostsArrayList.get(i).getPost_id() == mDeletedPostModel.getPost_id()) {
                    mPostsArrayList.remove(i);
                    // Notifying with the index found in the list assumes that list positions match
                    // adapter positions.
                    mRecycleAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        });
    }

    @Override
    public void onUserNameClicked(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {
        // The item passed here must be an InvitationModel, because the cast throws for any other
        // type. The same holds for onClickProfile.
        InvitationModel invitationModel = (InvitationModel) itemObject;
        Intent profileIntent = new Intent(requireContext(), NewUserProfileActivity.class);
        profileIntent.putExtra(ExtraIntent.PROFILE_ID, invitationModel.getProfile_id());
        profileIntent.putExtra(ExtraIntent.USER_ID, invitationModel.getUser_id());
        profileIntent.putExtra(ExtraIntent.USER_NAME, invitationModel.getUsername());
        startActivity(profileIntent);
    }

    @Override
    public void onClickUserPic(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {

    }

    @Override
    public void onClickProfile(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {
        InvitationModel invitationModel = (InvitationModel) itemObject;
        Intent profileIntent = new Intent(requireContext(), NewUserProfileActivity.class);
        profileIntent.putExtra(ExtraIntent.PROFILE_ID, invitationModel.getProfile_id());
        profileIntent.putExtra(ExtraIntent.USER_ID, invitationModel.getUser_id());
        profileIntent.putExtra(ExtraIntent.USER_NAME, invitationModel.getUsername());
        startActivity(profileIntent);
    }

    @Override
    public void onFollowClicked(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition, String follow) {

    }

    @Override
    public void onUnfollowClicked(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition, String unFollow) {
        ProfileDetailModel profileDetail = (ProfileDetailModel) itemObject;
    }

    @Override
    public void onWebLinkClick(String text) {
        // The link text is parsed exactly as given and handed to whichever app handles ACTION_VIEW
        // for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(text));
        startActivity(intent);
    }

    @Override
    public void onClickTag(String text) {
        // Stores the tag text so that the tag-status observer can put it in the profile intent.
        // The profile itself opens only when the response arrives.
        username = text;
        mConnectionsViewModel.getTagStatus(text);
    }

    @Override
    public void onClickComment(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {
        Intent intent = new Intent(requireContext(), CommentsActivity.class);
        intent.putExtra("POST_MODEL", (PostModel) itemObject);
        startActivity(intent);
    }

    @Override
    public void onClickLike(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition, String IsselfPost) {
        // Stores the post and its position for the like and unlike observers. A second tap before
        // the first response replaces both values.
        mSelectedPostModel = (PostModel) itemObject;
        mSelectedPostPosition = adapterPosition;
        // A status of 0 sends a like for the profile id held in preferences, and a status of 1
        // sends an unlike with the post's stored like id. Any other status sends nothing.
        if (mSelectedPostModel.getPost_like_status() == 0) {
            mPostViewModel.likePost(RAApplication.getLoggedInPrefProfileId(), mSelectedPostModel.getPost_id());
        } else if (mSelectedPostModel.getPost_like_status() == 1) {
            mPostViewModel.unLikePost(mSelectedPostModel.getPost_like_id());
        }
    }

    @Override
    public void onClickPlayVideo(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {
        Intent intent = null;
        PostModel postModel = (PostModel) itemObject;
        // For type 4, the YouTube intent plays the post's YouTube id fullscreen and does not
        // finish when the video ends. Every other type plays in ExoPlayerActivity instead.
        if (postModel.getPost_has_type() == 4) {
            intent = YouTubeIntents.createPlayVideoIntentWithOptions(requireContext(), postModel.getYoutube_id(), true, false);
            startActivity(intent);
        } else {
            intent = new Intent(requireContext(), ExoPlayerActivity.class);
            // The video URL is built from the preference prefix plus the first image path. It
            // needs a non-empty post_image list, because get(0) throws otherwise.
            intent.putExtra("video_url", RAApplication.getPrefVideoUrl() + postModel.getPost_image().get(0).getImage_path());
            startActivity(intent);
        }
    }

    @Override
    public void onClickPlayTipsVideo(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {
        PostModel postModel = (PostModel) itemObject;
        Intent intent = new Intent(requireContext(), PlayGroundPostVideoDetailActivity.class);
        intent.putExtra(ExtraIntent.POST_ID, String.valueOf(postModel.getPost_id()));
        // Both extras here and the video URL come from the first tips entry, so the post must have
        // at least one tip.
        intent.putExtra(ExtraIntent.PROFILE_ID, String.valueOf(postModel.getTips().get(0).getUsername()));
        intent.putExtra("video_url", RAApplication.getPrefVideoUrl() + postModel.getTips().get(0).getTips_video());

        // Request code 105 is also used by onClickImage. onActivityResult acts only on 100, so
        // returning from either screen does not reload.
        startActivityForResult(intent, 105);
    }

    @Override
    public void onclickProfilePreviewcard(String coverpic, int typeId) {
        Intent intent = new Intent(getActivity(), ShowImageViewActivity.class);
        intent.putExtra("GALLERY", coverpic);
        intent.putExtra(ExtraIntent.TYPE_ID1, typeId);
        intent.putExtra("message", "profileimage");
        startActivity(intent);
    }

    @Override
    public void onYoutubePlayerInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // A recoverable failure shows the YouTube error dialog with request code 113. Any other
        // failure shows a snackbar built from the error string and the result's text.
        if (youTubeInitializationResult.isUserRecoverableError()) {
            youTubeInitializationResult.getErrorDialog(requireActivity(), 113).show();
        } else {
            String errorMessage = getResources().getString(R.string.error_string) + "\n" + youTubeInitializationResult.toString();
            showSnackbar("" + errorMessage, MessageType.VALIDATION_ERROR);
        }
    }

    @Override
    public void onClickShare(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {
        PostModel postModel = (PostModel) itemObject;
        //share post
        Intent intent = new Intent(requireContext(), SharePostActivity.class);
        intent.putExtra("POST_MODEL", postModel);
        // The result of the share screen comes back to onActivityResult, which takes no action for
        // this request code.
        startActivityForResult(intent, ExtraIntent.POST_SHARE_ACTIVITY);
    }

    @Override
    public void onclickHomeFollow() {

    }

    @Override
    public void onclickHomeAddInterest() {

    }

    @Override
    public void onClickOptions(RecyclerView.ViewHolder holder, Object item, int position) {
        // Create an instance of the dialog fragment and show it
        PostOptionsDialogFragment dialog = PostOptionsDialogFragment.newInstance(this, holder, item, position);
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        if (supportFragmentManager != null) {
            dialog.show(supportFragmentManager, "Choose");
        }
    }

    @Override
    public void onClickSharePost(RecyclerView.ViewHolder holder, Object item) {

    }

    @Override
    public void onClickReportPost(RecyclerView.ViewHolder holder, Object item) {

    }

    @Override
    public void onClickHidePost(RecyclerView.ViewHolder holder, Object item) {

    }

    @Override
    public void onClickImage(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {
        // Records the position but not the model. Nothing in this class reads the position after
        // an image view.
        mSelectedPostPosition = adapterPosition;
        PostModel postModel = (PostModel) itemObject;
        Intent intent = new Intent(requireContext(), PostImagesActivity.class);
        intent.putExtra("POST_MODEL", postModel);
        startActivityForResult(intent, 105);
    }

    @Override
    public void onClickUserName(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {
        PostModel postModel = (PostModel) itemObject;
        Intent profileIntent = new Intent(requireContext(), NewUserProfileActivity.class);
        profileIntent.putExtra(ExtraIntent.PROFILE_ID, postModel.getPost_profile_id());
        profileIntent.putExtra(ExtraIntent.USER_ID, postModel.getPost_profile_user_id());
        profileIntent.putExtra(ExtraIntent.USER_NAME, postModel.getPost_profile_username());
        startActivity(profileIntent);

    }

    @Override
    public void onClickContributor(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {
        PostModel postModel = (PostModel) itemObject;
        Intent profileIntent = new Intent(requireContext(), NewUserProfileActivity.class);
        profileIntent.putExtra(ExtraIntent.PROFILE_ID, postModel.getPost_profile_id());
        profileIntent.putExtra(ExtraIntent.USER_ID, postModel.getPost_profile_user_id());
        profileIntent.putExtra(ExtraIntent.USER_NAME, postModel.getPost_profile_username());
        startActivity(profileIntent);

    }

    @Override
    public void onClickChallengeUserName(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {

    }

    @Override
    public void onClickBookNow(RecyclerView.ViewHolder viewHolder, Object itemObject, int type, int adapterPosition) {
        PostModel postModel = (PostModel) itemObject;
        // The type picks the detail screen: 12 opens a coach package, 13 a consultation, 6 a venue
        // and 5 an event. Any other type does nothing. Each case reads the first entry of the
        // matching list on the post.
        switch (type) {
            case 12:
                try {
                    Intent profileIntent = new Intent(requireContext(), CoachPackageDetailActivity.class);
                    profileIntent.putExtra("checkforpackage", "frombooking");
                    profileIntent.putExtra("coachpackagedetail_id", postModel.getPackageModals().get(0).getId());
                    profileIntent.putExtra(ExtraIntent.COACH_PACKAGE_TITLE, postModel.getPackageModals().get(0).getName());
                    profileIntent.putExtra("slugname", postModel.getPackageModals().get(0).getSlug_name());

                    startActivity(profileIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 13:
                try {
                    Intent profileIntent = new Intent(requireContext(), ConsultationDetailActivity.class);
                    profileIntent.putExtra("FORSUPPORTSTAFF", "CONSULTATION");
                    profileIntent.putExtra(ExtraIntent.PROFILE_ID, postModel.getShare_profile_id());
                    profileIntent.putExtra(ExtraIntent.USER_NAME, postModel.getConsultationModals().get(0).getSlug_name());
                    startActivity(profileIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                try {
                    Intent profileIntent = new Intent(requireContext(), VenueDetailsActivity.class);
                    profileIntent.putExtra("checkforvenue", "fromvenue");
                    profileIntent.putExtra("VENUE_ID", postModel.getVenue().get(0).getId());
                    profileIntent.putExtra("BOOKNOW", "Book now");
                    profileIntent.putExtra("slugname", postModel.getVenue().get(0).getSlug_name());
                    startActivity(profileIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    Intent profileIntent = new Intent(requireContext(), EventDetailsActivity.class);
                    profileIntent.putExtra("checkforevent", "fromevent");
                    profileIntent.putExtra("EVENT_ID", postModel.getEvent().get(0).getEvent_id());
                    profileIntent.putExtra("BOOKNOW", "Enroll now");
                    profileIntent.putExtra("slugname", postModel.getEvent().get(0).getSlug_name());
                    startActivity(profileIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickPackageSummaryBookNow(RecyclerView.ViewHolder viewHolder, Object itemObject, int type, int adapterPosition) {
        PostModel postModel = (PostModel) itemObject;
        ProfileDetailModel profileDetailModel = new ProfileDetailModel();
        // Ownership and profile fields come from the sharer when post_source equals "share" in any
        // letter case. For any other source, including null, they come from the post's own
        // profile.
        boolean isOwner;
        if (postModel.getPost_source() != null) {
            if (postModel.getPost_source().equalsIgnoreCase("share")) {
                profileDetailModel.setProfile_id(postModel.getShare_profile_id());
                profileDetailModel.setType_id(postModel.getShare_type_id());
                profileDetailModel.setName(postModel.getShare_profile_name());
                isOwner = RAApplication.isOwnUser(postModel.getShare_user_id());
            } else {
                profileDetailModel.setProfile_id(postModel.getPost_profile_id());
                profileDetailModel.setType_id(postModel.getPost_profile_type_id());
                profileDetailModel.setName(postModel.getPost_profile_name());
                isOwner = RAApplication.isOwnUser(postModel.getPost_profile_user_id());
            }
        } else {
            profileDetailModel.setProfile_id(postModel.getPost_profile_id());
            profileDetailModel.setType_id(postModel.getPost_profile_type_id());
            profileDetailModel.setName(postModel.getPost_profile_name());
            isOwner = RAApplication.isOwnUser(postModel.getPost_profile_user_id());
        }
        Intent coachPackageListIntent = new Intent(requireContext(), CoachPackageListActivity.class);
        // CoachPackageListActivity receives the ownership flag and the profile built above.
        coachPackageListIntent.putExtra(ExtraIntent.CHECK_OWN_USER, isOwner);
        coachPackageListIntent.putExtra(ExtraIntent.PROFILE_DATA, profileDetailModel);
        startActivity(coachPackageListIntent);

    }

    @Override
    public void onClickRegisterNowEvent(RecyclerView.ViewHolder viewHolder, Object itemObject, int type) {

    }

    @Override
    public void onClickEditPost(RecyclerView.ViewHolder viewHolder, Object itemObject) {
        PostModel postModel = (PostModel) itemObject;
        Intent postIntent = new Intent(requireContext(), NewPostActivity.class);

                postIntent.putExtra(ExtraIntent.OBJECT, postModel);

        // Request code 100 makes onActivityResult reload the list when the editor returns
        // RESULT_OK.
        startActivityForResult(postIntent, 100);
    }

    @Override
    public void onClickDeletePost(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {
        // Stores the post so the delete observer can find the row. The snackbar appears as
        // soon as the request is sent, before any response arrives.
        PostModel postModel = (PostModel) itemObject;
        mDeletedPostModel = postModel;
        mSelectedPostViewHolder = viewHolder;
        mPostViewModel.deletePost(postModel.getPost_id());
        showSnackbar("Deleted Successfully", MessageType.INFO);
        // Reloads the whole list right after the delete request goes out. When the delete response
        // arrives, its observer removes a row only if a post with that id is in the list at that
        // moment.
        getOrRefreshData();

    }

    @Override
    public void onClickSharedByCount(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {

    }

    @Override
    public void onClickShareNewPost(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {

    }

    @Override
    public void onClickMyProfileImage(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {

    }

    @Override
    public void onClickSharedUserName(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {
        try {
            PostModel postModel = (PostModel) itemObject;
            // Opens the profile of the first share_details entry. A missing entry is logged
            // through Timber and nothing opens.
            int profile_id = postModel.getShare_details().get(0).getId();
            Intent profileIntent = new Intent(requireContext(), NewUserProfileActivity.class);
            profileIntent.putExtra(ExtraIntent.PROFILE_ID, profile_id);
            profileIntent.putExtra(ExtraIntent.USER_ID, postModel.getShare_details().get(0).getUser_id());
            profileIntent.putExtra(ExtraIntent.USER_NAME, postModel.getShare_details().get(0).getUsername());
            startActivity(profileIntent);
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    @Override
    public void onClickLikesCount(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {
        PostModel postModel = (PostModel) itemObject;
        // A post with a like count of 0 or less opens no likes list.
        if (postModel.getPost_liked_count() > 0) {
            //show likes list
            Intent intent = new Intent(requireContext(), PostLikesActivity.class);
            intent.putExtra("POST_MODEL", postModel);
            startActivity(intent);
        }
    }

    @Override
    public void onClickCommentCount(RecyclerView.ViewHolder viewHolder, Object itemObject, int adapterPosition) {
        Intent intent = new Intent(requireContext(), CommentsActivity.class);
        intent.putExtra("POST_MODEL", (PostModel) itemObject);
        startActivity(intent);
    }

    @Override
    public void onClickUnfollowPostOwner(RecyclerView.ViewHolder viewHolder, Object itemObject) {

    }

    /**
     * Changes the list entry that has the same post id as the given model, not the model object
     * itself. If no entry matches, nothing changes.
     */
    public void setPostLikeStatus(PostModel model, int post_like_id, int status) {
        if (mPostsArrayList != null) {
            for (int i = 0; i < mPostsArrayList.size(); i++) {
                if (mPostsArrayList.get(i).getPost_id() == model.getPost_id()) {
                    // Status 1 marks the post as liked, stores the like id and raises the count.
                    // For example, a post with 4 likes and status 0 ends with status 1 and 5
                    // likes.
                    if (status == 1) {
                        mPostsArrayList.get(i).setPost_like_status(1);
                        mPostsArrayList.get(i).setPost_like_id(post_like_id);
                        mPostsArrayList.get(i).setPost_liked_count(mPostsArrayList.get(i).getPost_liked_count() + 1);
                    } else if (status == 0) {
                        mPostsArrayList.get(i).setPost_like_status(0);
                        mPostsArrayList.get(i).setPost_like_id(0);
                        mPostsArrayList.get(i).setPost_liked_count(mPostsArrayList.get(i).getPost_liked_count() - 1);
                    }
                    // Stops at the first matching post id, whether or not the status changed the
                    // entry.
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the post editor (request 100) reloads the list. Results
        // for 105 and the share request are passed to the superclass and otherwise ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            getOrRefreshData();
        }
    }
}
