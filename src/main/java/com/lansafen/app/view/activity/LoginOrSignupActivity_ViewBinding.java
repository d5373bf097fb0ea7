/*
 * Wires the login-or-signup screen's two clickable views to their handler methods and removes that
 * wiring on unbind. Views are looked up in the activity's decor view unless a source view is
 * given, and a required view missing from the layout makes the lookup fail at bind time. Each view
 * is kept in a field so unbind can clear its click listener later.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class LoginOrSignupActivity_ViewBinding implements Unbinder {
  private LoginOrSignupActivity target;

  private View view7f090470;

  private View view7f090624;

  @UiThread
  public LoginOrSignupActivity_ViewBinding(LoginOrSignupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOrSignupActivity_ViewBinding(final LoginOrSignupActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_tv, "method 'onClickLogin'");
    view7f090470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'onClickRegister'");
    view7f090624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090470.setOnClickListener(null);
    view7f090470 = null;
    view7f090624.setOnClickListener(null);
    view7f090624 = null;
  }
}
