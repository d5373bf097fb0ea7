/*
 * Finds the dashboard's list, filter card, filter row, and reset and filter labels under a source
 * view and stores them in an OnfieldStaffDashboardActivity's fields. No click listeners are wired.
 * Unbind only nulls the five fields after clearing the target, so it works once and throws when
 * called again.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class OnfieldStaffDashboardActivity_ViewBinding implements Unbinder {
  private OnfieldStaffDashboardActivity target;

  @UiThread
  public OnfieldStaffDashboardActivity_ViewBinding(OnfieldStaffDashboardActivity target) {
    // Binding from the decor view requires the layout to be set already; every lookup is required,
    // so a missing id throws instead of leaving a field null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnfieldStaffDashboardActivity_ViewBinding(OnfieldStaffDashboardActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filter_cd = Utils.findRequiredViewAsType(source, R.id.filter_cd, "field 'filter_cd'", CardView.class);
    target.filter_ll = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filter_ll'", LinearLayout.class);
    target.reset_tv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'reset_tv'", TextView.class);
    target.filter_tv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filter_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnfieldStaffDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filter_cd = null;
    target.filter_ll = null;
    target.reset_tv = null;
    target.filter_tv = null;
  }
}
