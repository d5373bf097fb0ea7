/*
 * Connects ContributeListActivity's recyclerView field to the view with id recyclerView and clears
 * it on unbind. The one-argument constructor searches the activity's window decor view. Calling
 * unbind a second time throws IllegalStateException, because the stored target is already null.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ContributeListActivity_ViewBinding implements Unbinder {
  private ContributeListActivity target;

  public ContributeListActivity_ViewBinding(ContributeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContributeListActivity_ViewBinding(ContributeListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContributeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
