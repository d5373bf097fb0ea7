/*
 * Connects the six form views and the save button of AddEditSocialMediaManagerActivity to the
 * activity's fields, and sends save-button clicks to onClickSavs through a debouncing listener.
 * Every lookup is required, so a missing id or a wrong view type throws while binding. unbind
 * clears all seven fields, detaches the save listener, and throws if it is called a second time.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;

public class AddEditSocialMediaManagerActivity_ViewBinding implements Unbinder {
  private AddEditSocialMediaManagerActivity target;

  /**
   * Save button view, kept here so its listener can be removed after target is cleared.
   */
  private View view7f09067d;

  @UiThread
  public AddEditSocialMediaManagerActivity_ViewBinding(
      AddEditSocialMediaManagerActivity target) {
    // Binds against the window's decor view, so setContentView must already have run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEditSocialMediaManagerActivity_ViewBinding(
      final AddEditSocialMediaManagerActivity target, View source) {
    this.target = target;

    View view;
    // The class argument must match the layout's view for each id, or binding throws with the
    // quoted field name.
    target.company_name_et = Utils.findRequiredViewAsType(source, R.id.company_name_et, "field 'company_name_et'", EditText.class);
    target.contact_person_name_et = Utils.findRequiredViewAsType(source, R.id.contact_person_name_et, "field 'contact_person_name_et'", EditText.class);
    target.email_et = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'email_et'", EditText.class);
    target.contact_number_et = Utils.findRequiredViewAsType(source, R.id.contact_number_et, "field 'contact_number_et'", EditText.class);
    target.display_in_contact_cb = Utils.findRequiredViewAsType(source, R.id.display_in_contact_cb, "field 'display_in_contact_cb'", CustomRobotoRegularCheckBox.class);
    target.invite_cb = Utils.findRequiredViewAsType(source, R.id.invite_cb, "field 'invite_cb'", CustomRobotoRegularCheckBox.class);
    // Found as a plain View so one reference serves the field, the stored copy and the listener.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onClickSavs'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    view7f09067d = view;
    // The debouncing listener lets a rapid double tap reach onClickSavs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSavs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEditSocialMediaManagerActivity target = this.target;
    // A second unbind fails here rather than on the already-nulled save view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.company_name_et = null;
    target.contact_person_name_et = null;
    target.email_et = null;
    target.contact_number_et = null;
    target.display_in_contact_cb = null;
    target.invite_cb = null;
    target.save_btn = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
  }
}
