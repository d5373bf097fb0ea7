/*
 * Connects HistoryOfBookingsFragment to its inflated layout. The constructor finds five views by
 * id in the given root, stores them in the fragment's fields and wires the filter and sort rows to
 * onFilterClick and onSortClick. The two clicked views are also kept here so that unbind can
 * detach their listeners; unbind then clears every field the constructor set.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class HistoryOfBookingsFragment_ViewBinding implements Unbinder {
  private HistoryOfBookingsFragment target;

  /**
   * The filter row, kept only so unbind can remove its click listener.
   */
  private View view7f0901ef;

  /**
   * The sort row, kept only so unbind can remove its click listener.
   */
  private View view7f090522;

  @UiThread
  public HistoryOfBookingsFragment_ViewBinding(final HistoryOfBookingsFragment target,
      View source) {
    this.target = target;

    View view;
    // These required lookups throw when the id is missing from source or the view has another
    // type, so a layout mismatch fails at bind time.
    target.search_resut_rv = Utils.findRequiredViewAsType(source, R.id.search_resut_rv, "field 'search_resut_rv'", RecyclerView.class);
    target.bookTyperecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'bookTyperecyclerview'", RecyclerView.class);
    target.no_item_found_tv = Utils.findRequiredViewAsType(source, R.id.no_item_found_tv, "field 'no_item_found_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter_ll, "field 'filter_ll' and method 'onFilterClick'");
    target.filter_ll = Utils.castView(view, R.id.filter_ll, "field 'filter_ll'", LinearLayout.class);
    view7f0901ef = view;
    // The debouncing listener ignores a click that comes while an earlier one is still pending, so
    // a fast double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_ll, "field 'sort_ll' and method 'onSortClick'");
    target.sort_ll = Utils.castView(view, R.id.sort_ll, "field 'sort_ll'", LinearLayout.class);
    view7f090522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOfBookingsFragment target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_resut_rv = null;
    target.bookTyperecyclerview = null;
    target.no_item_found_tv = null;
    target.filter_ll = null;
    target.sort_ll = null;

    view7f0901ef.setOnClickListener(null);
    view7f0901ef = null;
    view7f090522.setOnClickListener(null);
    view7f090522 = null;
  }
}
