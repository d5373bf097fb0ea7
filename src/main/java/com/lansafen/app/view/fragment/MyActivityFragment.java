/*
 * Shows one profile's post activity as a list that keeps loading as it scrolls, and handles taps
 * on those posts. onCreateView reads the profile from shared preferences and sets up two view
 * models. initializeViews then builds the RecyclerView, the HomeViewGenerator and the adapter, and
 * sends the first request. Each later page is requested by the scroll listener with the same query
 * map. Every post list that arrives is appended to mPostsArrayList and to the generator, which
 * feeds the adapter. A like or unlike tap records the chosen post and its position; the view-model
 * response then updates that post in mPostsArrayList and refreshes its row.
 */
package com.lansafen.app.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeIntents;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.InvitationModel;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.TagStatusApiResponse;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.activity.CoachPackageDetailActivity;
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
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Receives the generator's post-row callbacks, the follow-list item callbacks and the post options
 * dialog callbacks. Many of these methods have empty bodies, so those taps do nothing on this
 * screen.
 */
public class MyActivityFragment extends RAFragment implements FollowingAdapter.ItemClickListener, HomeViewGenerator.HomeViewGeneratorCallback,
        PostOptionsDialogFragment.ItemClickListner {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;
    @BindView(R.id.filter_cd)
    CardView filter_cd;




    /**
     * Profile read from PREF_PROFILE_DATA in onCreateView. Its profile id, not the logged-in
     * user's, selects whose activity is loaded.
     */
    private ViewProfileApiResponse mViewProfileApiResponse;
    /**
     * Logged-in user's id, passed to the generator at initialize.
     */
    private int mUser_id;
    private int mPost_id;
    private int mProfileId;
    private boolean isOwner;
    private PostModel mSelectedPostModel;
    /**
     * Every post received so far, in arrival order. This same list is passed to
     * generator.initialize and is searched by setPostLikeStatus.
     */
    private ArrayList<PostModel> mPostsArrayList;

    private HomeViewGenerator generator;
    /**
     * Adapter position of the last post whose like, unlike or image was tapped. The like and
     * unlike observers refresh this row.
     */
    private int mSelectedPostPosition;

    /**
     * Request parameters shared by the first request and every later one. After the first
     * non-empty response it also carries that response's first post id under post_id.
     */
    private Map<String, String> queryMap = new HashMap<>();
    private PostsAdapter mRecycleAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;

    private ConnectionsViewModel mConnectionsViewModel;
    /**
     * Username of the last tapped tag. It is held until the tag-status response arrives and then
     * goes into the profile intent.
     */
    private String username;
    private PostViewModel mPostViewModel;
    /**
     * False until the first post list arrives. Only that first response can set post_id or show
     * the empty message for an empty list.
     */
    private boolean isCheckFirstCall;

    private boolean showInterest;
    private boolean isPostEmpty;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mBaseView = inflater.inflate(R.layout.fragment_recyclerview_only, container, false);

        ButterKnife.bind(this, mBaseView);
        // This screen keeps the layout's filter card hidden.
        filter_cd.setVisibility(View.GONE);

        // ViewModelProviders.of(this) scopes both view models to this fragment. Their observers
        // are attached here, before initializeViews sends the first request.
        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        attachObserver(mPostViewModel);

        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);

        queryMap.put("limit", "offset");
        // The profile is stored as JSON under PREF_PROFILE_DATA and parsed through a Gson
        // TypeToken. mProfileId must be set before initializeViews, because the first load uses
        // it.
        mViewProfileApiResponse = (ViewProfileApiResponse) ViewProfileApiResponse.parse(RASharedPreferenceManager.getInstance(requireContext()).getPreference("PREF_PROFILE_DATA"), new TypeToken<ViewProfileApiResponse>() {
        }.getType());
        mProfileId = mViewProfileApiResponse.getUser().getProfile().getProfile_id();
        mUser_id = getLoggedInUserModel().getProfile().getUser_id();
        // Ownership is decided from the stored profile id, not from the logged-in user id.
        isOwner = RAApplication.isOwner(mProfileId);
        initializeViews(mBaseView);

        return mBaseView;
    }

    private void initializeViews(View mBaseView) {
        // Looks up the same view that ButterKnife already bound to recyclerView.
        recyclerView = mBaseView.findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation(), R.id.divider_card);
        recyclerView.addItemDecoration(itemDecoration);

        // page, totalItemsCount and view are not used. Each load-more repeats myPostActivity with
        // the shared queryMap and true, unlike the false of the first load below, so which page
        // comes next depends only on queryMap and the view model.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mPostViewModel.myPostActivity(mProfileId, queryMap, true);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        mRecycleAdapter = new PostsAdapter();
        recyclerView.setAdapter(mRecycleAdapter);


        generator = new HomeViewGenerator(getContext());
        generator.setEventListener(this);
        generator.setIsTimeline(true);

        // The list is created before generator.initialize so that the generator receives this
        // exact list object.
        mPostsArrayList = new ArrayList<>();


        // isPostEmpty and showInterest are still false here, since nothing in this class assigns
        // them.
        generator.initialize(getLoggedInUserModel().getProfile(), mUser_id, mPostsArrayList, "allactivity", isPostEmpty, showInterest);

        mRecycleAdapter.setGenerator(generator);
        // First page request. Its response reaches the list observer attached in onCreateView.
        mPostViewModel.myPostActivity(mProfileId, queryMap, false);

    }

    private void attachObserver(ConnectionsViewModel connectionsViewModel) {
        super.attachObserver(connectionsViewModel);

        connectionsViewModel.getStausApiLiveData().observe(this, new Observer<TagStatusApiResponse>() {
            @Override
            public void onChanged(@Nullable TagStatusApiResponse tagStatusApiResponse) {
                // A response carrying a tag-status model opens that profile. CLEAR_TOP with
                // SINGLE_TOP reuses a NewUserProfileActivity already in the task instead of
                // stacking a new one. A null response or a null model shows a snackbar instead.
                if (tagStatusApiResponse != null && tagStatusApiResponse.getTagStatusModel() != null) {
                    Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra(ExtraIntent.PROFILE_ID, tagStatusApiResponse.getTagStatusModel().getId());
                    intent.putExtra(ExtraIntent.USER_ID, tagStatusApiResponse.getTagStatusModel().getUser_id());
                    // The username saved by onClickTag before the request was sent.
                    intent.putExtra(ExtraIntent.USER_NAME,username);
                    startActivity(intent);
                }else{
                    showSnackbar("The profile is unavailable now.", MessageType.NO_INTERNET_ERROR);
                }
            }
        });
    }


    public void attachObserver(PostViewModel postViewModel) {
        super.attachObserver(postViewModel);

        // The hasObservers check keeps a single list observer on this LiveData, so calling
        // attachObserver again does not append every page twice.
        if(!mPostViewModel.getMyPostActivityLiveData().hasObservers()){
            mPostViewModel.getMyPostActivityLiveData().observe(this, new Observer<List<PostModel>>() {
                @Override
                public void onChanged(@Nullable List<PostModel> postModels) {

                    if (postModels != null) {
                        // Only the first response does this. If it is non-empty, the first post's
                        // id is stored: for posts with ids 90, 88 and 85, queryMap gets post_id
                        // "90", which every later page request then carries. If it is empty, the
                        // empty message replaces the list.
                        if (!isCheckFirstCall) {
                            if (!postModels.isEmpty()) {

                                if (postModels.size() > 0){
                                    mPost_id =postModels.get(0).getPost_id();
                                    queryMap.put("post_id", mPost_id + "");
                                }

                            } else {
                                no_item_found_tv.setText("No data to display");
                                no_item_found_tv.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }

                        }
                        // Set after the first non-null response, empty or not. Later empty pages
                        // append nothing and leave the list visible.
                        isCheckFirstCall = true;
                        // Posts go to both the local list and the generator, and
                        // notifyDataSetChanged redraws every row.
                        mPostsArrayList.addAll(postModels);
                        generator.addPostViews((ArrayList<PostModel>) postModels);

                        mRecycleAdapter.notifyDataSetChanged();

                    } else {
                        // A null response hides the list at any time, even after earlier pages
                        // have loaded.
                        no_item_found_tv.setText("No data to display");
                        no_item_found_tv.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);


                    }

                }
            });
        }
        // Relies on onClickLike having set mSelectedPostModel and mSelectedPostPosition. The
        // response is applied to whichever post was tapped last, and its post_like_id is stored so
        // that a later unlike can send it.
        mPostViewModel.getLikePostLiveData().observe(this, postLikeApiResponse -> {
            int post_like_id = postLikeApiResponse.getPost_like_id();
            setPostLikeStatus(mSelectedPostModel, post_like_id, 1);
            mRecycleAdapter.notifyItemChanged(mSelectedPostPosition);
        });

        // An unlike response clears the like id to 0 and lowers the count by one on the last
        // tapped post.
        mPostViewModel.getUnLikePostLiveData().observe(this, postLikeApiResponse -> {
            setPostLikeStatus(mSelectedPostModel, 0, 0);
            mRecycleAdapter.notifyItemChanged(mSelectedPostPosition);
        });

    }

    @Override
    public void onUserNameClicked(RecyclerView.ViewHolder holder, Object model, int position) {
        // The model must be an InvitationModel; any other type makes the cast throw
        // ClassCastException.
        InvitationModel item = (InvitationModel) model;
        Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, item.getProfile_id());
        intent.putExtra(ExtraIntent.USER_ID, item.getUser_id());
        intent.putExtra(ExtraIntent.USER_NAME, item.getUsername());
        startActivity(intent);
        Timber.v("checking---usernamefrac");
    }


    @Override
    public void onClickProfile(RecyclerView.ViewHolder holder, Object model, int position) {
        InvitationModel item = (InvitationModel) model;
        Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, item.getProfile_id());
        intent.putExtra(ExtraIntent.USER_ID, item.getUser_id());
        intent.putExtra(ExtraIntent.USER_NAME, item.getUsername());
        startActivity(intent);
    }

    @Override
    public void onUnfollowClicked(RecyclerView.ViewHolder holder, Object item, int position, String view) {
        ProfileDetailModel profileDetail = (ProfileDetailModel) item;

    }

    @Override
    public void onWebLinkClick(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Override
    public void onclickHomeAddInterest() {

    }

    @Override
    public void onclickHomeFollow() {

    }

    @Override
    public void onClickTag(String username) {
        // Stored before the request so the tag-status observer can put it into the profile intent.
        this.username=username;
        mConnectionsViewModel.getTagStatus(username);
    }

    @Override
    public void onClickComment(RecyclerView.ViewHolder holder, Object model, int position) {
        Intent intent = new Intent(requireContext(), CommentsActivity.class);
        intent.putExtra("POST_MODEL", (PostModel) model);
        startActivity(intent);
    }

    @Override
    public void onFollowClicked(RecyclerView.ViewHolder holder, Object item, int position, String view) {

    }

    @Override
    public void onClickLike(RecyclerView.ViewHolder holder, Object model, int position, String view) {
        // Saved for the like and unlike observers, which run later when the response arrives.
        mSelectedPostModel = (PostModel) model;
        this.mSelectedPostPosition = position;
        if (mSelectedPostModel.getPost_like_status() == 0) {
            // A like is sent with the profile id stored under PREF_PROFILE_ID. An unlike needs
            // only the post's like id. A status other than 0 or 1 sends nothing.
            int profile_id = getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID");
            mPostViewModel.likePost(profile_id, mSelectedPostModel.getPost_id());
        } else if (mSelectedPostModel.getPost_like_status() == 1) {
            mPostViewModel.unLikePost(mSelectedPostModel.getPost_like_id());
        }
    }

    @Override
    public void onClickPlayVideo(RecyclerView.ViewHolder holder, Object model, int position) {
        PostModel postModel = (PostModel) model;

        // Type 4 is a YouTube video post
        if (postModel.getPost_has_type() == 4) {

            // Opens the YouTube app's player for the post's video id, with fullscreen true and
            // finishOnEnd false.
            Intent youtubeIntent = YouTubeIntents.createPlayVideoIntentWithOptions(requireContext(),
                    postModel.getYoutube_id(), true, false);
            startActivity(youtubeIntent);
        } else {

            // Other video posts need at least one post_image entry. The playback URL is the app's
            // video base URL followed by that first entry's path.
            Intent intent = new Intent(requireContext(), ExoPlayerActivity.class);
            intent.putExtra("video_url", RAApplication.getPrefVideoUrl() + postModel.getPost_image().get(0).getImage_path());
            startActivity(intent);
        }


    }

    @Override
    public void onClickPlayTipsVideo(RecyclerView.ViewHolder holder, Object model, int position) {
        PostModel postModel = (PostModel) model;
        // Uses only the first tip. The PROFILE_ID extra carries that tip's username as text, and
        // request code 105 is also used by onClickImage.
        Intent intent = new Intent(requireContext(), PlayGroundPostVideoDetailActivity.class);
        intent.putExtra(ExtraIntent.POST_ID, String.valueOf(postModel.getPost_id()));
        intent.putExtra(ExtraIntent.PROFILE_ID, String.valueOf(postModel.getTips().get(0).getUsername()));
        intent.putExtra("video_url", RAApplication.getPrefVideoUrl() + postModel.getTips().get(0).getTips_video());
        startActivityForResult(intent, 105);

    }

    @Override
    public void onclickProfilePreviewcard(String gallery, int profileType) {

        // Passes the gallery string and profile type through unchanged, with "profileimage" as the
        // message extra.
        Intent intent = new Intent(getActivity(), ShowImageViewActivity.class);
        intent.putExtra("GALLERY", gallery);
        intent.putExtra(ExtraIntent.TYPE_ID1, profileType);
        intent.putExtra("message", "profileimage");
        startActivity(intent);


    }

    @Override
    public void onClickShareNewPost(RecyclerView.ViewHolder holder, Object model, int position) {

    }

    @Override
    public void onClickUserPic(RecyclerView.ViewHolder holder, Object model, int position) {

    }

    @Override
    public void onClickMyProfileImage(RecyclerView.ViewHolder holder, Object model, int position) {

    }

    @Override
    public void onYoutubePlayerInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // A recoverable error shows the YouTube error dialog under request code 113. Any other
        // error shows error_string followed by the result text in a snackbar.
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(requireActivity(), 113).show();
        } else {
            String msg = getResources().getString(R.string.error_string) + "\n" + result.toString();
            showSnackbar("" + msg, MessageType.VALIDATION_ERROR);
        }
    }

    @Override
    public void onClickSharePost(RecyclerView.ViewHolder holder, Object model) {

    }

    @Override
    public void onClickReportPost(RecyclerView.ViewHolder holder, Object model) {

    }

    @Override
    public void onClickEditPost(RecyclerView.ViewHolder holder, Object model) {

        PostModel postModel = (PostModel) model;
        Intent intent = new Intent(requireContext(), NewPostActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, postModel);
        // The post opens in NewPostActivity for editing under request code 100.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onClickHidePost(RecyclerView.ViewHolder holder, Object model) {

    }

    @Override
    public void onClickOptions(RecyclerView.ViewHolder holder, Object model, int view) {

    }

    @Override
    public void onClickShare(RecyclerView.ViewHolder holder, Object model, int view) {
        PostModel postModel = (PostModel) model;
        Intent intent = new Intent(requireContext(), SharePostActivity.class);
        intent.putExtra("POST_MODEL", postModel);
        // The share screen is started for a result under the POST_SHARE_ACTIVITY request code.
        startActivityForResult(intent, ExtraIntent.POST_SHARE_ACTIVITY);
    }

    @Override
    public void onClickImage(RecyclerView.ViewHolder holder, Object model, int position) {

        // Records the row position before the image viewer opens under request code 105.
        this.mSelectedPostPosition = position;

        startActivityForResult(new Intent(requireContext(), PostImagesActivity.class).putExtra("POST_MODEL", (PostModel) model), 105);

    }

    @Override
    public void onClickUserName(RecyclerView.ViewHolder holder, Object model, int view) {
        PostModel postModel = (PostModel) model;
        Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);

        // For a post whose source is "share" (case ignored), the tap opens the sharer's profile;
        // for any other source it opens the original author's profile.
        if (postModel.getPost_source().equalsIgnoreCase("share")) {
            intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getShare_profile_id());
            intent.putExtra(ExtraIntent.USER_ID, postModel.getShare_user_id());
            intent.putExtra(ExtraIntent.USER_NAME, postModel.getShare_profile_username());
        } else {
            intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getPost_profile_id());
            intent.putExtra(ExtraIntent.USER_ID, postModel.getPost_profile_user_id());
            intent.putExtra(ExtraIntent.USER_NAME, postModel.getPost_profile_username());
        }
        startActivity(intent);
    }

    @Override
    public void onClickContributor(RecyclerView.ViewHolder holder, Object model, int view) {
        PostModel postModel = (PostModel) model;

        // Always opens the post author's profile. Only the "service" extra depends on the post
        // type.
        int ProfileId = postModel.getPost_profile_id();
        Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, ProfileId);
        intent.putExtra(ExtraIntent.USER_ID, postModel.getPost_profile_user_id());
        intent.putExtra(ExtraIntent.USER_NAME, postModel.getPost_profile_username());

        // Type 15 is a support post
        if (postModel.getPost_has_type() == 15) {
            intent.putExtra("service", "support");
            startActivity(intent);
        } else {
            intent.putExtra("service", "service");
            startActivity(intent);
        }

    }

    @Override
    public void onClickSharedUserName(RecyclerView.ViewHolder holder, Object model, int view) {

        PostModel postModel = (PostModel) model;
        // Uses the first share_details entry, so a non-null list must hold at least one entry. A
        // null list does nothing.
        if (postModel.getShare_details() != null) {
            Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getShare_details().get(0).getId());
            intent.putExtra(ExtraIntent.USER_ID, postModel.getShare_details().get(0).getUser_id());
            startActivity(intent);
            Timber.v("checking--sharedusernamefrac");

        }
    }

    @Override
    public void onClickLikesCount(RecyclerView.ViewHolder holder, Object model, int view) {
        PostModel postModel = (PostModel) model;

        // A post with zero likes opens nothing.
        if (postModel.getPost_liked_count() > 0) {

            Intent intent = new Intent(requireContext(), PostLikesActivity.class);
            intent.putExtra("POST_MODEL", postModel);
            startActivity(intent);

        }
    }

    @Override
    public void onClickCommentCount(RecyclerView.ViewHolder holder, Object model, int view) {

        Intent intent = new Intent(requireContext(), CommentsActivity.class);
        intent.putExtra("POST_MODEL", (PostModel) model);
        startActivity(intent);
    }

    @Override
    public void onClickUnfollowPostOwner(RecyclerView.ViewHolder holder, Object model) {

    }

    @Override
    public void onClickSharedByCount(RecyclerView.ViewHolder holder, Object model, int view) {

    }

    @Override
    public void onClickBookNow(RecyclerView.ViewHolder holder, Object model, int bookNowType, int positionBookNow) {
        PostModel postModel = (PostModel) model;

        // 5: event, 6: venue, 12: coach package, 13: consultation
        switch (bookNowType) {
            case 5:

                // Each case is wrapped in a catch-all. Any exception, such as a missing or empty
                // event, venue, package or consultation list, is printed and no screen opens.
                try {

                    Intent intent = new Intent(requireContext(), EventDetailsActivity.class);
                    intent.putExtra("checkforevent", "fromevent");
                    intent.putExtra("EVENT_ID", postModel.getEvent().get(0).getEvent_id());
                    intent.putExtra("BOOKNOW", "Enroll now");
                    intent.putExtra("slugname", postModel.getEvent().get(0).getSlug_name());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 6:


                try {

                    Intent intent = new Intent(requireContext(), VenueDetailsActivity.class);
                    intent.putExtra("checkforvenue", "fromvenue");
                    intent.putExtra("VENUE_ID", postModel.getVenue().get(0).getId());
                    intent.putExtra("BOOKNOW", "Book now");
                    intent.putExtra("slugname", postModel.getVenue().get(0).getSlug_name());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;


            case 12:
                try {

                    Intent intent = new Intent(requireContext(), CoachPackageDetailActivity.class);
                    intent.putExtra("checkforpackage", "frombooking");
                    intent.putExtra("slugname", postModel.getPackageModals().get(0).getSlug_name());
                    intent.putExtra("coachpackagedetail_id", postModel.getPackageModals().get(0).getId());
                    intent.putExtra(ExtraIntent.COACH_PACKAGE_TITLE, postModel.getPackageModals().get(0).getName());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;

            case 13:
                try {

                    Intent intent = new Intent(requireContext(), ConsultationDetailActivity.class);
                    intent.putExtra("FORSUPPORTSTAFF", "CONSULTATION");
                    // The consultation screen takes its profile id from share_profile_id and its
                    // slug under the USER_NAME key.
                    intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getShare_profile_id());
                    intent.putExtra(ExtraIntent.USER_NAME, postModel.getConsultationModals().get(0).getSlug_name());
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // Any other book-now type does nothing.
            default:
        }
    }

    @Override
    public void onClickPackageSummaryBookNow(RecyclerView.ViewHolder holder, Object model, int bookNowType, int positionBookNow) {

    }

    @Override
    public void onClickChallengeUserName(RecyclerView.ViewHolder holder, Object model, int view) {
    }

    @Override
    public void onClickRegisterNowEvent(RecyclerView.ViewHolder holder, Object model, int position) {

    }

    /**
     * Updates only the first post in mPostsArrayList whose post id matches model. For example,
     * liking a post with 3 likes sets status 1, stores the new like id and makes the count 4;
     * unliking sets status 0, like id 0 and count 3. Any other status value, or a null list,
     * changes nothing.
     */
    public void setPostLikeStatus(PostModel model, int postLikeId, int status) {
        if (mPostsArrayList != null) {


            for (int i = 0; i < mPostsArrayList.size(); i++) {
                if (mPostsArrayList.get(i).getPost_id() == model.getPost_id()) {
                    if (status == 1) {

                        mPostsArrayList.get(i).setPost_like_status(1);
                        mPostsArrayList.get(i).setPost_like_id(postLikeId);
                        mPostsArrayList.get(i).setPost_liked_count(mPostsArrayList.get(i).getPost_liked_count() + 1);
                    } else if (status == 0) {
                        mPostsArrayList.get(i).setPost_like_status(0);
                        mPostsArrayList.get(i).setPost_like_id(0);
                        mPostsArrayList.get(i).setPost_liked_count(mPostsArrayList.get(i).getPost_liked_count() - 1);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onClickDeletePost(RecyclerView.ViewHolder holder, Object model, int Position) {

    }
}
