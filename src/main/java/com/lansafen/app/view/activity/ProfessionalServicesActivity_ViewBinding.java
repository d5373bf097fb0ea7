/*
 * Binds the five views of ProfessionalServicesActivity (a RecyclerView, a filter CardView, a
 * filter LinearLayout and two TextViews) from a root view into the activity's fields, and nulls
 * those fields on unbind. No click listeners are attached here, so unbind has nothing else to
 * detach.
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

public class ProfessionalServicesActivity_ViewBinding implements Unbinder {
  private ProfessionalServicesActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity.
   */
  public ProfessionalServicesActivity_ViewBinding(ProfessionalServicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfessionalServicesActivity_ViewBinding(ProfessionalServicesActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing or
    // the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filter_cd = Utils.findRequiredViewAsType(source, R.id.filter_cd, "field 'filter_cd'", CardView.class);
    target.filter_ll = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filter_ll'", LinearLayout.class);
    target.reset_tv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'reset_tv'", TextView.class);
    target.filter_tv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filter_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfessionalServicesActivity target = this.target;
    // target is cleared before the fields, so a second call fails at this check instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filter_cd = null;
    target.filter_ll = null;
    target.reset_tv = null;
    target.filter_tv = null;
  }
}
