/*
 * Assigns TournamentSportActivity's recyclerView field from R.id.recyclerView and clears it on
 * unbind. The single-argument constructor searches the activity's whole window through its decor
 * view. A missing or wrongly typed view makes the lookup throw.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class TournamentSportActivity_ViewBinding implements Unbinder {
  private TournamentSportActivity target;

  public TournamentSportActivity_ViewBinding(TournamentSportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TournamentSportActivity_ViewBinding(TournamentSportActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TournamentSportActivity target = this.target;
    // The target is nulled before the field is cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
