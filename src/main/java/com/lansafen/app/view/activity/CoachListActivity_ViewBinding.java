/*
 * Binds CoachListActivity's recyclerView and no_item_found_tv fields to the views with the same
 * ids, and nulls both on unbind. The one-argument constructor searches the activity's decor view,
 * and findRequiredViewAsType checks that each view is present and of the requested type.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class CoachListActivity_ViewBinding implements Unbinder {
  private CoachListActivity target;

  public CoachListActivity_ViewBinding(CoachListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoachListActivity_ViewBinding(CoachListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_item_found_tv = Utils.findRequiredViewAsType(source, R.id.no_item_found_tv, "field 'no_item_found_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CoachListActivity target = this.target;
    // Unbinding works once; the second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_item_found_tv = null;
  }
}
