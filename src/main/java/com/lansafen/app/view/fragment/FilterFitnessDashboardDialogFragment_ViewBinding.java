/*
 * Connects a FilterFitnessDashboardDialogFragment to its inflated layout through Butter Knife. The
 * constructor finds seven RecyclerViews and an apply button and writes them straight into the
 * fragment's fields. It then attaches click listeners to seven filter rows and a reset label. All
 * seven rows call the fragment's single onClickSelectFilter, which has to tell them apart by view
 * id, while the reset label calls onClickResetFilter. Each clickable view is kept in its own field
 * so that unbind can detach its listener, and unbind may run only once.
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

public class FilterFitnessDashboardDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are gone, and a
   * second unbind then throws.
   */
  private FilterFitnessDashboardDialogFragment target;

  /**
   * Each of these view fields holds a clickable view only so that unbind can later remove its
   * listener; the fragment never sees them.
   */
  private View view7f0902fb;

  private View view7f0902ff;

  private View view7f090314;

  private View view7f090310;

  private View view7f090300;

  private View view7f090316;

  private View view7f0902e1;

  private View view7f090646;

  /**
   * source must be the root of the fragment's inflated layout. Every id used here must exist in
   * it, because Utils.findRequiredView and findRequiredViewAsType throw IllegalStateException,
   * quoting the field or method string, when a view is missing or has the wrong type.
   */
  public FilterFitnessDashboardDialogFragment_ViewBinding(final FilterFitnessDashboardDialogFragment target, View source) {
    this.target = target;

    View view;
    // These assignments go straight into the fragment's fields, so those fields cannot be private;
    // renaming or removing one breaks this class.
    target.fitness_center_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.fitness_center_type_horizontal_recyclerView, "field 'fitness_center_type_horizontal_recyclerView'", RecyclerView.class);
    target.price_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.price_horizontal_recyclerView, "field 'price_horizontal_recyclerView'", RecyclerView.class);
    target.location_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.location_horizontal_recyclerView, "field 'location_horizontal_recyclerView'", RecyclerView.class);
    target.distance_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.distance_horizontal_recyclerView, "field 'distance_horizontal_recyclerView'", RecyclerView.class);
    target.amenities_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.amenities_horizontal_recyclerView, "field 'amenities_horizontal_recyclerView'", RecyclerView.class);
    target.rating_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.rating_horizontal_recyclerView, "field 'rating_horizontal_recyclerView'", RecyclerView.class);
    target.discount_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.discount_horizontal_recyclerView, "field 'discount_horizontal_recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    // The local view is reused for each clickable row. Its string argument is used only in the
    // error message when the id is absent.
    view = Utils.findRequiredView(source, R.id.filter_center_type_ll, "method 'onClickSelectFilter'");
    view7f0902fb = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick runs, so one fast double
    // tap calls onClickSelectFilter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the tapped View to LinearLayout and throws IllegalStateException if the
        // layout declares another type under this id. The fragment receives the row itself and can
        // switch on its id.
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_discount_ll, "method 'onClickSelectFilter'");
    view7f0902ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_price_ll, "method 'onClickSelectFilter'");
    view7f090314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_location_ll, "method 'onClickSelectFilter'");
    view7f090310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_distance_ll, "method 'onClickSelectFilter'");
    view7f090300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_rating_range_ll, "method 'onClickSelectFilter'");
    view7f090316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_amenities_ll, "method 'onClickSelectFilter'");
    view7f0902e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    // The reset label is cast to TextView rather than LinearLayout, so its layout type must stay
    // TextView or a tap will throw.
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    view7f090646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetFilter(Utils.castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before the field is nulled, so the rest of the method can
    // still clear its fields.
    FilterFitnessDashboardDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so it does not keep views from a layout that has been
    // torn down; after this, touching them in the fragment gives null.
    target.fitness_center_type_horizontal_recyclerView = null;
    target.price_horizontal_recyclerView = null;
    target.location_horizontal_recyclerView = null;
    target.distance_horizontal_recyclerView = null;
    target.amenities_horizontal_recyclerView = null;
    target.rating_horizontal_recyclerView = null;
    target.discount_horizontal_recyclerView = null;
    target.aply_btn = null;

    // Removing each listener detaches the anonymous class, which holds the fragment, from the
    // view; the binding's own reference is then dropped.
    view7f0902fb.setOnClickListener(null);
    view7f0902fb = null;
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
    view7f090314.setOnClickListener(null);
    view7f090314 = null;
    view7f090310.setOnClickListener(null);
    view7f090310 = null;
    view7f090300.setOnClickListener(null);
    view7f090300 = null;
    view7f090316.setOnClickListener(null);
    view7f090316 = null;
    view7f0902e1.setOnClickListener(null);
    view7f0902e1 = null;
    view7f090646.setOnClickListener(null);
    view7f090646 = null;
  }
}
