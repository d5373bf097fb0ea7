/*
 * Connects FilterEventDistanceActivity's @BindView fields and its reset click to views in a
 * layout, and undoes that connection in unbind. The constructor finds each required view under
 * source and stores it in the matching activity field, then wires reset_tv to onClickResetFilter
 * through a debouncing listener. unbind clears the target, nulls every bound field and removes
 * that listener, so it can run only once per binding.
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

public class FilterEventDistanceActivity_ViewBinding implements Unbinder {
  private FilterEventDistanceActivity target;

  private View view7f090646;

  public FilterEventDistanceActivity_ViewBinding(FilterEventDistanceActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set. onCreate
    // calls setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  public FilterEventDistanceActivity_ViewBinding(final FilterEventDistanceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time with an error naming the field when the id is missing or the
    // view has another type.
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
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    // Kept so unbind can remove the click listener from this same view.
    view7f090646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Casts the clicked view to TextView to match the handler's parameter type.
        target.onClickResetFilter(Utils.castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterEventDistanceActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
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

    view7f090646.setOnClickListener(null);
    view7f090646 = null;
  }
}
