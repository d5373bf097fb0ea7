/*
 * Finds the deactivate text view under a root view, by default the window's decor view, and stores
 * it in the activity's field; unbind nulls it and may run only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class DeactivateAcountActivity_ViewBinding implements Unbinder {
  private DeactivateAcountActivity target;

  public DeactivateAcountActivity_ViewBinding(DeactivateAcountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeactivateAcountActivity_ViewBinding(DeactivateAcountActivity target, View source) {
    this.target = target;

    target.deactivate_tv = Utils.findRequiredViewAsType(source, R.id.deactivate_tv, "field 'deactivate_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    DeactivateAcountActivity target = this.target;
    // Null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deactivate_tv = null;
  }
}
