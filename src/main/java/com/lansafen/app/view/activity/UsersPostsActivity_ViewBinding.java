/*
 * Binds UsersPostsActivity's post list and its empty-state text by id from the decor view or a
 * given root. unbind() nulls them once and throws on a second call.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class UsersPostsActivity_ViewBinding implements Unbinder {
  private UsersPostsActivity target;

  public UsersPostsActivity_ViewBinding(UsersPostsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UsersPostsActivity_ViewBinding(UsersPostsActivity target, View source) {
    this.target = target;

    // A missing id or a wrong widget type fails at binding time with an exception naming the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_item_found_tv = Utils.findRequiredViewAsType(source, R.id.no_item_found_tv, "field 'no_item_found_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    UsersPostsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_item_found_tv = null;
  }
}
