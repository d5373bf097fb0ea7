/*
 * Looks up six required views in the upcoming-events fragment's layout and assigns them to its
 * fields, with no listeners. `unbind` nulls those fields and throws if it is called a second time.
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

public class UpcomingEventsFragment_ViewBinding implements Unbinder {
  private UpcomingEventsFragment target;

  public UpcomingEventsFragment_ViewBinding(UpcomingEventsFragment target, View source) {
    this.target = target;

    // Each lookup throws `IllegalStateException` if the id is absent or the view is not of the
    // requested class, for example if `filter_cd` is not a `CardView`.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filter_cd = Utils.findRequiredViewAsType(source, R.id.filter_cd, "field 'filter_cd'", CardView.class);
    target.filter_ll = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filter_ll'", LinearLayout.class);
    target.filter_tv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filter_tv'", TextView.class);
    target.reset_tv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'reset_tv'", TextView.class);
    target.horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.horizontal_recyclerView, "field 'horizontal_recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so the already-unbound check works even if a later
    // line fails.
    UpcomingEventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filter_cd = null;
    target.filter_ll = null;
    target.filter_tv = null;
    target.reset_tv = null;
    target.horizontal_recyclerView = null;
  }
}
