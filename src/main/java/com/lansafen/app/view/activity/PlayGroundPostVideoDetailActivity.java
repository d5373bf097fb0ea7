/*
 * Plays a post's video in ExoPlayer and shows the post's details, loading the post by id through
 * PostViewModel and keeping its like state in the loaded PostModel. The video URL comes from the
 * "video_url" extra, in which case playback starts at once from onStart. When that extra is
 * absent, the URL is built from the tips base URL and the post's tips video once the post arrives.
 * Like and unlike responses update that same PostModel and redraw the views. onStop saves the
 * position and releases the player, and onStart rebuilds it from that position.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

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
 * One playground video post (POST_ID) with its player, author, counts, like, comments and share.
 * Leaving returns the post, with its current like state, as OBJECT with RESULT_OK.
 */
public class PlayGroundPostVideoDetailActivity extends RAAppCompatActivity {

    /**
     * Non-null only between initializePlayer and onStop, which makes initializePlayer do nothing
     * while a player exists.
     */
    private PlayerView playerView;
    private SimpleExoPlayer player;
    private TextView toolbar_title, name_tv, tips_post_date, tv_post_content, tv_likes_count, tv_views_count, tv_comments_count, tv_share_count;
    private ImageView like_iv, tips_user_pic_iv;
    private PostViewModel mPostViewModel;
    /**
     * Null until the single-post response arrives; each click handler checks it first, so taps
     * before loading do nothing.
     */
    private PostModel mPostModel;
    private String videoUrl;
    /**
     * Playback position in milliseconds, saved in onStop and sought to when the player is rebuilt;
     * starts at 0.
     */
    private long playbackPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_ground_post_video_detail);
        playerView = findViewById(R.id.video_view);
        toolbar_title = findViewById(R.id.toolbar_title);
        name_tv = findViewById(R.id.name_tv);
        tips_post_date = findViewById(R.id.tips_post_date);
        tips_user_pic_iv = findViewById(R.id.tips_user_pic_iv);
        tv_post_content = findViewById(R.id.tv_post_content);
        tv_likes_count = findViewById(R.id.tv_likes_count);
        tv_views_count = findViewById(R.id.tv_views_count);
        tv_comments_count = findViewById(R.id.tv_comments_count);
        tv_share_count = findViewById(R.id.tv_share_count);
        like_iv = findViewById(R.id.like_iv);
        playerView.setVisibility(View.VISIBLE);

        // Back goes through onBackPressed so the result intent is still set.
        findViewById(R.id.back_arrow).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.like_ll).setOnClickListener(v -> onClickLike());
        findViewById(R.id.comments_ll).setOnClickListener(v -> openPostScreen(CommentsActivity.class));
        tv_comments_count.setOnClickListener(v -> openPostScreen(CommentsActivity.class));
        tv_likes_count.setOnClickListener(v -> {
            // The likes list opens only when the post has at least one like.
            if (mPostModel != null && mPostModel.getPost_liked_count() > 0)
                openPostScreen(PostLikesActivity.class);
        });
        findViewById(R.id.share_ll).setOnClickListener(v -> {
            // The link is the external share URL string followed by "post/" and the post's uuid.
            if (mPostModel != null)
                ShareUtils.shareIntent(this, getResources().getString(R.string.external_share_url) + "post/" + mPostModel.getUuid(), "share");
        });

        // May be null; the URL is then derived from the post once it loads.
        videoUrl = getIntent().getStringExtra("video_url");
        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        attachObserver(mPostViewModel);
        // The extra is read as a plain Object and parsed from its string form, so an Integer or a
        // numeric String both work; a non-numeric value throws NumberFormatException.
        Object postId = getIntent().getExtras() != null ? getIntent().getExtras().get(ExtraIntent.POST_ID) : null;
        if (postId != null) {
            mPostViewModel.getSinglePost(Integer.parseInt(String.valueOf(postId)));
        }
    }

    private void attachObserver(PostViewModel viewModel) {
        super.attachObserver(viewModel);
        // Runs on each single-post response; an empty post list is ignored, and only the first
        // post is used.
        viewModel.getSinglePostLiveData().observe(this, response -> {
            if (response != null && response.getPost().size() > 0) {
                mPostModel = response.getPost().get(0);
                setDetailsOnViews();
                // Reports a view of this post for the logged-in profile each time a post response
                // is handled.
                Map<String, String> viewCountMap = new HashMap<>();
                viewCountMap.put("profile_id", "" + RAApplication.getLoggedInPrefProfileId());
                viewCountMap.put("post_type_id", "" + mPostModel.getPost_has_type());
                viewCountMap.put("post_id", "" + mPostModel.getPost_id());
                mPostViewModel.getViewCount(viewCountMap);
                // Only when no URL came with the intent. The parts are joined as they are, e.g.
                // "base" and "clip.mp4" give "baseclip.mp4", with no separator added.
                if (videoUrl == null) {
                    videoUrl = getResources().getString(R.string.tips_base_url) + mPostModel.getTips_video();
                    // onStart's call returned early while videoUrl was null, so playback starts
                    // here instead.
                    initializePlayer();
                }
            }
        });
        // A like response carries the new like id, kept for a later unlike; an unlike resets it to
        // 0.
        viewModel.getLikePostLiveData().observe(this, response -> setLiked(true, response.getPost_like_id()));
        viewModel.getUnLikePostLiveData().observe(this, response -> setLiked(false, 0));
    }

    /**
     * Changes the loaded model itself, so the post handed back on back press carries the change;
     * the count moves by one, e.g. 4 becomes 5 on like and 3 on unlike.
     */
    private void setLiked(boolean liked, int postLikeId) {
        mPostModel.setPost_like_status(liked ? 1 : 0);
        mPostModel.setPost_like_id(postLikeId);
        mPostModel.setPost_liked_count(mPostModel.getPost_liked_count() + (liked ? 1 : -1));
        setDetailsOnViews();
    }

    private void setDetailsOnViews() {
        // Heading, author name and view count come from the first tip, and keep their previous
        // text when the post has no tips.
        if (mPostModel.getTips() != null && mPostModel.getTips().size() > 0) {
            toolbar_title.setText("" + mPostModel.getTips().get(0).getTips_heading());
            name_tv.setText("" + mPostModel.getTips().get(0).getName());
            tv_views_count.setVisibility(View.VISIBLE);
            tv_views_count.setText(mPostModel.getTips().get(0).getView_count() + "");
        }
        new ImageLoadingHelper(this).setUserImage(tips_user_pic_iv, mPostModel.getPost_profile_profile_image(), mPostModel.getPost_profile_type_id(), "");
        tips_post_date.setText("" + mPostModel.getPost_date());
        if (mPostModel.getArticle_description() != null) {
            // Java escape sequences in the description are unescaped, so a stored backslash-n
            // shows as a line break.
            tv_post_content.setText(StringEscapeUtils.unescapeJava("" + mPostModel.getArticle_description()));
        }
        // Like status 1 shows the red heart; any other value shows the normal icon.
        like_iv.setImageDrawable(getResources().getDrawable(mPostModel.getPost_like_status() == 1 ? R.drawable.ic_like_heart_red : R.drawable.ic_like_normal));
        tv_likes_count.setText(mPostModel.getPost_liked_count() + "");
        tv_comments_count.setText(mPostModel.getPost_comment_count() + "");
        // The share count is taken only from the first count entry.
        if (mPostModel.getAllcountmodel() != null && mPostModel.getAllcountmodel().size() > 0) {
            tv_share_count.setText("" + mPostModel.getAllcountmodel().get(0).getPost_share_count());
        }
    }

    private void onClickLike() {
        // Status 0 sends a like for the logged-in profile; any other status sends an unlike using
        // the stored like id.
        if (mPostModel == null) return;
        if (mPostModel.getPost_like_status() == 0) {
            mPostViewModel.likePost(RAApplication.getLoggedInPrefProfileId(), mPostModel.getPost_id());
        } else {
            mPostViewModel.unLikePost(mPostModel.getPost_like_id());
        }
    }

    private void openPostScreen(Class<?> screen) {
        if (mPostModel == null) return;
        Intent intent = new Intent(this, screen);
        intent.putExtra("POST_MODEL", mPostModel);
        startActivity(intent);
    }

    private void initializePlayer() {
        // Guards against building a second player and against a missing URL.
        if (player != null || videoUrl == null) return;
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(videoUrl));
        // The seek happens before prepare, so a rebuilt player resumes where onStop left off.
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
            // The position is read before release, because the player is discarded right after.
            playbackPosition = player.getCurrentPosition();
            player.release();
            player = null;
        }
    }

    @Override
    public void onBackPressed() {
        // A result is set only once the post has loaded; otherwise the caller gets the default
        // canceled result.
        if (mPostModel != null) {
            Intent intent = new Intent();
            intent.putExtra(ExtraIntent.OBJECT, mPostModel);
            setResult(Activity.RESULT_OK, intent);
        }
        super.onBackPressed();
    }
}
