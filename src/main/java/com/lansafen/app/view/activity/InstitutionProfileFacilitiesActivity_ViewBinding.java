/*
 * Looks up the activity's recyclerView by id inside a root view and assigns it to the activity's
 * field, then clears that field on unbind. The one-argument constructor uses the window's decor
 * view as the root.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class InstitutionProfileFacilitiesActivity_ViewBinding implements Unbinder {
  private InstitutionProfileFacilitiesActivity target;

  public InstitutionProfileFacilitiesActivity_ViewBinding(
      InstitutionProfileFacilitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstitutionProfileFacilitiesActivity_ViewBinding(
      InstitutionProfileFacilitiesActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InstitutionProfileFacilitiesActivity target = this.target;
    // Unbinding is allowed once; target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
