/*
 * Displays one post in full. A post model from the intent is drawn at once, and a post id from the
 * intent triggers a fetch through PostViewModel; the first post it returns replaces the model and
 * is drawn again. setDetailsOnViews builds the author row, a shared-by header made of clickable
 * spans, the text, the image list and the like and comment counts from mSelectedPostModel, which
 * is the state read by the like observers and by most click handlers that navigate. A like tap
 * sends a like or unlike request, and the response observers update the model's status, like id
 * and count in place before redrawing those views. initializeViews must run before the first draw,
 * and the observers are attached before the fetch is requested.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.PostItemsClickListner;
import com.lansafen.app.bl.model.EditPostImageModel;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.PostShareProfileModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.PostApiResponse;
import com.lansafen.app.bl.model.retrofit.PostLikeApiResponse;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.PostDetailImagesAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorator;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.PostViewHelper;

import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;

import timber.log.Timber;

/**
 * Serves as click listener both for the image adapter and for post items. The handlers that
 * navigate mostly read the post on screen rather than the model argument they are given;
 * onClickPackageSummaryBookNow is the one that uses its argument.
 */
public class PostDetailActivity extends RAAppCompatActivity implements PostDetailImagesAdapter.ItemClickListner, PostItemsClickListner {


    @BindView(R.id.user_pic_iv)
    ImageView user_pic_iv;
    @BindView(R.id.tv_post_content)
    TextView tv_post_content;
    @BindView(R.id.images_rv)
    RecyclerView images_rv;
    @BindView(R.id.tv_share_post_content)
    TextView tv_share_post_content;
    @BindView(R.id.sharedby_user_pic_iv)
    ImageView sharedby_user_pic_iv;
    @BindView(R.id.sharedby_datetime_tv)
    TextView sharedby_datetime_tv;
    @BindView(R.id.shared_by_tv)
    TextView shared_by_tv;
    @BindView(R.id.shared_by_ll)
    LinearLayout shared_by_ll;
    @BindView(R.id.tv_likes_count)
    TextView tv_likes_count;
    @BindView(R.id.tv_comments_count)
    TextView tv_comments_count;
    @BindView(R.id.like_iv)
    ImageView like_iv;
    @BindView(R.id.comment_iv)
    ImageView comment_iv;
    @BindView(R.id.share_ll)
    LinearLayout share_ll;
    @BindView(R.id.like_tv)
    TextView like_tv;
    @BindView(R.id.like_ll)
    LinearLayout like_ll;
    @BindView(R.id.comments_ll)
    LinearLayout comments_ll;
    @BindView(R.id.username_tv)
    TextView username_tv;
    @BindView(R.id.post_datetime_tv)
    TextView post_datetime_tv;
    @BindView(R.id.post_options_iv)
    ImageView post_options_iv;
    @BindView(R.id.post_details_ll)
    LinearLayout post_details_ll;
    @BindView(R.id.post_available_tv)
    TextView post_available_tv;

    private PostViewModel mPostViewModel;
    /**
     * Post on screen. It starts as the intent extra and is replaced by the first post of each
     * single-post response, and setPostLikeStatus changes it in place so counts stay in step
     * without a refetch.
     */
    private PostModel mSelectedPostModel;
    private String ownUserName;
    /**
     * Copied from post_has_type on each draw and handed to the image adapter before it is
     * notified.
     */
    private int postType;
    /**
     * Backing list of the image adapter, which was built on this same instance in initializeViews;
     * it is cleared and refilled in place rather than replaced, so the adapter sees new images.
     */
    private ArrayList<EditPostImageModel> mOldPostImageModels = new ArrayList<>();
    private PostDetailImagesAdapter mImagesRecycleAdapter;
    private ImageLoadingHelper mImageLoadingHelper;
    private PostViewHelper postViewHelper;
    private Typeface roboto_medium;
    private Toolbar toolbar;
    ImageView home_logo;
    /**
     * Raw post id string from the intent. A null or "0" value hides the details layout, and the
     * string is also forwarded unchanged to the video detail screen.
     */
    private String mPostId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        ButterKnife.bind(this);

        toolbar = findViewById(R.id.toolbar);
        home_logo = toolbar.findViewById(R.id.logo);


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        home_logo.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo_white));

        // Both extras are optional: a model passed in is drawn immediately, while the id starts a
        // fetch whose result replaces that model.
        mSelectedPostModel = (PostModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);
        mPostId = getIntent().getStringExtra(ExtraIntent.POST_ID);
        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        // Observers must be attached before getSinglePost is called below, so that the response
        // reaches this screen.
        attachObserver(mPostViewModel);
        // Being offline only shows a message; setup and the fetch still go ahead.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        // Must run before setDetailsOnViews, which uses the font, user name, image helper and
        // adapter created there.
        initializeViews();

        if (mSelectedPostModel != null) {
            setDetailsOnViews();
        }
        // Visibility depends only on the id: with a null or "0" id the details layout is hidden
        // even when a model came in the intent.
        if (mPostId != null) {
            if (!mPostId.equalsIgnoreCase("0")) {
                post_details_ll.setVisibility(View.VISIBLE);
                post_available_tv.setVisibility(View.GONE);
                // The id must be a decimal integer string, or Integer.parseInt throws
                // NumberFormatException; for example "42" requests post 42.
                mPostViewModel.getSinglePost(Integer.parseInt(mPostId));
            } else {
                post_details_ll.setVisibility(View.GONE);
                post_available_tv.setVisibility(View.VISIBLE);
            }
        } else {
            post_details_ll.setVisibility(View.GONE);
            post_available_tv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Registers this screen's observers after the base class has attached its own. Each one is
     * bound to this activity's lifecycle.
     */
    private void attachObserver(PostViewModel viewModel) {
        super.attachObserver(viewModel);

        mPostViewModel.getSinglePostLiveData().observe(PostDetailActivity.this, new Observer<PostApiResponse>() {
            @Override
            public void onChanged(PostApiResponse response) {
                // Only a non-null response holding at least one post triggers a redraw; an empty
                // list leaves the current model and views as they are.
                if (response != null && response.getPost().size() > 0) {
                    mSelectedPostModel = response.getPost().get(0);
                    setDetailsOnViews();
                }
            }
        });

        mPostViewModel.getLikePostLiveData().observe(PostDetailActivity.this, new Observer<PostLikeApiResponse>() {
            @Override
            public void onChanged(PostLikeApiResponse response) {
                // The like response carries the new like id, which is stored so that a later
                // unlike can send it back.
                int postLikeId = response.getPost_like_id();
                setPostLikeStatus(mSelectedPostModel, postLikeId, 1);
            }
        });
        mPostViewModel.getUnLikePostLiveData().observe(PostDetailActivity.this, new Observer<PostLikeApiResponse>() {
            @Override
            public void onChanged(PostLikeApiResponse response) {
                // An unlike response carries no needed data: the model is simply reset to not
                // liked, with like id 0.
                setPostLikeStatus(mSelectedPostModel, 0, 0);
            }
        });
        if (!mPostViewModel.getLikePostLiveData().hasObservers()) {
            mPostViewModel.getLikePostLiveData().observe(PostDetailActivity.this, new Observer<PostLikeApiResponse>() {
                @Override
                public void onChanged(PostLikeApiResponse response) {
                    int postLikeId = response.getPost_like_id();
                    setPostLikeStatus(mSelectedPostModel, postLikeId, 1);
                }
            });
        }
        if (!mPostViewModel.getUnLikePostLiveData().hasObservers()) {
            mPostViewModel.getUnLikePostLiveData().observe(PostDetailActivity.this, new Observer<PostLikeApiResponse>() {
                @Override
                public void onChanged(PostLikeApiResponse response) {
                    setPostLikeStatus(mSelectedPostModel, 0, 0);
                }
            });
        }
    }

    /**
     * Applies a like (status 1) or an unlike (status 0) to the model, then redraws the count text
     * and the icon from it; any other status leaves the model unchanged but still redraws. For
     * example, 4 likes with status 1 and id 77 give like id 77 and "5 Likes", and status 0 from 1
     * like gives "0 Likes".
     */
    public void setPostLikeStatus(PostModel postModel, int postLikeId, int status) {
        if (status == 1) {
            postModel.setPost_like_status(1);
            postModel.setPost_like_id(postLikeId);
            postModel.setPost_liked_count(postModel.getPost_liked_count() + 1);
        } else if (status == 0) {
            postModel.setPost_like_status(0);
            postModel.setPost_like_id(0);
            postModel.setPost_liked_count(postModel.getPost_liked_count() - 1);
        }
        setLikeCountTv(postModel.getPost_liked_count());
        setPostLikeStatusIcon(postModel.getPost_like_status());
    }

    private void initializeViews() {

        roboto_medium = ResourcesCompat.getFont(mContext, R.font.roboto_medium);
        ownUserName = RAApplication.getLoggedInUserName();
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        postViewHelper = new PostViewHelper(mContext);
        // Vertical list with dividers. The adapter reads mOldPostImageModels directly and reports
        // clicks to this activity.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        images_rv.setLayoutManager(mLayoutManager);
        DividerItemDecorator dividerItemDecoration = new DividerItemDecorator(this);
        images_rv.addItemDecoration(dividerItemDecoration);

        mImagesRecycleAdapter = new PostDetailImagesAdapter(this, mOldPostImageModels, this);
        images_rv.setAdapter(mImagesRecycleAdapter);

    }

    /**
     * Rebuilds every post view from mSelectedPostModel. It runs for the intent model and again for
     * each fetched post, so each branch sets its views explicitly. The header text is built first
     * from the share source, then overridden by any tag, then decorated with clickable spans.
     */
    private void setDetailsOnViews() {
        // The options icon starts hidden and is shown again only at the end, for type 1 or tagged
        // posts whose owner is someone else.
        post_options_iv.setVisibility(View.GONE);
        postType = mSelectedPostModel.getPost_has_type();
        // A null source counts as "normal". The shared-by row shows for any other source string,
        // including strings that neither share branch below matches.
        if (mSelectedPostModel.getPost_source() != null && (!mSelectedPostModel.getPost_source().equalsIgnoreCase("normal"))) {
            shared_by_ll.setVisibility(View.VISIBLE);
        } else {
            shared_by_ll.setVisibility(View.GONE);
        }

        // Stays empty unless a share source or a tag applies; otherwise shared_by_tv is set to
        // empty text further down.
        SpannableStringBuilder spanTxt = new SpannableStringBuilder("");
        String sharedByValue = "";
        PostShareProfileModel sharedProfile = null;

        // Only "share" and "share_group" posts get a sharer profile. sharedProfile stays null
        // otherwise, and every later read of it sits on a share path.
        if (mSelectedPostModel.getPost_source() != null && (mSelectedPostModel.getPost_source().equalsIgnoreCase("share") || mSelectedPostModel.getPost_source().equalsIgnoreCase("share_group"))) {
            ArrayList<PostShareProfileModel> profileModels = mSelectedPostModel.getShare_details();
            if (mSelectedPostModel.getPost_source().equalsIgnoreCase("share")) {
                sharedProfile = PostViewHelper.getPostOwnerDetailProfileForShare(mSelectedPostModel);
                Timber.e("firstShareProfile" + sharedProfile.getName());
            } else {
                // For a group share the first share_details entry leads the header, so the list
                // must be non-empty here.
                sharedProfile = profileModels.get(0);
            }
            if (mSelectedPostModel.getPost_source().equalsIgnoreCase("share")) {
                // A single share fills the sharer picture with the post's own profile image, while
                // a group share uses the first sharer's image.
                mImageLoadingHelper.setUserImageWithCircle(sharedby_user_pic_iv, mSelectedPostModel.getPost_profile_profile_image(), mSelectedPostModel.getPost_profile_type_id(),
                        "");
            } else {
                mImageLoadingHelper.setUserImageWithCircle(sharedby_user_pic_iv, sharedProfile.getPost_profile_profile_image(), sharedProfile.getType_id(),
                        "");
            }
            sharedby_user_pic_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickSharedUserName(null, mSelectedPostModel, 0);
                }
            });

            sharedby_datetime_tv.setText(StringEscapeUtils.unescapeJava(mSelectedPostModel.getPost_date()));

            // Empty or null share text hides the view; unescaped keeps text that holds an invalid
            // escape exactly as stored.
            if (mSelectedPostModel.getPost_share_content() != null && mSelectedPostModel.getPost_share_content().length() > 0) {

                tv_share_post_content.setText(unescaped("" + mSelectedPostModel.getPost_share_content()));

            } else {
                tv_share_post_content.setVisibility(View.GONE);
            }

            post_options_iv.setVisibility(View.GONE);


            if (mSelectedPostModel.getPost_source().equalsIgnoreCase("share")) {
                // With post_profile_name "Ana" and a shared profile named "Ben", this gives "Ana
                // shared Ben's Post".
                sharedByValue = mSelectedPostModel.getPost_profile_name() + " shared " + sharedProfile.getName() + "'s Post";

            } else if (mSelectedPostModel.getPost_source().equalsIgnoreCase("share_group")) {
                // With four share_details entries, "Ben" first and post owner "Ana", this gives
                // "Ben and 3 others shared Ana's Post", since the count is the list size minus
                // one.
                sharedByValue = sharedProfile.getName() + " and " + (profileModels.size() - 1) + " others shared " + mSelectedPostModel.getPost_profile_name() + "'s Post";

            }
        }
        // A tag replaces any share header with a line about the logged-in user's own activity. An
        // unknown tag only logs, keeping the share header or the empty text.
        if (mSelectedPostModel.getTag() != null) {

            String tag = mSelectedPostModel.getTag();
            // 65535 matches none of the cases in the second switch, so a tag matching none of the
            // three words falls to default. Each hash case is confirmed with equals, so a
            // different string that happens to share a hash also lands in default.
            char c = 65535;
            switch (tag.hashCode()) {
                case 3321751:
                    if (tag.equals("like")) {
                        c = 1;
                        break;
                    }
                    break;
                case 109400031:
                    if (tag.equals("share")) {
                        c = 0;
                        break;
                    }
                    break;
                case 950398559:
                    if (tag.equals("comment")) {
                        c = 2;
                        break;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    sharedByValue = ownUserName + " shared a post";
                    break;
                case 1:
                    sharedByValue = ownUserName + " liked this post";
                    break;
                case 2:
                    sharedByValue = ownUserName + " commented on this post";
                    break;
                default:
                    Timber.v(" my Activity");
            }
        }

        // Spans are added only when a header was built, which is the share condition of the branch
        // above plus any tag.
        if (mSelectedPostModel.getTag() != null || (mSelectedPostModel.getPost_source() != null && (mSelectedPostModel.getPost_source().equalsIgnoreCase("share") || mSelectedPostModel.getPost_source().equalsIgnoreCase("share_group")))) {
            spanTxt = new SpannableStringBuilder(sharedByValue);

            ClickableSpan clickableSpan = new ClickableSpan() {
                public void onClick(View tv) {
                    onClickSharedUserName(null, mSelectedPostModel, 0);
                }

                @Override
                public void updateDrawState(TextPaint ds) {// override updateDrawState
                    ds.setColor(mContext.getResources().getColor(R.color.title_black_74));
                    ds.setUnderlineText(false); // set to false to remove underline
                    ds.setTypeface(roboto_medium);
                }
            };

            // Chooses the text that opens the sharer profile through onClickSharedUserName: the
            // user's own name when there is a tag, otherwise the shared profile's name. In "Ana
            // shared Ben's Post" the span covers "Ben".
            String clickName = mSelectedPostModel.getPost_profile_name();
            if (mSelectedPostModel.getTag() != null) {
                clickName = ownUserName;
            } else {
                if (mSelectedPostModel.getPost_source().equalsIgnoreCase("share")) {
                    clickName = "" + (sharedProfile.getName());
                } else if (mSelectedPostModel.getPost_source().equalsIgnoreCase("share_group")) {
                    clickName = "" + (sharedProfile.getName());
                }
            }

            // indexOf finds the first occurrence, so a name that also appears earlier marks the
            // earlier copy. If the name is absent, indexOf returns -1 and setSpan rejects the
            // range and throws, and this call lies outside the try below.
            spanTxt.setSpan(clickableSpan, sharedByValue.indexOf(clickName), sharedByValue.indexOf(clickName) + String.valueOf(clickName).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Exceptions from the remaining spans are caught and printed, leaving the header with
            // whatever spans were already set.
            try {
                if (mSelectedPostModel.getPost_source() != null && mSelectedPostModel.getPost_source().equalsIgnoreCase("share_group")) {
                    // For group shares the count phrase becomes a second link, to the sharers
                    // list. In "Ben and 3 others shared Ana's Post" it covers "3 others", located
                    // the same way with indexOf.
                    spanTxt.setSpan(new ClickableSpan() {
                        public void onClick(View tv) {
                            onClickSharedByCount(null, mSelectedPostModel, 0);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {// override updateDrawState
                            ds.setColor(mContext.getResources().getColor(R.color.title_black_74));
                            ds.setUnderlineText(false); // set to false to remove underline
                            ds.setTypeface(roboto_medium);
                        }
                    }, sharedByValue.indexOf((mSelectedPostModel.getShare_details().size() - 1) + " others"), sharedByValue.indexOf((mSelectedPostModel.getShare_details().size() - 1) + " others") + String.valueOf((mSelectedPostModel.getShare_details().size() - 1 + " others")).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (mSelectedPostModel.getPost_source() != null && (!mSelectedPostModel.getPost_source().equalsIgnoreCase("normal"))) {
                    // For any non-null source other than "normal", and with no tag, a third span
                    // over "name's" opens the post owner's profile. For a single share the name
                    // comes from share_profile_name, which must match the text built from the
                    // shared profile, or indexOf fails into the catch.
                    if (mSelectedPostModel.getTag() == null) {
                        ClickableSpan cs = new ClickableSpan() {
                            public void onClick(View tv) {
                                onClickUserName(null, mSelectedPostModel, 0);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {// override updateDrawState
                                ds.setColor(mContext.getResources().getColor(R.color.title_black_74));
                                ds.setUnderlineText(false); // set to false to remove underline
                                ds.setTypeface(roboto_medium);
                            }
                        };
                        String clickSharedUserName = mSelectedPostModel.getPost_profile_name();

                        if (mSelectedPostModel.getPost_source().equalsIgnoreCase("share")) {
                            clickSharedUserName = mSelectedPostModel.getShare_profile_name();
                        }

                        spanTxt.setSpan(cs, sharedByValue.indexOf(clickSharedUserName + "'s"), sharedByValue.indexOf(clickSharedUserName + "'s") + String.valueOf(clickSharedUserName + "'s").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the spans
        // would only be drawn.
        shared_by_tv.setText(spanTxt);
        shared_by_tv.setClickable(true);
        shared_by_tv.setMovementMethod(LinkMovementMethod.getInstance());

        // Counts and the icon come straight from the model, which setPostLikeStatus later updates
        // in place.
        setLikeCountTv(mSelectedPostModel.getPost_liked_count());
        setCommentCountTv(mSelectedPostModel.getPost_comment_count());

        setPostLikeStatusIcon(mSelectedPostModel.getPost_like_status());


        // Only null hides the content; an empty string is still set as text.
        if (mSelectedPostModel.getPost_content() != null) {
            tv_post_content.setText(unescaped("" + mSelectedPostModel.getPost_content()));
        } else {
            tv_post_content.setVisibility(View.GONE);
        }

        // The adapter's list is refilled and the post type passed before notifying. A null image
        // list leaves the previous images in place.
        if (mSelectedPostModel.getPost_image() != null) {
            mOldPostImageModels.clear();
            mOldPostImageModels.addAll(mSelectedPostModel.getPost_image());
            mImagesRecycleAdapter.setPostType(postType);
            mImagesRecycleAdapter.notifyDataSetChanged();
        }

        // Unlike the earlier checks, this reads post_source with no null check, so it must be
        // non-null by this point. A single share shows the shared profile's image as the main
        // avatar.
        if (mSelectedPostModel.getPost_source().equalsIgnoreCase("share")) {
            mImageLoadingHelper.setUserImageWithCircle(user_pic_iv, sharedProfile.getPost_profile_profile_image(), sharedProfile.getType_id(),
                    "");
        } else {
            mImageLoadingHelper.setUserImageWithCircle(user_pic_iv, mSelectedPostModel.getPost_profile_profile_image(), mSelectedPostModel.getPost_profile_type_id(),
                    "");
        }
        user_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickUserName(null, mSelectedPostModel, 0);
            }
        });
        // Type 1 posts show "name updated his profile picture" with only the name clickable; for
        // the name "Ana" the span runs from 0 to 3.
        if (mSelectedPostModel.getPost_has_type() == 1) {
            String profileName = mSelectedPostModel.getPost_profile_name();
            String onlyUserName = profileName + " updated his profile picture";
            SpannableStringBuilder userNameBuilder = new SpannableStringBuilder(onlyUserName);
            ClickableSpan clickUserName = new ClickableSpan() {

                public void onClick(View widget) {
                    onClickUserName(null, mSelectedPostModel, 0);

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(mContext.getResources().getColor(R.color.title_black_74));
                    ds.setUnderlineText(false);
                }

            };
            userNameBuilder.setSpan(clickUserName, onlyUserName.indexOf(profileName), onlyUserName.indexOf(profileName) + (profileName.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            username_tv.setText(userNameBuilder);
            username_tv.setClickable(true);
            username_tv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // For other posts the whole name view is clickable, and the name goes through
            // Html.fromHtml, so markup in a name is interpreted.
            username_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickUserName(null, mSelectedPostModel, 0);
                }
            });
            if (mSelectedPostModel.getPost_source().equalsIgnoreCase("share")) {
                username_tv.setText(Html.fromHtml(sharedProfile.getName()));
            } else {
                username_tv.setText(Html.fromHtml(mSelectedPostModel.getPost_profile_name()));

            }

        }
        post_datetime_tv.setText(StringEscapeUtils.unescapeJava(mSelectedPostModel.getPost_date()));

        // setOnClickListener keeps only the last listener, so this one is replaced below whenever
        // the post is neither type 1 nor tagged.
        post_options_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onClickOptions(null, mSelectedPostModel.getPost_image(), 0);
            }
        });
        if (mSelectedPostModel.getPost_has_type() != 1 && mSelectedPostModel.getTag() == null) {
            post_options_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onClickOptions(null, mSelectedPostModel, 0);
                }
            });

        } else {
            // For type 1 or tagged posts the icon is hidden when either the owner check on type id
            // or the own-user check on user id matches, and shown otherwise.
            if (RAApplication.isOwner(mSelectedPostModel.getPost_profile_type_id()) || RAApplication.isOwnUser(mSelectedPostModel.getPost_profile_user_id())) {
                post_options_iv.setVisibility(View.GONE);
            } else {
                post_options_iv.setVisibility(View.VISIBLE);
            }

        }


    }

    /** The stored text unescaped, or as stored when it holds an invalid escape such as a typed path. */
    private static String unescaped(String text) {
        try {
            // A stored backslash followed by n becomes a line break, while a backslash-u not
            // followed by four hex digits throws IllegalArgumentException, which is caught below.
            return StringEscapeUtils.unescapeJava(text);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    /**
     * Any status other than 1, unknown values included, shows the not-liked icon and label.
     */
    private void setPostLikeStatusIcon(int status) {
        if (status == 1) {
            like_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_like_heart_red));
            like_tv.setText("Liked");
        } else {
            like_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_like_normal));
            like_tv.setText("Like");
        }
    }

    /**
     * Singular only for exactly one: 1 gives "1 Like", while 0 and 2 give "0 Likes" and "2 Likes".
     */
    private void setLikeCountTv(int count) {
        if (count == 1) {
            tv_likes_count.setText("" + (count) + " Like");
        } else {
            tv_likes_count.setText("" + (count) + " Likes");
        }
    }

    /**
     * Same plural rule as the like count: only 1 gives "1 Comment".
     */
    private void setCommentCountTv(int count) {

        if (count == 1) {
            tv_comments_count.setText("" + (count) + " Comment");
        } else {
            tv_comments_count.setText("" + (count) + " Comments");
        }
    }

    /**
     * A like tap acts on the model's current status: 0 sends a like with the logged-in profile id
     * and the post id, and 1 sends an unlike with the stored like id. The model changes only when
     * the response reaches the observers, and any other status sends nothing.
     */
    @OnClick({R.id.like_ll, R.id.comments_ll, R.id.share_ll})
    public void onClickLinearLayouts(LinearLayout layout) {

        switch (layout.getId()) {
            case R.id.like_ll:
                if (mSelectedPostModel == null) {
                    break;
                }
                if (mSelectedPostModel.getPost_like_status() == 0) {
                    mPostViewModel.likePost(getLoggedInUserModel().getProfile().getProfile_id(), mSelectedPostModel.getPost_id());
                } else if (mSelectedPostModel.getPost_like_status() == 1) {
                    mPostViewModel.unLikePost(mSelectedPostModel.getPost_like_id());
                }
                break;
            case R.id.comments_ll:
                // The comments and share screens receive the whole model under the "POST_MODEL"
                // key; the share screen is started for a result with the POST_SHARE_ACTIVITY
                // request code.
                Intent intent = new Intent(PostDetailActivity.this, CommentsActivity.class);
                intent.putExtra("POST_MODEL", mSelectedPostModel);
                startActivity(intent);
                break;
            case R.id.share_ll:
                Intent shareIntent = new Intent(PostDetailActivity.this, SharePostActivity.class);
                shareIntent.putExtra("POST_MODEL", mSelectedPostModel);
                startActivityForResult(shareIntent, ExtraIntent.POST_SHARE_ACTIVITY);
                break;
            default:
                Timber.v("share");
        }
    }

    @Override
    public void onPostImageClicked() {
        Intent intent = new Intent(this, PlayGroundPostVideoDetailActivity.class);
        intent.putExtra(ExtraIntent.POST_ID, mPostId);
        startActivity(intent);

    }

    @OnClick({R.id.tv_comments_count, R.id.tv_likes_count})
    public void onClickTextViews(TextView textView) {

        switch (textView.getId()) {
            case R.id.tv_likes_count:
                // The likes list opens only when there is at least one like; with zero likes the
                // tap does nothing.
                if (mSelectedPostModel.getPost_liked_count() > 0) {

                    Intent likesIntent = new Intent(PostDetailActivity.this, PostLikesActivity.class);
                    likesIntent.putExtra("POST_MODEL", mSelectedPostModel);
                    startActivity(likesIntent);
                }
                break;
            case R.id.tv_comments_count:
                Intent intent = new Intent(PostDetailActivity.this, CommentsActivity.class);
                intent.putExtra("POST_MODEL", mSelectedPostModel);
                startActivity(intent);

                break;
            default:
                Timber.v("like");
        }
    }

    @Override
    public void onWebLinkClick(String url) {
        // Hands the link to whichever app handles ACTION_VIEW for the parsed URI.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    @Override
    public void onPostImageClicked(RecyclerView.ViewHolder viewHolder, Object mModel, int position) {

    }

    @Override
    public void onClickOptions(RecyclerView.ViewHolder viewHolder, Object mModel, int position) {

    }

    @Override
    public void onClickComment(RecyclerView.ViewHolder viewHolder, Object mModel, int position) {

    }

    @Override
    public void onClickCommentCount(RecyclerView.ViewHolder viewHolder, Object mModel, int position) {

    }

    @Override
    public void onClickPlayVideo(RecyclerView.ViewHolder viewHolder, Object mModel, int position) {

    }

    @Override
    public void onClickPlayTipsVideo(RecyclerView.ViewHolder viewHolder, Object mModel, int position) {

    }

    @Override
    public void onClickRegisterNowEvent(RecyclerView.ViewHolder viewHolder, Object mModel, int position) {

    }

    @Override
    public void onclickHomeFollow() {

    }

    @Override
    public void onclickHomeAddInterest() {

    }

    @Override
    public void onClickChallengeUserName(RecyclerView.ViewHolder viewHolder, Object mModel, int position) {

    }

    /**
     * Works like onClickUserName but omits the user id extra. Both ignore their arguments and use
     * the post on screen.
     */
    @Override
    public void onClickUserPic(RecyclerView.ViewHolder viewHolder, Object mModel, int position) {
        Intent intent = new Intent(this, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mSelectedPostModel.getPost_profile_id());
        intent.putExtra(ExtraIntent.USER_NAME, mSelectedPostModel.getPost_profile_username());
        startActivity(intent);
    }

    @Override
    public void onClickUserName(RecyclerView.ViewHolder viewHolder, Object mModel, int position) {

        Intent intent = new Intent(this, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mSelectedPostModel.getPost_profile_id());
        intent.putExtra(ExtraIntent.USER_ID, mSelectedPostModel.getPost_profile_user_id());
        intent.putExtra(ExtraIntent.USER_NAME, mSelectedPostModel.getPost_profile_username());
        startActivity(intent);

    }

    @Override
    public void onClickContributor(RecyclerView.ViewHolder viewHolder, Object mModel, int position) {
        Intent intent = new Intent(this, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mSelectedPostModel.getPost_profile_id());
        intent.putExtra(ExtraIntent.USER_ID, mSelectedPostModel.getPost_profile_user_id());
        intent.putExtra(ExtraIntent.USER_NAME, mSelectedPostModel.getPost_profile_username());
        startActivity(intent);
    }

    @Override
    public void onClickBookNow(RecyclerView.ViewHolder viewHolder, Object mModel, int position, int type) {
        // Switches on position, not type. Position 5 opens event details with the profile id, user
        // id and user name; 6 opens venue details without the user name; any other value only
        // logs.
        switch (position) {
            case 5:
                Intent intent = new Intent(this, EventDetailsActivity.class);
                intent.putExtra(ExtraIntent.PROFILE_ID, mSelectedPostModel.getPost_profile_id());
                intent.putExtra(ExtraIntent.USER_ID, mSelectedPostModel.getPost_profile_user_id());
                intent.putExtra(ExtraIntent.USER_NAME, mSelectedPostModel.getPost_profile_username());
                startActivity(intent);
                break;
            case 6:
                Intent venueIntent = new Intent(this, VenueDetailsActivity.class);
                venueIntent.putExtra(ExtraIntent.PROFILE_ID, mSelectedPostModel.getPost_profile_id());
                venueIntent.putExtra(ExtraIntent.USER_ID, mSelectedPostModel.getPost_profile_user_id());
                startActivity(venueIntent);
                break;
            default:
                Timber.v(" post");
        }
    }

    @Override
    public void onClickLike(RecyclerView.ViewHolder viewHolder, Object mModel, int position, String status) {

    }

    @Override
    public void onClickLikesCount(RecyclerView.ViewHolder viewHolder, Object mModel, int position) {

    }

    @Override
    public void onClickShare(RecyclerView.ViewHolder viewHolder, Object mModel, int position) {

    }

    @Override
    public void onClickSharedByCount(RecyclerView.ViewHolder viewHolder, Object mModel, int position) {
        // Opens the sharers list only when share_details has entries, passing the list itself as
        // the extra.
        if (mSelectedPostModel.getShare_details() != null && mSelectedPostModel.getShare_details().size() > 0) {
            Intent intent = new Intent(mContext, PostSharersListActivity.class);
            intent.putExtra(ExtraIntent.LIST, mSelectedPostModel.getShare_details());
            startActivity(intent);
        }

    }

    @Override
    public void onClickSharedUserName(RecyclerView.ViewHolder viewHolder, Object mModel, int position) {
        // The profile is chosen by share source: the share profile id and username for "share",
        // and the first share_details entry for "share_group". Any other source starts the profile
        // screen with no profile extras, and an exception such as a null source is logged instead
        // of navigating.
        try {
            Intent intent = new Intent(mContext, NewUserProfileActivity.class);
            if (mSelectedPostModel.getPost_source().equalsIgnoreCase("share")) {
                intent.putExtra(ExtraIntent.PROFILE_ID, mSelectedPostModel.getShare_profile_id());
                intent.putExtra(ExtraIntent.USER_NAME, mSelectedPostModel.getShare_profile_username());

            } else if (mSelectedPostModel.getPost_source().equalsIgnoreCase("share_group")) {
                intent.putExtra(ExtraIntent.PROFILE_ID, mSelectedPostModel.getShare_details().get(0).getId());
                intent.putExtra(ExtraIntent.USER_NAME, mSelectedPostModel.getShare_details().get(0).getUsername());
            }


            startActivity(intent);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onClickImage(RecyclerView.ViewHolder viewHolder, Object mModel, int position) {
        // Opens the image screen for the whole post, started for a result with the
        // POST_IMAGE_ACTIVITY request code; the tapped position is not passed.
        Intent intent = new Intent(mContext, PostImagesActivity.class);
        intent.putExtra("POST_MODEL", mSelectedPostModel);
        startActivityForResult(intent, ExtraIntent.POST_IMAGE_ACTIVITY);
    }

    @Override
    public void onYoutubePlayerInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {

    }

    @Override
    public void onclickProfilePreviewcard(String imageurl, int typeId) {
        // Shows a single profile image full screen, passing the "profileimage" message and the
        // profile type id.
        Intent showImageIntent = new Intent(this, ShowImageViewActivity.class);
        showImageIntent.putExtra("GALLERY", imageurl);
        showImageIntent.putExtra(ExtraIntent.TYPE_ID1, typeId);
        showImageIntent.putExtra("message", "profileimage");
        startActivity(showImageIntent);
    }

    @Override
    public void onClickPackageSummaryBookNow(RecyclerView.ViewHolder viewHolder, Object mModel, int position, int type) {
        // Unlike the other handlers, this reads the model it is passed, which must be a PostModel
        // or the cast throws. A "share" post uses the share profile's id, type, name and user; any
        // other or null source uses the post profile's. The built profile and the own-user flag go
        // to the package list screen.
        PostModel postModel = (PostModel) mModel;
        ProfileDetailModel postProfileModel = new ProfileDetailModel();
        boolean isOwnUser = false;
        if (postModel.getPost_source() != null) {
            if (postModel.getPost_source().equalsIgnoreCase("share")) {
                postProfileModel.setProfile_id(postModel.getShare_profile_id());
                postProfileModel.setType_id(postModel.getShare_type_id());
                postProfileModel.setName(postModel.getShare_profile_name());
                isOwnUser = RAApplication.isOwnUser(postModel.getShare_user_id());
            } else {
                postProfileModel.setProfile_id(postModel.getPost_profile_id());
                postProfileModel.setType_id(postModel.getPost_profile_type_id());
                postProfileModel.setName(postModel.getPost_profile_name());
                isOwnUser = RAApplication.isOwnUser(postModel.getPost_profile_user_id());
            }
        } else {
            postProfileModel.setProfile_id(postModel.getPost_profile_id());
            postProfileModel.setType_id(postModel.getPost_profile_type_id());
            postProfileModel.setName(postModel.getPost_profile_name());
            isOwnUser = RAApplication.isOwnUser(postModel.getPost_profile_user_id());
        }

        Intent intent = new Intent(this, CoachPackageListActivity.class);
        intent.putExtra(ExtraIntent.CHECK_OWN_USER, isOwnUser);
        intent.putExtra(ExtraIntent.PROFILE_DATA, postProfileModel);
        startActivity(intent);
    }

    @Override
    public void onClickTag(String tags) {

    }
}
