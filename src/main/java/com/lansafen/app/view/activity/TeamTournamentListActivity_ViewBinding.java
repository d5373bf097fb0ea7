/*
 * Binds TeamTournamentListActivity's RecyclerView from the layout and releases it on unbind; the
 * one-argument constructor uses the activity window's decor view as the root to search.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class TeamTournamentListActivity_ViewBinding implements Unbinder {
  private TeamTournamentListActivity target;

  public TeamTournamentListActivity_ViewBinding(TeamTournamentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamTournamentListActivity_ViewBinding(TeamTournamentListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamTournamentListActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
