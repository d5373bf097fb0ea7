/*
 * Wires the age-group activity's views: it finds aply_btn and recyclerView in the layout, routes
 * reset_tv clicks to onClickResetFilter, and undoes all of it in unbind, which may run only once.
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

public class FilterPackageAgegroupActivity_ViewBinding implements Unbinder {
  private FilterPackageAgegroupActivity target;

  private View reset_tv;

  public FilterPackageAgegroupActivity_ViewBinding(FilterPackageAgegroupActivity target) {
    // The window's decor view is the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FilterPackageAgegroupActivity_ViewBinding(final FilterPackageAgegroupActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type; the quoted text names the field
    // in that error.
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    reset_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView to match the parameter of onClickResetFilter.
        target.onClickResetFilter(Utils.castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterPackageAgegroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aply_btn = null;
    target.recyclerView = null;

    // Dropping the listener stops reset_tv from keeping the activity reachable.
    reset_tv.setOnClickListener(null);
    reset_tv = null;
  }
}
