/*
 * Links FollowOthersFragment's annotated fields to views in its inflated layout, sends next_btn
 * clicks to onClickNext, and undoes both in unbind.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FollowOthersFragment_ViewBinding implements Unbinder {
  private FollowOthersFragment target;

  private View nextBtn;

  @UiThread
  public FollowOthersFragment_ViewBinding(final FollowOthersFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has the wrong type; the quoted field
    // name is used in the error message.
    target.privacytermsandconditions = Utils.findRequiredViewAsType(source, R.id.privacytermsandconditions, "field 'privacytermsandconditions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextButton' and method 'onClickNext'");
    target.nextButton = Utils.castView(view, R.id.next_btn, "field 'nextButton'", Button.class);
    // The button is kept so that unbind can detach its listener.
    nextBtn = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not call onClickNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowOthersFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacytermsandconditions = null;
    target.nextButton = null;

    // Removing the listener means the button no longer holds the fragment through the click
    // callback.
    nextBtn.setOnClickListener(null);
    nextBtn = null;
  }
}
