/*
 * Connects FilterUpcomingOnfeildStaffDialogFragment to its inflated layout. The constructor looks
 * up the six row RecyclerViews and the apply button and stores them in the fragment's fields. It
 * then puts debouncing click listeners on the six row headers and the reset text, each forwarding
 * to onClickSelectFilter or onClickResetFilter. It keeps a reference to every clicked view so that
 * unbind can take the listeners off again, and unbind may run only once per binding.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

/**
 * Holds the fragment until unbind. A null target marks the bindings as cleared.
 */
public class FilterUpcomingOnfeildStaffDialogFragment_ViewBinding implements Unbinder {
  private FilterUpcomingOnfeildStaffDialogFragment target;

  /**
   * References to the views that received click listeners, each assigned once in the constructor
   * and kept only so that unbind can remove those listeners.
   */
  private View view7f0a00eb;

  private View view7f0a00ec;

  private View view7f0a00ed;

  private View view7f0a00f7;

  private View view7f0a012a;

  private View view7f0a012e;

  private View view7f0a059e;

  /**
   * Must run on the UI thread. findRequiredView and findRequiredViewAsType throw if an id is
   * missing from source or the view has the wrong type, so the layout must contain every id used
   * here.
   */
  @UiThread
  public FilterUpcomingOnfeildStaffDialogFragment_ViewBinding(
      final FilterUpcomingOnfeildStaffDialogFragment target, View source) {
    this.target = target;

    View view;
    target.onfield_staff_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.onfield_staff_type_horizontal_recyclerView, "field 'onfield_staff_type_horizontal_recyclerView'", RecyclerView.class);
    target.price_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.price_horizontal_recyclerView, "field 'price_horizontal_recyclerView'", RecyclerView.class);
    target.location_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.location_horizontal_recyclerView, "field 'location_horizontal_recyclerView'", RecyclerView.class);
    target.distance_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.distance_horizontal_recyclerView, "field 'distance_horizontal_recyclerView'", RecyclerView.class);
    target.rating_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.rating_horizontal_recyclerView, "field 'rating_horizontal_recyclerView'", RecyclerView.class);
    target.sport_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.sport_type_horizontal_recyclerView, "field 'sport_type_horizontal_recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.filter_onfield_staff_type_ll, "method 'onClickSelectFilter'");
    view7f0a00ed = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted one until it re-enables
    // itself on the main thread, so a quick double tap reaches onClickSelectFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a LinearLayout, matching onClickSelectFilter's
        // parameter type, and throws if it is not.
        target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_price_ll, "method 'onClickSelectFilter'");
    view7f0a012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_location_ll, "method 'onClickSelectFilter'");
    view7f0a012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_distance_ll, "method 'onClickSelectFilter'");
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_rating_range_ll, "method 'onClickSelectFilter'");
    view7f0a00ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_sport_type_ll, "method 'onClickSelectFilter'");
    view7f0a00f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    view7f0a059e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The reset view is cast to TextView to match onClickResetFilter's parameter.
        target.onClickResetFilter(Utils.<TextView>castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterUpcomingOnfeildStaffDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onfield_staff_type_horizontal_recyclerView = null;
    target.price_horizontal_recyclerView = null;
    target.location_horizontal_recyclerView = null;
    target.distance_horizontal_recyclerView = null;
    target.rating_horizontal_recyclerView = null;
    target.sport_type_horizontal_recyclerView = null;
    target.aply_btn = null;

    // Removing the listeners stops later taps on these views from reaching the fragment through
    // this binding.
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
    view7f0a012a.setOnClickListener(null);
    view7f0a012a = null;
    view7f0a012e.setOnClickListener(null);
    view7f0a012e = null;
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a00ec.setOnClickListener(null);
    view7f0a00ec = null;
    view7f0a00f7.setOnClickListener(null);
    view7f0a00f7 = null;
    view7f0a059e.setOnClickListener(null);
    view7f0a059e = null;
  }
}
