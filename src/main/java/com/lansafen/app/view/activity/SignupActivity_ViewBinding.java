/*
 * Wires SignupActivity to its layout: eleven views go into the activity's fields and four views
 * get click listeners that call its handler methods. The constructor does all lookups at once and
 * throws if a required id is absent or a view has the wrong type. unbind reverses both, nulling
 * the fields and detaching each listener, and may run only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SignupActivity_ViewBinding implements Unbinder {
  private SignupActivity target;

  /**
   * Views that carry a listener are kept here, one field per view, so unbind can remove the
   * listener; the signup, login, Facebook and Google buttons map to these four fields.
   */
  private View view7f090087;

  private View view7f090229;

  private View view7f0900e7;

  private View view7f090154;

  public SignupActivity_ViewBinding(SignupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it.
   */
  public SignupActivity_ViewBinding(final SignupActivity target, View source) {
    this.target = target;

    View view;
    target.mUsernameET = Utils.findRequiredViewAsType(source, R.id.signup_name_et, "field 'mUsernameET'", EditText.class);
    target.mMobileET = Utils.findRequiredViewAsType(source, R.id.signup_mobile_et, "field 'mMobileET'", EditText.class);
    target.mEmailET = Utils.findRequiredViewAsType(source, R.id.signup_email_et, "field 'mEmailET'", EditText.class);
    target.mMobileStatueIV = Utils.findRequiredViewAsType(source, R.id.mobile_status_iv, "field 'mMobileStatueIV'", ImageView.class);
    target.signup_email_iv = Utils.findRequiredViewAsType(source, R.id.signup_email_iv, "field 'signup_email_iv'", ImageView.class);
    target.country_flag_iv = Utils.findRequiredViewAsType(source, R.id.country_flag_iv, "field 'country_flag_iv'", ImageView.class);
    target.country_code_edt= Utils.findRequiredViewAsType(source, R.id.country_code_edt, "field 'country_code_edt'", EditText.class);
    target.signup_rg = Utils.findRequiredViewAsType(source, R.id.signup_rg, "field 'signup_rg'", RadioGroup.class);
    target.mobile_number_ll = Utils.findRequiredViewAsType(source, R.id.mobile_number_ll, "field 'mobile_number_ll'", LinearLayout.class);
    target.email_rl =Utils.findRequiredViewAsType(source, R.id.email_rl, "field 'email_rl'", RelativeLayout.class);
    target.mobile_number_rbtn =Utils.findRequiredViewAsType(source, R.id.mobile_number_rbtn, "field 'mobile_number_rbtn'", RadioButton.class);


    // For click-only views the id is looked up without a type check, since only setOnClickListener
    // is needed.
    view = Utils.findRequiredView(source, R.id.signup_btn, "method 'onClickSignup'");
    view7f090087 = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the next
    // main-thread pass, so a fast double tap calls onClickSignup once; the flag is shared by all
    // such listeners, so a tap on another bound button in that moment is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignup();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "method 'onClickLogin'");
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_login, "method 'onFBLoginClicked'");
    view7f0900e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFBLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.google_login, "method 'onGoogleLoginClicked'");
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleLoginClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignupActivity target = this.target;
    // Calling unbind twice throws instead of reaching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsernameET = null;
    target.mMobileET = null;
    target.mEmailET = null;
    target.mMobileStatueIV = null;
    target.signup_email_iv = null;
    target.country_flag_iv = null;
    target.country_code_edt = null;
    target.signup_rg =null;
    target.mobile_number_ll =null;
    target.email_rl =null;
    target.mobile_number_rbtn =null;


    // Listeners are removed before the references are dropped so the views no longer hold the
    // anonymous classes that capture target.
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
  }
}
