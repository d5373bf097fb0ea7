/*
 * Binds the username text view of the manage-posts screen into the activity's field and clears
 * that field on unbind. The lookup fails at bind time if the layout lacks the view or it is not a
 * TextView.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ManagePostActivity_ViewBinding implements Unbinder {
  private ManagePostActivity target;

  @UiThread
  public ManagePostActivity_ViewBinding(ManagePostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagePostActivity_ViewBinding(ManagePostActivity target, View source) {
    this.target = target;

    target.username_tv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'username_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagePostActivity target = this.target;
    // Throws on a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username_tv = null;
  }
}
