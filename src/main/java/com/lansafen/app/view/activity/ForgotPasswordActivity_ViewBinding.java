/*
 * Binds ForgotPasswordActivity's email_mobile_et field to its view and makes submit_btn call
 * onClickLogin; unbind reverses both and may be called only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * submit_btn has no field in the activity, so this reference is the only handle unbind has to
   * remove its listener, which captures target.
   */
  private View view7f090791;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.email_mobile_et = Utils.findRequiredViewAsType(source, R.id.email_mobile_et, "field 'email_mobile_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClickLogin'");
    view7f090791 = view;
    // Debouncing drops a second tap that lands before the main thread's next pass, so a quick
    // double tap calls onClickLogin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email_mobile_et = null;

    view7f090791.setOnClickListener(null);
    view7f090791 = null;
  }
}
