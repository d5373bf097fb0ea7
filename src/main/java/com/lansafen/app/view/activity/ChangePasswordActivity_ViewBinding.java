/*
 * Binds ChangePasswordActivity's three password fields from the layout and connects the save
 * button to onClickSave. The button is kept so that unbind can remove its listener after the
 * fields are cleared. A missing or mistyped view makes the constructor throw.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Holds the save button only so that unbind can detach its click listener, because the activity
   * has no field for this view.
   */
  private View view7f09067d;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.current_password_et = Utils.findRequiredViewAsType(source, R.id.current_password_et, "field 'current_password_et'", EditText.class);
    target.new_password_et = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'new_password_et'", EditText.class);
    target.confirm_new_password_et = Utils.findRequiredViewAsType(source, R.id.confirm_new_password_et, "field 'confirm_new_password_et'", EditText.class);
    // The description names only the method, since the button is not stored on the activity; a
    // missing save_btn throws here.
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onClickSave'");
    view7f09067d = view;
    // The debouncing listener drops a rapid second tap, so Save does not run validation and the
    // server check twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.current_password_et = null;
    target.new_password_et = null;
    target.confirm_new_password_et = null;

    // Removing the listener ends the button's reference to the activity, since the anonymous
    // listener holds target.
    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
  }
}
