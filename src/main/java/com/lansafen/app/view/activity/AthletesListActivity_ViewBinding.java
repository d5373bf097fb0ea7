/*
 * Fills the activity's recyclerView and no_item_found_tv fields from the views with those ids
 * under a root view, and clears both on unbind. The single-argument constructor searches the
 * window's decor view, and a missing or wrongly typed view throws.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class AthletesListActivity_ViewBinding implements Unbinder {
  private AthletesListActivity target;

  public AthletesListActivity_ViewBinding(AthletesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AthletesListActivity_ViewBinding(AthletesListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_item_found_tv = Utils.findRequiredViewAsType(source, R.id.no_item_found_tv, "field 'no_item_found_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AthletesListActivity target = this.target;
    // unbind may be called once. The first call nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_item_found_tv = null;
  }
}
