/*
 * Connects the reminder screen's start and end date EditTexts to the activity's fields, and sends
 * clicks on either one to onClickEditText with the clicked view as an EditText. unbind clears both
 * fields, detaches both listeners, and throws if it is called a second time.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class AddEditReminderActivity_ViewBinding implements Unbinder {
  private AddEditReminderActivity target;

  /**
   * Start-date view, kept so unbind can remove its listener.
   */
  private View view7f090771;

  /**
   * End-date view, kept for the same reason as the start-date view.
   */
  private View view7f09026e;

  @UiThread
  public AddEditReminderActivity_ViewBinding(AddEditReminderActivity target) {
    // Uses the decor view as root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEditReminderActivity_ViewBinding(final AddEditReminderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_date_et, "field 'start_date_et' and method 'onClickEditText'");
    target.start_date_et = Utils.castView(view, R.id.start_date_et, "field 'start_date_et'", EditText.class);
    view7f090771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into an EditText, throwing with the method name if it
        // is not one; onClickEditText then switches on its id.
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_et, "field 'end_date_et' and method 'onClickEditText'");
    target.end_date_et = Utils.castView(view, R.id.end_date_et, "field 'end_date_et'", EditText.class);
    view7f09026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEditReminderActivity target = this.target;
    // A second unbind throws here instead of failing on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_date_et = null;
    target.end_date_et = null;

    // Both listeners capture the activity, so each is detached before its view reference is
    // dropped.
    view7f090771.setOnClickListener(null);
    view7f090771 = null;
    view7f09026e.setOnClickListener(null);
    view7f09026e = null;
  }
}
