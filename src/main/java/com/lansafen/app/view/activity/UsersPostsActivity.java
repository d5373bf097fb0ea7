/*
 * Shows one profile's posts in a paged RecyclerView and handles the actions a post card can raise.
 * onCreate resolves the profile id and owner flag from the Intent, then initializeViews wires the
 * adapter, the HomeViewGenerator that turns PostModel pages into views, and an endless-scroll
 * listener. The first page and each later page are requested from PostViewModel: my-posts for the
 * owner, other-user-posts otherwise. LiveData observers append each page to mPostsArrayList and
 * the generator, and apply like, follow, delete and report-config results to that same list. Card
 * clicks arrive through the generator callback and the options dialog; the selected post and its
 * position are stored in fields first so the matching observer can later update the right row.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeIntents;
import com.google.android.youtube.player.YouTubePlayer;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.ReportTypeModel;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.PostsAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.fragment.PostOptionsDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.HomeViewGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Acts both as the generator's event listener for card clicks and as the options dialog's item
 * listener, so all post interactions come back to this one activity.
 */
public class UsersPostsActivity extends RAAppCompatActivity implements HomeViewGenerator.HomeViewGeneratorCallback, PostOptionsDialogFragment.ItemClickListner {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;
    /**
     * Holder of the post chosen for deletion; the delete observer reads its adapter position to
     * know which list entry to remove.
     */
    private RecyclerView.ViewHolder mSelectedPostViewHolder;
    /**
     * Post id of the first item of the first page received, captured once while isCheckFirstCall
     * is still false.
     */
    private int mPost_id;
    private EndlessRecyclerViewScrollListener scrollListener;
    private PostViewModel mPostViewModel;
    private ConnectionsViewModel mConnectionsViewModel;
    /**
     * Name from the last tapped tag, kept until the tag-status response arrives so it can be
     * forwarded to the profile screen.
     */
    private String username;
    private int mProfileId;
    private PostsAdapter mRecycleAdapter;
    private HomeViewGenerator generator;
    private RelativeLayout mPageLoaderLayout;
    /**
     * Post targeted by the last like, follow or report action; the like, unlike and follow
     * observers read it when their response comes back, so it must be set before those requests
     * are made.
     */
    private PostModel mSelectedPostModel;
    private int mSelectedPostPosition;
    private AlertDialog mAlertDialogDelete,successfullyReportAlertDialog;
    /**
     * Adapter position passed with the delete request; after deletion the list scrolls to the row
     * above it.
     */
    int mDeleteSelectedPosition;
    private boolean isOwner;
    private String[] reportMessages;
    private ArrayList<ReportTypeModel> mReportTypeModels;
    private AlertDialog reportAlertDialog;
    /**
     * False until the first page of either post feed arrives; it gates the one-time capture of
     * mPost_id.
     */
    private boolean isCheckFirstCall;
    private int user_id;
    /**
     * isPostEmpty and showInterest are only passed on to generator.initialize after a delete; this
     * class does not assign them, so they stay false.
     */
    private boolean isPostEmpty, showInterest, isAnyItemEdited;
    private String checkOrganisationProfile = "";
    /**
     * Query parameters reused for every page request, so anything added here, such as post_id
     * after the first owner page, goes along with all later loads.
     */
    private Map<String, String> queryMap = new HashMap<>();
    /**
     * Accumulates all loaded posts in display order; like, follow and delete updates edit these
     * same objects, and deletion rebuilds the generator from this list.
     */
    private ArrayList<PostModel> mPostsArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_users_posts);

        setupToolBar("Posts");

        // The view model has to be assigned to the field before attachObserver runs, because that
        // overload registers its observers on mPostViewModel rather than on its parameter.
        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        attachObserver(mPostViewModel);

        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);

        // Seeds the shared query map before any request is built from it.
        queryMap.put("limit", "offset");

        mPageLoaderLayout = findViewById(R.id.page_loader_layout);
        // The page loader stays hidden for the first load; only later scroll-triggered loads can
        // show it.
        mPageLoaderLayout.setVisibility(View.GONE);


        // Falls back to 0 when the caller passes no profile id.
        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);

        // Ownership is first derived from the profile id; an explicit ISOWNUSER extra, when
        // present, overrides that result below.
        isOwner = RAApplication.isOwner(mProfileId);
        user_id = getLoggedInUserModel().getProfile().getUser_id();

        if (getIntent().hasExtra(ExtraIntent.ISOWNUSER)) {

            isOwner = getIntent().getBooleanExtra(ExtraIntent.ISOWNUSER, false);
        }
        // Only warns about a missing connection; the first page is still requested by
        // initializeViews.
        if (!InterenetCheckUtils.isNetworkAvailable(UsersPostsActivity.this)) {

            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

        initializeViews();
    }

    private void initializeViews() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, mLayoutManager.getOrientation(), R.id.divider_card);
        recyclerView.addItemDecoration(itemDecoration);

        // Fires as the user nears the end of the list; the true flag marks these as follow-up page
        // requests, whereas getOrRefreshData passes false for the first load.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // The loader only appears once more than five posts are on screen, e.g. 6 loaded
                // items show it while 3 do not.
                if (totalItemsCount > 5) {

                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                }


                if (isOwner) {

                    mPostViewModel.myPosts(mProfileId, queryMap, true);


                } else {
                    mPostViewModel.getOtherUserPosts(mProfileId, getLoggedInUserModel().getProfile().getProfile_id(), queryMap, true);
                }
            }
        };


        recyclerView.addOnScrollListener(scrollListener);


        // The adapter draws from the generator, so the generator has to be set on it before any
        // page arrives and calls addPostViews.
        mRecycleAdapter = new PostsAdapter();
        recyclerView.setAdapter(mRecycleAdapter);

        mPostsArrayList = new ArrayList<>();
        generator = new HomeViewGenerator(UsersPostsActivity.this);

        generator.setEventListener(this);
        generator.setIsTimeline(true);

        mRecycleAdapter.setGenerator(generator);

        // Report reasons are fetched up front so the report dialog can list them; if they have not
        // arrived yet, the dialog falls back to a single placeholder reason.
        mPostViewModel.getReportConfig();

        getOrRefreshData();

    }


    /**
     * Requests the first page of whichever feed matches isOwner; the observers in
     * attachObserver(PostViewModel) receive the result.
     */
    private void getOrRefreshData() {

        if (isOwner) {

            mPostViewModel.myPosts(mProfileId, queryMap, false);

        } else {

            mPostViewModel.getOtherUserPosts(mProfileId, getLoggedInUserModel().getProfile().getProfile_id(), queryMap, false);
        }
    }

    /**
     * Handles the reply to a tag lookup started by onClickTag: a result with tag status opens that
     * profile, passing the saved username; any other result shows an unavailable message.
     */
    private void attachObserver(ConnectionsViewModel viewModel) {
        super.attachObserver(viewModel);
        Timber.v("---checking---userPost--res");
        viewModel.getStausApiLiveData().observe(this, res -> {
            if (res != null && res.getTagStatusModel() != null) {
                Intent mIntent = new Intent(UsersPostsActivity.this, NewUserProfileActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a NewUserProfileActivity already in the back
                // stack instead of stacking a second copy.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mIntent.putExtra(ExtraIntent.PROFILE_ID, res.getTagStatusModel().getId());
                mIntent.putExtra(ExtraIntent.USER_ID, res.getTagStatusModel().getUser_id());
                mIntent.putExtra(ExtraIntent.USER_NAME, username);
                startActivity(mIntent);
            } else {
                Timber.v("---checking---userPost--else");
                showSnackbar("The profile is unavailable now.", MessageType.NO_INTERNET_ERROR);
            }

        });
    }

    public void attachObserver(PostViewModel model) {
        super.attachObserver(model);
        // Each owner page is appended rather than replacing the list, so the adapter always shows
        // every page loaded so far.
        mPostViewModel.getMyPostsLiveData().observe(this, res -> {

            // On the first owner page only, the id of its first post is stored and added to
            // queryMap as post_id, so every later page request carries it.
            if (!isCheckFirstCall && !res.isEmpty() && res.size() > 0) {
                mPost_id = res.get(0).getPost_id();
                queryMap.put("post_id", "" + mPost_id);
            }
            isCheckFirstCall = true;
            mPageLoaderLayout.setVisibility(View.GONE);

            mPostsArrayList.addAll(res);
            toogleVisibility(res);

            generator.addPostViews(res);

            mRecycleAdapter.notifyDataSetChanged();
        });

        mPostViewModel.getOtherUserPostsLiveData().observe(this, res -> {

            // Same first-page capture as the owner feed, except that here mPost_id is not written
            // into queryMap.
            if (!isCheckFirstCall && !res.isEmpty()) {
                mPost_id = res.get(0).getPost_id();
            }
            isCheckFirstCall = true;

            mPageLoaderLayout.setVisibility(View.GONE);

            mPostsArrayList.addAll(res);
            toogleVisibility(res);
            generator.addPostViews(res);
            mRecycleAdapter.notifyDataSetChanged();
        });

        // Applies a successful like to the post stored by onClickLike, recording the returned like
        // id so a later unlike can send it.
        mPostViewModel.getLikePostLiveData().observe(this, res -> {

            int post_like_id = res.getPost_like_id();

            setPostLikeStatus(mSelectedPostModel, post_like_id, 1);

            mRecycleAdapter.notifyItemChanged(mSelectedPostPosition);
        });

        mPostViewModel.getUnLikePostLiveData().observe(this, res -> {

            setPostLikeStatus(mSelectedPostModel, 0, 0);

            mRecycleAdapter.notifyItemChanged(mSelectedPostPosition);
        });


        // Registers only when the LiveData has no observer yet, so a repeated call does not add a
        // second handler that would apply the same result twice.
        if (!mPostViewModel.getUnfollowUserLiveData().hasObservers()) {
            mPostViewModel.getUnfollowUserLiveData().observe(this, res -> {

                // A follow change concerns the author, not one post, so every loaded post by that
                // profile is updated.
                setFollowUnfollowStatus(0, mSelectedPostModel.getPost_profile_id());
            });
        }

        if (!mPostViewModel.getFollowUserLiveData().hasObservers()) {
            mPostViewModel.getFollowUserLiveData().observe(this, res -> {

                setFollowUnfollowStatus(1, mSelectedPostModel.getPost_profile_id());
            });
        }

        if (!mPostViewModel.getDeletePostLiveData().hasObservers()) {

            mPostViewModel.getDeletePostLiveData().observe(this, res -> {

                // Marks the screen as edited so the back and up handlers report a change to the
                // caller.
                isAnyItemEdited = true;

                // Removal uses the holder's current adapter position, so this list and the adapter
                // rows must stay in the same order.
                mPostsArrayList.remove(mSelectedPostViewHolder.getAdapterPosition());

                // After removal the generator is rebuilt from the whole remaining list and the
                // adapter is reattached, rather than removing a single row.
                generator.initialize(getLoggedInUserModel().getProfile(), user_id, mPostsArrayList, "userpost", isPostEmpty, showInterest);
                mRecycleAdapter.setGenerator(generator);

                recyclerView.setAdapter(mRecycleAdapter);

                // Scroll to the post above the deleted one
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The 200 ms delay gives the reattached adapter time to lay out before
                        // scrolling; e.g. deleting the post at position 5 scrolls to position 4,
                        // while deleting at position 1 gives 0 and skips the scroll.
                        if ((mDeleteSelectedPosition - 1) != 0) {

                            recyclerView.scrollToPosition(mDeleteSelectedPosition - 1);
                        }
                    }
                }, 200);

                showSnackbar("Deleted Successfully", MessageType.INFO);
            });
        }

        if (!mPostViewModel.getReportConfigLiveData().hasObservers()) {

            mPostViewModel.getReportConfigLiveData().observe(this, res -> {

                // Keeps the full models so the report button can map the chosen reason text back
                // to its id; reportMessages holds the same reasons as spinner labels, in the same
                // order.
                mReportTypeModels = res.getBlock_config();

                if (mReportTypeModels != null && mReportTypeModels.size() > 0) {

                    reportMessages = new String[res.getBlock_config().size()];

                    for (int i = 0; i < res.getBlock_config().size(); i++) {

                        reportMessages[i] = "" + res.getBlock_config().get(i).getReason();
                    }
                }
            });
        }
    }

    /**
     * Decides from the accumulated list rather than from the page just received, so an empty later
     * page does not hide posts that are already shown.
     */
    private void toogleVisibility(ArrayList<PostModel> res) {

        if (!mPostsArrayList.isEmpty()) {

            if (mPostsArrayList.size() > 0) {

                no_item_found_tv.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {

                no_item_found_tv.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            no_item_found_tv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWebLinkClick(String webLink) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webLink)));
    }

    /**
     * Only starts the lookup; navigation happens in the tag-status observer once the server
     * answers.
     */
    @Override
    public void onClickTag(String name) {
        username = name;
        mConnectionsViewModel.getTagStatus(name);
    }

    @Override
    public void onClickComment(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mDeleteSelectedPosition) {

        Intent mIntent = new Intent(this, CommentsActivity.class);
        mIntent.putExtra("POST_MODEL", (PostModel) object);
        startActivity(mIntent);
    }

    @Override
    public void onClickLike(RecyclerView.ViewHolder mSelectedPostViewHolder, Object mPostObj, int mSelectedPostPosition, String random) {


        // Stores the post and its position so the like or unlike observer can update this row when
        // the response arrives.
        mSelectedPostModel = (PostModel) mPostObj;

        this.mSelectedPostPosition = mSelectedPostPosition;

        // A status of 0 sends a like and 1 sends an unlike using the stored like id; any other
        // value sends nothing.
        if (mSelectedPostModel.getPost_like_status() == 0) {

            mPostViewModel.likePost(RAApplication.getLoggedInPrefProfileId(), mSelectedPostModel.getPost_id());
        } else if (mSelectedPostModel.getPost_like_status() == 1) {

            mPostViewModel.unLikePost(mSelectedPostModel.getPost_like_id());
        }
    }

    @Override
    public void onClickRegisterNowEvent(RecyclerView.ViewHolder mSelectedPostViewHolder, Object mPostObj, int mDeleteSelectedPosition) {

        PostModel mPostModel = (PostModel) mPostObj;

        Intent intent = new Intent(UsersPostsActivity.this, EventDetailsActivity.class);
        // The event id arrives as a string and is parsed to int here; unlike onClickBookNow there
        // is no try block, so a non-numeric id throws.
        intent.putExtra("EVENT_ID", Integer.parseInt(mPostModel.getEvent().get(0).getEvent_id()));
        intent.putExtra("slugname", mPostModel.getEvent().get(0).getSlug_name());

        startActivity(intent);

    }

    @Override
    public void onclickHomeFollow() {

    }

    @Override
    public void onclickHomeAddInterest() {

    }

    @Override
    public void onClickPlayTipsVideo(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mDeleteSelectedPosition) {

    }

    @Override
    public void onClickPlayVideo(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mDeleteSelectedPosition) {

        PostModel mPostModel = (PostModel) object;

        // Post type 4 treats the post content as a YouTube video id and opens it fullscreen, not
        // finishing on end; other types play the first attached file, its path appended to the
        // stored video URL prefix.
        if (mPostModel.getPost_has_type() == 4) {

            startActivity(YouTubeIntents.createPlayVideoIntentWithOptions(UsersPostsActivity.this, mPostModel.getPost_content(), true, false));

        } else {

            Intent intent = new Intent(UsersPostsActivity.this, ExoPlayerActivity.class);
            intent.putExtra("video_url", RAApplication.getPrefVideoUrl() + mPostModel.getPost_image().get(0).getImage_path());
            startActivity(intent);
        }
    }

    @Override
    public void onclickProfilePreviewcard(String mProfileImage, int mType_id) {

        Intent intent = new Intent(UsersPostsActivity.this, ShowImageViewActivity.class);
        intent.putExtra("GALLERY", mProfileImage);
        intent.putExtra(ExtraIntent.TYPE_ID1, mType_id);
        intent.putExtra("message", "profileimage");
        startActivity(intent);
    }

    @Override
    public void onYoutubePlayerInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {


        // A user-recoverable failure shows the library's own resolution dialog with this request
        // code; anything else is shown as a snackbar with the result text.
        int REQUEST_CODE = 113;

        if (result.isUserRecoverableError()) {

            result.getErrorDialog(this, REQUEST_CODE).show();
        } else {

            String errorMessage = getResources().getString(R.string.error_string) + "\n" + result.toString();
            showSnackbar("" + errorMessage, MessageType.VALIDATION_ERROR);
        }

    }

    @Override
    public void onClickShareNewPost(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mDeleteSelectedPosition) {

        Intent intent = new Intent(UsersPostsActivity.this, NewPostActivity.class);
        // Started for a result with request code 100, the same code onClickEditPost uses.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onClickShare(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mDeleteSelectedPosition) {

        PostModel mPostModel = (PostModel) object;
        Intent intent = new Intent(UsersPostsActivity.this, SharePostActivity.class);
        intent.putExtra("POST_MODEL", mPostModel);
        intent.putExtra("OWNER", isOwner);
        startActivityForResult(intent,106);
    }

    @Override
    public void onClickOptions(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mDeleteSelectedPosition) {

        // The dialog receives this activity as its listener along with the holder, post and
        // position, so edit, delete, share, follow and report choices come back to the onClick
        // methods below.
        PostOptionsDialogFragment fragment = PostOptionsDialogFragment.newInstance(this, mSelectedPostViewHolder, object, mDeleteSelectedPosition);

        FragmentManager manager = getSupportFragmentManager();

        if (manager != null) {

            fragment.show(manager, "Choose");

        }
    }

    @Override
    public void onClickImage(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mDeleteSelectedPosition) {

        // Remembers the row so it can be matched when PostImagesActivity returns with request code
        // 105.
        mSelectedPostPosition = mDeleteSelectedPosition;

        Intent intent = new Intent(this, PostImagesActivity.class);
        intent.putExtra("POST_MODEL", (PostModel) object);
        startActivityForResult(intent,105);
    }

    @Override
    public void onClickUserName(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mDeleteSelectedPosition) {

        PostModel mPostModel = (PostModel) object;

        Intent intent = new Intent(this, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mPostModel.getPost_profile_id());
        intent.putExtra(ExtraIntent.USER_ID, mPostModel.getPost_profile_user_id());
        intent.putExtra(ExtraIntent.USER_NAME, mPostModel.getPost_profile_username());
        startActivity(intent);
        Timber.v("checking--username");
    }

    @Override
    public void onClickContributor(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mDeleteSelectedPosition) {

        PostModel mPostModel = (PostModel) object;

        // Identical navigation to onClickUserName, but built from mContext rather than this
        // activity.
        Intent intent = new Intent(mContext, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mPostModel.getPost_profile_id());
        intent.putExtra(ExtraIntent.USER_ID, mPostModel.getPost_profile_user_id());
        intent.putExtra(ExtraIntent.USER_NAME, mPostModel.getPost_profile_username());
        startActivity(intent);
        Timber.v("checking--contri");
    }

    @Override
    public void onClickUserPic(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mDeleteSelectedPosition) {
    }

    @Override
    public void onClickMyProfileImage(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mDeleteSelectedPosition) {

    }

    @Override
    public void onClickBookNow(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mPostType, int mDeleteSelectedPosition) {

        PostModel mPostModel = (PostModel) object;
        // Chooses the detail screen from the post type: 5 opens event details, 6 venue details, 12
        // a coach package and 13 a consultation; other values are only logged. Each branch reads
        // the first entry of the matching list, and its try block logs a missing or empty list
        // instead of crashing.
        switch (mPostType) {
            case 5:
                try {

                    Intent intent = new Intent(mContext, EventDetailsActivity.class);
                    intent.putExtra("checkforevent", "eventfrombookings");
                    intent.putExtra("EVENT_ID", mPostModel.getEvent().get(0).getEvent_id());
                    intent.putExtra("ENROLLNOW", "Enroll now");
                    intent.putExtra("slugname", mPostModel.getEvent().get(0).getSlug_name());

                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                try {

                    Intent intent = new Intent(mContext, VenueDetailsActivity.class);
                    intent.putExtra("checkforvenue", "fromvenue");
                    intent.putExtra("VENUE_ID", mPostModel.getVenue().get(0).getId());
                    intent.putExtra("BOOKNOW", "Book now");
                    intent.putExtra("slugname", mPostModel.getVenue().get(0).getSlug_name());

                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 12:
                try {

                    Intent intent = new Intent(mContext, CoachPackageDetailActivity.class);
                    intent.putExtra("checkforpackage", "frombooking");
                    intent.putExtra("coachpackagedetail_id", mPostModel.getPackageModals().get(0).getId());
                    intent.putExtra(ExtraIntent.COACH_PACKAGE_TITLE, mPostModel.getPackageModals().get(0).getName());
                    intent.putExtra("slugname", mPostModel.getPackageModals().get(0).getSlug_name());

                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 13:

                try {

                    Intent intent = new Intent(UsersPostsActivity.this, ConsultationDetailActivity.class);
                    intent.putExtra("FORSUPPORTSTAFF", "CONSULTATION");
                    // This branch takes the profile from the sharer's id while the hosted username
                    // comes from the post author.
                    intent.putExtra(ExtraIntent.PROFILE_ID, mPostModel.getShare_profile_id());
                    intent.putExtra(ExtraIntent.USER_NAME, mPostModel.getConsultationModals().get(0).getSlug_name());
                    intent.putExtra(ExtraIntent.HOSTED_USER_NAME, mPostModel.getPost_profile_username());
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                Timber.v("onClickBookNow");
        }

    }

    @Override
    public void onClickPackageSummaryBookNow(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mPostType, int mDeleteSelectedPosition) {

        PostModel mPostModel = (PostModel) object;

        ProfileDetailModel profileDetailModel = new ProfileDetailModel();

        boolean isMyProfile = false;

        // Picks whose packages to list: for a post whose source is share (case-insensitive), the
        // sharer's profile and ownership; for any other or missing source, the original author's.
        if (mPostModel.getPost_source() != null) {

            if (mPostModel.getPost_source().equalsIgnoreCase("share")) {

                profileDetailModel.setProfile_id(mPostModel.getShare_profile_id());
                profileDetailModel.setType_id(mPostModel.getShare_type_id());
                profileDetailModel.setName(mPostModel.getShare_profile_name());

                isMyProfile = RAApplication.isOwnUser(mPostModel.getShare_user_id());

            } else {

                profileDetailModel.setProfile_id(mPostModel.getPost_profile_id());
                profileDetailModel.setType_id(mPostModel.getPost_profile_type_id());
                profileDetailModel.setName(mPostModel.getPost_profile_name());

                isMyProfile = RAApplication.isOwnUser(mPostModel.getPost_profile_user_id());

            }

        } else {

            profileDetailModel.setProfile_id(mPostModel.getPost_profile_id());
            profileDetailModel.setType_id(mPostModel.getPost_profile_type_id());
            profileDetailModel.setName(mPostModel.getPost_profile_name());
            isMyProfile = RAApplication.isOwnUser(mPostModel.getPost_profile_user_id());

        }

        Intent intent = new Intent(UsersPostsActivity.this, CoachPackageListActivity.class);

        // Tells the package list whether the logged-in user owns that profile, based on the user
        // id matched above.
        intent.putExtra(ExtraIntent.CHECK_OWN_USER, isMyProfile);

        intent.putExtra(ExtraIntent.PROFILE_DATA, profileDetailModel);

        startActivity(intent);


    }

    @Override
    public void onClickSharedUserName(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mDeleteSelectedPosition) {

        // Reads the first share-details entry; a missing or empty list is logged by the catch
        // instead of closing the screen.
        try {

            PostModel post_model = (PostModel) object;

            int mProfileId = post_model.getShare_details().get(0).getId();

            Intent intent = new Intent(this, NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
            intent.putExtra(ExtraIntent.USER_NAME, post_model.getShare_details().get(0).getUsername());
            startActivity(intent);
            Timber.v("checking--sharedusername");
        } catch (Exception e) {

            Timber.e(e);
        }


    }

    @Override
    public void onClickChallengeUserName(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mDeleteSelectedPosition) {

        try {

            PostModel mPostModel = (PostModel) object;

            // Opens the profile of the first parent tip's author; as with the shared user name,
            // failures are logged and nothing opens.
            int mProfileId = mPostModel.getParent_tips().get(0).getProfile_id();

            Intent intent = new Intent(this, NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
            intent.putExtra(ExtraIntent.USER_ID, mPostModel.getParent_tips().get(0).getUser_id());
            intent.putExtra(ExtraIntent.USER_NAME, mPostModel.getParent_tips().get(0).getUsername());
            startActivity(intent);
            Timber.v("checking--sharedusername");
        } catch (Exception e) {

            Timber.e(e);
        }


    }

    @Override
    public void onClickSharedByCount(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mDeleteSelectedPosition) {

    }

    @Override
    public void onClickLikesCount(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mDeleteSelectedPosition) {

        PostModel mPostModel = (PostModel) object;

        // Opens the likes screen only when the post has at least one like.
        if (mPostModel.getPost_liked_count() > 0) {

            Intent mIntent = new Intent(this, PostLikesActivity.class);
            mIntent.putExtra("POST_MODEL", mPostModel);
            startActivity(mIntent);
        }
    }

    @Override
    public void onClickCommentCount(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mDeleteSelectedPosition) {
        Intent mIntent = new Intent(this, CommentsActivity.class);
        mIntent.putExtra("POST_MODEL", (PostModel) object);
        startActivity(mIntent);
    }

    /**
     * Finds the first loaded post with the same post id and applies the change in place, returning
     * after that match. With mLikeStatus 1 a post with 3 likes gets status 1, the new like id and
     * a count of 4; with 0 it gets status 0, like id 0 and 3 likes back. Any other status leaves
     * the post unchanged. The caller refreshes the row afterwards.
     */
    public void setPostLikeStatus(PostModel mPostModel, int likeId, int mLikeStatus) {

        if (mPostsArrayList != null) {
            for (int i = 0; i < mPostsArrayList.size(); i++) {

                // Matching by post id rather than by reference means a different PostModel
                // instance with the same id still updates the list entry.
                if (mPostsArrayList.get(i).getPost_id() == mPostModel.getPost_id()) {

                    if (mLikeStatus == 1) {

                        // 1 for liking the Post for User.

                        mPostsArrayList.get(i).setPost_like_status(1);
                        mPostsArrayList.get(i).setPost_like_id(likeId);
                        mPostsArrayList.get(i).setPost_liked_count(mPostsArrayList.get(i).getPost_liked_count() + 1);

                    } else if (mLikeStatus == 0) {

                        // 0 for Unliking the Post for User.

                        mPostsArrayList.get(i).setPost_like_status(0);
                        mPostsArrayList.get(i).setPost_like_id(0);
                        mPostsArrayList.get(i).setPost_liked_count(mPostsArrayList.get(i).getPost_liked_count() - 1);

                    }

                    return;
                }
            }
        }
    }

    @Override
    public void onClickEditPost(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object) {
        PostModel mPostModel = (PostModel) object;

        Intent intent = new Intent(this, NewPostActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, mPostModel);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onClickDeletePost(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object, int mDeleteSelectedPosition) {

        PostModel mPostModel = (PostModel) object;

        // Position and holder are saved before confirmation because the delete observer reads them
        // only after the server responds.
        this.mDeleteSelectedPosition = mDeleteSelectedPosition;

        this.mSelectedPostViewHolder = mSelectedPostViewHolder;

        new AlertDialogGenerator();

        // Yes sends the delete request and closes the dialog; the list changes only once the
        // delete LiveData emits.
        mAlertDialogDelete = AlertDialogGenerator.withYesCancel(this, "Delete", "Are you sure you want to delete this post", new YesCancelListener() {
            @Override
            public void onClickYes() {

                mPostViewModel.deletePost(mPostModel.getPost_id());
                mAlertDialogDelete.dismiss();
            }

            @Override
            public void onClickCancel() {

                mAlertDialogDelete.dismiss();
            }
        });
    }

    @Override
    public void onClickSharePost(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object) {

        PostModel mPostModel = (PostModel) object;
        Intent intent = new Intent(this, SharePostActivity.class);
        intent.putExtra("POST_MODEL", mPostModel);
        startActivityForResult(intent,106);
    }

    @Override
    public void onClickUnfollowPostOwner(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object) {

        // Captures the row before the request so the stored model is ready when the follow or
        // unfollow observer fires.
        mSelectedPostPosition = mSelectedPostViewHolder.getAdapterPosition();

        PostModel mPostModel = (PostModel) object;

        this.mSelectedPostModel = mPostModel;

        // A checkfollow value of 1 sends unfollow; any other value sends follow.
        if (mPostModel.getCheckfollow() == 1) {

            mPostViewModel.unfollowUser(mPostModel.getPost_profile_id());
        } else {

            mPostViewModel.followUser(mPostModel.getPost_profile_id());
        }
    }

    /**
     * Loops over the whole list instead of stopping at the first match. For example, if posts 0
     * and 3 share the author profile, both get the new follow flag and both rows are redrawn.
     */
    private void setFollowUnfollowStatus(int isFollowed, int mUserPostId) {

        for (int i = 0; i < mPostsArrayList.size(); i++) {

            if (mPostsArrayList.get(i).getPost_profile_id() == mUserPostId) {

                mPostsArrayList.get(i).setCheckfollow(isFollowed);
                mRecycleAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onClickReportPost(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object) {

        mSelectedPostModel = (PostModel) object;
        showReportDialog();
    }

    @Override
    public void onClickHidePost(RecyclerView.ViewHolder mSelectedPostViewHolder, Object object) {

    }

    /**
     * Builds the spinner from the reasons loaded by the report-config observer; without them it
     * offers only the No Reason placeholder.
     */
    private void showReportDialog() {

        if (reportMessages == null) {

            reportMessages = new String[]{"No Reason"};
        }

        View reportDialogView = getLayoutInflater().inflate(R.layout.layout_dialog_report_post, null);

        Spinner reason_spinner = reportDialogView.findViewById(R.id.reason_spinner);

        // Defaults the spinner to the first reason so a selection is always present when reasons
        // exist.
        ArrayAdapter<String> reason_list_spinner_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, reportMessages);
        reason_list_spinner_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reason_spinner.setAdapter(reason_list_spinner_adapter);
        reason_spinner.setSelection(0);
        TextView cancel_tv = reportDialogView.findViewById(R.id.cancel_tv);
        Button report_btn = reportDialogView.findViewById(R.id.report_btn);
        ImageView close_iv = reportDialogView.findViewById(R.id.close_iv);

        report_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The selected label is matched case-insensitively against the loaded report
                // models to recover the reason id. With the placeholder or with no loaded models
                // nothing matches, so no report is sent; the dialog is dismissed either way.
                if (reason_spinner.getSelectedItem() != null) {

                    ReportTypeModel mReportTypeModel = null;

                    if (mReportTypeModels != null) {
                        for (ReportTypeModel reportTypeModel : mReportTypeModels) {

                            if (reportTypeModel.getReason().equalsIgnoreCase(reason_spinner.getSelectedItem() + "")) {

                                mReportTypeModel = reportTypeModel;
                                break;
                            }
                        }
                    }

                    if (mReportTypeModel != null) {
                        mPostViewModel.reportPost(getLoggedInUserModel().getProfile().getProfile_id(), mReportTypeModel.getId(), mSelectedPostModel.getPost_id());
                    }

                } else {

                    showSnackbar("Select Reason", MessageType.VALIDATION_ERROR);
                }

                // The listeners refer to reportAlertDialog, which is assigned just below; they
                // only run after show, so the field is set by then.
                reportAlertDialog.dismiss();
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                reportAlertDialog.dismiss();
            }
        });

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                reportAlertDialog.dismiss();
            }
        });

        reportAlertDialog = new AlertDialog.Builder(this)
                .setView(reportDialogView)
                .create();
        reportAlertDialog.show();
    }

    /**
     * Builds a dialog whose close icon dismisses it; it is assigned to the field before show so
     * the close listener can reach it.
     */
    private void showSuccessREportDialog() {

        View successReportDialogView = getLayoutInflater().inflate(R.layout.layout_dialog_reported_sucessfully, null);

        ImageView close_iv = successReportDialogView.findViewById(R.id.close_iv);

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                successfullyReportAlertDialog.dismiss();
            }
        });

        successfullyReportAlertDialog = new AlertDialog.Builder(this)
                .setView(successReportDialogView)
                .create();
        successfullyReportAlertDialog.show();
    }


    /* Passes the edit state back to the caller when navigating up from the toolbar */
    @Override
    public boolean onSupportNavigateUp() {
        Intent intent = new Intent();
        // isAnyItemEdited only becomes true after a delete on this screen.
        intent.putExtra("IS_EDITED", isAnyItemEdited);
        intent.putExtra("MODULE_NAME", "PROFILE");
        setResult(RESULT_OK, intent);
        finish();
        // finish is called before the superclass handler, so the result set above is what the
        // caller receives.
        return super.onSupportNavigateUp();

    }

    /* Passes the edit state back to the caller on back press */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("IS_EDITED", isAnyItemEdited);
        intent.putExtra("MODULE_NAME", "PROFILE");
        setResult(RESULT_OK, intent);
        // The superclass back handling is not called; finish alone closes the screen after the
        // result is set.
        finish();
    }
}
