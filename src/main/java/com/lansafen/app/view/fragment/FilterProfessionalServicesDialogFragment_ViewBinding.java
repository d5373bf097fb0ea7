/*
 * Connects a FilterProfessionalServicesDialogFragment to its inflated layout through ButterKnife.
 * The constructor looks up five RecyclerViews and a Button in the source view and stores them in
 * the target's fields. It then sends clicks on five LinearLayout rows to the target's
 * onClickSelectFilter, and clicks on a reset TextView to onClickResetFilter. The clickable views
 * are also kept in this object's own fields, because unbind needs them to detach the listeners.
 * unbind may run once, after the constructor.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterProfessionalServicesDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value here marks the binding as already released.
   */
  private FilterProfessionalServicesDialogFragment target;

  private View view7f0902ea;

  private View view7f0902f5;

  private View view7f0902f8;

  private View view7f0902f1;

  private View view7f0902f2;

  private View view7f090646;

  public FilterProfessionalServicesDialogFragment_ViewBinding(
      final FilterProfessionalServicesDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent from the layout or the view has another type. A layout missing any of these views
    // therefore fails at bind time rather than at first use.
    target.sports_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.sports_type_horizontal_recyclerView, "field 'sports_type_horizontal_recyclerView'", RecyclerView.class);
    target.profile_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.profile_type_horizontal_recyclerView, "field 'profile_type_horizontal_recyclerView'", RecyclerView.class);
    target.user_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.user_type_horizontal_recyclerView, "field 'user_type_horizontal_recyclerView'", RecyclerView.class);
    target.service_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.service_horizontal_recyclerView, "field 'service_horizontal_recyclerView'", RecyclerView.class);
    target.location_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.location_horizontal_recyclerView, "field 'location_horizontal_recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    // Each row gets its own debouncing listener, so a rapid double tap reaches onClickSelectFilter
    // only once.
    view = Utils.findRequiredView(source, R.id.filter_by_location_ll, "method 'onClickSelectFilter'");
    view7f0902ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam checks that the clicked view is a LinearLayout before passing it on, so the
        // target receives the row itself and can switch on its id.
        target.onClickSelectFilter(Utils.castParam(v, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_by_sports_ll, "method 'onClickSelectFilter'");
    view7f0902f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectFilter(Utils.castParam(v, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_by_user_type_ll, "method 'onClickSelectFilter'");
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectFilter(Utils.castParam(v, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_by_profile_type_ll, "method 'onClickSelectFilter'");
    view7f0902f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectFilter(Utils.castParam(v, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_by_service_ll, "method 'onClickSelectFilter'");
    view7f0902f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectFilter(Utils.castParam(v, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    // The reset text is cast to TextView rather than LinearLayout, matching the parameter of
    // onClickResetFilter.
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    view7f090646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickResetFilter(Utils.castParam(v, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterProfessionalServicesDialogFragment target = this.target;
    // A second call fails here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sports_type_horizontal_recyclerView = null;
    target.profile_type_horizontal_recyclerView = null;
    target.user_type_horizontal_recyclerView = null;
    target.service_horizontal_recyclerView = null;
    target.location_horizontal_recyclerView = null;
    target.aply_btn = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous class that captures the target.
    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
    view7f0902f2.setOnClickListener(null);
    view7f0902f2 = null;
    view7f090646.setOnClickListener(null);
    view7f090646 = null;
  }
}
