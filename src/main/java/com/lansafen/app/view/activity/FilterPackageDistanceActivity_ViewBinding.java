/*
 * Connects FilterPackageDistanceActivity's view fields to views found in a layout and routes taps
 * on the reset view to the activity's onClickResetFilter. The constructor looks up each required
 * view by id and writes it into the target's fields. It also keeps the reset view so that its
 * listener can be removed later. unbind reverses this: it nulls every bound field, detaches the
 * listener, and can run only once per binding.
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

public class FilterPackageDistanceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private FilterPackageDistanceActivity target;

  /**
   * The reset view, kept only so unbind can remove its click listener.
   */
  private View view7f090646;

  public FilterPackageDistanceActivity_ViewBinding(FilterPackageDistanceActivity target) {
    // Searches from the window's decor view, so setContentView must already have run for the
    // required views to be found.
    this(target, target.getWindow().getDecorView());
  }

  public FilterPackageDistanceActivity_ViewBinding(final FilterPackageDistanceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error. Some field and id names differ; for example, sort_all is
    // filled from sort_all1.
    target.sort_all = Utils.findRequiredViewAsType(source, R.id.sort_all1, "field 'sort_all'", RadioButton.class);
    target.sort_less05 = Utils.findRequiredViewAsType(source, R.id.sort_less05, "field 'sort_less05'", RadioButton.class);
    target.sort_less10 = Utils.findRequiredViewAsType(source, R.id.sort_less101, "field 'sort_less10'", RadioButton.class);
    target.sort_less20 = Utils.findRequiredViewAsType(source, R.id.sort_less201, "field 'sort_less20'", RadioButton.class);
    target.sort_less30 = Utils.findRequiredViewAsType(source, R.id.sort_less301, "field 'sort_less30'", RadioButton.class);
    target.sort_less40 = Utils.findRequiredViewAsType(source, R.id.sort_less401, "field 'sort_less40'", RadioButton.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    target.all_ll = Utils.findRequiredViewAsType(source, R.id.all_ll, "field 'all_ll'", LinearLayout.class);
    target.less05_ll = Utils.findRequiredViewAsType(source, R.id.less05_ll, "field 'less05_ll'", LinearLayout.class);
    target.less10_ll = Utils.findRequiredViewAsType(source, R.id.less10_ll, "field 'less10_ll'", LinearLayout.class);
    target.less20_ll = Utils.findRequiredViewAsType(source, R.id.less20_ll, "field 'less20_ll'", LinearLayout.class);
    target.less30_ll = Utils.findRequiredViewAsType(source, R.id.less30_ll, "field 'less30_ll'", LinearLayout.class);
    target.less40_ll = Utils.findRequiredViewAsType(source, R.id.less40_ll, "field 'less40_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    view7f090646 = view;
    // Debounced, so a quick burst of taps gives one onClickResetFilter call; castParam checks that
    // the clicked view is a TextView before passing it on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickResetFilter(Utils.castParam(clickedView, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterPackageDistanceActivity target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sort_all = null;
    target.sort_less05 = null;
    target.sort_less10 = null;
    target.sort_less20 = null;
    target.sort_less30 = null;
    target.sort_less40 = null;
    target.aply_btn = null;
    target.all_ll = null;
    target.less05_ll = null;
    target.less10_ll = null;
    target.less20_ll = null;
    target.less30_ll = null;
    target.less40_ll = null;

    // Removing the anonymous listener drops its captured reference to the target activity.
    view7f090646.setOnClickListener(null);
    view7f090646 = null;
  }
}
