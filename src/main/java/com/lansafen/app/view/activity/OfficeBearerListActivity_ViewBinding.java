/*
 * Binds the RecyclerView of an OfficeBearerListActivity by its id and nulls it on unbind; unbind
 * works once, and a second call throws.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class OfficeBearerListActivity_ViewBinding implements Unbinder {
  private OfficeBearerListActivity target;

  @UiThread
  public OfficeBearerListActivity_ViewBinding(OfficeBearerListActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficeBearerListActivity_ViewBinding(OfficeBearerListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeBearerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
