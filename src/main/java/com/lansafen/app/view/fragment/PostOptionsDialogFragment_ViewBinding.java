/*
 * Binds the options sheet's six action rows and its follow label into the fragment's fields, and
 * sends a tap on any of the six rows to onClickLinearlayouts, which tells the rows apart by view
 * id. Each row is looked up, cast, kept in a field of its own and given a debouncing click
 * listener. The label is only bound, with no click handling. unbind clears the fragment's fields,
 * removes the six listeners and can run only once.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class PostOptionsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private PostOptionsDialogFragment target;

  /**
   * Each of these six fields keeps one row so unbind can detach its listener after the fragment's
   * fields are cleared.
   */
  private View editLlView;

  private View deleteLlView;

  private View shareLlView;

  private View hideLlView;

  private View unfollowLlView;

  private View reportLlView;

  @UiThread
  public PostOptionsDialogFragment_ViewBinding(final PostOptionsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if source lacks the id; the message text names the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.edit_ll, "field 'edit_ll' and method 'onClickLinearlayouts'");
    // castView throws if the found view is not a LinearLayout, so a layout that uses another view
    // type fails here instead of at click time.
    target.edit_ll = Utils.castView(view, R.id.edit_ll, "field 'edit_ll'", LinearLayout.class);
    editLlView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat taps before calling doClick; every
    // row below gets an identical listener, and the shared handler separates the rows by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked View to LinearLayout, the parameter type of
        // onClickLinearlayouts.
        target.onClickLinearlayouts(Utils.castParam(p0, "doClick", 0, "onClickLinearlayouts", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_ll, "field 'delete_ll' and method 'onClickLinearlayouts'");
    target.delete_ll = Utils.castView(view, R.id.delete_ll, "field 'delete_ll'", LinearLayout.class);
    deleteLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearlayouts(Utils.castParam(p0, "doClick", 0, "onClickLinearlayouts", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ll, "field 'share_ll' and method 'onClickLinearlayouts'");
    target.share_ll = Utils.castView(view, R.id.share_ll, "field 'share_ll'", LinearLayout.class);
    shareLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearlayouts(Utils.castParam(p0, "doClick", 0, "onClickLinearlayouts", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.hide_ll, "field 'hide_ll' and method 'onClickLinearlayouts'");
    target.hide_ll = Utils.castView(view, R.id.hide_ll, "field 'hide_ll'", LinearLayout.class);
    hideLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearlayouts(Utils.castParam(p0, "doClick", 0, "onClickLinearlayouts", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.unfollow_ll, "field 'unfollow_ll' and method 'onClickLinearlayouts'");
    target.unfollow_ll = Utils.castView(view, R.id.unfollow_ll, "field 'unfollow_ll'", LinearLayout.class);
    unfollowLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearlayouts(Utils.castParam(p0, "doClick", 0, "onClickLinearlayouts", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.report_ll, "field 'report_ll' and method 'onClickLinearlayouts'");
    target.report_ll = Utils.castView(view, R.id.report_ll, "field 'report_ll'", LinearLayout.class);
    reportLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearlayouts(Utils.castParam(p0, "doClick", 0, "onClickLinearlayouts", 0, LinearLayout.class));
      }
    });
    // The label needs no listener, so findRequiredViewAsType looks it up and casts it in one step,
    // and no field is kept for unbind.
    target.follow_unfollow_msg_tv = Utils.findRequiredViewAsType(source, R.id.follow_unfollow_msg_tv, "field 'follow_unfollow_msg_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostOptionsDialogFragment target = this.target;
    // A second call throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, the label included, so the fragment keeps no views after unbind.
    target.edit_ll = null;
    target.delete_ll = null;
    target.share_ll = null;
    target.hide_ll = null;
    target.unfollow_ll = null;
    target.report_ll = null;
    target.follow_unfollow_msg_tv = null;

    // Detaching the listeners releases the anonymous classes, each of which holds the final target
    // parameter and with it the fragment.
    editLlView.setOnClickListener(null);
    editLlView = null;
    deleteLlView.setOnClickListener(null);
    deleteLlView = null;
    shareLlView.setOnClickListener(null);
    shareLlView = null;
    hideLlView.setOnClickListener(null);
    hideLlView = null;
    unfollowLlView.setOnClickListener(null);
    unfollowLlView = null;
    reportLlView.setOnClickListener(null);
    reportLlView = null;
  }
}
