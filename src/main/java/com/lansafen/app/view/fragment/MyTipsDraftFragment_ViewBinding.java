/*
 * Finds the required recycler view in the root view and stores it in the recyclerview field of
 * MyTipsDraftFragment; unbind drops the target and clears that field, and a second unbind throws.
 */
package com.lansafen.app.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MyTipsDraftFragment_ViewBinding implements Unbinder {
  private MyTipsDraftFragment target;

  public MyTipsDraftFragment_ViewBinding(MyTipsDraftFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTipsDraftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
