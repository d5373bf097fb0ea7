/*
 * Binds the views of a contact-editing screen to fields of EditPageContactActivity and routes six
 * clickable views to its handler methods. The constructor looks up each view by resource ID under
 * a root view, stores it in the activity's field, and attaches a click listener where needed. It
 * also keeps the six clickable views in its own fields so unbind() can detach their listeners and
 * null every activity field. Construction must come before unbind(), and unbind() may run only
 * once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;

public class EditPageContactActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; set to null by unbind(), which uses it to detect a second call.
   */
  private EditPageContactActivity target;

  /**
   * Each of the six View fields keeps a clickable view whose listener captures the activity, so
   * unbind() can remove that listener.
   */
  private View view7f090461;

  private View view7f090258;

  private View view7f09067d;

  private View view7f090253;

  private View view7f090680;

  private View view7f09067e;

  public EditPageContactActivity_ViewBinding(EditPageContactActivity target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the ID is absent under source or the view is not of the given
   * class; the quoted description names the field in that error, so a layout change fails here
   * rather than later as a null field.
   */
  public EditPageContactActivity_ViewBinding(final EditPageContactActivity target, View source) {
    this.target = target;

    View view;
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.role_et = Utils.findRequiredViewAsType(source, R.id.role_et, "field 'role_et'", EditText.class);
    // Clickable views are found once, cast for the activity field, kept raw in this class, then
    // given a listener, so the field and the handler share one instance.
    view = Utils.findRequiredView(source, R.id.location_et, "field 'location_et' and method 'onClickLocations'");
    target.location_et = Utils.castView(view, R.id.location_et, "field 'location_et'", EditText.class);
    view7f090461 = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset posted to the main
    // thread has run, so a fast double tap calls onClickLocations once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLocations();
      }
    });
    target.mobile_et = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobile_et'", EditText.class);
    target.email_et = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'email_et'", EditText.class);
    target.website_et = Utils.findRequiredViewAsType(source, R.id.website_et, "field 'website_et'", EditText.class);
    target.fb_contact_et = Utils.findRequiredViewAsType(source, R.id.fb_contact_et, "field 'fb_contact_et'", EditText.class);
    target.twt_contact_et = Utils.findRequiredViewAsType(source, R.id.twt_contact_et, "field 'twt_contact_et'", EditText.class);
    target.lnk_contact_et = Utils.findRequiredViewAsType(source, R.id.lnk_contact_et, "field 'lnk_contact_et'", EditText.class);
    target.insta_contact_et = Utils.findRequiredViewAsType(source, R.id.insta_contact_et, "field 'insta_contact_et'", EditText.class);
    // The save button follows the same pattern, calling OnClickSave on the activity.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'OnClickSave'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    view7f09067d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickSave();
      }
    });
    target.name_til = Utils.findRequiredViewAsType(source, R.id.name_til, "field 'name_til'", TextInputLayout.class);
    target.role_til = Utils.findRequiredViewAsType(source, R.id.role_til, "field 'role_til'", TextInputLayout.class);
    // The two edit icons and the two save texts each call their own activity method on click.
    view = Utils.findRequiredView(source, R.id.edit_phone_iv, "field 'edit_phone_iv' and method 'onClickEditPhone'");
    target.edit_phone_iv = Utils.castView(view, R.id.edit_phone_iv, "field 'edit_phone_iv'", ImageView.class);
    view7f090258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEditPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_email_iv, "field 'edit_email_iv' and method 'onClickEditEmail'");
    target.edit_email_iv = Utils.castView(view, R.id.edit_email_iv, "field 'edit_email_iv'", ImageView.class);
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEditEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_mobile_no_tv, "field 'save_mobile_no_tv' and method 'saveMobileNo'");
    target.save_mobile_no_tv = Utils.castView(view, R.id.save_mobile_no_tv, "field 'save_mobile_no_tv'", TextView.class);
    view7f090680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveMobileNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_email_no_tv, "field 'save_email_no_tv' and method 'saveEmailNo'");
    target.save_email_no_tv = Utils.castView(view, R.id.save_email_no_tv, "field 'save_email_no_tv'", TextView.class);
    view7f09067e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveEmailNo();
      }
    });
    // The last four views are only stored and get no listener, so unbind() only nulls their
    // fields.
    target.mobile_no_rl = Utils.findRequiredViewAsType(source, R.id.mobile_no_rl, "field 'mobile_no_rl'", RelativeLayout.class);
    target.email_no_rl = Utils.findRequiredViewAsType(source, R.id.email_no_rl, "field 'email_no_rl'", RelativeLayout.class);
    target.country_code_edt = Utils.findRequiredViewAsType(source, R.id.country_code_edt, "field 'country_code_edt'", EditText.class);
    target.country_flag_iv = Utils.findRequiredViewAsType(source, R.id.country_flag_iv, "field 'country_flag_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditPageContactActivity target = this.target;
    // A second unbind() reaches this check with target already null and throws, because the views
    // were cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as released before any field is touched.
    this.target = null;

    target.name_et = null;
    target.role_et = null;
    target.location_et = null;
    target.mobile_et = null;
    target.email_et = null;
    target.website_et = null;
    target.fb_contact_et = null;
    target.twt_contact_et = null;
    target.lnk_contact_et = null;
    target.insta_contact_et = null;
    target.save_btn = null;
    target.name_til = null;
    target.role_til = null;
    target.edit_phone_iv = null;
    target.edit_email_iv = null;
    target.save_mobile_no_tv = null;
    target.save_email_no_tv = null;
    target.mobile_no_rl = null;
    target.email_no_rl = null;
    target.country_code_edt = null;
    target.country_flag_iv = null;

    // Removing each listener drops its captured reference to the activity; nulling only the fields
    // would leave the views holding it.
    view7f090461.setOnClickListener(null);
    view7f090461 = null;
    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
    view7f090680.setOnClickListener(null);
    view7f090680 = null;
    view7f09067e.setOnClickListener(null);
    view7f09067e = null;
  }
}
