/*
 * Connects FilterUpcomingVenuesTitleDialogFragment's annotated fields and click handlers to the
 * views of an inflated layout, and removes that connection on unbind. The constructor looks up
 * each view by id and fails if one is absent, then assigns the seven view fields. It attaches
 * debouncing click listeners that send the six filter rows to onClickSelectFilter and the reset
 * text to onClickResetFilter. Each clicked view is kept in a field so unbind can detach its
 * listener, and unbind may run only once per binding.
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

public class FilterUpcomingVenuesTitleDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null marks the binding as already
   * cleared.
   */
  private FilterUpcomingVenuesTitleDialogFragment target;

  /**
   * These views are kept only so unbind can remove the listeners set on them.
   */
  private View viewFilterSportTypeLl;

  private View viewFilterDistanceRangeLl;

  private View viewFilterPriceLl;

  private View viewFilterAmenitiesLl;

  private View viewFilterLocationLl;

  private View viewFilterRatingRangeLl;

  private View viewResetTv;

  public FilterUpcomingVenuesTitleDialogFragment_ViewBinding(
      FilterUpcomingVenuesTitleDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type, so a layout change fails at bind time rather
    // than at first use.
    target.sport_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.sport_type_horizontal_recyclerView, "field 'sport_type_horizontal_recyclerView'", RecyclerView.class);
    target.distance_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.distance_horizontal_recyclerView, "field 'distance_horizontal_recyclerView'", RecyclerView.class);
    target.price_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.price_horizontal_recyclerView, "field 'price_horizontal_recyclerView'", RecyclerView.class);
    target.amenities_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.amenities_horizontal_recyclerView, "field 'amenities_horizontal_recyclerView'", RecyclerView.class);
    target.location_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.location_horizontal_recyclerView, "field 'location_horizontal_recyclerView'", RecyclerView.class);
    target.rating_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.rating_horizontal_recyclerView, "field 'rating_horizontal_recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    View view;
    // The description string is used only in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.filter_sport_type_ll, "method 'onClickSelectFilter'");
    viewFilterSportTypeLl = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until its posted re-enable
    // runs, so a quick double tap reaches onClickSelectFilter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws IllegalStateException unless the clicked view is a LinearLayout, the
        // type onClickSelectFilter takes.
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    // Each row gets its own listener instance but the same handler, which tells the rows apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.filter_distance_range_ll, "method 'onClickSelectFilter'");
    viewFilterDistanceRangeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_price_ll, "method 'onClickSelectFilter'");
    viewFilterPriceLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_amenities_ll, "method 'onClickSelectFilter'");
    viewFilterAmenitiesLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_location_ll, "method 'onClickSelectFilter'");
    viewFilterLocationLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_rating_range_ll, "method 'onClickSelectFilter'");
    viewFilterRatingRangeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    viewResetTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The reset view must be a TextView to match onClickResetFilter's parameter.
        target.onClickResetFilter(Utils.castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterUpcomingVenuesTitleDialogFragment target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the destroyed view hierarchy.
    target.sport_type_horizontal_recyclerView = null;
    target.distance_horizontal_recyclerView = null;
    target.price_horizontal_recyclerView = null;
    target.amenities_horizontal_recyclerView = null;
    target.location_horizontal_recyclerView = null;
    target.rating_horizontal_recyclerView = null;
    target.aply_btn = null;

    // Listeners are removed before the view references are cleared, because each listener captures
    // the target and would otherwise keep it reachable from the views.
    viewFilterSportTypeLl.setOnClickListener(null);
    viewFilterSportTypeLl = null;
    viewFilterDistanceRangeLl.setOnClickListener(null);
    viewFilterDistanceRangeLl = null;
    viewFilterPriceLl.setOnClickListener(null);
    viewFilterPriceLl = null;
    viewFilterAmenitiesLl.setOnClickListener(null);
    viewFilterAmenitiesLl = null;
    viewFilterLocationLl.setOnClickListener(null);
    viewFilterLocationLl = null;
    viewFilterRatingRangeLl.setOnClickListener(null);
    viewFilterRatingRangeLl = null;
    viewResetTv.setOnClickListener(null);
    viewResetTv = null;
  }
}
