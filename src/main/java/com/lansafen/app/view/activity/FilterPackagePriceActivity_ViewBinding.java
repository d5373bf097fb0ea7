/*
 * Binds FilterPackagePriceActivity's apply button and recycler view from a root view into the
 * activity's fields, and sends apply-button clicks to onClickApply through a debouncing listener;
 * unbind undoes this and may run only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterPackagePriceActivity_ViewBinding implements Unbinder {
  private FilterPackagePriceActivity target;

  private View view7f090096;

  public FilterPackagePriceActivity_ViewBinding(FilterPackagePriceActivity target) {
    // Uses the window's decor view as the search root, so any id in the content layout is found.
    this(target, target.getWindow().getDecorView());
  }

  public FilterPackagePriceActivity_ViewBinding(final FilterPackagePriceActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.aply_btn, "field 'aply_btn' and method 'onClickApply'");
    target.aply_btn = Utils.castView(view, R.id.aply_btn, "field 'aply_btn'", Button.class);
    // Held so that unbind can detach the listener after the activity's field has been cleared.
    view7f090096 = view;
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
    FilterPackagePriceActivity target = this.target;
    // target is set to null just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aply_btn = null;
    target.recyclerView = null;

    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}
