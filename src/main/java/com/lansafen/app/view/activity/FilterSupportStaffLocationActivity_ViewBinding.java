/*
 * Connects FilterSupportStaffLocationActivity to its layout: it fills the recyclerView and
 * aply_btn fields from the root view and sends clicks on the reset view to onClickResetFilter. The
 * activity sets up the apply button's click handler and the clear link itself. unbind releases
 * these references and the reset view's listener, and it may run only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterSupportStaffLocationActivity_ViewBinding implements Unbinder {
  private FilterSupportStaffLocationActivity target;

  private View view2131297862;

  public FilterSupportStaffLocationActivity_ViewBinding(FilterSupportStaffLocationActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FilterSupportStaffLocationActivity_ViewBinding(final FilterSupportStaffLocationActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    view2131297862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Casts the clicked view to TextView to match the parameter of onClickResetFilter.
        target.onClickResetFilter(Utils.castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterSupportStaffLocationActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aply_btn = null;

    view2131297862.setOnClickListener(null);
    view2131297862 = null;
  }
}
