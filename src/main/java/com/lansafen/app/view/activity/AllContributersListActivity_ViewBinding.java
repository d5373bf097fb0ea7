/*
 * Fills the activity's recyclerView field from the view with that id under a root view, and clears
 * it on unbind. The single-argument constructor uses the window's decor view as the root.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class AllContributersListActivity_ViewBinding implements Unbinder {
  private AllContributersListActivity target;

  public AllContributersListActivity_ViewBinding(AllContributersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllContributersListActivity_ViewBinding(AllContributersListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllContributersListActivity target = this.target;
    // A second unbind call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
