/*
 * Binds the two password fields of SetNewPasswordActivity and routes taps on the submit button to
 * onClickLogin, through a listener that drops rapid repeats. unbind clears the fields and the
 * listener, and it throws if called a second time.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SetNewPasswordActivity_ViewBinding implements Unbinder {
  private SetNewPasswordActivity target;

  /**
   * Held only so unbind can remove the submit button's listener.
   */
  private View view7f090791;

  public SetNewPasswordActivity_ViewBinding(SetNewPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetNewPasswordActivity_ViewBinding(final SetNewPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.new_password_et = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'new_password_et'", EditText.class);
    target.confirm_new_password_et = Utils.findRequiredViewAsType(source, R.id.confirm_new_password_et, "field 'confirm_new_password_et'", EditText.class);
    // The lookup throws if the layout lacks the submit button, so a missing id fails when binding
    // rather than on tap.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClickLogin'");
    view7f090791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  @Override
  public void unbind() {
    SetNewPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.new_password_et = null;
    target.confirm_new_password_et = null;

    view7f090791.setOnClickListener(null);
    view7f090791 = null;
  }
}
