/*
 * Binds MyJobsActivity's recyclerView field to the view with that id under the given root, and
 * clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MyJobsActivity_ViewBinding implements Unbinder {
  private MyJobsActivity target;

  public MyJobsActivity_ViewBinding(MyJobsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyJobsActivity_ViewBinding(MyJobsActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJobsActivity target = this.target;
    // Blocks a second unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
