/*
 * Connects the recyclerView, filter_cd and filter_ll fields of CreatedEventsFragment to views in
 * the given layout, and unbind clears them again. findRequiredViewAsType throws if an id is
 * missing or has another view type, so the layout must hold all three.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class CreatedEventsFragment_ViewBinding implements Unbinder {
  private CreatedEventsFragment target;

  public CreatedEventsFragment_ViewBinding(CreatedEventsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filter_cd = Utils.findRequiredViewAsType(source, R.id.filter_cd, "field 'filter_cd'", CardView.class);
    target.filter_ll = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filter_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreatedEventsFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment outlives its layout.
    target.recyclerView = null;
    target.filter_cd = null;
    target.filter_ll = null;
  }
}
