/*
 * Connects FilterDistanceActivity's annotated fields to views found in a root view, failing fast
 * when a required id is missing or has the wrong type. It also routes clicks on reset_tv to
 * onClickResetFilter through a debouncing listener. unbind reverses this by nulling every bound
 * field and detaching the click listener, and it may be called only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterDistanceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, which also marks the binding as released.
   */
  private FilterDistanceActivity target;

  /**
   * Keeps the reset view so unbind can remove the listener attached here.
   */
  private View view7f090646;

  public FilterDistanceActivity_ViewBinding(FilterDistanceActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public FilterDistanceActivity_ViewBinding(final FilterDistanceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.sort_all = Utils.findRequiredViewAsType(source, R.id.sort_all1, "field 'sort_all'", RadioButton.class);
    target.sort_less05 = Utils.findRequiredViewAsType(source, R.id.sort_less05, "field 'sort_less05'", RadioButton.class);
    target.sort_less10 = Utils.findRequiredViewAsType(source, R.id.sort_less101, "field 'sort_less10'", RadioButton.class);
    target.sort_less20 = Utils.findRequiredViewAsType(source, R.id.sort_less201, "field 'sort_less20'", RadioButton.class);
    target.sort_less30 = Utils.findRequiredViewAsType(source, R.id.sort_less301, "field 'sort_less30'", RadioButton.class);
    target.sort_less40 = Utils.findRequiredViewAsType(source, R.id.sort_less401, "field 'sort_less40'", RadioButton.class);
    target.sort_less50 = Utils.findRequiredViewAsType(source, R.id.sort_less501, "field 'sort_less50'", RadioButton.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    target.all_ll = Utils.findRequiredViewAsType(source, R.id.all_ll, "field 'all_ll'", LinearLayout.class);
    target.less05_ll = Utils.findRequiredViewAsType(source, R.id.less05_ll, "field 'less05_ll'", LinearLayout.class);
    target.less10_ll = Utils.findRequiredViewAsType(source, R.id.less10_ll, "field 'less10_ll'", LinearLayout.class);
    target.less20_ll = Utils.findRequiredViewAsType(source, R.id.less20_ll, "field 'less20_ll'", LinearLayout.class);
    target.less30_ll = Utils.findRequiredViewAsType(source, R.id.less30_ll, "field 'less30_ll'", LinearLayout.class);
    target.less40_ll = Utils.findRequiredViewAsType(source, R.id.less40_ll, "field 'less40_ll'", LinearLayout.class);
    target.less50_ll = Utils.findRequiredViewAsType(source, R.id.less50_ll, "field 'less50_ll'", LinearLayout.class);
    // Only the click method needs this view, so it is found without a type cast.
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    view7f090646 = view;
    // The debouncing listener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Casts the clicked view to TextView to match the method's parameter; a failed cast
        // reports the method and parameter position.
        target.onClickResetFilter(Utils.castParam(clicked, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterDistanceActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sort_all = null;
    target.sort_less05 = null;
    target.sort_less10 = null;
    target.sort_less20 = null;
    target.sort_less30 = null;
    target.sort_less40 = null;
    target.sort_less50 = null;
    target.aply_btn = null;
    target.all_ll = null;
    target.less05_ll = null;
    target.less10_ll = null;
    target.less20_ll = null;
    target.less30_ll = null;
    target.less40_ll = null;
    target.less50_ll = null;

    // Removing the listener drops its reference to the activity.
    view7f090646.setOnClickListener(null);
    view7f090646 = null;
  }
}
