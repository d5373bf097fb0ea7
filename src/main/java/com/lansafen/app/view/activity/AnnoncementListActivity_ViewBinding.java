/*
 * Fills the activity's recyclerView field from the view with that id under a root view, and clears
 * it on unbind. A missing or wrongly typed view throws.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class AnnoncementListActivity_ViewBinding implements Unbinder {
  private AnnoncementListActivity target;

  public AnnoncementListActivity_ViewBinding(AnnoncementListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnnoncementListActivity_ViewBinding(AnnoncementListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnnoncementListActivity target = this.target;
    // unbind can run once only. Afterwards target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
