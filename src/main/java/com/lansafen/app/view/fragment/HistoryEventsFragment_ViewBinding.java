/*
 * Connects HistoryEventsFragment's three view fields to the views with matching ids in an inflated
 * layout, and later clears them. The constructor fills the fields from the source view, and unbind
 * sets them and its own target to null, so it can run only once.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class HistoryEventsFragment_ViewBinding implements Unbinder {
  private HistoryEventsFragment target;

  @UiThread
  public HistoryEventsFragment_ViewBinding(HistoryEventsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filter_cd = Utils.findRequiredViewAsType(source, R.id.filter_cd, "field 'filter_cd'", CardView.class);
    target.filter_ll = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filter_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryEventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filter_cd = null;
    target.filter_ll = null;
  }
}
