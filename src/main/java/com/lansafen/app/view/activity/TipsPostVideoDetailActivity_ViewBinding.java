/*
 * Connects a TipsPostVideoDetailActivity to its layout and later disconnects it. The constructor
 * looks up each view by id under the source view and stores it in the matching field of the
 * target. For the likes count, comments count, comments, share and like views, it also installs a
 * debouncing click listener that passes the clicked view, cast to the method's parameter type, to
 * onClickTextViews or onClickLinearLayouts. Those five clickable views are also kept in this
 * object so that unbind can remove their listeners. unbind may run only once, and it nulls every
 * field the constructor set.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class TipsPostVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value means the bindings are cleared, and unbind
   * uses that to reject a second call.
   */
  private TipsPostVideoDetailActivity target;

  /**
   * Each of these five fields keeps a view that received a listener, so unbind can detach it.
   * share_ll and like_ll have no field on the target, so these fields are the only references to
   * them.
   */
  private View likesCountClickView;

  private View commentsCountClickView;

  private View commentsLlClickView;

  private View shareLlClickView;

  private View likeLlClickView;

  /**
   * Searches the whole window, starting from its decor view, so every id below must be somewhere
   * in the activity's content.
   */
  public TipsPostVideoDetailActivity_ViewBinding(TipsPostVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or the view has the wrong type. The message
   * includes the description string. If a lookup fails, the fields assigned before it stay set and
   * no Unbinder is returned.
   */
  public TipsPostVideoDetailActivity_ViewBinding(final TipsPostVideoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_post_content = Utils.findRequiredViewAsType(source, R.id.tv_post_content, "field 'tv_post_content'", TextView.class);
    // The view is found once as a plain View. The same object is then cast into the field, kept
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_likes_count, "field 'tv_likes_count' and method 'onClickTextViews'");
    target.tv_likes_count = Utils.castView(view, R.id.tv_likes_count, "field 'tv_likes_count'", TextView.class);
    likesCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView before passing it on. Its arguments name
        // the listener and target method so that a failed cast can report them.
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
    // These views are bound as fields only and get no click handling.
    target.tv_views_count = Utils.findRequiredViewAsType(source, R.id.tv_views_count, "field 'tv_views_count'", TextView.class);
    target.tv_share_count = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tv_share_count'", TextView.class);
    target.like_tv = Utils.findRequiredViewAsType(source, R.id.like_tv, "field 'like_tv'", TextView.class);
    target.like_iv = Utils.findRequiredViewAsType(source, R.id.like_iv, "field 'like_iv'", ImageView.class);
    target.comment_iv = Utils.findRequiredViewAsType(source, R.id.comment_iv, "field 'comment_iv'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    // comments_ll is both stored on the target and routed to onClickLinearLayouts. The share and
    // like rows below share that method, so the method must tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.comments_ll, "field 'comments_ll' and method 'onClickLinearLayouts'");
    target.comments_ll = Utils.castView(view, R.id.comments_ll, "field 'comments_ll'", LinearLayout.class);
    commentsLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearLayouts(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickLinearLayouts", 0, LinearLayout.class));
      }
    });
    target.screenshot = Utils.findRequiredViewAsType(source, R.id.screenshot, "field 'screenshot'", RelativeLayout.class);
    target.user_pic_civ = Utils.findRequiredViewAsType(source, R.id.user_pic_civ, "field 'user_pic_civ'", ImageView.class);
    target.user_type = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'user_type'", TextView.class);
    target.profile_date = Utils.findRequiredViewAsType(source, R.id.profile_date, "field 'profile_date'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.post_options_iv = Utils.findRequiredViewAsType(source, R.id.post_options_iv, "field 'post_options_iv'", ImageView.class);
    // share_ll is looked up only to attach the click. Its description mentions just the method
    // because there is no target field for it.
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
  }

  @Override
  public void unbind() {
    // Copies the target into a local first, so the field can be nulled before the target's own
    // fields are cleared.
    TipsPostVideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target here makes any later unbind call throw IllegalStateException instead of
    // clearing the fields twice.
    this.target = null;

    target.tv_post_content = null;
    target.tv_likes_count = null;
    target.tv_comments_count = null;
    target.tv_views_count = null;
    target.tv_share_count = null;
    target.like_tv = null;
    target.like_iv = null;
    target.comment_iv = null;
    target.iv_share = null;
    target.comments_ll = null;
    target.screenshot = null;
    target.user_pic_civ = null;
    target.user_type = null;
    target.profile_date = null;
    target.toolbar_title = null;
    target.post_options_iv = null;

    // The anonymous listeners capture the final target parameter. Removing them stops a view that
    // outlives unbind from still reaching the activity through its listener.
    likesCountClickView.setOnClickListener(null);
    likesCountClickView = null;
    commentsCountClickView.setOnClickListener(null);
    commentsCountClickView = null;
    commentsLlClickView.setOnClickListener(null);
    commentsLlClickView = null;
    shareLlClickView.setOnClickListener(null);
    shareLlClickView = null;
    likeLlClickView.setOnClickListener(null);
    likeLlClickView = null;
  }
}
