/*
 * Binds the two views that SupportStaffListActivity reads, the list and the empty-state label, by
 * finding each by id under a root view and casting it to the field's type; unbind releases them
 * again.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SupportStaffListActivity_ViewBinding implements Unbinder {
  private SupportStaffListActivity target;

  public SupportStaffListActivity_ViewBinding(SupportStaffListActivity target) {
    // Uses the window's decor view as the root, so both ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SupportStaffListActivity_ViewBinding(SupportStaffListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_item_found_tv = Utils.findRequiredViewAsType(source, R.id.no_item_found_tv, "field 'no_item_found_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SupportStaffListActivity target = this.target;
    // Clearing target first means a second unbind call fails here instead of nulling an already
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_item_found_tv = null;
  }
}
