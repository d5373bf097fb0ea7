/*
 * Binds UserRegistrationActivity's pager and progress bar by id from the window's decor view, or
 * from a given root, and casts each to its widget type. unbind() nulls both fields and throws if
 * it is called again.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.views.RegisterViewPager;

public class UserRegistrationActivity_ViewBinding implements Unbinder {
  private UserRegistrationActivity target;

  public UserRegistrationActivity_ViewBinding(UserRegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserRegistrationActivity_ViewBinding(UserRegistrationActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", RegisterViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UserRegistrationActivity target = this.target;
    // A cleared target marks the binding as already released, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.progressBar = null;
  }
}
