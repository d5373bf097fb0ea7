/*
 * Wires SocialSignupActivity to its layout: twenty-three views are assigned into its fields and
 * seven of them also get click listeners. Five text fields route clicks to the shared
 * onClickEditTexts handler, passing themselves as the argument, while the next button calls
 * socialLogin and the date-of-birth field calls onClickDOB. Each listener view is kept in its own
 * field so unbind can detach it after nulling all the activity's view fields; unbind works once
 * and throws on a second call.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;

public class SocialSignupActivity_ViewBinding implements Unbinder {
  private SocialSignupActivity target;

  /**
   * One field per clickable view; each holds the same object as the matching activity field, kept
   * so unbind can still reach it after the activity field is nulled.
   */
  private View view7f0902bb;

  private View view7f0902b9;

  private View view7f0902bc;

  private View view7f090243;

  private View view7f0902b1;

  private View view7f0902b5;

  private View view7f0900d4;

  public SocialSignupActivity_ViewBinding(SocialSignupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the listeners created below can call its handlers.
   */
  public SocialSignupActivity_ViewBinding(final SocialSignupActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw if a required id is missing, so every id here must exist in the layout the
    // activity inflates.
    target.mMobileStatueIV = Utils.findRequiredViewAsType(source, R.id.mobile_status_iv, "field 'mMobileStatueIV'", ImageView.class);
    // A view that is both a field and a click target is found once with findRequiredView, then
    // castView checks it is an EditText before the field is set; the untyped reference goes to the
    // listener field.
    view = Utils.findRequiredView(source, R.id.represent_as_et, "field 'represent_as_et' and method 'onClickEditTexts'");
    target.represent_as_et = Utils.castView(view, R.id.represent_as_et, "field 'represent_as_et'", EditText.class);
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to EditText for the handler; since represent_as_et,
        // location_et, primary_sport_et, others_type_et and support_staff_sports_et all call
        // onClickEditTexts, the handler has to tell them apart by this argument.
        target.onClickEditTexts(Utils.castParam(p0, "doClick", 0, "onClickEditTexts", 0, EditText.class));
      }
    });
    target.others_type_til = Utils.findRequiredViewAsType(source, R.id.others_type_til, "field 'others_type_til'", TextInputLayout.class);
    target.support_staff_sports_ti = Utils.findRequiredViewAsType(source, R.id.support_staff_sports_ti, "field 'support_staff_sports_ti'", TextInputLayout.class);
    target.username_status_iv = Utils.findRequiredViewAsType(source, R.id.username_status_iv, "field 'username_status_iv'", ImageView.class);
    // next_btn is cast to Button for the field; a tap calls socialLogin, debounced like the other
    // listeners so a fast repeat tap runs it once.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'socialLogin'");
    target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", Button.class);
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.socialLogin();
      }
    });
    target.username_et = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'username_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.location_et, "field 'location_et' and method 'onClickEditTexts'");
    target.location_et = Utils.castView(view, R.id.location_et, "field 'location_et'", EditText.class);
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditTexts(Utils.castParam(p0, "doClick", 0, "onClickEditTexts", 0, EditText.class));
      }
    });
    target.gender_rg = Utils.findRequiredViewAsType(source, R.id.gender_rg, "field 'gender_rg'", RadioGroup.class);
    target.phone_number_et = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phone_number_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.primary_sport_et, "field 'primary_sport_et' and method 'onClickEditTexts'");
    target.primary_sport_et = Utils.castView(view, R.id.primary_sport_et, "field 'primary_sport_et'", EditText.class);
    view7f090243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditTexts(Utils.castParam(p0, "doClick", 0, "onClickEditTexts", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.others_type_et, "field 'others_type_et' and method 'onClickEditTexts'");
    target.others_type_et = Utils.castView(view, R.id.others_type_et, "field 'others_type_et'", EditText.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditTexts(Utils.castParam(p0, "doClick", 0, "onClickEditTexts", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.support_staff_sports_et, "field 'support_staff_sports_et' and method 'onClickEditTexts'");
    target.support_staff_sports_et = Utils.castView(view, R.id.support_staff_sports_et, "field 'support_staff_sports_et'", EditText.class);
    view7f0902b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditTexts(Utils.castParam(p0, "doClick", 0, "onClickEditTexts", 0, EditText.class));
      }
    });
    // The date-of-birth field is the only EditText with its own handler, onClickDOB, which takes
    // no argument.
    view = Utils.findRequiredView(source, R.id.dob_et, "field 'dob_et' and method 'onClickDOB'");
    target.dob_et = Utils.castView(view, R.id.dob_et, "field 'dob_et'", EditText.class);
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDOB();
      }
    });
    // From here on the views are fields only, with no listeners, so unbind only nulls them.
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.email_et = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'email_et'", EditText.class);
    target.phone_rl = Utils.findRequiredViewAsType(source, R.id.phone_rl, "field 'phone_rl'", RelativeLayout.class);
    target.email_til = Utils.findRequiredViewAsType(source, R.id.email_til, "field 'email_til'", TextInputLayout.class);
    // Field and id names differ for the location views: rl_location reads rl_loc, and the next
    // four ids end with an underscore.
    target.rl_location = Utils.findRequiredViewAsType(source, R.id.rl_loc, "field 'rl_location'", RelativeLayout.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location_, "field 'iv_location'", ImageView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title_, "field 'tv_sub_title'", TextView.class);
    // The view with id btn_enable_ must be a Button in the layout, or this typed lookup throws.
    target.tv_location_enable = Utils.findRequiredViewAsType(source, R.id.btn_enable_, "field 'tv_location_enable'", Button.class);
    target.tv_loc_heading = Utils.findRequiredViewAsType(source, R.id.tv_loc_heading_, "field 'tv_loc_heading'", TextView.class);
  }

  @Override
  public void unbind() {
    SocialSignupActivity target = this.target;
    // target is copied and nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMobileStatueIV = null;
    target.represent_as_et = null;
    target.others_type_til = null;
    target.support_staff_sports_ti = null;
    target.username_status_iv = null;
    target.next_btn = null;
    target.username_et = null;
    target.location_et = null;
    target.gender_rg = null;
    target.phone_number_et = null;
    target.primary_sport_et = null;
    target.others_type_et = null;
    target.support_staff_sports_et = null;
    target.dob_et = null;
    target.name_et = null;
    target.email_et = null;
    target.phone_rl = null;
    target.email_til = null;
    target.rl_location = null;
    target.iv_location = null;
    target.tv_sub_title = null;
    target.tv_location_enable = null;
    target.tv_loc_heading = null;

    // Each listener is cleared before its reference is dropped, releasing the anonymous listeners
    // that hold target.
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f090243.setOnClickListener(null);
    view7f090243 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
  }
}
