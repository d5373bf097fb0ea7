/*
 * Connects FilterLocationActivity to its layout. It finds the recycler view and the apply button
 * under a root view and stores them in the activity's fields. Apply-button clicks go to
 * onClickApply through a debouncing listener. unbind undoes this and may run only once.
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

public class FilterLocationActivity_ViewBinding implements Unbinder {
  private FilterLocationActivity target;

  private View applyView;

  @UiThread
  public FilterLocationActivity_ViewBinding(FilterLocationActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterLocationActivity_ViewBinding(final FilterLocationActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The one view serves as both a bound field and a click source, so it is kept in applyView for
    // unbind to detach the listener.
    view = Utils.findRequiredView(source, R.id.aply_btn, "field 'aply_btn' and method 'onClickApply'");
    target.aply_btn = Utils.castView(view, R.id.aply_btn, "field 'aply_btn'", Button.class);
    applyView = view;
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
    FilterLocationActivity target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aply_btn = null;

    applyView.setOnClickListener(null);
    applyView = null;
  }
}
