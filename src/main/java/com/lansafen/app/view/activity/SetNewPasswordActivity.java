/*
 * Lets a user enter and confirm a new password, checks the pair locally, and asks LoginViewModel
 * to reset the password for the user id taken from the launching intent. onCreate binds the views,
 * reads the id, obtains the view model and registers the observer. A submit tap then runs
 * validateFormData, which either triggers resetPassword or shows the stored error message. When
 * the reset LiveData emits, a success dialog appears, and closing it finishes the activity.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.viewmodels.LoginViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;

public class SetNewPasswordActivity extends RAAppCompatActivity {
    @BindView(R.id.new_password_et)
    EditText new_password_et;
    @BindView(R.id.confirm_new_password_et)
    EditText confirm_new_password_et;

    private LoginViewModel mViewModel;
    private AlertDialog successfullyResetDialog;

    private String mUserIdKey;
    private String errorMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_new_password);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // getStringExtra yields null when the intent carries no id, and that null is passed on to
        // resetPassword unchanged.
        mUserIdKey = getIntent().getStringExtra(ExtraIntent.USER_ID);

        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        attachObserver(mViewModel);

        // Network Check
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            // Only warns; the form stays usable and a submit still sends the reset request.
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    @OnClick(R.id.submit_btn)
    public void onClickLogin() {
        if (validateFormData()) {
            // Sends the trimmed value, which is the same string that was validated.
            mViewModel.resetPassword(new_password_et.getText().toString().trim(), mUserIdKey);
        } else {
            showSnackbar(errorMsg, MessageType.VALIDATION_ERROR);
        }
    }

    /**
     * Checks run in order and stop at the first failure, whose message is left in errorMsg. For
     * example, if both fields pass requiredField, "secret1" and "secret2" still fail with the
     * mismatch message, while "secret1 " and "secret1" match after trimming.
     */
    private boolean validateFormData() {
        String newPass = new_password_et.getText().toString().trim();
        String confirmPass = confirm_new_password_et.getText().toString().trim();
        boolean isValidate = false;
        // Reset on every call so a previous attempt's message is not carried over.
        errorMsg = "";

        if (!FormValidator.requiredField(newPass, 6)) {
            // Password field validation
            errorMsg = "Please enter new password";
        } else if (!FormValidator.requiredField(confirmPass, 6)) {
            // Password field validation
            errorMsg = "Please enter confirm new password";
        } else if (!newPass.equals(confirmPass)) {
            errorMsg = "Both passwords are not same";
        } else {
            isValidate = true;
        }
        return isValidate;
    }

    public void attachObserver(LoginViewModel viewModel) {
        super.attachObserver(viewModel);
        // The response content is not inspected; each emission delivered while this activity's
        // lifecycle is active shows the dialog.
        viewModel.getResetPasswordLiveData().observe(this, response -> showSuccessResetPasswordDialog());
    }

    private void showSuccessResetPasswordDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.layout_dialog_reported_sucessfully, null);
        ImageView closeIv = dialogView.findViewById(R.id.close_iv);
        TextView titleTv = dialogView.findViewById(R.id.textView3);
        TextView messageTv = dialogView.findViewById(R.id.msg_tv);
        titleTv.setText(getResources().getString(R.string.success));
        messageTv.setText(getResources().getString(R.string.password_reset_success_msg));

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is already assigned here, because the dialog is shown only after
                // create() stores it.
                successfullyResetDialog.dismiss();
                finish();
            }
        });

        successfullyResetDialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();
        successfullyResetDialog.show();
    }
}
