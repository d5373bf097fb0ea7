/*
 * Binds the four action rows of the tip-options sheet to its fields and sends a tap on any of them
 * to the same handler. Each row's view is also kept here, so `unbind` can detach its listener
 * before clearing the fragment's fields and this binding's references.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class TipsOptionsDialogFragment_ViewBinding implements Unbinder {
  private TipsOptionsDialogFragment target;

  /**
   * One reference per clickable row. Only `unbind` uses them again, to remove the listeners.
   */
  private View editLlClickView;

  private View deleteLlClickView;

  private View publishLlClickView;

  private View unpublishLlClickView;

  public TipsOptionsDialogFragment_ViewBinding(final TipsOptionsDialogFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws `IllegalStateException` using this description. All four rows must exist
    // in the layout even when the fragment hides them.
    view = Utils.findRequiredView(source, R.id.edit_ll, "field 'edit_ll' and method 'onClickLinearlayouts'");
    target.edit_ll = Utils.castView(view, R.id.edit_ll, "field 'edit_ll'", LinearLayout.class);
    editLlClickView = view;
    // The debouncing listener drops a second click arriving before the main thread has handled the
    // first one. This prevents a double tap from firing the handler twice before the sheet is
    // dismissed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, cast to `LinearLayout`, so the handler can switch on
        // its id.
        target.onClickLinearlayouts(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickLinearlayouts", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_ll, "field 'delete_ll' and method 'onClickLinearlayouts'");
    target.delete_ll = Utils.castView(view, R.id.delete_ll, "field 'delete_ll'", LinearLayout.class);
    deleteLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearlayouts(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickLinearlayouts", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_ll, "field 'publish_ll' and method 'onClickLinearlayouts'");
    target.publish_ll = Utils.castView(view, R.id.publish_ll, "field 'publish_ll'", LinearLayout.class);
    publishLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearlayouts(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickLinearlayouts", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.unpublish_ll, "field 'unpublish_ll' and method 'onClickLinearlayouts'");
    target.unpublish_ll = Utils.castView(view, R.id.unpublish_ll, "field 'unpublish_ll'", LinearLayout.class);
    unpublishLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearlayouts(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickLinearlayouts", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling `this.target` first turns a second call into an `IllegalStateException`.
    TipsOptionsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_ll = null;
    target.delete_ll = null;
    target.publish_ll = null;
    target.unpublish_ll = null;

    // The listeners capture the fragment, so removing them stops the row views from keeping a
    // dismissed sheet reachable.
    editLlClickView.setOnClickListener(null);
    editLlClickView = null;
    deleteLlClickView.setOnClickListener(null);
    deleteLlClickView = null;
    publishLlClickView.setOnClickListener(null);
    publishLlClickView = null;
    unpublishLlClickView.setOnClickListener(null);
    unpublishLlClickView = null;
  }
}
