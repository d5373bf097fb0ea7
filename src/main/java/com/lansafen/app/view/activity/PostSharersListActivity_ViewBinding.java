/*
 * Assigns PostSharersListActivity's RecyclerView and empty-state TextView by id from its layout
 * and clears them on unbind. A missing id or a wrong view type throws while binding. The target
 * reference is dropped on the first unbind, so a second call throws IllegalStateException.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class PostSharersListActivity_ViewBinding implements Unbinder {
  private PostSharersListActivity target;

  public PostSharersListActivity_ViewBinding(PostSharersListActivity target) {
    // Looks up views under the window's decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public PostSharersListActivity_ViewBinding(PostSharersListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_likers_tv = Utils.findRequiredViewAsType(source, R.id.no_likers_tv, "field 'no_likers_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    PostSharersListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_likers_tv = null;
  }
}
