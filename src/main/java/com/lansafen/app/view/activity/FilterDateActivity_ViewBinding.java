/*
 * Fills FilterDateActivity's eleven bound fields from the layout and routes reset_tv clicks to
 * onClickResetFilter; unbind nulls the same fields and detaches that listener. Each lookup fails
 * with the quoted description if its id is missing from the layout. The Apply button and the row
 * layouts are only bound here; their click listeners are set in the activity's onCreate.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterDateActivity_ViewBinding implements Unbinder {
  private FilterDateActivity target;

  /**
   * The reset_tv view, kept so unbind can remove its listener.
   */
  private View view2131297862;

  public FilterDateActivity_ViewBinding(FilterDateActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FilterDateActivity_ViewBinding(final FilterDateActivity target, View source) {
    this.target = target;

    View view;
    target.sort_allday = Utils.findRequiredViewAsType(source, R.id.sort_allday, "field 'sort_allday'", CheckBox.class);
    target.sort_today = Utils.findRequiredViewAsType(source, R.id.sort_today, "field 'sort_today'", CheckBox.class);
    target.sort_tommorrow = Utils.findRequiredViewAsType(source, R.id.sort_tommorrow, "field 'sort_tommorrow'", CheckBox.class);
    target.sort_thisweek = Utils.findRequiredViewAsType(source, R.id.sort_thisweek, "field 'sort_thisweek'", CheckBox.class);
    target.sort_thismonth = Utils.findRequiredViewAsType(source, R.id.sort_thismonth, "field 'sort_thismonth'", CheckBox.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.reset_tv, "field 'reset_tv' and method 'onClickResetFilter'");
    target.reset_tv = Utils.castView(view, R.id.reset_tv, "field 'reset_tv'", TextView.class);
    view2131297862 = view;
    // Filters rapid repeat clicks before calling into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a TextView, matching the parameter type of
        // onClickResetFilter.
        target.onClickResetFilter(Utils.castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
    target.today_ll = Utils.findRequiredViewAsType(source, R.id.today_ll, "field 'today_ll'", LinearLayout.class);
    target.tommorrow_ll = Utils.findRequiredViewAsType(source, R.id.tommorrow_ll, "field 'tommorrow_ll'", LinearLayout.class);
    target.thisweek_ll = Utils.findRequiredViewAsType(source, R.id.thisweek_ll, "field 'thisweek_ll'", LinearLayout.class);
    target.thismonth_ll = Utils.findRequiredViewAsType(source, R.id.thismonth_ll, "field 'thismonth_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FilterDateActivity target = this.target;
    // Calling unbind twice fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sort_allday = null;
    target.sort_today = null;
    target.sort_tommorrow = null;
    target.sort_thisweek = null;
    target.sort_thismonth = null;
    target.aply_btn = null;
    target.reset_tv = null;
    target.today_ll = null;
    target.tommorrow_ll = null;
    target.thisweek_ll = null;
    target.thismonth_ll = null;

    // Detaches the reset listener, whose anonymous class holds the activity, so the view no longer
    // refers to it.
    view2131297862.setOnClickListener(null);
    view2131297862 = null;
  }
}
