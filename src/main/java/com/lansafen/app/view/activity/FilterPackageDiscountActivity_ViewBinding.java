/*
 * Wires the discount activity's views: aply_btn serves both as a field and as the trigger for
 * onClickApply, recyclerView is found by id, and unbind clears both and detaches the listener,
 * throwing if called twice.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterPackageDiscountActivity_ViewBinding implements Unbinder {
  private FilterPackageDiscountActivity target;

  private View aplyBtnView;

  public FilterPackageDiscountActivity_ViewBinding(FilterPackageDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterPackageDiscountActivity_ViewBinding(final FilterPackageDiscountActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.aply_btn, "field 'aply_btn' and method 'onClickApply'");
    // Throws if the view with this id is not a Button.
    target.aply_btn = Utils.castView(view, R.id.aply_btn, "field 'aply_btn'", Button.class);
    aplyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterPackageDiscountActivity target = this.target;
    // A second unbind throws instead of failing later on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aply_btn = null;
    target.recyclerView = null;

    aplyBtnView.setOnClickListener(null);
    aplyBtnView = null;
  }
}
