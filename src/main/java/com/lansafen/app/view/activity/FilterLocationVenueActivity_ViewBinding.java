/*
 * Connects FilterLocationVenueActivity to the recycler view and the apply button found under a
 * root view. It assigns both to the activity's fields and forwards apply clicks to onClickApply
 * through a debouncing listener. unbind clears the fields and the listener, and may be called only
 * once per binding.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterLocationVenueActivity_ViewBinding implements Unbinder {
  private FilterLocationVenueActivity target;

  private View applyView;

  @UiThread
  public FilterLocationVenueActivity_ViewBinding(FilterLocationVenueActivity target) {
    // The decor view is the search root, so setContentView has to come before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterLocationVenueActivity_ViewBinding(final FilterLocationVenueActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Fails with an exception if the layout lacks aply_btn, since the view is required for both
    // the field and the click method.
    view = Utils.findRequiredView(source, R.id.aply_btn, "field 'aply_btn' and method 'onClickApply'");
    target.aply_btn = Utils.castView(view, R.id.aply_btn, "field 'aply_btn'", Button.class);
    applyView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled, so
    // onClickApply does not finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterLocationVenueActivity target = this.target;
    // Guards against double unbind; after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aply_btn = null;

    applyView.setOnClickListener(null);
    applyView = null;
  }
}
