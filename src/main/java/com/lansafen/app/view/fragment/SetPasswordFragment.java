/*
 * Password step of a form: the user types a password twice, and when both entries pass validation
 * the trimmed password is stored in shared preferences and the host activity is told through
 * ItemClickListener to go on. On failure, the message of the first failing rule is shown in a
 * snackbar.
 */
package com.lansafen.app.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;

import timber.log.Timber;

public class SetPasswordFragment extends RAFragment {

    @BindView(R.id.password_et)
    EditText password_et;
    @BindView(R.id.confirm_password_et)
    EditText confirm_password_et;
    public Button button;
    private String errorMsg;
    private Button next_btn;
    /**
     * The host activity, taken in onAttach; if the host does not implement ItemClickListener this
     * stays null and only an error is logged.
     */
    private ItemClickListener listener;
    private RASharedPreferenceManager mSharedPreferenceManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ItemClickListener) {
            listener = (ItemClickListener) context;
        } else {
            Timber.e("Errorwhile OnAttach");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_set_password, container, false);
        ButterKnife.bind(this, v);
        // Set before initViews so the click handler finds it.
        mSharedPreferenceManager = getRASharedPreferenceManager();
        initViews(v);
        return v;
    }

    private void initViews(View view) {
        next_btn = view.findViewById(R.id.next_btn);
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateFormData()) {
                    // Stored before the host is notified, so it is already in place when the host
                    // acts on the click.
                    mSharedPreferenceManager.setPreference("PREF_PASSWORD",
                            password_et.getText().toString().trim());
                    // The nulls and 0 carry no data; the call only signals that this step is done.
                    listener.onItemClicked(null, null, 0);
                } else {
                    showSnackbar(errorMsg, MessageType.VALIDATION_ERROR);
                }
            }
        });
    }

    /**
     * Checks run in order and the first failure sets errorMsg, so only one message is shown. Both
     * fields are trimmed first, so "abc123 " and "abc123" count as equal, while the comparison is
     * case-sensitive, so "Secret1" and "secret1" fail with the last message if they pass the
     * earlier checks.
     */
    private boolean validateFormData() {
        String password = password_et.getText().toString().trim();
        String confirmPassword = confirm_password_et.getText().toString().trim();
        boolean isValidated = false;
        // Cleared on each call so a previous failure's text does not linger.
        errorMsg = "";

        if (!FormValidator.requiredField(password, 6)) {
            errorMsg = "Password must be atleast 6 characters";
        } else if (!FormValidator.requiredField(confirmPassword, 1)) {
            errorMsg = "Enter Confirm Password";
        } else if (!FormValidator.requiredField(confirmPassword, 6)) {
            errorMsg = "Confirm Password must be atleast 6 characters";
        } else if (!password.equals(confirmPassword)) {
            errorMsg = "Both password are not same";
        } else {
            isValidated = true;
        }
        return isValidated;
    }
}
