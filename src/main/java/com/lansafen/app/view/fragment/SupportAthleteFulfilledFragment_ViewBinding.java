/*
 * Binds the views of the fulfilled list fragment. It stores the recycler view, the filter row and
 * three text views in the fragment's fields, and sends filter row taps to onFilterClick through a
 * debouncing listener. The three text views only receive references, with no click handling.
 * unbind nulls every stored field, removes the listener and throws on a repeated call.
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

public class SupportAthleteFulfilledFragment_ViewBinding implements Unbinder {
  private SupportAthleteFulfilledFragment target;

  /**
   * The filter row is held here solely so unbind can remove its listener.
   */
  private View view7f09030f;

  public SupportAthleteFulfilledFragment_ViewBinding(
      final SupportAthleteFulfilledFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the layout must provide all five views.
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
    // The local copy keeps the fragment reachable for clearing its fields after the binding
    // forgets it.
    SupportAthleteFulfilledFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filter_ll = null;
    target.reset_tv = null;
    target.filter_tv = null;
    target.no_item_found_tv = null;

    // Removing the listener frees the anonymous class, which keeps a reference to the fragment.
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
  }
}
