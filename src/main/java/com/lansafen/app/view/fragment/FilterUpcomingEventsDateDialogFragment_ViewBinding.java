/*
 * Finds the date fragment's checkboxes and apply button in an inflated view, stores them in its
 * fields, and routes taps on reset_tv to onClickResetFilter; unbind undoes both. The fragment's
 * ButterKnife.bind call creates this object, and unbind may run only once.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterUpcomingEventsDateDialogFragment_ViewBinding implements Unbinder {
  private FilterUpcomingEventsDateDialogFragment target;

  private View resetTvView;

  public FilterUpcomingEventsDateDialogFragment_ViewBinding(
      final FilterUpcomingEventsDateDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not the requested
    // type, so a layout mismatch fails here at bind time.
    target.sort_allday = Utils.findRequiredViewAsType(source, R.id.sort_allday, "field 'sort_allday'", CheckBox.class);
    target.sort_today = Utils.findRequiredViewAsType(source, R.id.sort_today, "field 'sort_today'", CheckBox.class);
    target.sort_tommorrow = Utils.findRequiredViewAsType(source, R.id.sort_tommorrow, "field 'sort_tommorrow'", CheckBox.class);
    target.sort_thisweek = Utils.findRequiredViewAsType(source, R.id.sort_thisweek, "field 'sort_thisweek'", CheckBox.class);
    target.sort_thismonth = Utils.findRequiredViewAsType(source, R.id.sort_thismonth, "field 'sort_thismonth'", CheckBox.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    View view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    resetTvView = view;
    // The debouncing listener drops repeat taps that arrive before the previous one is handled,
    // and castParam fails if reset_tv is not a TextView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetFilter(Utils.castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterUpcomingEventsDateDialogFragment target = this.target;
    // A second unbind throws; target is cleared first so this binding no longer references the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sort_allday = null;
    target.sort_today = null;
    target.sort_tommorrow = null;
    target.sort_thisweek = null;
    target.sort_thismonth = null;
    target.aply_btn = null;

    // Removing the click listener drops the anonymous listener's hold on the fragment.
    resetTvView.setOnClickListener(null);
    resetTvView = null;
  }
}
