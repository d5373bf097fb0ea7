/*
 * Shows the entry screen that offers login or sign-up, and sends each tapped option to its own
 * activity. On creation it reloads configuration only when the launching intent flags a logout,
 * always watches the connections view model for a version status, and warns with a snackbar when
 * no network is found. Each private attachObserver overload registers the base class observers
 * first and then observes through the matching field rather than its parameter, so that field must
 * be assigned before the call.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.viewmodels.ConfigViewModel;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import timber.log.Timber;

public class LoginOrSignupActivity extends RAAppCompatActivity {
    private ConfigViewModel mViewModel;
    private ConnectionsViewModel mConnectionsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_or_signup);


        //If logout then only check config
        if (getIntent().getBooleanExtra(ExtraIntent.IS_LOGOUT, false)) {

            mViewModel = ViewModelProviders.of(this).get(ConfigViewModel.class);
            attachObserver(mViewModel);
            mViewModel.getConfiguration();
        }
        // Binding runs after setContentView so the login and register views exist when their click
        // listeners are attached.
        ButterKnife.bind(this);

        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);

        // This only warns: the screen still loads, and the config request above is still made when
        // the logout flag is set.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

    }

    @OnClick(R.id.login_tv)
    public void onClickLogin() {
        // Opens login on top; this screen is not finished, so back returns here.
        startActivity(new Intent(LoginOrSignupActivity.this, LoginActivity.class));
    }

    @OnClick(R.id.register_btn)
    public void onClickRegister() {
        // Sign-up opens the same way as login, on top of this screen without finishing it.
        startActivity(new Intent(LoginOrSignupActivity.this, SignupActivity.class));
    }

    private void attachObserver(ConfigViewModel viewModel) {
        super.attachObserver(viewModel);

        // On each config emission the stored copy under PREF_CONFIG_DATA is parsed and its
        // environment image URL is read; any exception from parsing or from the chained getters is
        // caught and logged instead of crashing the screen.
        mViewModel.getConfigData().observe(this, configApiResponse -> {
            try {
                ConfigApiResponse storedConfigApiResponse = (ConfigApiResponse) ConfigApiResponse.parse(getRASharedPreferenceManager().getPreference("PREF_CONFIG_DATA"), new TypeToken<ConfigApiResponse>() {
                }.getType());
                storedConfigApiResponse.getEnvironment().getImageUrl();

            } catch (Exception e) {
                Timber.e(e);
            }
        });
    }

    private void attachObserver(ConnectionsViewModel connectionsViewModel) {
        super.attachObserver(connectionsViewModel);

        mConnectionsViewModel.getVersionStatusUpdate().observe(this, versionstatusModelApiResponse -> {
            // The update dialog appears only when the response, its success message and that
            // message's success text are all present and the text equals "false" in any letter
            // case, e.g. "FALSE"; a "true" value or a null response shows nothing.
            if (versionstatusModelApiResponse != null) {

                if (versionstatusModelApiResponse.getSuccess_message() != null) {
                    String success = versionstatusModelApiResponse.getSuccess_message().getSuccess();
                    if (success.equalsIgnoreCase("false")) {

                Timber.e("getVersionStatusUpdate" + success);
                        AlertDialogGenerator.appUpdateDialog(LoginOrSignupActivity.this,"New Version Available","Please update the app to get access to latest features and the best user experiences. (Strongly recommended)");
                }
                }
            }

        });

    }


}
