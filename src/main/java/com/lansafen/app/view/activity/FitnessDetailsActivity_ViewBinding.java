/*
 * Binds the recyclerView and pager fields of a FitnessDetailsActivity to views found under a root
 * view, and unbind clears both again; ButterKnife.bind finds this Unbinder by its class name.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FitnessDetailsActivity_ViewBinding implements Unbinder {
  private FitnessDetailsActivity target;

  public FitnessDetailsActivity_ViewBinding(FitnessDetailsActivity target) {
    // With no root given, lookups search the activity's whole window decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FitnessDetailsActivity_ViewBinding(FitnessDetailsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FitnessDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pager = null;
  }
}
