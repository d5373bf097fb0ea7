/*
 * Binds the views of a comments screen to fields of the target activity and routes clicks on the
 * post and cancel views to its handler methods. The constructor looks up each view under the given
 * root. The required lookups throw if an id is absent or has the wrong type. unbind reverses
 * everything: it clears the fields and detaches both listeners. It can run only once per binding.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class CommentsActivity_ViewBinding implements Unbinder {
  private CommentsActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View view7f0905b2;

  private View view7f09012a;

  public CommentsActivity_ViewBinding(CommentsActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
    this.target = target;

    View view;
    target.no_comments_tv = Utils.findRequiredViewAsType(source, R.id.no_comments_tv, "field 'no_comments_tv'", TextView.class);
    target.user_pic_civ = Utils.findRequiredViewAsType(source, R.id.user_pic_civ, "field 'user_pic_civ'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Fetched as a plain View first so one reference can be cast into the field and also kept for
    // removing the listener.
    view = Utils.findRequiredView(source, R.id.post_tv, "field 'post_tv' and method 'onClickPostComment'");
    target.post_tv = Utils.castView(view, R.id.post_tv, "field 'post_tv'", TextView.class);
    view7f0905b2 = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap posts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPostComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv' and method 'onClickCancelComment'");
    target.cancel_tv = Utils.castView(view, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelComment();
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so a second unbind hits the check above
    // and throws.
    this.target = null;

    target.no_comments_tv = null;
    target.user_pic_civ = null;
    target.recyclerView = null;
    target.post_tv = null;
    target.cancel_tv = null;
    target.framelayout = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    view7f0905b2.setOnClickListener(null);
    view7f0905b2 = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
  }
}
