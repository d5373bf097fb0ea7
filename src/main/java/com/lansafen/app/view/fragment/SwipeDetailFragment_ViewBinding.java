/*
 * Binds the swipe-detail fragment's views to its fields and routes taps on eight of them to three
 * click handlers on the fragment. The constructor runs once against the fragment's inflated layout
 * and writes straight into the fragment's fields. It keeps its own reference to every view that
 * gets a listener, because `unbind` must reach those views again to detach them. `unbind` reverses
 * the binding: it nulls the fragment's fields and its own click-view references, and it may run
 * only once per binding.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SwipeDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. `unbind` sets this to null first, so a null value means the bindings
   * are already cleared.
   */
  private SwipeDetailFragment target;

  /**
   * These click-view fields hold the views that carry a listener, so `unbind` can detach each
   * listener. For `share_ll`, `like_ll` and `accept_challenge_btn` they are the only references
   * kept, because the fragment has no field for those views.
   */
  private View likesCountClickView;

  private View commentsCountClickView;

  private View commentsLlClickView;

  private View reportLlClickView;

  private View challengesCountLlClickView;

  private View shareLlClickView;

  private View likeLlClickView;

  private View acceptChallengeBtnClickView;

  /**
   * `source` must be the root of the fragment's inflated layout. Each required lookup throws
   * `IllegalStateException` if its id is missing, and the message uses the quoted description (for
   * example "field 'tv_likes_count' and method 'onClickTextViews'"). So a layout missing any of
   * these ids fails here, while the fragment is being created, not later on a tap.
   */
  public SwipeDetailFragment_ViewBinding(final SwipeDetailFragment target, View source) {
    this.target = target;

    // `view` is reused for each view that needs both a field and a listener, or only a listener.
    View view;
    target.tv_post_content = Utils.findRequiredViewAsType(source, R.id.tv_post_content, "field 'tv_post_content'", TextView.class);
    // The view is found untyped first and then cast with `castView`. The same instance is needed
    // both as a typed `TextView` field and as the holder of the listener.
    view = Utils.findRequiredView(source, R.id.tv_likes_count, "field 'tv_likes_count' and method 'onClickTextViews'");
    target.tv_likes_count = Utils.castView(view, R.id.tv_likes_count, "field 'tv_likes_count'", TextView.class);
    likesCountClickView = view;
    // The debouncing listener ignores a click that arrives before the main thread has handled the
    // previous one, and that gate is shared by all such listeners. If two bound views are tapped
    // in the same frame, only the first reaches the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // `castParam` checks that the clicked view is a `TextView` and throws
        // `IllegalStateException` if it is not. `onClickTextViews` gets the tapped view itself, so
        // likes and comments can be told apart by the view's id.
        target.onClickTextViews(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTextViews", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comments_count, "field 'tv_comments_count' and method 'onClickTextViews'");
    target.tv_comments_count = Utils.castView(view, R.id.tv_comments_count, "field 'tv_comments_count'", TextView.class);
    commentsCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextViews(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTextViews", 0, TextView.class));
      }
    });
    target.tv_views_count = Utils.findRequiredViewAsType(source, R.id.tv_views_count, "field 'tv_views_count'", TextView.class);
    target.tv_share_count = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tv_share_count'", TextView.class);
    target.like_iv = Utils.findRequiredViewAsType(source, R.id.like_iv, "field 'like_iv'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    // `comments_ll`, `report_ll`, `chanllenges_count_ll`, `share_ll` and `like_ll` all route to
    // the single `onClickLinearLayouts`. Adding another row to it means adding another block like
    // this one.
    view = Utils.findRequiredView(source, R.id.comments_ll, "field 'comments_ll' and method 'onClickLinearLayouts'");
    target.comments_ll = Utils.castView(view, R.id.comments_ll, "field 'comments_ll'", LinearLayout.class);
    commentsLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearLayouts(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickLinearLayouts", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.report_ll, "field 'report_ll' and method 'onClickLinearLayouts'");
    target.report_ll = Utils.castView(view, R.id.report_ll, "field 'report_ll'", LinearLayout.class);
    reportLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearLayouts(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickLinearLayouts", 0, LinearLayout.class));
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.post_options_iv = Utils.findRequiredViewAsType(source, R.id.post_options_iv, "field 'post_options_iv'", ImageView.class);
    target.tips_user_pic_iv = Utils.findRequiredViewAsType(source, R.id.tips_user_pic_iv, "field 'tips_user_pic_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.name_tv_center = Utils.findRequiredViewAsType(source, R.id.name_tv_center, "field 'name_tv_center'", TextView.class);
    target.type_name_tv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'type_name_tv'", TextView.class);
    target.country_flag_civ = Utils.findRequiredViewAsType(source, R.id.country_flag_civ, "field 'country_flag_civ'", ImageView.class);
    target.crown_iv = Utils.findRequiredViewAsType(source, R.id.crown_iv, "field 'crown_iv'", ImageView.class);
    target.tips_details_title_tv = Utils.findRequiredViewAsType(source, R.id.tips_details_title_tv, "field 'tips_details_title_tv'", TextView.class);
    target.playground_type_name_tv = Utils.findRequiredViewAsType(source, R.id.playground_type_name_tv, "field 'playground_type_name_tv'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.tips_post_date = Utils.findRequiredViewAsType(source, R.id.tips_post_date, "field 'tips_post_date'", TextView.class);
    target.back_arrow = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'back_arrow'", ImageView.class);
    target.accept_challenge_rl = Utils.findRequiredViewAsType(source, R.id.accept_challenge_rl, "field 'accept_challenge_rl'", RelativeLayout.class);
    target.challenges_count_tv = Utils.findRequiredViewAsType(source, R.id.challenges_count_tv, "field 'challenges_count_tv'", TextView.class);
    // The id, the field and the description all use the spelling `chanllenges`. Renaming only one
    // of them breaks the lookup at runtime, not at build time.
    view = Utils.findRequiredView(source, R.id.chanllenges_count_ll, "field 'chanllenges_count_ll' and method 'onClickLinearLayouts'");
    target.chanllenges_count_ll = Utils.castView(view, R.id.chanllenges_count_ll, "field 'chanllenges_count_ll'", LinearLayout.class);
    challengesCountLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearLayouts(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickLinearLayouts", 0, LinearLayout.class));
      }
    });
    target.post_details_rl = Utils.findRequiredViewAsType(source, R.id.post_details_rl, "field 'post_details_rl'", RelativeLayout.class);
    target.tint_rl = Utils.findRequiredViewAsType(source, R.id.tint_rl, "field 'tint_rl'", ConstraintLayout.class);
    // The description names only the method because no field receives this view. The type check
    // happens at click time, in `castParam`.
    view = Utils.findRequiredView(source, R.id.share_ll, "method 'onClickLinearLayouts'");
    shareLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearLayouts(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickLinearLayouts", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.like_ll, "method 'onClickLinearLayouts'");
    likeLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearLayouts(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickLinearLayouts", 0, LinearLayout.class));
      }
    });
    // The cast to `Button` happens only when the view is tapped. If the layout changes this view
    // to a different widget type, binding still succeeds but the first tap throws.
    view = Utils.findRequiredView(source, R.id.accept_challenge_btn, "method 'onClickAcceptChallenge'");
    acceptChallengeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAcceptChallenge(Utils.<Button>castParam(p0, "doClick", 0, "onClickAcceptChallenge", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before anything else. A second `unbind`
    // call then throws "Bindings already cleared." instead of working on fields that are already
    // null.
    SwipeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment outlive its view without holding the old view tree.
    // Any code that reads these fields after `unbind` gets null.
    target.tv_post_content = null;
    target.tv_likes_count = null;
    target.tv_comments_count = null;
    target.tv_views_count = null;
    target.tv_share_count = null;
    target.like_iv = null;
    target.iv_share = null;
    target.comments_ll = null;
    target.report_ll = null;
    target.toolbar_title = null;
    target.post_options_iv = null;
    target.tips_user_pic_iv = null;
    target.name_tv = null;
    target.name_tv_center = null;
    target.type_name_tv = null;
    target.country_flag_civ = null;
    target.crown_iv = null;
    target.tips_details_title_tv = null;
    target.playground_type_name_tv = null;
    target.follow = null;
    target.tips_post_date = null;
    target.back_arrow = null;
    target.accept_challenge_rl = null;
    target.challenges_count_tv = null;
    target.chanllenges_count_ll = null;
    target.post_details_rl = null;
    target.tint_rl = null;

    // Each anonymous listener captures `target`. Detaching them stops the views from keeping the
    // fragment reachable, and nulling the references releases the views from this binding.
    likesCountClickView.setOnClickListener(null);
    likesCountClickView = null;
    commentsCountClickView.setOnClickListener(null);
    commentsCountClickView = null;
    commentsLlClickView.setOnClickListener(null);
    commentsLlClickView = null;
    reportLlClickView.setOnClickListener(null);
    reportLlClickView = null;
    challengesCountLlClickView.setOnClickListener(null);
    challengesCountLlClickView = null;
    shareLlClickView.setOnClickListener(null);
    shareLlClickView = null;
    likeLlClickView.setOnClickListener(null);
    likeLlClickView = null;
    acceptChallengeBtnClickView.setOnClickListener(null);
    acceptChallengeBtnClickView = null;
  }
}
