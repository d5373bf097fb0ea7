/*
 * Screen that lets the logged-in user deactivate their own account. Tapping the deactivate text
 * opens a confirm dialog; on yes, a request built from the stored profile and user ids is sent
 * through the profile view model. When its live data later delivers a non-null response, stored
 * preferences are wiped and the user is sent to login in a fresh task. A missing connection only
 * shows a snackbar; the screen still loads.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.util.HashMap;
import java.util.Map;

public class DeactivateAcountActivity extends RAAppCompatActivity {

    @BindView(R.id.deactivate_tv)
    TextView deactivate_tv;
    /**
     * Kept as a field so the listener's callbacks, which run after the dialog is built, can
     * dismiss it.
     */
    private AlertDialog mAlertDialogDelete;
    private ProfileViewModel mViewModel;
    /**
     * Rebuilt on every yes click, so values from an earlier attempt never carry over.
     */
    private Map<String, String> queryMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deactivate_acount);
        setupToolBar("Account Deactivation");
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        // Only warns; nothing is blocked, so a later request can still fail without a network.
        if (!InterenetCheckUtils.isNetworkAvailable(this))
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);

        deactivate_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDelete();
            }
        });
    }

    /**
     * Registered from onCreate before any click, so the response to a deactivation request cannot
     * be missed.
     */
    public void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);
        mViewModel.getAccountInactiveLiveData().observe(this, response -> {
            if (response != null) {
                // Clearing preferences before opening login drops the saved session, so the app
                // starts logged out.
                RASharedPreferenceManager.getInstance(this).clearPreference();
                Intent intent = new Intent(this, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK removes this activity and the rest of the back stack,
                // so back from login cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

    }

    public void onClickDelete() {
        AlertDialogGenerator alertDialogGenerator = new AlertDialogGenerator();
        this.mAlertDialogDelete = alertDialogGenerator.withDeactivateCancel(this, getResources().getString(R.string.deactivate),
                "Are you sure you want to deactivate ?", new YesCancelListener() {
                    @Override
                    public void onClickYes() {

                        // The profile id fills both profile_id and created_by, recording the user
                        // as the author of their own deactivation.
                        queryMap = new HashMap<>();
                        queryMap.put("profile_id", RAApplication.getLoggedInPrefProfileId() + "");
                        queryMap.put("user_id", RAApplication.getLoggedInPrefUserId() + "");
                        queryMap.put("created_by", RAApplication.getLoggedInPrefProfileId() + "");
                        queryMap.put("reason", "Self Deactivation");
                        mViewModel.getAccountInactive(queryMap);
                        // Dismissed right after the request is queued; the outcome arrives later
                        // through the observed live data.
                        mAlertDialogDelete.dismiss();

                    }

                    @Override
                    public void onClickCancel() {
                        mAlertDialogDelete.dismiss();

                    }
                });
    }
}
