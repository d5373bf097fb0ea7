/*
 * Binds ShareTitleDialogFragment's three row LinearLayouts to the sheet's layout: the constructor
 * finds each id in the source view and checks its type, throwing with the field's name when a row
 * is missing or is not a LinearLayout. unbind nulls the three fields and throws if the bindings
 * were already cleared, so it can run only once.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ShareTitleDialogFragment_ViewBinding implements Unbinder {
  private ShareTitleDialogFragment target;

  @UiThread
  public ShareTitleDialogFragment_ViewBinding(ShareTitleDialogFragment target, View source) {
    this.target = target;

    target.share_profile_ll = Utils.findRequiredViewAsType(source, R.id.share_profile_ll, "field 'share_profile_ll'", LinearLayout.class);
    target.share_services_ll = Utils.findRequiredViewAsType(source, R.id.share_services_ll, "field 'share_services_ll'", LinearLayout.class);
    target.share_support_ll = Utils.findRequiredViewAsType(source, R.id.share_support_ll, "field 'share_support_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareTitleDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share_profile_ll = null;
    target.share_services_ll = null;
    target.share_support_ll = null;
  }
}
