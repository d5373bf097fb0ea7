/*
 * Binds MarketPlaceFragment's recyclerView field to the view with id recyclerView in the given
 * root, failing if that view is missing or of another type. unbind clears both that field and the
 * target.
 */
package com.lansafen.app.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MarketPlaceFragment_ViewBinding implements Unbinder {
  private MarketPlaceFragment target;

  @UiThread
  public MarketPlaceFragment_ViewBinding(final MarketPlaceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketPlaceFragment target = this.target;
    // A second call to unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
