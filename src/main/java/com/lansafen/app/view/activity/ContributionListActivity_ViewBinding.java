/*
 * Butter Knife binder for the contribution list screen. It looks up the list and the empty-state
 * text by id and stores them in the activity's fields. unbind clears them again, and a second
 * unbind throws.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ContributionListActivity_ViewBinding implements Unbinder {
  private ContributionListActivity target;

  public ContributionListActivity_ViewBinding(ContributionListActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView; otherwise the
    // required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  public ContributionListActivity_ViewBinding(ContributionListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is of another type, so a
    // layout without these views fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_likers_tv = Utils.findRequiredViewAsType(source, R.id.no_likers_tv, "field 'no_likers_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ContributionListActivity target = this.target;
    // Clearing target first means a second unbind call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_likers_tv = null;
  }
}
