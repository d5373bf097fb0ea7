/*
 * Binds the upcoming-bookings fragment's two lists, its empty-state text, and its filter and sort
 * rows. Taps on filter and sort are forwarded to the fragment's no-argument handlers. `unbind`
 * clears the fields and detaches both listeners, and may run only once.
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

public class UpcomingBookingsFragment_ViewBinding implements Unbinder {
  private UpcomingBookingsFragment target;

  private View filterLlClickView;

  private View sortLlClickView;

  public UpcomingBookingsFragment_ViewBinding(final UpcomingBookingsFragment target,
      View source) {
    this.target = target;

    View view;
    // `recyclerview` comes from the id `search_resut_rv`, while `bookTyperecyclerview` comes from
    // the id `recyclerView`. The field names do not match the ids, so both pairings must be kept
    // when editing either side.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.search_resut_rv, "field 'recyclerview'", RecyclerView.class);
    target.bookTyperecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'bookTyperecyclerview'", RecyclerView.class);
    target.no_item_found_tv = Utils.findRequiredViewAsType(source, R.id.no_item_found_tv, "field 'no_item_found_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter_ll, "field 'filter_ll' and method 'onFilterClick'");
    target.filter_ll = Utils.castView(view, R.id.filter_ll, "field 'filter_ll'", LinearLayout.class);
    filterLlClickView = view;
    // The handler takes no argument, so no `castParam` check is made and the tapped view's type
    // does not matter here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_ll, "field 'sort_ll' and method 'onSortClick'");
    target.sort_ll = Utils.castView(view, R.id.sort_ll, "field 'sort_ll'", LinearLayout.class);
    sortLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling `this.target` first makes a repeated `unbind` throw "Bindings already cleared."
    UpcomingBookingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.bookTyperecyclerview = null;
    target.no_item_found_tv = null;
    target.filter_ll = null;
    target.sort_ll = null;

    // Both listeners capture the fragment, so they are removed to stop the views from holding it
    // after its view is destroyed.
    filterLlClickView.setOnClickListener(null);
    filterLlClickView = null;
    sortLlClickView.setOnClickListener(null);
    sortLlClickView = null;
  }
}
