/*
 * Sets up the app at process start: it initialises the LansaFen singleton, Firebase and Places,
 * installs multidex and registers a lifecycle tracker. Its static helpers read the logged-in
 * user's data through the singleton's shared preference manager. Some return stored strings or
 * ints directly, and others parse JSON stored under PREF_CONFIG_DATA or PREF_PROFILE_DATA on every
 * call. All of them therefore need onCreate to have run, and the parsing ones need that data to be
 * stored. CrashReportingTree is a Timber tree that forwards info-level and higher logs to
 * RALogger.
 */
package com.lansafen.app.view;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.android.libraries.places.api.Places;
import com.google.firebase.FirebaseApp;
import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.LansaFen;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.UserModel;
import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.helpers.RALogger;

import java.util.ArrayList;
import java.util.Locale;

import timber.log.Timber;

public class RAApplication extends Application {

    private LansaFen app;

    @Override
    public void onCreate() {
        super.onCreate();

        // LansaFen must be initialised first, since every static helper below goes through
        // LansaFen.getInstance().
        LansaFen.ConfigurationBuilder configurationBuilder = new LansaFen.ConfigurationBuilder(getApplicationContext());
        app = LansaFen.initialize(configurationBuilder);

        FirebaseApp.initializeApp(this);


        // The guard keeps Places from being initialised a second time with the API key and US
        // locale.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getString(R.string.google_api_key), Locale.US);
        }

        registerActivityLifecycleCallbacks(new RALifeCycleTracker());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Multidex is installed right after the base context is attached, before onCreate runs any
        // code that needs secondary dex classes.
        MultiDex.install(this);
    }

    /**
     * Compares against the stored profile id, which is a different value from the user id that
     * isOwnUser checks.
     */
    public static boolean isOwner(int profileId){
        return LansaFen.getInstance().getSharedPreferenceManager().getIntPreference("PREF_PROFILE_ID") == profileId;
    }

    public static boolean isOwnerUsername(String username) {
        // The match ignores case, so a stored value of "Sam" matches "sam". A null argument yields
        // false.
        return LansaFen.getInstance().getSharedPreferenceManager().getPreference("PREF_USER_NAME").equalsIgnoreCase(username);
    }

    /**
     * The profile JSON is parsed on every call, and the comparison uses that profile's user id.
     */
    public static boolean isOwnUser(int uId){
        ProfileDetailModel profileDetailModel = getLoggedInUserProfileModel();
        return profileDetailModel.getUser_id() == uId;
    }

    public static String loggedInUserName(){
        return LansaFen.getInstance().getSharedPreferenceManager().getPreference("PREF_USER_NAME");
    }

    public static ArrayList<UserTypeModel> getUserTypeModels(){
        // The stored config JSON is parsed again on every call, with no caching between calls.
        ConfigApiResponse configApiResponse = (ConfigApiResponse) ConfigApiResponse.parse(LansaFen.getInstance().getSharedPreferenceManager().getPreference("PREF_CONFIG_DATA"), new TypeToken<ConfigApiResponse>() {}.getType());
        return configApiResponse.getUser_type();
    }

    public static String getUserTagLine(UserModel userModel){
        // A best tournament with a category wins. For example, position "1st", category "U18" and
        // tournament "Open" give "1st - U18 - Open".
        if(userModel.getBest_tournament() != null && userModel.getBest_tournament().getBest_category() != null){
            return userModel.getBest_tournament().getBest_position()+" - "+userModel.getBest_tournament().getBest_category()+" - "+userModel.getBest_tournament().getBest_tournament();
        }else{
            String result = null;
            ArrayList<UserTypeModel> userTypeModels = getUserTypeModels();
            // Otherwise the label of the first user type whose id matches the profile's type id is
            // used. For example, "Player" plus sport category "Tennis" gives "Player - Tennis".
            for (UserTypeModel userTypeModel : userTypeModels){
                if(userTypeModel.getType_id() == userModel.getProfile().getType_id()){
                    result = userTypeModel.getProfile();
                    break;
                }
            }
            // With no matching type, the result becomes empty, so a category alone gives "Tennis"
            // and neither part gives "".
            if(result == null){
                result = "";
            }
            if(userModel.getProfile().getSportstype_category_name() != null){
                if(result.length() > 0){
                    result = result + " - ";
                }
                result = result + userModel.getProfile().getSportstype_category_name();
            }
            return result;
        }
    }

    /**
     * Unlike getUserTagLine, this returns null when no type id matches.
     */
    public static String getUserType(int typeId){
        String result = null;
        ArrayList<UserTypeModel> userTypeModels = getUserTypeModels();
        for (UserTypeModel userTypeModel : userTypeModels){
            if(userTypeModel.getType_id() == typeId){
                result = userTypeModel.getProfile();
                break;
            }
        }
        return result;
    }

    public static String getLoggedInPrefUserName() {
        return LansaFen.getInstance().getSharedPreferenceManager().getPreference("PREF_USER_NAME");
    }

    public static int getLoggedInPrefProfileId() {
        return LansaFen.getInstance().getSharedPreferenceManager().getIntPreference("PREF_PROFILE_ID");
    }

    /**
     * The user id comes from the parsed profile JSON, not from PREF_PROFILE_ID.
     */
    public static int getLoggedInPrefUserId() {
        ViewProfileApiResponse viewProfileApiResponse = (ViewProfileApiResponse) ViewProfileApiResponse.parse(LansaFen.getInstance().getSharedPreferenceManager().getPreference("PREF_PROFILE_DATA"), new TypeToken<ViewProfileApiResponse>() {}.getType());
        return viewProfileApiResponse.getUser().getProfile().getUser_id();
    }

    public static String getPrefImageUrl(){
        return LansaFen.getInstance().getSharedPreferenceManager().getPreference("PREF_IMAGE_URL");
    }

    public static String getPrefVideoUrl(){
        return LansaFen.getInstance().getSharedPreferenceManager().getPreference("PREF_VIDEO_URL");
    }
    public static String getLoggedInUserName(){
        // Returns the profile's display name, while getOwnUserName returns its username from the
        // same parsed data.
        ViewProfileApiResponse viewProfileApiResponse = (ViewProfileApiResponse) ViewProfileApiResponse.parse(LansaFen.getInstance().getSharedPreferenceManager().getPreference("PREF_PROFILE_DATA"), new TypeToken<ViewProfileApiResponse>() {}.getType());
        return viewProfileApiResponse.getUser().getProfile().getName();
    }
    public static String getOwnUserName(){
        ViewProfileApiResponse viewProfileApiResponse = (ViewProfileApiResponse) ViewProfileApiResponse.parse(LansaFen.getInstance().getSharedPreferenceManager().getPreference("PREF_PROFILE_DATA"), new TypeToken<ViewProfileApiResponse>() {}.getType());
        return viewProfileApiResponse.getUser().getProfile().getUsername();
    }

    public static ProfileDetailModel getLoggedInUserProfileModel(){
        ViewProfileApiResponse response = (ViewProfileApiResponse) ViewProfileApiResponse.parse(LansaFen.getInstance().getSharedPreferenceManager().getPreference("PREF_PROFILE_DATA"), new TypeToken<ViewProfileApiResponse>() {}.getType());
        return response.getUser().getProfile();
    }

    private static class CrashReportingTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {

            // Verbose and debug entries are dropped, so only info and higher reach RALogger.
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return;
            }

            RALogger.log(priority, tag, message);

            // A throwable is passed on only for error and warn priorities. At info and assert,
            // only the message is logged.
            if (t != null) {
                if (priority == Log.ERROR) {
                    RALogger.logError(t);
                } else if (priority == Log.WARN) {
                    RALogger.logWarning(t);
                }
            }
        }
    }
}
