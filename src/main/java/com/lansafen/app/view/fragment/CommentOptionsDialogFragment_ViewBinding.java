/*
 * Connects the edit_ll and delete_ll fields of CommentOptionsDialogFragment to their views and
 * sends taps on either one to onClickLinearlayouts. The constructor looks up each view, stores it
 * on the fragment and keeps its own reference so its listener can be removed later. unbind clears
 * both the fragment fields and the click listeners, and it may run only once after the
 * constructor.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class CommentOptionsDialogFragment_ViewBinding implements Unbinder {
  private CommentOptionsDialogFragment target;

  private View view7f090255;

  private View view7f090216;

  public CommentOptionsDialogFragment_ViewBinding(CommentOptionsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no edit_ll; the description string names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.edit_ll, "field 'edit_ll' and method 'onClickLinearlayouts'");
    target.edit_ll = Utils.castView(view, R.id.edit_ll, "field 'edit_ll'", LinearLayout.class);
    view7f090255 = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its re-enable
    // step, so a quick double tap sends a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam checks that the clicked view is a LinearLayout before handing it to the
        // fragment.
        target.onClickLinearlayouts(Utils.castParam(clicked, "doClick", 0, "onClickLinearlayouts", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_ll, "field 'delete_ll' and method 'onClickLinearlayouts'");
    target.delete_ll = Utils.castView(view, R.id.delete_ll, "field 'delete_ll'", LinearLayout.class);
    view7f090216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLinearlayouts(Utils.castParam(clicked, "doClick", 0, "onClickLinearlayouts", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    CommentOptionsDialogFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_ll = null;
    target.delete_ll = null;

    // Removing the listeners stops the views from holding the fragment through these anonymous
    // listeners, which capture target.
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
    view7f090216.setOnClickListener(null);
    view7f090216 = null;
  }
}
