/*
 * Binds CirclesListActivity's recyclerView field to the view with id recyclerView and clears it
 * again on unbind. The one-argument constructor searches the activity's decor view.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class CirclesListActivity_ViewBinding implements Unbinder {
  private CirclesListActivity target;

  public CirclesListActivity_ViewBinding(CirclesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CirclesListActivity_ViewBinding(CirclesListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CirclesListActivity target = this.target;
    // Unbinding is allowed once; nulling target below makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
