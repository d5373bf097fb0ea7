/*
 * Shows one post's video with its author, counters and actions, and keeps an ExoPlayer in step
 * with the fragment lifecycle. onCreate reads the post UUID, an optional tips list and a
 * first-page flag from the arguments. onCreateView binds the views, attaches LiveData observers
 * and requests the report reasons and the post. When the post arrives, setDetailsOnViews fills the
 * views, playerInfo builds the player, and the main containers are made visible. Like, follow,
 * report and comment actions go through PostViewModel, and their observers update mPostModel and
 * redraw; going back returns the tips list as the activity result.
 */
package com.lansafen.app.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.ReportTypeModel;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.PostApiResponse;
import com.lansafen.app.bl.model.retrofit.PostLikeApiResponse;
import com.lansafen.app.bl.model.retrofit.ReportPostConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.SuccessApiResponse;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.helpers.ShareUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.activity.AcceptChallengeDescActivity;
import com.lansafen.app.view.activity.ChallengeListActivity;
import com.lansafen.app.view.activity.CommentsActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.activity.PostLikesActivity;
import com.lansafen.app.view.activity.SwipeDetailActivity;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.PostViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;

import timber.log.Timber;

public class SwipeDetailFragment extends RAFragment implements SwipeDetailActivity.FragmentLifecycle {

    /**
     * Looked up with findViewById in onCreateView rather than bound by ButterKnife, so it is null
     * until onCreateView runs.
     */
    PlayerView playerView;
    @BindView(R.id.back_arrow)
    ImageView back_arrow;
    @BindView(R.id.tint_rl)
    ConstraintLayout tint_rl;

    @BindView(R.id.accept_challenge_rl)
    RelativeLayout accept_challenge_rl;
    @BindView(R.id.post_details_rl)
    RelativeLayout post_details_rl;
    @BindView(R.id.follow)
    TextView follow;
    /**
     * Set in onAttach and overwritten with getActivity() in onCreateView; the back handlers cast
     * it to Activity, so the host must be an Activity.
     */
    private Context mContext;
    ImageLoadingHelper mImageLoadingHelper;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.name_tv_center)
    TextView name_tv_center;
    @BindView(R.id.playground_type_name_tv)
    TextView playground_type_name_tv;
    @BindView(R.id.crown_iv)
    ImageView crown_iv;
    @BindView(R.id.country_flag_civ)
    ImageView country_flag_civ;
    @BindView(R.id.type_name_tv)
    TextView type_name_tv;

    @BindView(R.id.tips_user_pic_iv)
    ImageView tips_user_pic_iv;
    @BindView(R.id.tips_post_date)
    TextView tips_post_date;
    @BindView(R.id.challenges_count_tv)
    TextView challenges_count_tv;

    /**
     * Reason entries from the report-config response; the report button matches the chosen spinner
     * text against these to find the id to send.
     */
    private ArrayList<ReportTypeModel> mReportTypeModels;
    /**
     * Spinner labels: a "Select Reason" prompt at index 0, then one reason per config entry; null
     * until the config arrives.
     */
    private String[] reportMessages;
    private AlertDialog reportAlertDialog;
    private String mUuid;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tips_details_title_tv)
    TextView tips_details_title_tv;

    @BindView(R.id.tv_post_content)
    TextView tv_post_content;

    private String profileName;
    private String profileTypeName;

    @BindView(R.id.report_ll)
    LinearLayout report_ll;
    @BindView(R.id.like_iv)
    ImageView like_iv;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.chanllenges_count_ll)
    LinearLayout chanllenges_count_ll;
    @BindView(R.id.tv_likes_count)
    TextView tv_likes_count;
    @BindView(R.id.tv_views_count)
    TextView tv_views_count;
    @BindView(R.id.tv_comments_count)
    TextView tv_comments_count;
    @BindView(R.id.tv_share_count)
    TextView tv_share_count;
    @BindView(R.id.post_options_iv)
    ImageView post_options_iv;
    @BindView(R.id.comments_ll)
    LinearLayout comments_ll;
    /**
     * Null until the single-post observer stores the response, and the click handlers read it
     * without a check, so they rely on the post having loaded.
     */
    private PostModel mPostModel;
    private String mPostId;
    private PostViewModel mPostViewModel;
    /**
     * Post id as text, filled in setDetailsOnViews and passed to ChallengeListActivity.
     */
    private String mChallengePostID;
    private boolean mPostEdited;
    SimpleExoPlayer player;
    /**
     * Empty until playerInfo derives an mp4 URL; initializePlayer prepares media only when it is
     * non-empty.
     */
    private String videoUrl = "";
    /**
     * Request parameters for the view-count call: viewer profile id, post type and post id, all as
     * strings.
     */
    private Map<String, String> viewCountMap;
    /**
     * Read from the "UUID" argument and used to request the post.
     */
    private String videoUUID = "";
    private String tips_heading = "";
    /**
     * The post's uuid, used in the share URL; before the post loads it is empty, so sharing then
     * yields a URL ending in "post/".
     */
    private String tips_post_id = "";
    private String tips_category_name = "";
    /**
     * List passed in by the caller; setViewCount increments entries locally and both back paths
     * return it as the result.
     */
    private ArrayList<TipsListModel> tipsListModels;
    private AlertDialog successfullyReportAlertDialog;
    /**
     * -1 until a like response supplies the server's like id.
     */
    private int mPostLikeId = -1;
    /**
     * True when the arguments contain the "IS_FIRST" key, whatever its value; it gates the
     * view-count request and autoplay.
     */
    public boolean isFirst = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }


    /**
     * Sets no arguments, yet onCreate calls getArguments() without a null check, so callers must
     * attach a Bundle before the fragment is created.
     */
    public static SwipeDetailFragment newInstance() {

        return new SwipeDetailFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // get values
        videoUUID = bundle.getString("UUID");

        // Without this key the list stays null, setViewCount is skipped and the back result
        // carries null.
        if (bundle.containsKey("TIPS_DETAILS_DATA")) {
            tipsListModels = (ArrayList<TipsListModel>) bundle.getSerializable("TIPS_DETAILS_DATA");
        }

        // Only the key's presence is tested.
        if (bundle.containsKey("IS_FIRST")) {
            isFirst = true;
        } else {
            isFirst = false;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before attachObserver because the observers write into them.
        View view = inflater.inflate(R.layout.activity_play_ground_post_video_detail, container, false);

        ButterKnife.bind(this, view);
        mContext = getActivity();

        playerView = view.findViewById(R.id.video_view);

        // Scoped to this fragment, so each swipe page gets its own PostViewModel and LiveData
        // streams.
        mPostViewModel = ViewModelProviders.of(SwipeDetailFragment.this).get(PostViewModel.class);
        // Observers are attached before the two requests below so their responses reach
        // setDetailsOnViews and the report-reason builder.
        attachObserver(mPostViewModel);
        mPostViewModel.getPostReportConfig();

        mImageLoadingHelper = new ImageLoadingHelper(mContext);

        // Restores the values onSaveInstanceState stored; initializePlayer uses them to seek and
        // decide whether to start playing.
        if (savedInstanceState != null) {
            playWhenReady = savedInstanceState.getBoolean("playWhenReady");
            playbackPosition = savedInstanceState.getLong("playbackPosition");
            currentWindow = savedInstanceState.getInt("currentWindow");
        }

        //load the post by its uuid

        if(videoUUID!=null) {
            // The response is handled by the single-post observer, which fills the views and
            // builds the player.
            mPostViewModel.getSinglePost(videoUUID, RAApplication.getOwnUserName());
        }else{
            Timber.e("Video UUID is null");
        }
        // Only shows a message; the post request above has already been issued.
        if (!InterenetCheckUtils.isNetworkAvailable(mContext)) {

            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

        // Same result as onBackPressed: the tips list, possibly with updated view counts, is
        // returned as RESULT_OK and the host activity finishes.
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(ExtraIntent.OBJECT, tipsListModels);
                ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
                ((Activity) mContext).finish();
            }
        });
        return view;
    }

    /**
     * Called once the post has been loaded and drawn.
     */
    public void showAllAfterLoading() {
        tint_rl.setVisibility(View.VISIBLE);
        post_details_rl.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.VISIBLE);
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size; a view that has not been
     * laid out has zero width or height, and createBitmap then throws IllegalArgumentException.
     */
    public Bitmap getImage(View v) {


        Bitmap returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        v.draw(canvas);
        return returnedBitmap;
    }
    /**
     * The likes count opens the likers list only when the post has at least one like. The comments
     * count uses startActivity, so no comment count comes back, unlike the comments row.
     */
    @OnClick({R.id.tv_comments_count, R.id.tv_likes_count})
    public void onClickTextViews(TextView textView) {
        switch (textView.getId()) {
            case R.id.tv_likes_count:
                if (mPostModel.getPost_liked_count() > 0) {
                    final Intent intent = new Intent(mContext, PostLikesActivity.class);
                    intent.putExtra("POST_MODEL", mPostModel);
                    startActivity(intent);
                }
                break;
            case R.id.tv_comments_count:
                PostModel model = new PostModel();
                model.setPost_id(mPostModel.getPost_id());
                model.setPost_comment_count(mPostModel.getPost_comment_count());
                final Intent intent = new Intent(mContext, CommentsActivity.class);
                intent.putExtra("POST_MODEL", mPostModel);
                startActivity(intent);
                break;
            default:
                Timber.v("count");
        }
    }


    /**
     * Each row id maps to one action; ids not listed here fall to the default branch and only log.
     */
    @OnClick({R.id.like_ll, R.id.share_ll, R.id.chanllenges_count_ll, R.id.comments_ll, R.id.report_ll})
    public void onClickLinearLayouts(LinearLayout linearLayout) {
        switch (linearLayout.getId()) {
            case R.id.like_ll:
                // Status 0 sends a like and 1 sends an unlike with the stored like id; any other
                // status does nothing.
                if (mPostModel.getPost_like_status() == 0) {
                    mPostViewModel.likePost(RAApplication.getLoggedInPrefProfileId(), mPostModel.getPost_id());

                } else if (mPostModel.getPost_like_status() == 1) {
                    mPostViewModel.unLikePost(mPostModel.getPost_like_id());
                }
                break;
            case R.id.share_ll:

                // Share link is the external_share_url resource, then "post/", then the post uuid.
                String share_post_url=getResources().getString(R.string.external_share_url)+"post/"+tips_post_id;
                ShareUtils.shareIntent(mContext, share_post_url, "share");
                break;

            case R.id.chanllenges_count_ll:
                final Intent nextintent = new Intent(mContext, ChallengeListActivity.class);
                nextintent.putExtra(ExtraIntent.POST_ID, mChallengePostID);
                nextintent.putExtra(ExtraIntent.USER_NAME, RAApplication.getOwnUserName());
                startActivity(nextintent);
                break;

            case R.id.comments_ll:
                final Intent commentIntent = new Intent(mContext, CommentsActivity.class);
                commentIntent.putExtra("POST_MODEL", mPostModel);
                // The returned comment count is applied in onActivityResult under
                // RESULT_CODE_COMMENT.
                startActivityForResult(commentIntent, ExtraIntent.RESULT_CODE_COMMENT);
                break;

            case R.id.report_ll:


                // The report dialog opens only when the post belongs to neither the logged-in
                // profile nor the logged-in user.
                if (!RAApplication.isOwner(mPostModel.getPost_profile_type_id()) &&
                        !RAApplication.isOwnUser(mPostModel.getPost_profile_user_id())) {
                    showReportDialog();
                }

                break;
            default:
                Timber.v("share");
                break;
        }
    }


    @OnClick({R.id.accept_challenge_rl})
    public void onClickAcceptChallenge(View button) {
        // Passes the first tip's post id and the whole post model to the challenge description
        // screen.
        final Intent intent = new Intent(mContext, AcceptChallengeDescActivity.class);
        intent.putExtra("ACCEPT", "ACCEPT");
        intent.putExtra(ExtraIntent.POST_ID, mPostModel.getTips().get(0).getPost_id());
        intent.putExtra("POST_MODEL", mPostModel);
        startActivity(intent);
    }

    /**
     * Every read goes through getTips().get(0), so the post must carry at least one tip. This runs
     * on load and again after each like change, so it re-applies all texts, visibilities and
     * listeners each time rather than adding to them.
     */
    private void setDetailsOnViews() {

        if (ModelUtil.validateObjectValues(mPostModel.getTips().get(0).getVirtual_playground_name())) {
            playground_type_name_tv.setText("" + mPostModel.getTips().get(0).getVirtual_playground_name());
        } else {
            playground_type_name_tv.setVisibility(View.GONE);
        }


        //crown and country flag
        if (mPostModel.getTips().get(0).getVerification_status() == 3) {
            // Verification status 3 shows the flag and the crown, status 2 the crown only, and any
            // other status neither.
            country_flag_civ.setVisibility(View.VISIBLE);
        } else {
            country_flag_civ.setVisibility(View.GONE);
        }

        if (mPostModel.getTips().get(0).getVerification_status() == 2 || mPostModel.getTips().get(0).getVerification_status() == 3) {
            crown_iv.setVisibility(View.VISIBLE);
        } else {
            crown_iv.setVisibility(View.GONE);
        }

        //set user image
        mImageLoadingHelper.setUserImage(tips_user_pic_iv, mPostModel.getTips().get(0).getProfile_image(), mPostModel.getTips().get(0).getType_id(), "Male");
        // The follow button is hidden for the viewer's own posts; otherwise its label follows
        // checkfollow (1 means already following).
        if (RAApplication.isOwner(mPostModel.getTips().get(0).getProfile_id()) ||
                RAApplication.isOwnUser(mPostModel.getTips().get(0).getUser_id())) {
            follow.setVisibility(View.GONE);
        } else {
            follow.setVisibility(View.VISIBLE);
            if (mPostModel.getCheckfollow() == 1) {
                follow.setText("Following");
            } else {
                follow.setText("Follow");
            }
        }
        tips_post_date.setText(mPostModel.getPost_date());


        //set profile name
        profileName = "" + mPostModel.getTips().get(0).getName();
        // Names longer than 27 characters are cut, leaving less room when the crown is shown: a
        // 30-character name becomes 23 characters plus "..." (26) with a crown, or 25 plus "..."
        // (28) without.
        if (profileName.length() > 27) {
            //ellipsize
            if (mPostModel.getTips().get(0).getVerification_status() == 2 || mPostModel.getTips().get(0).getVerification_status() == 3) {
                name_tv.setText(profileName.substring(0, 23) + "...");
            } else {
                name_tv.setText(profileName.substring(0, 25) + "...");
            }
        } else {
            //no need to ellipsize
            name_tv.setText("" + profileName);
        }
        // The avatar and the name open the same profile screen with the tip's profile id, user id
        // and username.
        tips_user_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewUserProfileActivity.class);
                intent.putExtra(ExtraIntent.PROFILE_ID, mPostModel.getTips().get(0).getProfile_id());
                intent.putExtra(ExtraIntent.USER_ID, mPostModel.getTips().get(0).getUser_id());
                intent.putExtra(ExtraIntent.USER_NAME, mPostModel.getTips().get(0).getUsername());
                startActivity(intent);
            }
        });

        name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewUserProfileActivity.class);
                intent.putExtra(ExtraIntent.PROFILE_ID, mPostModel.getTips().get(0).getProfile_id());
                intent.putExtra(ExtraIntent.USER_ID, mPostModel.getTips().get(0).getUser_id());
                intent.putExtra(ExtraIntent.USER_NAME, mPostModel.getTips().get(0).getUsername());
                startActivity(intent);
            }
        });

        // checkfollow changes only in the follow and unfollow observers, so the label is switched
        // here before the server answers.
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPostModel.getCheckfollow() == 1) {
                    follow.setText("Follow");
                    PostViewHelper postViewHelper = new PostViewHelper(mContext);
                    // The id sent to follow or unfollow comes from PostViewHelper, not from the
                    // tip fields used for the ownership check.
                    int userProfileId = postViewHelper.getPostOwnerProfileId(mPostModel);
                    mPostViewModel.unfollowUser(userProfileId);
                } else {
                    follow.setText("Following");
                    int userProfileId = new PostViewHelper(mContext).getPostOwnerProfileId(mPostModel);
                    mPostViewModel.followUser(userProfileId);
                }
            }
        });


        //set profile type name
        if (mPostModel.getTips().get(0).getType_id() == 9) {  //profile is support staff
            //if its team staff
            if (mPostModel.getSupport_staff_type() != null) {

                // Team staff ("ts") shows category and sport joined by " | ", or whichever one is
                // valid; sports support staff ("ss") shows the category only. With a null staff
                // type profileTypeName is not set here and keeps the value from a previous call.
                if (mPostModel.getSupport_staff_type().equalsIgnoreCase("ts")) {


                    if (ModelUtil.validateObjectValues(mPostModel.getSupport_staff_category()) && ModelUtil.validateObjectValues(mPostModel.getSports_name())) {
                        //both values
                        profileTypeName = mPostModel.getSupport_staff_category() + " | " + mPostModel.getSports_name();

                    } else {
                        if (ModelUtil.validateObjectValues(mPostModel.getSupport_staff_category())) {
                            //category only
                            profileTypeName = "" + mPostModel.getSupport_staff_category();
                        } else {
                            //sports type only
                            profileTypeName = "" + mPostModel.getSports_name();
                        }
                    }
                } else if (mPostModel.getSupport_staff_type().equalsIgnoreCase("ss")) {
                    //if its sports support staff
                    profileTypeName = "" + mPostModel.getSupport_staff_category();
                }
            }
            type_name_tv.setVisibility(View.VISIBLE);

        } else if (mPostModel.getTips().get(0).getType_id() == 15) {
            if (ModelUtil.validateObjectValues(mPostModel.getTips().get(0).getGeneral_type())) {
                //both values
                profileTypeName = mPostModel.getTips().get(0).getType_name() + " | " + mPostModel.getTips().get(0).getGeneral_type();

            } else {
                //type name only
                profileTypeName = "" + mPostModel.getTips().get(0).getType_name();
            }

            //center the profile name
            if (profileName.length() > 27) {
                name_tv_center.setText(profileName.substring(0, 25) + "...");
            } else {
                name_tv_center.setText("" + profileName);
            }
            name_tv_center.setVisibility(View.VISIBLE);
            name_tv.setVisibility(View.INVISIBLE);
            type_name_tv.setVisibility(View.INVISIBLE);
        } else {                            //all other profile type
            // Other profile types show the type name, plus the sports category after " | " when it
            // is valid.
            if (ModelUtil.validateObjectValues(mPostModel.getTips().get(0).getSportstype_category_name())) {
                //both values
                profileTypeName = mPostModel.getTips().get(0).getType_name() + " | " + mPostModel.getTips().get(0).getSportstype_category_name();

            } else {
                //type name only
                profileTypeName = "" + mPostModel.getTips().get(0).getType_name();
            }
            type_name_tv.setVisibility(View.VISIBLE);
        }

        // Type labels over 33 characters are cut to 31 plus "...": a 40-character label shows as
        // 34 characters.
        if (ModelUtil.validateObjectValues(profileTypeName)) {

            //ellipsize profile type name if more than 33 characters
            if (profileTypeName.length() > 33) {
                //ellipsize
                type_name_tv.setText(profileTypeName.substring(0, 31) + "...");
            } else {
                //no need to ellipsize
                type_name_tv.setText("" + profileTypeName);
            }
        }

        //report
        if (RAApplication.isOwner(mPostModel.getPost_profile_type_id()) ||
                RAApplication.isOwnUser(mPostModel.getPost_profile_user_id())) {
            post_options_iv.setVisibility(View.GONE);
        } else {
            post_options_iv.setVisibility(View.VISIBLE);
            post_options_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showReportDialog();
                }
            });
        }

        // This visibility uses the tip's profile id and user id, while the report click handler
        // checks the post-level fields.
        if (RAApplication.isOwner(mPostModel.getTips().get(0).getProfile_id()) ||
                RAApplication.isOwnUser(mPostModel.getTips().get(0).getUser_id())) {
            report_ll.setVisibility(View.GONE);
        } else {
            report_ll.setVisibility(View.VISIBLE);
        }

        // The challenge count row shows only for "Challenge" playground posts (case-insensitive)
        // whose challenge type is not 2.
        if (mPostModel.getTips().get(0).getVirtual_playground_name() != null) {
            if (mPostModel.getTips().get(0).getVirtual_playground_name().equalsIgnoreCase("Challenge")) {

                /**
                 * hide the challenge count for challenge type 2
                 */
                if (mPostModel.getTips().get(0).getChallenge_type() == 2) {
                    chanllenges_count_ll.setVisibility(View.GONE);
                } else {
                    chanllenges_count_ll.setVisibility(View.VISIBLE);
                }
            } else {
                chanllenges_count_ll.setVisibility(View.GONE);
            }
        } else {
            chanllenges_count_ll.setVisibility(View.GONE);
        }

        //challenge accepting button
        if (!RAApplication.isOwner(mPostModel.getTips().get(0).getProfile_id()) &&
                !RAApplication.isOwnUser(mPostModel.getTips().get(0).getUser_id())) {
            if (mPostModel.getTips().get(0).getVirtual_playground_name() != null) {
                if (mPostModel.getTips().get(0).getVirtual_playground_name().equalsIgnoreCase("Challenge")) {


                    /**
                     * hide the challenge accept button for challenge type 2
                     */
                    if (mPostModel.getTips().get(0).getChallenge_type() == 2) {
                        accept_challenge_rl.setVisibility(View.GONE);
                    } else {
                        if (mPostModel.getTips().get(0).getChallenge_accept() != null) {
                            if (mPostModel.getTips().get(0).getChallenge_accept().equalsIgnoreCase("no")) {
                                accept_challenge_rl.setVisibility(View.VISIBLE);
                            } else {
                                accept_challenge_rl.setVisibility(View.GONE);
                            }
                        } else {
                            accept_challenge_rl.setVisibility(View.GONE);
                        }
                    }
                } else {
                    accept_challenge_rl.setVisibility(View.GONE);
                }
            } else {
                accept_challenge_rl.setVisibility(View.GONE);
            }
        }


        //title
        tips_heading = mPostModel.getTips().get(0).getTips_heading();
        if (ModelUtil.validateObjectValues(tips_heading)) {
            tips_details_title_tv.setText("" + tips_heading);
        }

        // Stored for the challenge-list and share actions, which read them when clicked.
        mChallengePostID = "" + mPostModel.getPost_id();
        tips_post_id = "" + mPostModel.getUuid();

        tips_category_name = mPostModel.getTips().get(0).getTips_category_name();
        if (mPostModel.getArticle_description() != null) {
            // Turns Java escapes stored in the text into real characters, so a backslash followed
            // by n becomes a line break; a null description hides the content view.
            String unescaped = StringEscapeUtils.unescapeJava("" + mPostModel.getArticle_description());
            tv_post_content.setText(unescaped);
        } else {
            tv_post_content.setVisibility(View.GONE);
        }

        //setting like image according to the like status
        if (mPostModel.getPost_like_status() == 1) {
            // A red heart marks a post the viewer has liked; any other status shows the normal
            // icon.
            like_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_like_heart_red));

        } else {
            like_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_like_normal));
        }

        // Counts are shown as bare numbers with no label.
        if (mPostModel.getPost_liked_count() == 1) {
            tv_likes_count.setText(mPostModel.getPost_liked_count() + "");
        } else {
            tv_likes_count.setText(mPostModel.getPost_liked_count() + "");
        }
        //view counts
        tv_views_count.setVisibility(View.VISIBLE);

        if (mPostModel.getTips().get(0).getView_count() == 1) {
            tv_views_count.setText(mPostModel.getTips().get(0).getView_count() + "");
        } else {
            tv_views_count.setText(mPostModel.getTips().get(0).getView_count() + "");
        }


        if (mPostModel != null) {
            // Only "normal" posts get a comment count here; other sources leave the text as it
            // was.
            if (mPostModel.getPost_source().equals("normal")) {
                Timber.v("---comment_if");
                if (mPostModel.getPost_comment_count() == 1) {
                    tv_comments_count.setText(mPostModel.getPost_comment_count()+"");
                } else {
                    tv_comments_count.setText(mPostModel.getPost_comment_count()+"");
                }

            } else {
                Timber.v("---comment_else");
            }

            if (mPostModel.getAllcountmodel() != null) {
                // Share count comes from the first entry of the post's count list.
                tv_share_count.setText("" + mPostModel.getAllcountmodel().get(0).getPost_share_count());
            }

            if (mPostModel.getTips().get(0).getChallenge_count() != null) {
                challenges_count_tv.setText("" + mPostModel.getTips().get(0).getChallenge_count());
            }
            toolbar_title.setText(tips_heading);
        }


    }

    /**
     * The hasObservers guards stop a second observer from being added to the same LiveData. The
     * single-post stream is observed without a guard.
     */
    private void attachObserver(PostViewModel model) {
        super.attachObserver(model);

        //view count in tips detail

        if (!mPostViewModel.getViewCountLiveData().hasObservers()) {
            // The view-count response carries nothing used here; the request is only sent.
            mPostViewModel.getViewCountLiveData().observe(SwipeDetailFragment.this, new Observer<BaseApiResponse>() {
                @Override
                public void onChanged(BaseApiResponse response) {
                }
            });

        }


        if (!mPostViewModel.getUnfollowUserLiveData().hasObservers()) {

            mPostViewModel.getUnfollowUserLiveData().observe(SwipeDetailFragment.this, new Observer<BaseApiResponse>() {
                @Override
                public void onChanged(BaseApiResponse response) {

                    // Mirrors the label change made in the follow click, so the next tap sends a
                    // follow.
                    mPostModel.setCheckfollow(0);

                }
            });
        }

        if (!mPostViewModel.getFollowUserLiveData().hasObservers()) {

            mPostViewModel.getFollowUserLiveData().observe(SwipeDetailFragment.this, new Observer<BaseApiResponse>() {
                @Override
                public void onChanged(BaseApiResponse response) {

                    mPostModel.setCheckfollow(1);

                }
            });
        }
        //subscribing to single post api response
        mPostViewModel.getGetmSinglePostLiveData().observe(this, new Observer<PostApiResponse>() {
            @Override
            public void onChanged(PostApiResponse response) {
                // A null or empty response leaves everything unchanged. Details are drawn before
                // playerInfo because that method reads the loaded post to build the video URL.
                if (response != null && response.getPost().size() > 0) {
                    mPostModel = response.getPost().get(0);
                    setDetailsOnViews();
                    playerInfo();

                    showAllAfterLoading();
                }
            }
        });

        //like a post
        if (!mPostViewModel.getLikePostLiveData().hasObservers()) {
            mPostViewModel.getLikePostLiveData().observe(this, new Observer<PostLikeApiResponse>() {
                @Override
                public void onChanged(PostLikeApiResponse response) {
                    // A like response stores the server's like id, then flips the local status
                    // from 0 to 1 and adds one to the count; setPostLikeStatus already redraws, so
                    // the views are drawn twice.
                    mPostEdited = true;
                    mPostLikeId = response.getPost_like_id();
                    setPostLikeStatus(mPostLikeId, mPostModel.getPost_like_status());
                    setDetailsOnViews();
                }
            });
        }
        //Unlike a post
        if (!mPostViewModel.getUnLikePostLiveData().hasObservers()) {
            mPostViewModel.getUnLikePostLiveData().observe(this, new Observer<BaseApiResponse>() {
                @Override
                public void onChanged(BaseApiResponse response) {
                    // The current status is 1 here, so setPostLikeStatus clears the like id and
                    // subtracts one from the count; the id argument is not used in that branch.
                    setPostLikeStatus(mPostLikeId, mPostModel.getPost_like_status());
                }
            });
        }

        // delete a post
        if (!mPostViewModel.getDeletePostLiveData().hasObservers()) {
            mPostViewModel.getDeletePostLiveData().observe(this, new Observer<BaseApiResponse>() {
                @Override
                public void onChanged(BaseApiResponse response) {
                    // Shows the message, then after 1000 ms returns result code 111 with
                    // OPERATION_DELETE and finishes the host activity.
                    showSnackbar("Deleted Successfully", MessageType.INFO);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.putExtra(ExtraIntent.OPERATION, ExtraIntent.OPERATION_DELETE);
                            getActivity().setResult(111, intent);
                            getActivity().finish();
                        }
                    }, 1000);

                }
            });
        }

        //report config
        if (!mPostViewModel.getReportConfigApiResponseMutableLiveData().hasObservers()) {
            mPostViewModel.getReportConfigApiResponseMutableLiveData().observe(this, new Observer<ReportPostConfigApiResponse>() {
                @Override
                public void onChanged(ReportPostConfigApiResponse response) {
                    // Example: three reasons give an array of four labels, "Select Reason" then
                    // the three reasons in order. A null or empty config leaves reportMessages as
                    // it was.
                    mReportTypeModels = response.getBlock_config();
                    if (mReportTypeModels != null && mReportTypeModels.size() > 0) {
                        reportMessages = new String[response.getBlock_config().size() + 1];
                        reportMessages[0] = "Select Reason";
                        for (int i = 0; i < response.getBlock_config().size(); i++) {
                            reportMessages[i + 1] = "" + response.getBlock_config().get(i).getReason();
                        }
                    }


                }
            });
        }
        //post report
        if (!mPostViewModel.getPostReportLiveData().hasObservers()) {
            mPostViewModel.getPostReportLiveData().observe(this, new Observer<BaseApiResponse>() {
                @Override
                public void onChanged(BaseApiResponse response) {
                    // A report response of any kind opens the confirmation dialog.
                    showSuccessREportDialog();
                }
            });
        }
    }

    /**
     * status is the current like status, not the target: 1 unlikes (status 0, like id 0, count
     * minus one), anything else likes (status 1, given id, count plus one). Example: count 5,
     * status 0 and id 42 become count 6, status 1, id 42.
     */
    public void setPostLikeStatus(int id, int status) {
        if (status == 1) {
            mPostModel.setPost_like_status(0);
            mPostModel.setPost_like_id(0);
            mPostModel.setPost_liked_count(mPostModel.getPost_liked_count() - 1);

        } else {
            mPostModel.setPost_like_status(1);
            mPostModel.setPost_like_id(id);
            mPostModel.setPost_liked_count(mPostModel.getPost_liked_count() + 1);
        }
        setDetailsOnViews();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 100 with RESULT_OK forwards the current post as an edit result and closes the
        // host activity.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra(ExtraIntent.OBJECT, mPostModel);
                intent.putExtra(ExtraIntent.OPERATION, ExtraIntent.OPERATION_EDIT);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();

            }
        }
        if (requestCode == ExtraIntent.RESULT_CODE_COMMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // The comments screen returns the updated post under "IS_EDITED"; only its comment
                // count is copied into the local model and shown.
                PostModel updateModel = (PostModel) data.getSerializableExtra("IS_EDITED");
                mPostModel.setPost_comment_count(updateModel.getPost_comment_count());
                tv_comments_count.setText("" + updateModel.getPost_comment_count());
            }
        }
    }

    private void showReportDialog() {

        // Before the config arrives the spinner holds one "No Reason" entry; no config entry can
        // match it, so the report button then only shows a message.
        if (reportMessages == null) {
            reportMessages = new String[]{"No Reason"};
        }

        View dialogView = getLayoutInflater().inflate(R.layout.layout_dialog_report_post, null);
        ((TextView) dialogView.findViewById(R.id.title_tv)).setText("Report");

        final Spinner reason_spinner = (Spinner) dialogView.findViewById(R.id.reason_spinner);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                mContext, android.R.layout.simple_spinner_item, reportMessages) {
            // Position 0 is the prompt: drawn grey in the drop-down and disabled so it cannot be
            // picked.
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        };
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reason_spinner.setAdapter(dataAdapter);
        // Starts on the prompt, so the user must choose a reason before a report is sent.
        reason_spinner.setSelection(0);

        TextView cancelTv = (TextView) dialogView.findViewById(R.id.cancel_tv);
        Button reportButton = (Button) dialogView.findViewById(R.id.report_btn);
        ImageView close_iv = (ImageView) dialogView.findViewById(R.id.close_iv);

        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected label is matched case-insensitively to a config entry; a report is
                // sent only for a match other than the prompt, and the dialog is dismissed in
                // every case.
                if (reason_spinner.getSelectedItem() != null) {
                    ReportTypeModel reportTypeModel = null;
                    if (mReportTypeModels != null) {
                        for (ReportTypeModel model : mReportTypeModels) {
                            if (model.getReason().equalsIgnoreCase("" + reason_spinner.getSelectedItem())) {
                                reportTypeModel = model;
                                break;
                            }
                        }
                    }
                    if (reportTypeModel != null && !reason_spinner.getSelectedItem().toString().equalsIgnoreCase("Select Reason")) {
                        mPostViewModel.reportPost(RAApplication.getOwnUserName(), reportTypeModel.getId(), mPostModel.getPost_id(), RAApplication.getLoggedInPrefUserId());
                    } else {
                        showSnackbar("Please select Reason", MessageType.VALIDATION_ERROR);
                    }
                } else {
                    showSnackbar("Select Reason", MessageType.VALIDATION_ERROR);
                }
                reportAlertDialog.dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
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
        // Listeners above read reportAlertDialog when clicked, so assigning it after they are set
        // is enough.
        reportAlertDialog = new AlertDialog.Builder(mContext).setView(dialogView).create();
        reportAlertDialog.show();
    }

    private void showSuccessREportDialog() {

        // Inflated from the activity's inflater; closing uses the field assigned below.
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.layout_dialog_reported_sucessfully, null);
        ImageView close_iv = (ImageView) dialogView.findViewById(R.id.close_iv);


        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                successfullyReportAlertDialog.dismiss();
            }
        });

        successfullyReportAlertDialog = new AlertDialog.Builder(mContext).setView(dialogView).create();
        successfullyReportAlertDialog.show();
    }

    private void playerInfo() {
        // Releasing and clearing the player makes initializePlayer build a new one for the loaded post.
        if (player != null) {
            player.release();
        }
        player = null;
        viewCountMap = new HashMap<>();
        viewCountMap.put("profile_id", "" + RAApplication.getLoggedInPrefProfileId());
        // Post type comes from the post and post id from its first tip.
        viewCountMap.put("post_type_id", "" + mPostModel.getPost_has_type());
        viewCountMap.put("post_id", "" + mPostModel.getTips().get(0).getPost_id());


        // Only the page flagged first sends the view-count request and bumps the local count, and
        // the local bump needs a tips list.
        if (isFirst) {
            mPostViewModel.getViewCount(viewCountMap);
            if (tipsListModels != null) {
                setViewCount(mPostModel.getTips().get(0).getPost_id());
            }
        }

        // the video is always played as mp4
        String vidUrl = getResources().getString(R.string.tips_base_url) + mPostModel.getTips_video();
        int dotPos = vidUrl.lastIndexOf('.');
        if (dotPos != -1) {
            videoUrl = vidUrl.substring(0, dotPos) + ".mp4";
        }
        initializePlayer();
    }

    /**
     * Builds a player only when none exists. It applies the saved playWhenReady and position, then
     * prepares media if a URL is known; the first page always autoplays.
     */
    private void initializePlayer() {

        if (player == null) {
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(getActivity());


            // create a default track selector
            DefaultTrackSelector trackSelector = new DefaultTrackSelector();
            // create a player instance
            player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector, new DefaultLoadControl());

            // bind the content and controls
            playerView.setPlayer(player);

            player.setPlayWhenReady(playWhenReady);
            // Seeks before prepare, and prepare is called with resetPosition false, so the
            // restored position is kept.
            player.seekTo(currentWindow, playbackPosition);

            if (videoUrl.length() > 0) {
                MediaSource mediaSource = buildMediaSource(Uri.parse(videoUrl));
                player.prepare(mediaSource, false, false);
                if (isFirst) {
                    player.setPlayWhenReady(true);
                }
            }

            Timber.e("Video created  CREATED");

        } else {
            Timber.e("NOT CREATED");

        }


    }

    private void onRes(){

        if (player == null) {

            // bind the content and controls
            playerView.setPlayer(player);

            if (videoUrl.length() > 0) {
                MediaSource mediaSource = buildMediaSource(Uri.parse(videoUrl));
                player.prepare(mediaSource, false, false);
                if (isFirst) {
                    player.setPlayWhenReady(true);
                }
            }

            Timber.e("Video created  CREATED");

        } else {
            Timber.e("NOT CREATED");

        }

    }

    /**
     * Copies position, window and play state into the fields before releasing, and clears player
     * so initializePlayer builds a new one.
     */
    private void releasePlayer() {
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            player.stop();

            player.release();
            player = null;

        }
    }

    /**
     * The player is released in onPause, so it may already be null here; the fields then hold
     * what releasePlayer copied from it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {

            // Each value comes from the live player when one exists, otherwise from the fields.
            outState.putInt("currentWindow", player != null ? player.getCurrentWindowIndex() : currentWindow);
            outState.putLong("playbackPosition", player != null ? player.getCurrentPosition() : playbackPosition);
            outState.putBoolean("playWhenReady", player != null ? player.getPlayWhenReady() : playWhenReady);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public playback state, 0, 0 and false by default; written by releasePlayer and onCreateView,
     * read by initializePlayer and onSaveInstanceState.
     */
    public int currentWindow;
    public long playbackPosition;
    public boolean playWhenReady;

    /**
     * Each call makes a new HTTP data source factory with the given user-agent string and an
     * extractor source suited to single progressive files such as mp4.
     */
    private MediaSource buildMediaSource(Uri uri) {

        // Produces DataSource instances through which media data is loaded.
        DataSource.Factory dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer-codelab");
        // This is the MediaSource representing the media to be played.
        MediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).
                createMediaSource(uri);
        return videoSource;

    }

    @Override
    public void onResume() {
        super.onResume();



        // Builds a player when none exists; on API 23 and lower with a player already present
        // initializePlayer only logs. Before the post loads, videoUrl is empty and the player is
        // created without media.
        if ((Util.SDK_INT <= 23 || player == null)) {
            initializePlayer();

        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops playback and releases here, so the releasePlayer call in onStop usually finds no
        // player.
        if (player != null) {
            player.setPlayWhenReady(false);
            releasePlayer();
        }

    }


    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }


    /**
     * Called with true when this page becomes the visible menu page; starts an existing player,
     * and does nothing before one exists.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            if (player != null)
                player.setPlayWhenReady(true);
        }

    }

    /**
     * Callback from SwipeDetailActivity; sets an existing player to play when ready and does
     * nothing before one exists.
     */
    @Override
    public void onPauseFragment() {

        if (player != null)
            player.setPlayWhenReady(true);

    }


    @SuppressLint("InlinedApi")
    private void hideSystemUi() {
        // Dims the status bar, hides it and the navigation bar, keeps the layout stable, and uses
        // sticky immersive mode so the bars return only briefly after a swipe.
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    /**
     * Ids are parsed with Integer.valueOf, so a non-numeric id throws NumberFormatException.
     * Example: for post id "57" every list entry with post id 57 whose user is not the viewer gets
     * its view count raised by one.
     */
    private void setViewCount(String postId) {
        int pos_id = Integer.valueOf(postId);
        for (int i = 0; i < tipsListModels.size(); i++) {
            int post_id = (Integer.valueOf(tipsListModels.get(i).getPost_id()));
            if (!RAApplication.isOwnUser(Integer.valueOf(""+tipsListModels.get(i).getUser_id()))) {

                if (pos_id == post_id) {
                    tipsListModels.get(i).setView_count(tipsListModels.get(i).getView_count() + 1);
                }
            }
        }
    }

    /**
     * Returns the tips list as RESULT_OK and finishes the host activity, same as the back arrow.
     */
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(ExtraIntent.OBJECT, tipsListModels);
        ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
        ((Activity) mContext).finish();
    }
}
