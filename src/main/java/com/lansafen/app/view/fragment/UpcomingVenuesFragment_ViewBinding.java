/*
 * Attaches six views of the venues layout to fields of UpcomingVenuesFragment and detaches them
 * again. The constructor resolves each view by id within source and casts it to the field's type.
 * unbind sets those fields to null and works exactly once, since it drops its own target reference
 * before clearing them.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class UpcomingVenuesFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; after that it is null, which marks the bindings as
   * cleared.
   */
  private UpcomingVenuesFragment target;

  public UpcomingVenuesFragment_ViewBinding(UpcomingVenuesFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, with the quoted field name
    // in the message, so all six ids must be present in source.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filter_cd = Utils.findRequiredViewAsType(source, R.id.filter_cd, "field 'filter_cd'", CardView.class);
    target.filter_ll = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filter_ll'", LinearLayout.class);
    target.horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.horizontal_recyclerView, "field 'horizontal_recyclerView'", RecyclerView.class);
    target.reset_tv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'reset_tv'", TextView.class);
    target.filter_tv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filter_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    UpcomingVenuesFragment target = this.target;
    // The second check of a repeated call fails here, because the first call nulled this.target
    // before touching any view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filter_cd = null;
    target.filter_ll = null;
    target.horizontal_recyclerView = null;
    target.reset_tv = null;
    target.filter_tv = null;
  }
}
