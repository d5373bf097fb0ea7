/*
 * Wires the reminder screen's options image to onClickOptions through a debouncing click listener,
 * and undoes it on unbind. The first constructor searches from the activity's decor view; the
 * second takes any root view. unbind clears the target and the listener, and a second call throws.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ReminderDetailsActivity_ViewBinding implements Unbinder {
  private ReminderDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view2131297583;

  @UiThread
  public ReminderDetailsActivity_ViewBinding(ReminderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderDetailsActivity_ViewBinding(final ReminderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if options_iv is missing from source, and the method description is included in the
    // error message.
    view = Utils.findRequiredView(source, R.id.options_iv, "method 'onClickOptions'");
    view2131297583 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so double taps
    // do not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to ImageView to match the parameter type of onClickOptions.
        target.onClickOptions(Utils.<ImageView>castParam(p0, "doClick", 0, "onClickOptions", 0, ImageView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297583.setOnClickListener(null);
    view2131297583 = null;
  }
}
