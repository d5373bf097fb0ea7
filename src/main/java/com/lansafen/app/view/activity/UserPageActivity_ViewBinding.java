/*
 * Assigns UserPageActivity's recyclerView from R.id.recyclerView under the given root, or under
 * the window's decor view, and clears it again on unbind. A missing view or one of the wrong type
 * makes construction throw.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class UserPageActivity_ViewBinding implements Unbinder {
  private UserPageActivity target;

  public UserPageActivity_ViewBinding(UserPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserPageActivity_ViewBinding(UserPageActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserPageActivity target = this.target;
    // A cleared target marks the binding as already released, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
