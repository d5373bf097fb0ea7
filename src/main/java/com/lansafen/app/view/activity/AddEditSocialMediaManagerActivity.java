/*
 * Form for a social media manager's company, contact person, email and phone. onCreate reads the
 * toolbar title and a serialized ProfileDetailModel from the intent, binds the views, and observes
 * ProfileViewModel's edit data. Non-owners of the profile get no save button; owners are asked for
 * storage permissions instead. Saving checks the fields in order and shows the first error. When
 * the observed data emits, a success snackbar appears and, one second later, the activity returns
 * RESULT_OK with IS_EDITED and MODULE_NAME extras and finishes.
 */
package com.lansafen.app.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.manager.RAPermissionManager;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;

import timber.log.Timber;

public class AddEditSocialMediaManagerActivity extends RAAppCompatActivity {


    @BindView(R.id.contact_number_et)
    EditText contact_number_et;
    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.company_name_et)
    EditText company_name_et;
    @BindView(R.id.contact_person_name_et)
    EditText contact_person_name_et;
    @BindView(R.id.email_et)
    EditText email_et;
    @BindView(R.id.display_in_contact_cb)
    CustomRobotoRegularCheckBox display_in_contact_cb;
    @BindView(R.id.invite_cb)
    CustomRobotoRegularCheckBox invite_cb;
    private ProfileViewModel mProfileViewModel;
    private String mErrorMsg;
    private ProfileDetailModel mProfileDetailModel;
    private String title;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_edit_single_social_media_manager);
        // Expected to be present: onClickSavs and the observer call contains("Edit") on it to
        // choose between edit and add wording.
        title = getIntent().getStringExtra(ExtraIntent.TOOLBAR_TITLE);

        setupToolBar(title);

        // Must follow setContentView so the annotated views exist when ButterKnife looks them up.
        ButterKnife.bind(this);
        mProfileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);

        // Must come after mProfileViewModel is assigned, since the observer reads the field rather
        // than the parameter.
        attachObserver(mProfileViewModel);
        // Expected in the intent, because the owner check below calls getProfile_id on it straight
        // away.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);

        initViews();

        if (!RAApplication.isOwner(mProfileDetailModel.getProfile_id())) {
            save_btn.setVisibility(View.GONE);
        }else{
            // Storage permissions are requested with request code 1001, and only for the owner.
            RAPermissionManager.checkPermission(this, 1001, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    @OnClick(R.id.save_btn)
    public void onClickSavs() {
        if (validateFormData()) {
            // With valid input, either branch only writes a log entry; no request is started from
            // this method.
            if (title.contains("Edit")) {
                Timber.e("asd");

            } else {
                Timber.e("asd");

            }
        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }

    /**
     * Calls the superclass's attachObserver with the view model first, then adds this screen's own
     * success handling.
     */
    private void attachObserver(ProfileViewModel profileViewModel) {
        super.attachObserver(profileViewModel);
        // The observer is bound to this activity's lifecycle, and each emission triggers the
        // success message and the delayed finish.
        mProfileViewModel.getEditTournamentData().observe(this, res -> {
            if (title.contains("Edit")) {
                showSnackbar("Successfully Updated", MessageType.INFO);
            } else {
                showSnackbar("Successfully Added", MessageType.INFO);
            }

            // Finishing is delayed by 1000 ms so the snackbar stays visible before the screen
            // closes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("IS_EDITED", true);
                    returnIntent.putExtra("MODULE_NAME", "TOURNAMENT");
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }, 1000L);
        });
    }

    private void initViews() {
    }

    /**
     * Checks run in field order, and only the first failure sets a message; the phone check passes
     * 10 to requiredField where the others pass 1.
     */
    private boolean validateFormData() {
        boolean flag = true;
        String company_name_etName = company_name_et.getText().toString().trim();
        String contact_person_name_etName = contact_person_name_et.getText().toString().trim();
        String email_etName = email_et.getText().toString().trim();
        String contact_number_etName = contact_number_et.getText().toString().trim();

        // Cleared at the start of each call so a message from an earlier failure is not shown
        // again.
        mErrorMsg = "";
        if (!FormValidator.requiredField(company_name_etName, 1)) {
            flag = false;
            mErrorMsg = "Please enter a valid company name";
        } else if (!FormValidator.requiredField(contact_person_name_etName, 1)) {
            flag = false;
            mErrorMsg = "Please enter a valid contact person name";
        } else if (!FormValidator.requiredField(email_etName, 1)) {
            flag = false;
            mErrorMsg = "Please enter a valid email";
        } else if (!FormValidator.requiredField(contact_number_etName, 10)) {
            flag = false;
            mErrorMsg = "Please enter valid contact number";
        }
        return flag;
    }
}
