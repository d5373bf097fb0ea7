/*
 * Connects a FilterMyServiceEnquiryDialogFragment to its inflated layout. The constructor looks up
 * the required views by id and stores the RecyclerView and apply button on the target. It routes
 * taps on the reset text and the support staff filter row to the target's onClickReset and
 * onClickSelectFilter through debouncing listeners. unbind undoes all of this and can run only
 * once.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterMyServiceEnquiryDialogFragment_ViewBinding implements Unbinder {
  private FilterMyServiceEnquiryDialogFragment target;

  /**
   * Kept so unbind can detach the reset text's click listener; view7f09031b plays the same role
   * for the filter row.
   */
  private View view7f090646;

  private View view7f09031b;

  public FilterMyServiceEnquiryDialogFragment_ViewBinding(
      final FilterMyServiceEnquiryDialogFragment target, View source) {
    this.target = target;

    View view;
    target.support_staff_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.support_staff_type_horizontal_recyclerView, "field 'support_staff_type_horizontal_recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickReset'");
    view7f090646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_support_staff_type_ll, "method 'onClickSelectFilter'");
    view7f09031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped View is cast to LinearLayout because onClickSelectFilter takes one.
        target.onClickSelectFilter(Utils.castParam(v, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterMyServiceEnquiryDialogFragment target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.support_staff_type_horizontal_recyclerView = null;
    target.aply_btn = null;

    view7f090646.setOnClickListener(null);
    view7f090646 = null;
    view7f09031b.setOnClickListener(null);
    view7f09031b = null;
  }
}
