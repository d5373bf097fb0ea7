/*
 * Binds the activity's view fields by id and routes taps on reply_tv to onClickReplyComment.
 * unbind reverses this, and a second call throws IllegalStateException.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SubCommentsActivity_ViewBinding implements Unbinder {
  private SubCommentsActivity target;

  private View replyTvView;

  public SubCommentsActivity_ViewBinding(SubCommentsActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SubCommentsActivity_ViewBinding(final SubCommentsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view has another type.
    target.no_comments_tv = Utils.findRequiredViewAsType(source, R.id.no_comments_tv, "field 'no_comments_tv'", TextView.class);
    target.user_pic_civ = Utils.findRequiredViewAsType(source, R.id.user_pic_civ, "field 'user_pic_civ'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.comment_et = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'comment_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reply_tv, "field 'reply_tv' and method 'onClickReplyComment'");
    target.reply_tv = Utils.castView(view, R.id.reply_tv, "field 'reply_tv'", TextView.class);
    replyTvView = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap sends the reply once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReplyComment();
      }
    });
    target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SubCommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind throw.
    this.target = null;

    target.no_comments_tv = null;
    target.user_pic_civ = null;
    target.recyclerView = null;
    target.comment_et = null;
    target.reply_tv = null;
    target.cancel_tv = null;

    // Clearing the listener stops the view from holding a reference to the activity.
    replyTvView.setOnClickListener(null);
    replyTvView = null;
  }
}
