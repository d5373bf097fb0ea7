/*
 * Shows one tip post. onCreate reads the video URL and the post id and asks PostViewModel for the
 * post; the observers copy the answer into mPostModel and redraw the views. A newly arrived post
 * also reports a view count, and like or unlike answers update the model's status, like id and
 * count locally before redrawing. The like, comment, share and count taps all return early until
 * the post has arrived. An ExoPlayer plays the video between onStart and onStop, keeping its
 * position across a stop so playback resumes where it left off.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.helpers.ShareUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import org.apache.commons.lang3.StringEscapeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * One published tip (POST_ID) with its video ("video_url"), author, counts, like, comments and
 * share.
 */
public class TipsPostVideoDetailActivity extends RAAppCompatActivity {
    @BindView(R.id.tv_post_content)
    TextView tv_post_content;
    @BindView(R.id.tv_likes_count)
    TextView tv_likes_count;
    @BindView(R.id.tv_comments_count)
    TextView tv_comments_count;
    @BindView(R.id.tv_views_count)
    TextView tv_views_count;
    @BindView(R.id.tv_share_count)
    TextView tv_share_count;
    @BindView(R.id.like_tv)
    TextView like_tv;
    @BindView(R.id.like_iv)
    ImageView like_iv;
    @BindView(R.id.comment_iv)
    ImageView comment_iv;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.comments_ll)
    LinearLayout comments_ll;
    @BindView(R.id.screenshot)
    RelativeLayout screenshot;
    @BindView(R.id.user_pic_civ)
    ImageView user_pic_civ;
    @BindView(R.id.user_type)
    TextView user_type;
    @BindView(R.id.profile_date)
    TextView profile_date;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.post_options_iv)
    ImageView post_options_iv;

    private PlayerView playerView;
    private SimpleExoPlayer player;
    private PostViewModel mPostViewModel;
    private PostModel mPostModel;
    /**
     * Null when the intent has no "video_url" extra; then no player is ever built.
     */
    private String videoUrl;
    /**
     * Playback position in milliseconds. It is saved in onStop and sought to when onStart rebuilds
     * the player, and is 0 on first start.
     */
    private long playbackPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips_post_video_detail);
        setupToolBar("");
        playerView = findViewById(R.id.video_view);
        post_options_iv.setVisibility(View.GONE);

        videoUrl = getIntent().getStringExtra("video_url");
        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        attachObserver(mPostViewModel);
        // The id is read as a plain Object and parsed from its string form, so an int 42 and a
        // string "42" both request post 42. Without an id no request is made.
        Object postId = getIntent().getExtras() != null ? getIntent().getExtras().get(ExtraIntent.POST_ID) : null;
        if (postId != null) {
            mPostViewModel.getSinglePost(Integer.parseInt(String.valueOf(postId)));
        }
    }

    private void attachObserver(PostViewModel viewModel) {
        super.attachObserver(viewModel);
        // Values a retained view model still holds from before a recreation are shown again but
        // neither counted as a new view nor applied again as a like or unlike.
        Object staleSinglePost = viewModel.getSinglePostLiveData().getValue();
        Object staleLike = viewModel.getLikePostLiveData().getValue();
        Object staleUnLike = viewModel.getUnLikePostLiveData().getValue();
        viewModel.getSinglePostLiveData().observe(this, response -> {
            // A null answer or an empty post list leaves the screen as it was.
            if (response != null && response.getPost().size() > 0) {
                mPostModel = response.getPost().get(0);
                setDetailsOnViews();
                // Compared by identity, so only the retained object itself is skipped; any new
                // answer is counted.
                if (response == staleSinglePost) return;
                Map<String, String> viewCountMap = new HashMap<>();
                // All three values go as strings, and the profile is the logged-in one from
                // RAApplication.
                viewCountMap.put("profile_id", "" + RAApplication.getLoggedInPrefProfileId());
                viewCountMap.put("post_type_id", "" + mPostModel.getPost_has_type());
                viewCountMap.put("post_id", "" + mPostModel.getPost_id());
                mPostViewModel.getViewCount(viewCountMap);
            }
        });
        viewModel.getLikePostLiveData().observe(this, response -> {
            // The new like id is stored so a later tap can unlike by it.
            if (response != staleLike) setLiked(true, response.getPost_like_id());
        });
        viewModel.getUnLikePostLiveData().observe(this, response -> {
            // Unlike resets the stored like id to 0.
            if (response != staleUnLike) setLiked(false, 0);
        });
    }

    /**
     * Applies the server's answer to the local model instead of fetching the post again; for
     * example, 5 likes become 6 on like and 4 on unlike.
     */
    private void setLiked(boolean liked, int postLikeId) {
        mPostModel.setPost_like_status(liked ? 1 : 0);
        mPostModel.setPost_like_id(postLikeId);
        mPostModel.setPost_liked_count(mPostModel.getPost_liked_count() + (liked ? 1 : -1));
        setDetailsOnViews();
    }

    private void setDetailsOnViews() {
        // Heading, author name and view count come from the first tip entry, and are left
        // untouched when there are no tips.
        if (mPostModel.getTips() != null && mPostModel.getTips().size() > 0) {
            toolbar_title.setText("" + mPostModel.getTips().get(0).getTips_heading());
            user_type.setText("" + mPostModel.getTips().get(0).getName());
            tv_views_count.setText(mPostModel.getTips().get(0).getView_count() + "");
        }
        new ImageLoadingHelper(this).setUserImage(user_pic_civ, mPostModel.getPost_profile_profile_image(), mPostModel.getPost_profile_type_id(), "");
        profile_date.setText("" + mPostModel.getPost_date());
        if (mPostModel.getArticle_description() != null) {
            // unescapeJava turns escape sequences in the stored text into real characters; for
            // example, a backslash followed by n becomes a line break.
            tv_post_content.setText(StringEscapeUtils.unescapeJava("" + mPostModel.getArticle_description()));
        }
        // Like status 1 means liked; any other value shows the plain Like label and icon.
        like_tv.setText(mPostModel.getPost_like_status() == 1 ? "Liked" : "Like");
        like_iv.setImageDrawable(getResources().getDrawable(mPostModel.getPost_like_status() == 1 ? R.drawable.ic_like_heart_red : R.drawable.ic_like_normal));
        tv_likes_count.setText(mPostModel.getPost_liked_count() + "");
        tv_comments_count.setText(mPostModel.getPost_comment_count() + "");
        // The share count keeps its previous text when the count list is missing or empty.
        if (mPostModel.getAllcountmodel() != null && mPostModel.getAllcountmodel().size() > 0) {
            tv_share_count.setText("" + mPostModel.getAllcountmodel().get(0).getPost_share_count());
        }
    }

    @OnClick({R.id.like_ll, R.id.comments_ll, R.id.share_ll})
    public void onClickLinearLayouts(LinearLayout layout) {
        if (mPostModel == null) return;
        switch (layout.getId()) {
            case R.id.like_ll:
                // Status 0 sends a like, and any other status unlikes by the stored like id. The
                // screen changes only when the observers receive the server's answer.
                if (mPostModel.getPost_like_status() == 0) {
                    mPostViewModel.likePost(RAApplication.getLoggedInPrefProfileId(), mPostModel.getPost_id());
                } else {
                    mPostViewModel.unLikePost(mPostModel.getPost_like_id());
                }
                break;
            case R.id.comments_ll:
                openPostScreen(CommentsActivity.class);
                break;
            case R.id.share_ll:
                // The share link is the external share base URL, then "post/" and the post's uuid.
                ShareUtils.shareIntent(this, getResources().getString(R.string.external_share_url) + "post/" + mPostModel.getUuid(), "share");
                break;
        }
    }

    @OnClick({R.id.tv_comments_count, R.id.tv_likes_count})
    public void onClickTextViews(TextView textView) {
        if (mPostModel == null) return;
        if (textView.getId() == R.id.tv_comments_count) {
            openPostScreen(CommentsActivity.class);
        } else if (mPostModel.getPost_liked_count() > 0) {
            openPostScreen(PostLikesActivity.class);
        }
    }

    private void openPostScreen(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        // The whole post model is passed under POST_MODEL to the opened screen.
        intent.putExtra("POST_MODEL", mPostModel);
        startActivity(intent);
    }

    private void initializePlayer() {
        // Returns when a player already exists or there is no URL, so repeated onStart calls never
        // build a second player.
        if (player != null || videoUrl == null) return;
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(videoUrl));
        // Seeks before prepare, so playback starts at the saved position.
        player.seekTo(playbackPosition);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        initializePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            // Released here and rebuilt in onStart, so the player holds no resources while the
            // screen is not visible.
            player.release();
            player = null;
        }
    }
}
