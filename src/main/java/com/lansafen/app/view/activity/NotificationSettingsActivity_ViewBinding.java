/*
 * Binds the five notification switches and the save button of a NotificationSettingsActivity to
 * views found under a source view, and undoes that on unbind. The constructor looks up each view
 * by id, assigns it to the activity's field and wires a debounced click on the save button to
 * onClickSave. Unbind clears the activity reference first, then nulls every field and detaches the
 * click listener, so a second unbind throws.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class NotificationSettingsActivity_ViewBinding implements Unbinder {
  private NotificationSettingsActivity target;

  /**
   * Keeps the save button so unbind can remove its listener; otherwise the listener would still
   * hold the target after unbind.
   */
  private View view7f09067d;

  @UiThread
  public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationSettingsActivity_ViewBinding(final NotificationSettingsActivity target,
      View source) {
    this.target = target;

    target.comments_on_post_switch = Utils.findRequiredViewAsType(source, R.id.comments_on_post_switch, "field 'comments_on_post_switch'", Switch.class);
    target.connection_request_switch = Utils.findRequiredViewAsType(source, R.id.connection_request_switch, "field 'connection_request_switch'", Switch.class);
    target.promotional_activity_switch = Utils.findRequiredViewAsType(source, R.id.promotional_activity_switch, "field 'promotional_activity_switch'", Switch.class);
    target.email_notification_switch = Utils.findRequiredViewAsType(source, R.id.email_notification_switch, "field 'email_notification_switch'", Switch.class);
    target.sms_notification_switch = Utils.findRequiredViewAsType(source, R.id.sms_notification_switch, "field 'sms_notification_switch'", Switch.class);
    View view;
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onClickSave'");
    view7f09067d = view;
    // The debouncing listener filters rapid repeated taps, so one double tap does not run
    // onClickSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingsActivity target = this.target;
    // Checking and clearing target first makes unbind single-use: a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comments_on_post_switch = null;
    target.connection_request_switch = null;
    target.promotional_activity_switch = null;
    target.email_notification_switch = null;
    target.sms_notification_switch = null;

    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
  }
}
