/*
 * Fills twenty-one view fields of a PostDetailActivity by resource id and gives five of those
 * views click listeners that call back into the activity. The three layouts comments_ll, like_ll
 * and share_ll go to onClickLinearLayouts, and the two counts tv_likes_count and tv_comments_count
 * go to onClickTextViews, so each handler must tell its views apart by id. The five clickable
 * views are also kept in this object's own fields so unbind can remove their listeners after
 * clearing the activity's fields.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class PostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value makes a further unbind throw.
   */
  private PostDetailActivity target;

  /**
   * Holds the comments_ll view so unbind can remove its listener; the four fields below do the
   * same for like_ll, share_ll, tv_likes_count and tv_comments_count, in that order.
   */
  private View view7f09019a;

  private View view7f090424;

  private View view7f0906da;

  private View view7f09085f;

  private View view7f09085b;

  public PostDetailActivity_ViewBinding(PostDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  public PostDetailActivity_ViewBinding(final PostDetailActivity target, View source) {
    this.target = target;

    target.images_rv = Utils.findRequiredViewAsType(source, R.id.images_rv, "field 'images_rv'", RecyclerView.class);
    target.shared_by_ll = Utils.findRequiredViewAsType(source, R.id.shared_by_ll, "field 'shared_by_ll'", LinearLayout.class);
    View view;
    // The plain View is looked up first and cast separately because the same object is both stored
    // in the field and given the listener; the message names the handler method too, so a missing
    // view reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.comments_ll, "field 'comments_ll' and method 'onClickLinearLayouts'");
    target.comments_ll = Utils.castView(view, R.id.comments_ll, "field 'comments_ll'", LinearLayout.class);
    view7f09019a = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to LinearLayout and throws if it is some other type.
        target.onClickLinearLayouts(Utils.castParam(p0, "doClick", 0, "onClickLinearLayouts", 0, LinearLayout.class));
      }
    });
    target.post_options_iv = Utils.findRequiredViewAsType(source, R.id.post_options_iv, "field 'post_options_iv'", ImageView.class);
    target.like_iv = Utils.findRequiredViewAsType(source, R.id.like_iv, "field 'like_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.like_ll, "field 'like_ll' and method 'onClickLinearLayouts'");
    target.like_ll = Utils.castView(view, R.id.like_ll, "field 'like_ll'", LinearLayout.class);
    view7f090424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearLayouts(Utils.castParam(p0, "doClick", 0, "onClickLinearLayouts", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ll, "field 'share_ll' and method 'onClickLinearLayouts'");
    target.share_ll = Utils.castView(view, R.id.share_ll, "field 'share_ll'", LinearLayout.class);
    view7f0906da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearLayouts(Utils.castParam(p0, "doClick", 0, "onClickLinearLayouts", 0, LinearLayout.class));
      }
    });
    target.comment_iv = Utils.findRequiredViewAsType(source, R.id.comment_iv, "field 'comment_iv'", ImageView.class);
    target.tv_post_content = Utils.findRequiredViewAsType(source, R.id.tv_post_content, "field 'tv_post_content'", TextView.class);
    target.tv_share_post_content = Utils.findRequiredViewAsType(source, R.id.tv_share_post_content, "field 'tv_share_post_content'", TextView.class);
    target.sharedby_datetime_tv = Utils.findRequiredViewAsType(source, R.id.sharedby_datetime_tv, "field 'sharedby_datetime_tv'", TextView.class);
    target.like_tv = Utils.findRequiredViewAsType(source, R.id.like_tv, "field 'like_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_likes_count, "field 'tv_likes_count' and method 'onClickTextViews'");
    target.tv_likes_count = Utils.castView(view, R.id.tv_likes_count, "field 'tv_likes_count'", TextView.class);
    view7f09085f = view;
    // Same wiring as the layouts above, but the clicked view is cast to TextView for
    // onClickTextViews.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextViews(Utils.castParam(p0, "doClick", 0, "onClickTextViews", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comments_count, "field 'tv_comments_count' and method 'onClickTextViews'");
    target.tv_comments_count = Utils.castView(view, R.id.tv_comments_count, "field 'tv_comments_count'", TextView.class);
    view7f09085b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextViews(Utils.castParam(p0, "doClick", 0, "onClickTextViews", 0, TextView.class));
      }
    });
    target.user_pic_iv = Utils.findRequiredViewAsType(source, R.id.user_pic_iv, "field 'user_pic_iv'", ImageView.class);
    target.sharedby_user_pic_iv = Utils.findRequiredViewAsType(source, R.id.sharedby_user_pic_iv, "field 'sharedby_user_pic_iv'", ImageView.class);
    target.username_tv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'username_tv'", TextView.class);
    target.post_datetime_tv = Utils.findRequiredViewAsType(source, R.id.post_datetime_tv, "field 'post_datetime_tv'", TextView.class);
    target.shared_by_tv = Utils.findRequiredViewAsType(source, R.id.shared_by_tv, "field 'shared_by_tv'", TextView.class);
    target.post_details_ll = Utils.findRequiredViewAsType(source, R.id.post_details_ll, "field 'post_details_ll'", LinearLayout.class);
    target.post_available_tv = Utils.findRequiredViewAsType(source, R.id.post_available_tv, "field 'post_available_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    PostDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields sees null, so no view access may follow
    // unbind.
    target.images_rv = null;
    target.shared_by_ll = null;
    target.comments_ll = null;
    target.post_options_iv = null;
    target.like_iv = null;
    target.like_ll = null;
    target.share_ll = null;
    target.comment_iv = null;
    target.tv_post_content = null;
    target.tv_share_post_content = null;
    target.sharedby_datetime_tv = null;
    target.like_tv = null;
    target.tv_likes_count = null;
    target.tv_comments_count = null;
    target.user_pic_iv = null;
    target.sharedby_user_pic_iv = null;
    target.username_tv = null;
    target.post_datetime_tv = null;
    target.shared_by_tv = null;
    target.post_details_ll = null;
    target.post_available_tv = null;

    // Each listener still holds target through its captured reference, so clearing the listener
    // stops the views from keeping the activity reachable; the five fields are non-null here
    // because the constructor either set all of them or threw.
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
    view7f090424.setOnClickListener(null);
    view7f090424 = null;
    view7f0906da.setOnClickListener(null);
    view7f0906da = null;
    view7f09085f.setOnClickListener(null);
    view7f09085f = null;
    view7f09085b.setOnClickListener(null);
    view7f09085b = null;
  }
}
