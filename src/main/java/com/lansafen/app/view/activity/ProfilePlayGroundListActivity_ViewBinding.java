/*
 * Binds the activity's two RecyclerView fields to the views with matching ids, and clears them
 * again on unbind. The one-argument constructor looks in the window's decor view, and the
 * two-argument one takes any root view.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ProfilePlayGroundListActivity_ViewBinding implements Unbinder {
  private ProfilePlayGroundListActivity target;

  public ProfilePlayGroundListActivity_ViewBinding(ProfilePlayGroundListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfilePlayGroundListActivity_ViewBinding(ProfilePlayGroundListActivity target,
      View source) {
    this.target = target;

    // Each lookup is a required one, so binding fails at once if the layout lacks the id or it has
    // a different view type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.playgroundTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.playgroundTypeRecyclerView, "field 'playgroundTypeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfilePlayGroundListActivity target = this.target;
    // Unbinding can happen only once; target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.playgroundTypeRecyclerView = null;
  }
}
