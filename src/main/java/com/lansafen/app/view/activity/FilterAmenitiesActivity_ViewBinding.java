/*
 * Wires FilterAmenitiesActivity's recyclerView and aply_btn to their layout views and routes Apply
 * clicks to onClickApply. It keeps the button so unbind can detach the listener and null the
 * fields.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterAmenitiesActivity_ViewBinding implements Unbinder {
  private FilterAmenitiesActivity target;

  /**
   * Held only so unbind can remove the click listener from the Apply button.
   */
  private View view2131296406;

  public FilterAmenitiesActivity_ViewBinding(FilterAmenitiesActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FilterAmenitiesActivity_ViewBinding(final FilterAmenitiesActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.aply_btn, "field 'aply_btn' and method 'onClickApply'");
    target.aply_btn = Utils.castView(view, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view2131296406 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
  }

  @Override
  public void unbind() {
    FilterAmenitiesActivity target = this.target;
    // A second unbind fails fast here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aply_btn = null;

    view2131296406.setOnClickListener(null);
    view2131296406 = null;
  }
}
