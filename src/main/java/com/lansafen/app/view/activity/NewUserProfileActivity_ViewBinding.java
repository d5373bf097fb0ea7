/*
 * Binds the recyclerView field of a NewUserProfileActivity to the view with id recyclerView under
 * the given root, and nulls it again on unbind. A second unbind throws IllegalStateException,
 * because the first call clears target.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class NewUserProfileActivity_ViewBinding implements Unbinder {
  private NewUserProfileActivity target;

  public NewUserProfileActivity_ViewBinding(NewUserProfileActivity target) {
    // Defaults the root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewUserProfileActivity_ViewBinding(NewUserProfileActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewUserProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
