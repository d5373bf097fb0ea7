/*
 * Finishes a social-login signup: it sends the social login parameters from the intent to
 * SignupViewModel.registerUser and, once the response carries a token, stores the auth token,
 * profile id and user name in shared preferences and shows SelectProfessionFragment. The observer
 * is attached on every onCreate, so a recreated activity sees the last result again and relies on
 * the fragment-tag check to avoid adding the fragment twice.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lansafen.app.R;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.SignupViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.fragment.SelectProfessionFragment;

import java.util.HashMap;

public class SocialSignupProfessionalActivity extends RAAppCompatActivity {
    private String mMobileNo;

    private String mParentCaller;
    private SignupViewModel signupViewModel;
    private HashMap<String, String> mSocialLoginParams;
    private boolean isFromSocial;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_signup_professional);
        setupToolBar("Registration");
        // Unchecked cast; the map comes through the intent as a Serializable and is passed
        // unchanged to registerUser.
        mSocialLoginParams = (HashMap<String, String>) getIntent().getSerializableExtra(ExtraIntent.SOCIALSIGNUPDATA);
        Bundle data = new Bundle();
        data.putString("MOBILE_NO", mMobileNo);
        data.putString("PARENT_CALLER", mParentCaller);
        // The ViewModel is scoped to this activity; registerUser below runs only on the first
        // onCreate, not on recreation.
        signupViewModel= ViewModelProviders.of(this).get(SignupViewModel.class);
        attachObserver(signupViewModel);
        if (savedInstanceState == null) {
            signupViewModel.registerUser(mSocialLoginParams);
        }
    }

    private void attachObserver(SignupViewModel signupViewModel) {
        super.attachObserver(signupViewModel);
        signupViewModel.getRegisterUserData().observe(this, registerUserApirespone -> {
            // Responses without a token are ignored here; nothing is stored and no fragment is
            // shown.
            if (registerUserApirespone.getData().token!=null)
            {
                isFromSocial = true;
                setupToolDisableBackBar("");
                // Only the first element of each array is stored; an empty array would throw here.
                getRASharedPreferenceManager().setPreference("PREF_AUTH_TOKEN", registerUserApirespone.getData().getToken()[0]);
                RASharedPreferenceManager.getInstance(getApplication()).setPreference("PREF_PROFILE_ID", registerUserApirespone.getData().getProfileId()[0]);
                RASharedPreferenceManager.getInstance(getApplication()).setPreference("PREF_USER_NAME",registerUserApirespone.getData().getUsername()[0]);

                // isFromSocial is true by now, so the fragment is always created for the social
                // flow.
                SelectProfessionFragment selectProfessionFragment = SelectProfessionFragment.getNewInstance(isFromSocial);
                // Looking up by the class's simple name skips the replace when a fragment with
                // that tag already exists, such as after recreation redelivers the response.
                if (getSupportFragmentManager().findFragmentByTag(selectProfessionFragment.getClass().getSimpleName()) == null) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, selectProfessionFragment, selectProfessionFragment.getClass().getSimpleName()).commit();
                }


            }

        });

    }
}
