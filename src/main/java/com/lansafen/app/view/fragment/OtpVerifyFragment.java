/*
 * Wires one OTP screen to two view models: MobileValidationViewModel requests and verifies the
 * code, and LoginViewModel fetches the login status that ends registration. onCreateView reads the
 * arguments into mContact and isEmail, and onClickVerify later uses these to choose the e-mail or
 * the mobile verify call. A successful verification either goes to the listener or, when there is
 * none, asks for the login status. That result marks onboarding as done and opens
 * MarketPlaceActivity in a fresh task.
 */
package com.lansafen.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.viewmodels.LoginViewModel;
import com.lansafen.app.bl.viewmodels.MobileValidationViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.view.activity.MarketPlaceActivity;

/**
 * Checks the OTP sent to a mobile number or e-mail. Arguments: MOBILE_NO (the number or e-mail),
 * PARENT_CALLER, CHECKMOBILE ("MOBILE"/"EMAIL") and COUNTRYCODE. A caller with a listener sent the
 * OTP itself and hears onVerifiedSuccess. In registration (USER_REGISTER, no listener) this step
 * sends the OTP to the contact chosen at signup and, once verified, finishes onboarding.
 */
public class OtpVerifyFragment extends RAFragment {

    /**
     * This is set only by getNewInstance, so it is null in a fragment the system recreates.
     */
    private OtpResultListner mListener;
    private MobileValidationViewModel mViewModel;
    private LoginViewModel mLoginViewModel;
    private EditText otp_et;
    /**
     * This is the address the code is sent to and checked against: the argument, the stored
     * e-mail, or the country code joined to the number.
     */
    private String mContact;
    private boolean isEmail;

    public static OtpVerifyFragment getNewInstance(OtpResultListner listener) {
        OtpVerifyFragment otpVerifyFragment = new OtpVerifyFragment();
        otpVerifyFragment.mListener = listener;
        return otpVerifyFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otp_verify, container, false);
        otp_et = view.findViewById(R.id.otp_et);
        view.findViewById(R.id.verify_btn).setOnClickListener(v -> onClickVerify());

        // Both view models are scoped to this fragment, so they survive rotation along with it.
        mViewModel = ViewModelProviders.of(this).get(MobileValidationViewModel.class);
        attachObserver(mViewModel);
        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        attachObserver(mLoginViewModel);

        Bundle args = getArguments();
        mContact = args.getString(ExtraIntent.MOBILE_NO);
        if (ExtraIntent.USER_REGISTER.equalsIgnoreCase(args.getString("PARENT_CALLER"))) {
            // Any stored value other than "mobile", including no value at all, chooses e-mail.
            isEmail = !"mobile".equalsIgnoreCase(getRASharedPreferenceManager().getPreference("PREF_CHECK_MOBILE_EMAIL"));
            // A view restored from saved state, as after rotation, keeps the OTP already sent.
            boolean requestOtp = savedInstanceState == null;
            if (isEmail) {
                mContact = getRASharedPreferenceManager().getPreference("PREF_USER_EMAIL");
                if (requestOtp) {
                    mViewModel.getEmailOtp(mContact);
                }
            } else if (requestOtp) {
                mViewModel.getOtp(mContact);
            }
        } else {
            isEmail = ExtraIntent.OTP_IS_EMAIL.equalsIgnoreCase(args.getString(ExtraIntent.OTP_CHECK_MOBILE));
            // The edit-contact screen sends the OTP to the ISD code joined to the number.
            String countryCode = args.getString(ExtraIntent.OTP_COUNTRY_CODE);
            if (!isEmail && ModelUtil.validateObjectValues(countryCode)) {
                // Plain concatenation; for example, code "91" and number "9876543210" give
                // "919876543210".
                mContact = countryCode + mContact;
            }
        }
        return view;
    }

    private void onClickVerify() {
        String otp = otp_et.getText().toString().trim();
        // Only an entry that is empty after trimming spaces is rejected here; any other text goes
        // to the verify call.
        if (otp.isEmpty()) {
            showSnackbar("Please enter the valid OTP", MessageType.VALIDATION_ERROR);
            return;
        }
        hideKeyboard();
        if (isEmail) {
            mViewModel.verifyEmailOtp(mContact, otp);
        } else {
            mViewModel.verifyOtp(mContact, otp);
        }
    }

    private void attachObserver(MobileValidationViewModel viewModel) {
        super.attachObserver(viewModel);
        // Every value emitted on this LiveData is treated as a verified OTP.
        viewModel.verifyOTPData().observe(this, response -> {
            if (mListener != null) {
                mListener.onVerifiedSuccess();
            } else {
                // With no listener this is the registration path, so success moves on to the login
                // status check.
                mLoginViewModel.getLoginStatus();
            }
        });
    }

    private void attachObserver(LoginViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getLoginStatusData().observe(this, response -> {
            getRASharedPreferenceManager().setPreference("IS_ONBOARDING_COMPLETED", true);
            Intent intent = new Intent(requireContext(), MarketPlaceActivity.class);
            // CLEAR_TASK together with NEW_TASK drops the existing task, so no earlier screen
            // stays under MarketPlaceActivity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }

    public interface OtpResultListner {
        void onVerifiedSuccess();
    }
}
