/*
 * Finds and assigns the five views of TeamTournamentDetailActivity, a RecyclerView, three
 * TextViews and an ImageView, and clears them again on unbind. The one-argument constructor uses
 * the activity window's decor view as the root to search.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class TeamTournamentDetailActivity_ViewBinding implements Unbinder {
  private TeamTournamentDetailActivity target;

  public TeamTournamentDetailActivity_ViewBinding(TeamTournamentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamTournamentDetailActivity_ViewBinding(TeamTournamentDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // activity's layout must contain all five views for construction to succeed.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tournament_name_tv = Utils.findRequiredViewAsType(source, R.id.tournament_name_tv, "field 'tournament_name_tv'", TextView.class);
    target.year_tv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'year_tv'", TextView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    target.image_cv = Utils.findRequiredViewAsType(source, R.id.image_cv, "field 'image_cv'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamTournamentDetailActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tournament_name_tv = null;
    target.year_tv = null;
    target.location_tv = null;
    target.image_cv = null;
  }
}
