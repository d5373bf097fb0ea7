/*
 * Binds a list screen fragment: it fills the recycler view, the filter row and three text views,
 * and routes taps on the filter row to onFilterClick. Only filter_ll gets a click listener;
 * reset_tv, filter_tv and no_item_found_tv are stored without one. unbind clears every field and
 * the listener, and it may run only once.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SupportAthleteActiveFragment_ViewBinding implements Unbinder {
  private SupportAthleteActiveFragment target;

  /**
   * Kept only so unbind can detach the filter row's listener.
   */
  private View view7f09030f;

  public SupportAthleteActiveFragment_ViewBinding(final SupportAthleteActiveFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup also checks the view's type, so the layout must hold these ids with
    // matching widget classes.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.filter_ll, "field 'filter_ll' and method 'onFilterClick'");
    target.filter_ll = Utils.castView(view, R.id.filter_ll, "field 'filter_ll'", LinearLayout.class);
    view7f09030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
    target.reset_tv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'reset_tv'", TextView.class);
    target.filter_tv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filter_tv'", TextView.class);
    target.no_item_found_tv = Utils.findRequiredViewAsType(source, R.id.no_item_found_tv, "field 'no_item_found_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SupportAthleteActiveFragment target = this.target;
    // A second call throws, because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filter_ll = null;
    target.reset_tv = null;
    target.filter_tv = null;
    target.no_item_found_tv = null;

    // Detaching the listener releases the anonymous class that holds the fragment.
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
  }
}
