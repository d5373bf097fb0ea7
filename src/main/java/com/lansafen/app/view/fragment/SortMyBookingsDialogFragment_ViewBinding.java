/*
 * Wires SortMyBookingsDialogFragment's click handlers: the three option rows call
 * onClickSelectFilter with the tapped row cast to LinearLayout, and the reset text calls
 * onClickReset. Each view is kept in a field so unbind can detach its listener later. A missing id
 * makes the constructor throw an exception naming the method the view was meant for.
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

public class SortMyBookingsDialogFragment_ViewBinding implements Unbinder {
  private SortMyBookingsDialogFragment target;

  /**
   * Held only so unbind can remove its listener.
   */
  private View view7f0904fc;

  private View view7f0904fa;

  private View view7f0904fe;

  private View view7f090646;

  @UiThread
  public SortMyBookingsDialogFragment_ViewBinding(final SortMyBookingsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next_one_week_ll, "method 'onClickSelectFilter'");
    view7f0904fc = view;
    // The debouncing listener drops taps that arrive right after one it has handled, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the target captured from the constructor parameter rather than the field, which is
        // why unbind must remove the listeners to stop these calls.
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.next_one_month_ll, "method 'onClickSelectFilter'");
    view7f0904fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.next_one_year_ll, "method 'onClickSelectFilter'");
    view7f0904fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickReset'");
    view7f090646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second call throw; this class sets no fields on the fragment,
    // so only its own view references are dropped.
    target = null;

    view7f0904fc.setOnClickListener(null);
    view7f0904fc = null;
    view7f0904fa.setOnClickListener(null);
    view7f0904fa = null;
    view7f0904fe.setOnClickListener(null);
    view7f0904fe = null;
    view7f090646.setOnClickListener(null);
    view7f090646 = null;
  }
}
