/*
 * Binds and clears the RecyclerView field of TeamMemberListActivity; the one-argument constructor
 * searches the activity window's decor view.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class TeamMemberListActivity_ViewBinding implements Unbinder {
  private TeamMemberListActivity target;

  public TeamMemberListActivity_ViewBinding(TeamMemberListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamMemberListActivity_ViewBinding(TeamMemberListActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamMemberListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
