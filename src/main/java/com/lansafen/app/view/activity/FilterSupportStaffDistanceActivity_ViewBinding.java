/*
 * Connects FilterSupportStaffDistanceActivity to its layout: the constructor finds the recycler
 * view and apply button in the given root view, stores them in the activity's fields and sends
 * apply clicks to onClickApply. It keeps the button view so that unbind can later detach its
 * listener and clear every reference.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterSupportStaffDistanceActivity_ViewBinding implements Unbinder {
  private FilterSupportStaffDistanceActivity target;

  private View view2131296406;

  /**
   * With no root given, searches the window's decor view, so the layout must already be set.
   */
  public FilterSupportStaffDistanceActivity_ViewBinding(FilterSupportStaffDistanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterSupportStaffDistanceActivity_ViewBinding(final FilterSupportStaffDistanceActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.aply_btn, "field 'aply_btn' and method 'onClickApply'");
    target.aply_btn = Utils.castView(view, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view2131296406 = view;
    // DebouncingOnClickListener ignores repeated taps that arrive before the first is handled, so
    // a quick double tap calls onClickApply once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
  }

  @Override
  public void unbind() {
    FilterSupportStaffDistanceActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aply_btn = null;

    view2131296406.setOnClickListener(null);
    view2131296406 = null;
  }
}
