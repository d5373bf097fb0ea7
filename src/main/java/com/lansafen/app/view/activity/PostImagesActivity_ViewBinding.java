/*
 * Connects the views in a PostImagesActivity layout to that activity's fields and sends their
 * clicks to its two click handlers, using ButterKnife's helpers. The constructor looks up each id
 * under a source view, which is the window's decor view by default. It assigns the results to the
 * target and attaches click listeners to five views, keeping those five in its own fields. unbind
 * reverses this once: it nulls the target's view fields, removes the listeners, and throws on a
 * second call.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class PostImagesActivity_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PostImagesActivity target;

  /**
   * This field and the four below hold the clickable views only so unbind can remove their
   * listeners later.
   */
  private View tvLikesCountView;

  private View tvCommentsCountView;

  private View commentsLlView;

  private View shareLlView;

  private View likeLlView;

  public PostImagesActivity_ViewBinding(PostImagesActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PostImagesActivity_ViewBinding(final PostImagesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text only names the binding in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tv_post_content = Utils.findRequiredViewAsType(source, R.id.tv_post_content, "field 'tv_post_content'", TextView.class);
    // The view is found once and then cast, because the same instance gets both the field
    // assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_likes_count, "field 'tv_likes_count' and method 'onClickTextViews'");
    target.tv_likes_count = Utils.castView(view, R.id.tv_likes_count, "field 'tv_likes_count'", TextView.class);
    tvLikesCountView = view;
    // The debouncing listener drops a click that comes right after one it has just handled, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both count TextViews go to the same handler, so it has to tell them apart by the view it
        // receives.
        target.onClickTextViews(Utils.castParam(p0, "doClick", 0, "onClickTextViews", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comments_count, "field 'tv_comments_count' and method 'onClickTextViews'");
    target.tv_comments_count = Utils.castView(view, R.id.tv_comments_count, "field 'tv_comments_count'", TextView.class);
    tvCommentsCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextViews(Utils.castParam(p0, "doClick", 0, "onClickTextViews", 0, TextView.class));
      }
    });
    target.tv_share_count = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tv_share_count'", TextView.class);
    target.like_tv = Utils.findRequiredViewAsType(source, R.id.like_tv, "field 'like_tv'", TextView.class);
    target.like_iv = Utils.findRequiredViewAsType(source, R.id.like_iv, "field 'like_iv'", ImageView.class);
    target.comment_iv = Utils.findRequiredViewAsType(source, R.id.comment_iv, "field 'comment_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.comments_ll, "field 'comments_ll' and method 'onClickLinearLayouts'");
    target.comments_ll = Utils.castView(view, R.id.comments_ll, "field 'comments_ll'", LinearLayout.class);
    commentsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearLayouts(Utils.castParam(p0, "doClick", 0, "onClickLinearLayouts", 0, LinearLayout.class));
      }
    });
    // share_ll and like_ll have no field on the target; they are looked up only to route their
    // clicks.
    view = Utils.findRequiredView(source, R.id.share_ll, "method 'onClickLinearLayouts'");
    shareLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearLayouts(Utils.castParam(p0, "doClick", 0, "onClickLinearLayouts", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.like_ll, "method 'onClickLinearLayouts'");
    likeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearLayouts(Utils.castParam(p0, "doClick", 0, "onClickLinearLayouts", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    PostImagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tv_post_content = null;
    target.tv_likes_count = null;
    target.tv_comments_count = null;
    target.tv_share_count = null;
    target.like_tv = null;
    target.like_iv = null;
    target.comment_iv = null;
    target.comments_ll = null;

    // Removing each listener drops the anonymous class's reference to the old target held by views
    // that may outlive this binding.
    tvLikesCountView.setOnClickListener(null);
    tvLikesCountView = null;
    tvCommentsCountView.setOnClickListener(null);
    tvCommentsCountView = null;
    commentsLlView.setOnClickListener(null);
    commentsLlView = null;
    shareLlView.setOnClickListener(null);
    shareLlView = null;
    likeLlView.setOnClickListener(null);
    likeLlView = null;
  }
}
