/*
 * Sets SponsorListActivity's recyclerView field to the RecyclerView with id recyclerView,
 * searching the window decor view or a given root, and clears it on unbind. unbind() nulls its
 * target first, so a second call throws IllegalStateException.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SponsorListActivity_ViewBinding implements Unbinder {
  private SponsorListActivity target;

  @UiThread
  public SponsorListActivity_ViewBinding(SponsorListActivity target) {
    // The decor view contains the content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SponsorListActivity_ViewBinding(SponsorListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SponsorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
