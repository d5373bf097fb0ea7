/*
 * Binds MyPageActivity's recyclerView and no_item_found_tv fields to views under the given root,
 * and nulls them on unbind. The no-argument form uses the activity's decor view, so setContentView
 * must run first. A second unbind throws IllegalStateException.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MyPageActivity_ViewBinding implements Unbinder {
  private MyPageActivity target;

  public MyPageActivity_ViewBinding(MyPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPageActivity_ViewBinding(MyPageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_item_found_tv = Utils.findRequiredViewAsType(source, R.id.no_item_found_tv, "field 'no_item_found_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPageActivity target = this.target;
    // Blocks a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_item_found_tv = null;
  }
}
