/*
 * Looks up the fitness dashboard's list, filter card, filter row and the reset and filter labels
 * from a root view and stores them in FitnessDashboardActivity's fields. unbind clears them again.
 * Every lookup is required, and no click handlers are wired here.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FitnessDashboardActivity_ViewBinding implements Unbinder {
  private FitnessDashboardActivity target;

  public FitnessDashboardActivity_ViewBinding(FitnessDashboardActivity target) {
    // The decor view is only a useful root after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public FitnessDashboardActivity_ViewBinding(FitnessDashboardActivity target, View source) {
    this.target = target;

    // Each call fails with an exception naming the field if the id is absent or the view has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filter_cd = Utils.findRequiredViewAsType(source, R.id.filter_cd, "field 'filter_cd'", CardView.class);
    target.filter_ll = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filter_ll'", LinearLayout.class);
    target.reset_tv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'reset_tv'", TextView.class);
    target.filter_tv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filter_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    FitnessDashboardActivity target = this.target;
    // Throws on a second call because the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filter_cd = null;
    target.filter_ll = null;
    target.reset_tv = null;
    target.filter_tv = null;
  }
}
