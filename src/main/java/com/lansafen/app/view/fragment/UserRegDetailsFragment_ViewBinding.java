/*
 * Connects UserRegDetailsFragment's registration form to its layout and sends taps on the date of
 * birth field and the location icon to onClickDOB and onClickLocation. The bound views are the
 * text inputs, the gender radios, the username status icon, the country code views and the
 * location prompt block. The constructor fills every field from the source view. unbind clears the
 * same fields, detaches both listeners and may run only once.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.view.customviews.CustomRobotoRegularRadioButton;

/**
 * Binds the registration details form to fields and routes the date of birth and location taps.
 */
public class UserRegDetailsFragment_ViewBinding implements Unbinder {
  private UserRegDetailsFragment target;

  /**
   * viewDob and viewLocation are held only so that unbind can detach their listeners.
   */
  private View viewDob;

  private View viewLocation;

  public UserRegDetailsFragment_ViewBinding(UserRegDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class, so
    // every id below must exist in the layout.
    target.email_et = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'email_et'", EditText.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.phone_number_et = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phone_number_et'", EditText.class);
    target.username_et = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'username_et'", EditText.class);
    target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
    target.confirm_password_et = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'confirm_password_et'", EditText.class);
    // dob_et is both a field and a click target. It is found once as a plain View, castView types
    // it for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.dob_et, "field 'dob_et' and method 'onClickDOB'");
    target.dob_et = Utils.castView(view, R.id.dob_et, "field 'dob_et'", EditText.class);
    viewDob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no parameter, so the tapped view is not passed on.
        target.onClickDOB();
      }
    });
    // The radio buttons are bound as the custom Roboto radio button type, so the layout must use
    // that class for both.
    target.male_rb = Utils.findRequiredViewAsType(source, R.id.male_rb, "field 'male_rb'", CustomRobotoRegularRadioButton.class);
    target.female_rb = Utils.findRequiredViewAsType(source, R.id.female_rb, "field 'female_rb'", CustomRobotoRegularRadioButton.class);
    target.username_status_iv = Utils.findRequiredViewAsType(source, R.id.username_status_iv, "field 'username_status_iv'", ImageView.class);
    target.gender_rg = Utils.findRequiredViewAsType(source, R.id.gender_rg, "field 'gender_rg'", RadioGroup.class);
    target.location_et = Utils.findRequiredViewAsType(source, R.id.location_et, "field 'location_et'", EditText.class);
    // Same pattern as the date of birth field: the icon is bound as an ImageView and also opens
    // the location handler on tap.
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'location_iv' and method 'onClickLocation'");
    target.location_iv = Utils.castView(view, R.id.location_iv, "field 'location_iv'", ImageView.class);
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation();
      }
    });
    target.country_flag_iv = Utils.findRequiredViewAsType(source, R.id.country_flag_iv, "field 'country_flag_iv'", ImageView.class);
    target.country_code_edt = Utils.findRequiredViewAsType(source, R.id.country_code_edt, "field 'country_code_edt'", EditText.class);
    // Field names and ids differ here. iv_location, tv_loc_heading and tv_sub_title use ids ending
    // in an underscore, tv_location_enable is a Button from btn_enable_, and rl_location comes
    // from rl_loc.
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location_, "field 'iv_location'", ImageView.class);
    target.tv_loc_heading = Utils.findRequiredViewAsType(source, R.id.tv_loc_heading_, "field 'tv_loc_heading'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title_, "field 'tv_sub_title'", TextView.class);
    target.tv_location_enable = Utils.findRequiredViewAsType(source, R.id.btn_enable_, "field 'tv_location_enable'", Button.class);
    target.rl_location = Utils.findRequiredViewAsType(source, R.id.rl_loc, "field 'rl_location'", RelativeLayout.class);
    // phone_number_til is bound as a LinearLayout, while email_til is a TextInputLayout, so each
    // field's declared type must accept the class named here.
    target.phone_number_til = Utils.findRequiredViewAsType(source, R.id.phone_number_til, "field 'phone_number_til'", LinearLayout.class);
    target.email_til = Utils.findRequiredViewAsType(source, R.id.email_til, "field 'email_til'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    UserRegDetailsFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment does not keep views after its view is destroyed; they are
    // unusable until the next bind.
    target.email_et = null;
    target.name_et = null;
    target.phone_number_et = null;
    target.username_et = null;
    target.password_et = null;
    target.confirm_password_et = null;
    target.dob_et = null;
    target.male_rb = null;
    target.female_rb = null;
    target.username_status_iv = null;
    target.gender_rg = null;
    target.location_et = null;
    target.location_iv = null;
    target.country_flag_iv = null;
    target.country_code_edt = null;
    target.iv_location = null;
    target.tv_loc_heading = null;
    target.tv_sub_title = null;
    target.tv_location_enable = null;
    target.rl_location = null;
    target.phone_number_til = null;
    target.email_til = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the old
    // target, from the views.
    viewDob.setOnClickListener(null);
    viewDob = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
  }
}
