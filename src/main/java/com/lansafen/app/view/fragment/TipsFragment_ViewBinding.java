/*
 * Looks up five required views in the tips fragment's layout and assigns them to its fields, with
 * no click handling. `unbind` clears the fields and may run only once.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class TipsFragment_ViewBinding implements Unbinder {
  private TipsFragment target;

  public TipsFragment_ViewBinding(TipsFragment target, View source) {
    this.target = target;

    // The layout id `recyclerView` is bound to the field `recyclerview`. The field name and the id
    // differ in case, so renaming either must keep this mapping.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.playgroundTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.playgroundTypeRecyclerView, "field 'playgroundTypeRecyclerView'", RecyclerView.class);
    target.filter_ll = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filter_ll'", LinearLayout.class);
    target.filter_tv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filter_tv'", TextView.class);
    target.reset_tv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'reset_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling `this.target` first makes a repeated `unbind` throw rather than silently do nothing.
    TipsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.playgroundTypeRecyclerView = null;
    target.filter_ll = null;
    target.filter_tv = null;
    target.reset_tv = null;
  }
}
