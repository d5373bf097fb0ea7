/*
 * Binds FilterPriceActivity's four price checkboxes, four row layouts, apply button and reset view
 * through ButterKnife, and wires the reset view's clicks to onClickResetFilter. The constructor
 * fills the fields that onCreate then attaches listeners to. unbind nulls the same fields,
 * detaches the click listener and may be called only once.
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

public class FilterPriceActivity_ViewBinding implements Unbinder {
  private FilterPriceActivity target;

  private View resetTvView;

  public FilterPriceActivity_ViewBinding(FilterPriceActivity target) {
    // Searches the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FilterPriceActivity_ViewBinding(final FilterPriceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // any of these views fails at bind time rather than on first use.
    target.sort_free = Utils.findRequiredViewAsType(source, R.id.sort_free, "field 'sort_free'", CheckBox.class);
    target.sort_500 = Utils.findRequiredViewAsType(source, R.id.sort_500, "field 'sort_500'", CheckBox.class);
    target.sort_1000 = Utils.findRequiredViewAsType(source, R.id.sort_1000, "field 'sort_1000'", CheckBox.class);
    target.sort_1000plus = Utils.findRequiredViewAsType(source, R.id.sort_1000plus, "field 'sort_1000plus'", CheckBox.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    // The reset view serves as both a field and a click source, so it is looked up once and then
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.reset_tv, "field 'reset_tv' and method 'onClickResetFilter'");
    target.reset_tv = Utils.castView(view, R.id.reset_tv, "field 'reset_tv'", TextView.class);
    resetTvView = view;
    // Debounced so that a fast second tap is ignored while the first is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetFilter(Utils.castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
    target.free_ll = Utils.findRequiredViewAsType(source, R.id.free_ll, "field 'free_ll'", LinearLayout.class);
    target.five_hundred_ll = Utils.findRequiredViewAsType(source, R.id.five_hundred_ll, "field 'five_hundred_ll'", LinearLayout.class);
    target.thousand_ll = Utils.findRequiredViewAsType(source, R.id.thousand_ll, "field 'thousand_ll'", LinearLayout.class);
    target.thousand_plus_ll = Utils.findRequiredViewAsType(source, R.id.thousand_plus_ll, "field 'thousand_plus_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FilterPriceActivity target = this.target;
    // Nulling target first makes any later unbind reach this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sort_free = null;
    target.sort_500 = null;
    target.sort_1000 = null;
    target.sort_1000plus = null;
    target.aply_btn = null;
    target.reset_tv = null;
    target.free_ll = null;
    target.five_hundred_ll = null;
    target.thousand_ll = null;
    target.thousand_plus_ll = null;

    // Removing the listener drops its captured reference to the activity.
    resetTvView.setOnClickListener(null);
    resetTvView = null;
  }
}
