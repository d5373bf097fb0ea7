/*
 * Connects the views of an AddEditManagerActivity layout to the activity's fields, routes
 * save-button clicks to onClickSavs, and undoes both in unbind. The two-argument constructor looks
 * up every view by resource id under the given root and assigns it straight into the activity's
 * fields. The one-argument constructor uses the window's decor view as that root. The save
 * button's view is also kept in this object, so unbind can remove its listener after the activity
 * reference has been dropped. unbind can succeed only once per binding; a second call throws.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;

public class AddEditManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is also how a repeated unbind
   * is detected.
   */
  private AddEditManagerActivity target;

  /**
   * Save button view, held here because the listener must be removed in unbind after target is
   * nulled.
   */
  private View view7f09067d;

  @UiThread
  public AddEditManagerActivity_ViewBinding(AddEditManagerActivity target) {
    // Searches the whole window hierarchy, so views are found only if the activity's layout is
    // already set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEditManagerActivity_ViewBinding(final AddEditManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.name_til = Utils.findRequiredViewAsType(source, R.id.name_til, "field 'name_til'", TextInputLayout.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.company_name_et = Utils.findRequiredViewAsType(source, R.id.company_name_et, "field 'company_name_et'", EditText.class);
    target.email_et = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'email_et'", EditText.class);
    target.contact_number_et = Utils.findRequiredViewAsType(source, R.id.contact_number_et, "field 'contact_number_et'", EditText.class);
    target.social_by_same_person_cb = Utils.findRequiredViewAsType(source, R.id.social_by_same_person_cb, "field 'social_by_same_person_cb'", CustomRobotoRegularCheckBox.class);
    target.social_by_same_person_cb_social = Utils.findRequiredViewAsType(source, R.id.social_by_same_person_cb_social, "field 'social_by_same_person_cb_social'", CustomRobotoRegularCheckBox.class);
    target.display_in_contact_info_cb = Utils.findRequiredViewAsType(source, R.id.display_in_contact_info_cb, "field 'display_in_contact_info_cb'", CustomRobotoRegularCheckBox.class);
    target.invite_cb = Utils.findRequiredViewAsType(source, R.id.invite_cb, "field 'invite_cb'", CustomRobotoRegularCheckBox.class);
    // Looked up as a plain View first so the same reference can be cast for the field, stored for
    // unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onClickSavs'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    view7f09067d = view;
    // ButterKnife's debouncing listener ignores clicks that follow too closely after one it has
    // just dispatched, so a double tap reaches onClickSavs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSavs();
      }
    });
    // The class passed must match the view type declared in the layout for this id, or binding
    // throws at the cast.
    target.company_name_til = Utils.findRequiredViewAsType(source, R.id.company_name_til, "field 'company_name_til'", LinearLayout.class);
    target.lansafen_radio = Utils.findRequiredViewAsType(source, R.id.lansafen_radio, "field 'lansafen_radio'", RadioButton.class);
    target.myself_radio = Utils.findRequiredViewAsType(source, R.id.myself_radio, "field 'myself_radio'", RadioButton.class);
    target.other_radio = Utils.findRequiredViewAsType(source, R.id.other_radio, "field 'other_radio'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.individualradiogroup = Utils.findRequiredViewAsType(source, R.id.individualradiogroup, "field 'individualradiogroup'", RadioGroup.class);
    target.radiogroup_ll = Utils.findRequiredViewAsType(source, R.id.radiogroup_ll, "field 'radiogroup_ll'", LinearLayout.class);
    target.got_promo_tv = Utils.findRequiredViewAsType(source, R.id.got_promo_tv, "field 'got_promo_tv'", TextView.class);
    target.company_lansafen_radio = Utils.findRequiredViewAsType(source, R.id.company_lansafen_radio, "field 'company_lansafen_radio'", RadioButton.class);
    target.individual_lansafen_radio = Utils.findRequiredViewAsType(source, R.id.individual_lansafen_radio, "field 'individual_lansafen_radio'", RadioButton.class);
    target.manager_edit_ll = Utils.findRequiredViewAsType(source, R.id.manager_edit_ll, "field 'manager_edit_ll'", LinearLayout.class);
    target.email_ll = Utils.findRequiredViewAsType(source, R.id.email_ll, "field 'email_ll'", LinearLayout.class);
    target.parent_ll = Utils.findRequiredViewAsType(source, R.id.parent_ll, "field 'parent_ll'", CardView.class);
    target.contact_tv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contact_tv'", TextView.class);
    target.email_tv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'email_tv'", TextView.class);
    target.user_pic_civ = Utils.findRequiredViewAsType(source, R.id.user_pic_civ, "field 'user_pic_civ'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.manager_delete_iv = Utils.findRequiredViewAsType(source, R.id.manager_delete_iv, "field 'manager_delete_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEditManagerActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the listener view already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind on this object fail fast through the
    // check above.
    this.target = null;

    target.name_til = null;
    target.name_et = null;
    target.company_name_et = null;
    target.email_et = null;
    target.contact_number_et = null;
    target.social_by_same_person_cb = null;
    target.social_by_same_person_cb_social = null;
    target.display_in_contact_info_cb = null;
    target.invite_cb = null;
    target.save_btn = null;
    target.company_name_til = null;
    target.lansafen_radio = null;
    target.myself_radio = null;
    target.other_radio = null;
    target.radiogroup = null;
    target.individualradiogroup = null;
    target.radiogroup_ll = null;
    target.got_promo_tv = null;
    target.company_lansafen_radio = null;
    target.individual_lansafen_radio = null;
    target.manager_edit_ll = null;
    target.email_ll = null;
    target.parent_ll = null;
    target.contact_tv = null;
    target.email_tv = null;
    target.user_pic_civ = null;
    target.title_tv = null;
    target.manager_delete_iv = null;

    // The anonymous listener captures the activity, so it is detached to stop the button from
    // holding the activity after unbind.
    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
  }
}
