/*
 * Looks up the recycler view, the empty-text view and the filter card in the given root view and
 * stores each in the matching MyPostsFragment field; unbind later sets all three back to null.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MyPostsFragment_ViewBinding implements Unbinder {
  private MyPostsFragment target;

  public MyPostsFragment_ViewBinding(MyPostsFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the root or the view has another type,
    // so the layout must contain all three views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_item_found_tv = Utils.findRequiredViewAsType(source, R.id.no_item_found_tv, "field 'no_item_found_tv'", TextView.class);
    target.filter_cd = Utils.findRequiredViewAsType(source, R.id.filter_cd, "field 'filter_cd'", CardView.class);
  }

  @Override
  public void unbind() {
    MyPostsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_item_found_tv = null;
    target.filter_cd = null;
  }
}
