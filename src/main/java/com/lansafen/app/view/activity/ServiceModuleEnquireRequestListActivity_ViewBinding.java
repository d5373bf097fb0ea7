/*
 * Binds the list activity's RecyclerView field to the view with id recyclerView under a root view,
 * by default the window's decor view. unbind clears the field and fails if called twice.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ServiceModuleEnquireRequestListActivity_ViewBinding implements Unbinder {
  private ServiceModuleEnquireRequestListActivity target;

  public ServiceModuleEnquireRequestListActivity_ViewBinding(
      ServiceModuleEnquireRequestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceModuleEnquireRequestListActivity_ViewBinding(
      ServiceModuleEnquireRequestListActivity target, View source) {
    this.target = target;

    // Throws if the layout has no RecyclerView with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceModuleEnquireRequestListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
