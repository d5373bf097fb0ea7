/*
 * Routes a signup or OTP-verification flow based on the PARENT_CALLER extra. A social draft goes
 * straight to profession selection, and a social registration registers the user from the
 * serialized social-login parameters. Any other caller sees OtpVerifyFragment with the mobile
 * number and country code. When that fragment reports success, edit-contact and forgot-password
 * callers get an OK result with IS_VERIFIED, while others register the user. A register response
 * carrying a token saves the token, profile id and user name to preferences and opens profession
 * selection.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.MobileValidationViewModel;
import com.lansafen.app.bl.viewmodels.SignupViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.fragment.OtpVerifyFragment;
import com.lansafen.app.view.fragment.SelectProfessionFragment;

import java.util.HashMap;

public class OtpVerifyActivity extends RAAppCompatActivity implements OtpVerifyFragment.OtpResultListner {

  @BindView(R.id.frameLayout)
  FrameLayout frameLayout;
  private String mMobileNo;

  private SignupViewModel signupViewModel;
  private MobileValidationViewModel mViewModel;
  private String mParentCaller;
  /**
   * Filled from the SOCIALSIGNUPDATA extra; registerUser receives it on the OTP path as well as
   * the social one.
   */
  private HashMap<String, String> mSocialLoginParams;
  private String checkEmailorMobile;

  private boolean isFromSocial;
  private String countryCode;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_otp_verify);

    signupViewModel = ViewModelProviders.of(this).get(SignupViewModel.class);
    attachObserver(signupViewModel);

    if(getIntent().hasExtra("CHECKMOBILE")){
      checkEmailorMobile = getIntent().getStringExtra("CHECKMOBILE");
      if(getIntent().hasExtra("COUNTRYCODE")){
        countryCode = getIntent().getStringExtra("COUNTRYCODE");
      }
    }
    if(getIntent().hasExtra("MOBILE_NO")){
      mMobileNo = getIntent().getStringExtra("MOBILE_NO");
    }
    // PARENT_CALLER is required: every branch below, and each callback, calls equalsIgnoreCase on
    // this value.
    mParentCaller = getIntent().getStringExtra("PARENT_CALLER");

    mSocialLoginParams = (HashMap<String, String>) getIntent().getSerializableExtra(ExtraIntent.SOCIALSIGNUPDATA);

    Bundle args = new Bundle();
    args.putString("MOBILE_NO", mMobileNo);
    args.putString("PARENT_CALLER", mParentCaller);
    args.putString("CHECKMOBILE",checkEmailorMobile);
    args.putString("COUNTRYCODE",countryCode);

      if (mParentCaller.equalsIgnoreCase("SOCIAL_REGISTER_DRAFT")){
        setupToolDisableBackBar("Registration");
        isFromSocial = true;
        Fragment Edit_fragment = SelectProfessionFragment.getNewInstance(isFromSocial);
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, Edit_fragment, Edit_fragment.getClass().getSimpleName()).commit();
      }else if (mParentCaller.equalsIgnoreCase("SOCIAL_REGISTER")){
          setupToolDisableBackBar("Registration");
          // On recreation, for example after a rotation, savedInstanceState is non-null, so the
          // registration request is not sent a second time.
          if (savedInstanceState == null) {
            signupViewModel.registerUser(mSocialLoginParams);
          }
          // Returns without placing a fragment; the registration observer adds
          // SelectProfessionFragment once a token arrives.
          return;
      }else {
        setupToolBar("Verify OTP");
        Fragment Edit_fragment = OtpVerifyFragment.getNewInstance(this);
        Edit_fragment.setArguments(args);
        // Only the OTP branch adds its fragment to the back stack; the social branches replace the
        // container without one.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, Edit_fragment, Edit_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
    }
  }

  @Override
  public void onVerifiedSuccess() {
    // For these two callers the verification result goes back to the caller; any other caller
    // continues to registration with the stored social parameters.
    if (mParentCaller.equalsIgnoreCase("EDIT_CONTACT") || mParentCaller.equalsIgnoreCase("FORGOT_PASSWORD_OTP")) {
      Intent returnIntent = new Intent();
      returnIntent.putExtra("IS_VERIFIED", true);
      setResult(Activity.RESULT_OK, returnIntent);
      finish();
    }else{
      signupViewModel.registerUser(mSocialLoginParams);
    }

  }

  //Register User
  private void attachObserver(SignupViewModel model) {
    super.attachObserver(model);
    model.getRegisterUserData().observe(this, (RegisterUserApirespone) -> {
      // The getters return arrays, and only the first element of each is stored; only the token is
      // checked for null before they are read.
      if (RegisterUserApirespone.getData().token != null){
        isFromSocial = true;
        getRASharedPreferenceManager().setPreference("PREF_AUTH_TOKEN", RegisterUserApirespone.getData().getToken()[0]);
        RASharedPreferenceManager.getInstance(this.getApplication()).setPreference("PREF_PROFILE_ID", RegisterUserApirespone.getData().getProfileId()[0]);
        RASharedPreferenceManager.getInstance(this.getApplication()).setPreference("PREF_USER_NAME", RegisterUserApirespone.getData().getUsername()[0]);
        Fragment Edit_fragment = SelectProfessionFragment.getNewInstance(isFromSocial);
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, Edit_fragment, Edit_fragment.getClass().getSimpleName()).commit();

      }
    });
  }

  @Override
  public void onBackPressed() {
    // Back press is honoured only for edit-contact and forgot-password callers; in the
    // registration flows it is ignored, keeping the user on this screen.
    if (mParentCaller.equalsIgnoreCase("EDIT_CONTACT") || mParentCaller.equalsIgnoreCase("FORGOT_PASSWORD_OTP")) {
      super.onBackPressed();
      finish();
    }
  }
}
