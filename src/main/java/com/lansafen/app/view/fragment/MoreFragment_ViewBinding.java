/*
 * Connects MoreFragment's events row to onClickLinearLayouts. The constructor finds the row, keeps
 * a reference to it and sets a debouncing listener that casts the clicked view to LinearLayout.
 * unbind clears the target and removes that listener.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  /**
   * Kept only so unbind can detach the listener, because the fragment has no field for this row.
   */
  private View eventsLlView;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.events_ll, "method 'onClickLinearLayouts'");
    eventsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearLayouts(Utils.castParam(p0, "doClick", 0, "onClickLinearLayouts", 0, LinearLayout.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    // unbind works once; calling it again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    eventsLlView.setOnClickListener(null);
    eventsLlView = null;
  }
}
