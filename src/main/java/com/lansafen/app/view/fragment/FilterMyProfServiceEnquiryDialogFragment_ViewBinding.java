/*
 * Butter Knife binding for FilterMyProfServiceEnquiryDialogFragment. It writes the chip
 * RecyclerView and the apply button into the fragment's fields, sends reset taps to onClickReset
 * and sends support-staff row taps to onClickSelectFilter. unbind, allowed only once, clears those
 * fields and detaches both listeners.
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

public class FilterMyProfServiceEnquiryDialogFragment_ViewBinding implements Unbinder {
  private FilterMyProfServiceEnquiryDialogFragment target;

  private View view7f090646;

  private View view7f09031b;

  public FilterMyProfServiceEnquiryDialogFragment_ViewBinding(
      final FilterMyProfServiceEnquiryDialogFragment target, View source) {
    this.target = target;

    View view;
    // Both field lookups must succeed before onCreateView goes on, because the fragment uses
    // aply_btn and the RecyclerView without null checks.
    target.support_staff_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.support_staff_type_horizontal_recyclerView, "field 'support_staff_type_horizontal_recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    // A missing reset_tv throws IllegalStateException even though the bound handler only receives
    // the tap.
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickReset'");
    view7f090646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_support_staff_type_ll, "method 'onClickSelectFilter'");
    view7f09031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam requires a LinearLayout, matching the type of the fragment's handler.
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterMyProfServiceEnquiryDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means any fragment code touching the views after unbind gets null.
    target.support_staff_type_horizontal_recyclerView = null;
    target.aply_btn = null;

    view7f090646.setOnClickListener(null);
    view7f090646 = null;
    view7f09031b.setOnClickListener(null);
    view7f09031b = null;
  }
}
