/*
 * Shows a splash animation while app configuration loads, and leaves for the next screen only once
 * both the animation has ended and configuration (or a cached copy) is available. onCreate
 * attaches observers to two view models, then either checks the installed version first (when the
 * environment string resource is "0") or requests configuration directly. A passing version check
 * then requests configuration, while a failing one shows an update dialog and goes no further. The
 * animation listener, the config observer and the error handler each set one of two shared flags
 * and call redirect(), so whichever finishes last does the navigation. An incoming deep-link URI
 * is split into path segments, used both to start email verification and to pick the login route.
 */
package com.lansafen.app.view.activity;

import android.animation.Animator;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProviders;

import bolts.AppLinks;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.FacebookSdk;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.ErrorModel;
import com.lansafen.app.bl.viewmodels.ConfigViewModel;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

public class SplashActivity extends RAAppCompatActivity {
    private LottieAnimationView mLottieAniimationView;
    private ConfigViewModel mViewModel;
    private ConnectionsViewModel mConnectionsViewModel;
    /**
     * Set only by the animation-end callback; redirect() proceeds only when this and the config
     * flag are both true.
     */
    private boolean isAnimationCompleted = false;
    /**
     * Becomes true when configuration arrives, or when a request fails with a message other than
     * "no internet connection" and a non-empty PREF_CONFIG_DATA preference exists; that message
     * resets it to false.
     */
    private boolean isConfigDataAndConnectionAvailable = false;
    /**
     * Full incoming URI string, or empty when there is no deep link; passed on as the DEEPLINKING
     * extra and split again in redirect().
     */
    String deeplinkingurl = "";
    private String deepLinkCheckEventOrVenueOrProfile = "";
    private String emailValidToken = "";
    public static String deepLinkSupportOrService = "";
    Uri deepLinkUri;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        FacebookSdk.sdkInitialize(this);

        // This App Links target URL is only logged; routing below uses getIntent().getData()
        // instead.
        Uri targetUrl =
                AppLinks.getTargetUrlFromInboundIntent(this, getIntent());
        if (targetUrl != null) {
            Log.i("Activity", "App Link Target URL: " + targetUrl.toString());
        }

        mLottieAniimationView = findViewById(R.id.animation_view);

        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);

        // attachObserver(ConfigViewModel) registers on the mViewModel field rather than its
        // parameter, and the version observer calls mViewModel.getConfiguration(), so this field
        // must be set before either is used.
        mViewModel = ViewModelProviders.of(this).get(ConfigViewModel.class);
        attachObserver(mViewModel);

        // Environment "0" checks the app version first and requests configuration only if that
        // check passes; any other value requests configuration at once.
        if (getResources().getString(R.string.environment).equalsIgnoreCase("0")) {
            getVersionApi();
        } else {
            mViewModel.getConfiguration();
        }

        deepLinkUri = getIntent().getData();
        
        if (deepLinkUri != null) {
            deeplinkingurl = deepLinkUri.toString();
            // For a URI ending in /verify_email/abc123 the split ends with "verify_email",
            // "abc123": the second-to-last part is the link type and the last is the token. The
            // string must split into at least two parts.
            String[] str = deeplinkingurl.split("/");
            deepLinkCheckEventOrVenueOrProfile = "" + str[str.length - 2];
            if (deepLinkCheckEventOrVenueOrProfile.equalsIgnoreCase("verify_email")) {
                emailValidToken = "" + str[str.length - 1];
                // Email verification starts here, independently of when the splash navigates.
                mConnectionsViewModel.checkEmailValidUser(emailValidToken);
            }
        }

        mLottieAniimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is set before redirect() so that call sees it.
                isAnimationCompleted = true;
                redirect();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void attachObserver(ConfigViewModel viewModel) {
        super.attachObserver(viewModel);
        // Any emitted value, null included, counts as configuration being available.
        mViewModel.getConfigData().observe(this, configApiResponse -> {
            isConfigDataAndConnectionAvailable = true;
            redirect();
        });
    }

    private void attachObserver(ConnectionsViewModel viewModel) {
        super.attachObserver(viewModel);
        // A null response or null success message is ignored; a success value of "false" (any
        // case) shows the update dialog and never requests configuration, so the splash stays; any
        // other value requests configuration.
        viewModel.getVersionStatusUpdate().observe(this, sucessMessageModelApiResponse -> {
            if (sucessMessageModelApiResponse != null && sucessMessageModelApiResponse.getSuccess_message() != null) {

                if (sucessMessageModelApiResponse.getSuccess_message().getSuccess().equalsIgnoreCase("false")) {
                    //_________ app update dialog alerts____________
                    AlertDialogGenerator.appUpdateDialog(this, "New Version Available",
                            "Please update the app to get access to latest features and the best user experiences. (Strongly recommended)");
                } else {
                    mViewModel.getConfiguration();
                }
            }
        });
    }

    @Override
    public void handleErrorResponse(ErrorModel errorModel) {
        super.handleErrorResponse(errorModel);
        // getMessage() must be non-null here. Without a connection the flag is cleared so
        // redirect() cannot proceed; other errors fall back to cached configuration if it exists.
        if (errorModel.getMessage().equalsIgnoreCase("no internet connection")) {
            isConfigDataAndConnectionAvailable = false;
        } else {
            String json = getRASharedPreferenceManager().getPreference("PREF_CONFIG_DATA");
            if (json != null && !json.isEmpty()) {
                isConfigDataAndConnectionAvailable = true;
                redirect();
            }
        }
    }

    /**
     * Does nothing until both flags are true. Onboarded users go to MarketPlaceActivity with the
     * link string; others go to LoginActivity when the second-to-last path part is "verify_email",
     * otherwise to LoginOrSignupActivity.
     */
    private void redirect() {
        if (isAnimationCompleted && isConfigDataAndConnectionAvailable) {
            if (getRASharedPreferenceManager().getBooleanPreference("IS_ONBOARDING_COMPLETED")) {
                Intent i = new Intent(SplashActivity.this, MarketPlaceActivity.class);
                i.putExtra("DEEPLINKING", deeplinkingurl);
                startActivity(i);
            } else {
                if (ModelUtil.validateObjectValues(deeplinkingurl)) {
                    String[] str = deeplinkingurl.split("/");
                    deepLinkCheckEventOrVenueOrProfile = "" + str[str.length - 2];
                    if (deepLinkCheckEventOrVenueOrProfile.equalsIgnoreCase("verify_email")) {
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK clears the current task so
                        // LoginActivity becomes its root.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(SplashActivity.this, LoginOrSignupActivity.class));
                    }

                } else {
                    startActivity(new Intent(SplashActivity.this, LoginOrSignupActivity.class));
                }

            }

            // Removes the splash so Back does not return to it.
            finish();
        }
    }

    /**
     * Sends this package's versionName to the version check. If the package lookup fails, only a
     * stack trace is printed and neither version nor configuration is requested, so the splash
     * keeps waiting.
     */
    private void getVersionApi() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String currentVersion = packageInfo.versionName;

            mConnectionsViewModel.getVersionStatus(currentVersion);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts a share intent by action and MIME type: ACTION_SEND with text/plain or any image/
     * type, or ACTION_SEND_MULTIPLE with image/ types; every other combination, or a null type, is
     * ignored.
     */
    private void getSendIntent() {
        Intent receivedIntent = getIntent();

        String receivedAction = receivedIntent.getAction();
        String receivedType = receivedIntent.getType();

        if (Intent.ACTION_SEND.equals(receivedAction) && receivedType != null) {

            // check mime type
            if ("text/plain".equals(receivedType))
            {
                handleSendText(receivedIntent);

            } else if (receivedType.startsWith("image/"))
            {
                handleSendImage(receivedIntent); // Handle single image being sent

            }

        } else if (Intent.ACTION_SEND_MULTIPLE.equals(receivedAction) && receivedType != null && receivedType.startsWith("image/"))
        {
            handleSendMultipleImages(receivedIntent); // Handle multiple images being sent

        }
    }

    void handleSendText(Intent intent) {
        intent.getStringExtra(Intent.EXTRA_TEXT);
    }

    void handleSendImage(Intent intent) {
        Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    void handleSendMultipleImages(Intent intent) {
        intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    }

}
