/*
 * Binds FilterVenuePriceActivity's four checkboxes, apply button and four row layouts from a root
 * view, and routes clicks on the reset view to onClickResetFilter. unbind clears those fields and
 * the reset listener and works once per binding. clear_tv is not part of it; the activity looks it
 * up itself.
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

public class FilterVenuePriceActivity_ViewBinding implements Unbinder {
  private FilterVenuePriceActivity target;

  private View view7f090646;

  public FilterVenuePriceActivity_ViewBinding(FilterVenuePriceActivity target) {
    // Uses the window's decor view as root, so setContentView has to run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FilterVenuePriceActivity_ViewBinding(final FilterVenuePriceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // any of these views fails at bind time rather than on first use.
    target.sort_0_200 = Utils.findRequiredViewAsType(source, R.id.sort_0_200, "field 'sort_0_200'", CheckBox.class);
    target.sort_500 = Utils.findRequiredViewAsType(source, R.id.sort_500, "field 'sort_500'", CheckBox.class);
    target.sort_1000 = Utils.findRequiredViewAsType(source, R.id.sort_1000, "field 'sort_1000'", CheckBox.class);
    target.sort_1000plus = Utils.findRequiredViewAsType(source, R.id.sort_1000plus, "field 'sort_1000plus'", CheckBox.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    target.free_ll = Utils.findRequiredViewAsType(source, R.id.free_ll, "field 'free_ll'", LinearLayout.class);
    target.five_hundred_ll = Utils.findRequiredViewAsType(source, R.id.five_hundred_ll, "field 'five_hundred_ll'", LinearLayout.class);
    target.thousand_ll = Utils.findRequiredViewAsType(source, R.id.thousand_ll, "field 'thousand_ll'", LinearLayout.class);
    target.thousand_plus_ll = Utils.findRequiredViewAsType(source, R.id.thousand_plus_ll, "field 'thousand_plus_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    // Kept so unbind can detach the reset listener later.
    view7f090646 = view;
    // The debouncing listener ignores rapid repeat clicks; the view is cast to TextView to match
    // the handler's parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickResetFilter(Utils.castParam(v, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterVenuePriceActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sort_0_200 = null;
    target.sort_500 = null;
    target.sort_1000 = null;
    target.sort_1000plus = null;
    target.aply_btn = null;
    target.free_ll = null;
    target.five_hundred_ll = null;
    target.thousand_ll = null;
    target.thousand_plus_ll = null;

    // Detaching the listener drops its reference to the activity.
    view7f090646.setOnClickListener(null);
    view7f090646 = null;
  }
}
