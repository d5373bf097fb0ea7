/*
 * Connects the sort sheet's layout to its fragment. Each of the three period rows forwards taps to
 * onClickSelectFilter with the row cast to LinearLayout, and the reset text forwards taps to
 * onClickReset. The constructor keeps every clickable view in its own field so unbind can detach
 * the listeners later. unbind may run only once.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SortMyBookingsHistoryDialogFragment_ViewBinding implements Unbinder {
  private SortMyBookingsHistoryDialogFragment target;

  /**
   * Held only so unbind can remove the listener; the three fields below serve the same purpose for
   * their own views.
   */
  private View view7f0904fc;

  private View view7f0904fa;

  private View view7f0904fe;

  private View view7f090646;

  public SortMyBookingsHistoryDialogFragment_ViewBinding(
      final SortMyBookingsHistoryDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the inflated layout, so the layout must
    // contain all four views.
    view = Utils.findRequiredView(source, R.id.next_one_week_ll, "method 'onClickSelectFilter'");
    view7f0904fc = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous tap's handling has
    // been re-enabled on the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
  public void unbind() {
    // A second call throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener lets the view drop its anonymous class, which holds the fragment.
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
