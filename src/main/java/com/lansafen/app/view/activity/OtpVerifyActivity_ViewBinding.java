/*
 * Binds the FrameLayout fragment container of an OtpVerifyActivity on construction and nulls it on
 * unbind, which may run once before throwing.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class OtpVerifyActivity_ViewBinding implements Unbinder {
  private OtpVerifyActivity target;

  @UiThread
  public OtpVerifyActivity_ViewBinding(OtpVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtpVerifyActivity_ViewBinding(OtpVerifyActivity target, View source) {
    this.target = target;

    // This is a required lookup, so a layout without this id makes binding throw rather than leave
    // the container null.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtpVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
