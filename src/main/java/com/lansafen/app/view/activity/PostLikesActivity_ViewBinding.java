/*
 * Assigns PostLikesActivity's list and empty-state text view from its layout and nulls them again
 * on unbind. Each lookup throws if its id is missing or has the wrong type. unbind may run only
 * once, because it clears the target and throws if called again.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class PostLikesActivity_ViewBinding implements Unbinder {
  private PostLikesActivity target;

  public PostLikesActivity_ViewBinding(PostLikesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostLikesActivity_ViewBinding(PostLikesActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_likers_tv = Utils.findRequiredViewAsType(source, R.id.no_likers_tv, "field 'no_likers_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    PostLikesActivity target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_likers_tv = null;
  }
}
