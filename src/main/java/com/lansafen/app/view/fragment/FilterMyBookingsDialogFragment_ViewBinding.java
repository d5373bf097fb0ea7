/*
 * Butter Knife binding for FilterMyBookingsDialogFragment. It attaches debounced click listeners
 * to the sport row, the location row and the reset label of the inflated layout. The two rows go
 * to onClickSelectFilter and the reset label to onClickReset. It sets none of the fragment's
 * fields, and it keeps each clicked view so that unbind can detach its listener once.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterMyBookingsDialogFragment_ViewBinding implements Unbinder {
  private FilterMyBookingsDialogFragment target;

  private View view7f0902f4;

  private View view7f0902ea;

  private View view7f090646;

  public FilterMyBookingsDialogFragment_ViewBinding(final FilterMyBookingsDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id, so every id named in the
    // fragment's @OnClick must be present in fragment_filter_my_bookings.
    view = Utils.findRequiredView(source, R.id.filter_by_sport_ll, "method 'onClickSelectFilter'");
    view7f0902f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam requires the tapped view to be a LinearLayout, which matches the parameter
        // type of onClickSelectFilter.
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_by_location_ll, "method 'onClickSelectFilter'");
    view7f0902ea = view;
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
        // onClickReset takes no parameter, so the tapped view is not passed on and needs no cast.
        target.onClickReset();
      }
    });
  }

  @Override
  public void unbind() {
    FilterMyBookingsDialogFragment target = this.target;
    // A second unbind throws here; the target is nulled before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
    view7f090646.setOnClickListener(null);
    view7f090646 = null;
  }
}
