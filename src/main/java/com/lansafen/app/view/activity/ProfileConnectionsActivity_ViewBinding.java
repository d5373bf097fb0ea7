/*
 * Fills the activity's two view fields by looking up their ids under a root view, by default the
 * window's decor view; findRequiredViewAsType requires each view to exist with the expected type.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ProfileConnectionsActivity_ViewBinding implements Unbinder {
  private ProfileConnectionsActivity target;

  public ProfileConnectionsActivity_ViewBinding(ProfileConnectionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileConnectionsActivity_ViewBinding(ProfileConnectionsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_item_found_tv = Utils.findRequiredViewAsType(source, R.id.no_item_found_tv, "field 'no_item_found_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileConnectionsActivity target = this.target;
    // A second unbind finds target null and throws, so unbind works once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail before any fields are touched.
    this.target = null;

    target.recyclerView = null;
    target.no_item_found_tv = null;
  }
}
