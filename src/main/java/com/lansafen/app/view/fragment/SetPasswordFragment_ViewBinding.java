/*
 * Connects SetPasswordFragment's password and confirmation EditText fields to its layout, throwing
 * with the field's name if either id is missing or is not an EditText. unbind nulls both fields.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SetPasswordFragment_ViewBinding implements Unbinder {
  private SetPasswordFragment target;

  @UiThread
  public SetPasswordFragment_ViewBinding(SetPasswordFragment target, View source) {
    this.target = target;

    target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
    target.confirm_password_et = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'confirm_password_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordFragment target = this.target;
    // The target is cleared before the fields, so a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password_et = null;
    target.confirm_password_et = null;
  }
}
