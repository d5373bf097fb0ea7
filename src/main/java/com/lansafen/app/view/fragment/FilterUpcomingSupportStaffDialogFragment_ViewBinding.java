/*
 * Connects FilterUpcomingSupportStaffDialogFragment to its inflated layout. The constructor looks
 * up seven views by id and stores them in the fragment's fields. It then attaches click listeners
 * to the six category rows and the reset text, and these call the fragment's handlers.
 * ButterKnife.bind in onCreateView creates this object. unbind reverses the wiring by clearing the
 * fragment fields and the listeners, and it may run at most once.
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

public class FilterUpcomingSupportStaffDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private FilterUpcomingSupportStaffDialogFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View viewFilterSupportStaffType;

  private View viewFilterPrice;

  private View viewFilterDiscount;

  private View viewFilterLocation;

  private View viewFilterDistance;

  private View viewFilterRating;

  private View viewResetTv;

  @UiThread
  public FilterUpcomingSupportStaffDialogFragment_ViewBinding(
      FilterUpcomingSupportStaffDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is absent
    // from the layout or the view is not of the given class.
    target.support_staff_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.support_staff_type_horizontal_recyclerView, "field 'support_staff_type_horizontal_recyclerView'", RecyclerView.class);
    target.price_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.price_horizontal_recyclerView, "field 'price_horizontal_recyclerView'", RecyclerView.class);
    target.location_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.location_horizontal_recyclerView, "field 'location_horizontal_recyclerView'", RecyclerView.class);
    target.distance_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.distance_horizontal_recyclerView, "field 'distance_horizontal_recyclerView'", RecyclerView.class);
    target.rating_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.rating_horizontal_recyclerView, "field 'rating_horizontal_recyclerView'", RecyclerView.class);
    target.discount_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.discount_horizontal_recyclerView, "field 'discount_horizontal_recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    // All six category rows route to the same onClickSelectFilter, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.filter_support_staff_type_ll, "method 'onClickSelectFilter'");
    viewFilterSupportStaffType = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the current one has
    // finished being dispatched, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam casts the clicked view to LinearLayout and throws IllegalStateException if the
        // row is another kind of view.
        target.onClickSelectFilter(Utils.castParam(clicked, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_price_ll, "method 'onClickSelectFilter'");
    viewFilterPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSelectFilter(Utils.castParam(clicked, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_discount_ll, "method 'onClickSelectFilter'");
    viewFilterDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSelectFilter(Utils.castParam(clicked, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_location_ll, "method 'onClickSelectFilter'");
    viewFilterLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSelectFilter(Utils.castParam(clicked, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_distance_ll, "method 'onClickSelectFilter'");
    viewFilterDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSelectFilter(Utils.castParam(clicked, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_rating_range_ll, "method 'onClickSelectFilter'");
    viewFilterRating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSelectFilter(Utils.castParam(clicked, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    // The reset text goes to onClickResetFilter as a TextView.
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    viewResetTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickResetFilter(Utils.castParam(clicked, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterUpcomingSupportStaffDialogFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.support_staff_type_horizontal_recyclerView = null;
    target.price_horizontal_recyclerView = null;
    target.location_horizontal_recyclerView = null;
    target.distance_horizontal_recyclerView = null;
    target.rating_horizontal_recyclerView = null;
    target.discount_horizontal_recyclerView = null;
    target.aply_btn = null;

    // Removing the listeners drops the anonymous classes that hold the fragment; each view field
    // is then cleared.
    viewFilterSupportStaffType.setOnClickListener(null);
    viewFilterSupportStaffType = null;
    viewFilterPrice.setOnClickListener(null);
    viewFilterPrice = null;
    viewFilterDiscount.setOnClickListener(null);
    viewFilterDiscount = null;
    viewFilterLocation.setOnClickListener(null);
    viewFilterLocation = null;
    viewFilterDistance.setOnClickListener(null);
    viewFilterDistance = null;
    viewFilterRating.setOnClickListener(null);
    viewFilterRating = null;
    viewResetTv.setOnClickListener(null);
    viewResetTv = null;
  }
}
