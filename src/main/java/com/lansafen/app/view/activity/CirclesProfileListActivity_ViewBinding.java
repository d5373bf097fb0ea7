/*
 * Binds CirclesProfileListActivity's recyclerView field to the view with id recyclerView and
 * clears it on unbind. The one-argument constructor uses the activity's decor view as the root to
 * search.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class CirclesProfileListActivity_ViewBinding implements Unbinder {
  private CirclesProfileListActivity target;

  public CirclesProfileListActivity_ViewBinding(CirclesProfileListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CirclesProfileListActivity_ViewBinding(CirclesProfileListActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CirclesProfileListActivity target = this.target;
    // A second unbind throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
