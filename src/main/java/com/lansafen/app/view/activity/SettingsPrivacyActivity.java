/*
 * Settings hub screen that sets the toolbar title, warns when there is no network, and opens the
 * matching settings activity when one of the card views is tapped.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.cardview.widget.CardView;

import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;

import timber.log.Timber;

public class SettingsPrivacyActivity extends RAAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_privacy);
        setupToolBar("Settings & Privacy");

        // Network Check
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    /**
     * Five cards route here, but only four have a case. A tap on the id proof card falls to the
     * default branch, which only logs and leaves intent null.
     */
    @OnClick({R.id.my_account_cv, R.id.privacy_cv, R.id.change_password_cv, R.id.id_proof_cv, R.id.notification_cv})
    public void onClickCardViews(CardView cardView) {
        Intent intent = null;
        switch (cardView.getId()) {
            case R.id.my_account_cv:
                intent = new Intent(this, DeactivateAcountActivity.class);
                break;
            case R.id.privacy_cv:
                intent = new Intent(this, PrivacySettingsActivity.class);
                break;
            case R.id.change_password_cv:
                intent = new Intent(this, ChangePasswordActivity.class);
                break;
            case R.id.notification_cv:
                intent = new Intent(this, NotificationSettingsActivity.class);
                break;
            default:
                Timber.v("Settings");
        }

        // Skips startActivity for the default branch, where no intent was created.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
