/*
 * Binds the comment options sheet. It fills the fragment's edit_ll and delete_ll fields and points
 * both at onClickLinearlayouts, passing the tapped row as a LinearLayout. unbind clears those
 * fields and listeners, and throws if it is called a second time.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SubCommentOptionsDialogFragment_ViewBinding implements Unbinder {
  private SubCommentOptionsDialogFragment target;

  private View view7f090255;

  private View view7f090216;

  public SubCommentOptionsDialogFragment_ViewBinding(
      final SubCommentOptionsDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_ll, "field 'edit_ll' and method 'onClickLinearlayouts'");
    // castView checks that the found view is a LinearLayout before storing it in the fragment's
    // field.
    target.edit_ll = Utils.castView(view, R.id.edit_ll, "field 'edit_ll'", LinearLayout.class);
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearlayouts(Utils.castParam(p0, "doClick", 0, "onClickLinearlayouts", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_ll, "field 'delete_ll' and method 'onClickLinearlayouts'");
    target.delete_ll = Utils.castView(view, R.id.delete_ll, "field 'delete_ll'", LinearLayout.class);
    view7f090216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearlayouts(Utils.castParam(p0, "doClick", 0, "onClickLinearlayouts", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fragment's fields can still be cleared after this.target is
    // set to null.
    SubCommentOptionsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's hold on both rows, so any use of these fields after unbind meets null.
    target.edit_ll = null;
    target.delete_ll = null;

    // Detaching the listeners releases the anonymous classes that hold the fragment.
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
    view7f090216.setOnClickListener(null);
    view7f090216 = null;
  }
}
