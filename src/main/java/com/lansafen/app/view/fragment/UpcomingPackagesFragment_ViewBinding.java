/*
 * Binds six views of a fragment layout onto fields of UpcomingPackagesFragment and later clears
 * them. The constructor looks up each view by id inside the given root view and casts it to its
 * declared type. unbind nulls the same fields and may run only once, because it empties the stored
 * target first.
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

public class UpcomingPackagesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards; the null value is how
   * a repeated unbind is detected.
   */
  private UpcomingPackagesFragment target;

  public UpcomingPackagesFragment_ViewBinding(UpcomingPackagesFragment target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing from source or the
    // view has another type, so the layout must hold all six ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filter_cd = Utils.findRequiredViewAsType(source, R.id.filter_cd, "field 'filter_cd'", CardView.class);
    target.filter_ll = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filter_ll'", LinearLayout.class);
    target.horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.horizontal_recyclerView, "field 'horizontal_recyclerView'", RecyclerView.class);
    target.reset_tv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'reset_tv'", TextView.class);
    target.filter_tv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filter_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    UpcomingPackagesFragment target = this.target;
    // The target is read and cleared before the fields are nulled, so a second call fails at once
    // instead of running again.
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
