/*
 * Binds the five views of ChallengeListActivity from its layout: two lists, a filter container and
 * two text labels. The constructor finds and casts each one under a root view. unbind clears them
 * all and can run only once per binding instance.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ChallengeListActivity_ViewBinding implements Unbinder {
  private ChallengeListActivity target;

  public ChallengeListActivity_ViewBinding(ChallengeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChallengeListActivity_ViewBinding(ChallengeListActivity target, View source) {
    this.target = target;

    // The field is named recyclerview in lower case but bound to R.id.recyclerView, so a search by
    // field name will not find the id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    // Each lookup throws if its id is missing under source or has the wrong view type, so the
    // layout must contain all five views.
    target.playgroundTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.playgroundTypeRecyclerView, "field 'playgroundTypeRecyclerView'", RecyclerView.class);
    target.filter_ll = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filter_ll'", LinearLayout.class);
    target.filter_tv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filter_tv'", TextView.class);
    target.reset_tv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'reset_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChallengeListActivity target = this.target;
    // The null check makes a second unbind throw, because the target reference is cleared right
    // after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.playgroundTypeRecyclerView = null;
    target.filter_ll = null;
    target.filter_tv = null;
    target.reset_tv = null;
  }
}
