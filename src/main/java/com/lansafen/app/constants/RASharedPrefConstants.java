/*
 * Names one preferences file and the string keys for the values stored in it. Nothing here reads
 * or writes data. Each key must stay unique and unchanged, because a value saved under one key
 * string can only be found later by that same string.
 */
package com.lansafen.app.constants;

public class RASharedPrefConstants {
    /**
     * Renaming the file would leave any values already saved under the old name unread.
     */
    public static final String PREFERENCE_FILE = "LansaFenPref";
    public static final String FCM_TOKEN = "FCM_TOKEN";

    public static final String PREF_AUTH_TOKEN = "PREF_AUTH_TOKEN";
    public static final String PREF_USER_NAME = "PREF_USER_NAME";
    /**
     * The stored key text is "PREF_USER_MOB_NO", not the field name, so values saved earlier can
     * be found only under that exact string.
     */
    public static final String PREF_USER_MOBILE_NO = "PREF_USER_MOB_NO";
    public static final String PREF_CHECK_COUNTRY_FLAG = "PREF_CHECK_COUNTRY_FLAG";

    public static final String PREF_IMAGE_URL = "PREF_IMAGE_URL";
    public static final String PREF_VIDEO_URL = "PREF_VIDEO_URL";
    public static final String PREF_USER_EMAIL = "PREF_USER_EMAIL";
    public static final String PREF_USER_ID = "PREF_USER_ID";
    public static final String PREF_PROFILE_ID = "PREF_PROFILE_ID";
    public static final String PREF_CHECK_MOBILE_EMAIL = "PREF_CHECK_MOBILE_EMAIL";
    public static final String PREF_USER_COUNTRY_ID = "PREF_USER_COUNTRY_ID";
    public static final String PREF_USER_COUNTRY_CODE = "PREF_USER_COUNTRY_CODE";

    public static final String PREF_IS_USER_LOGGED_IN = "PREF_IS_USER_LOGGED_IN";
    public static final String PREF_DRAFT_LOGINDETAILS = "PREF_DRAFT_LOGINDETAILS";
    public static final String PREF_CONFIG_DATA = "PREF_CONFIG_DATA";
    public static final String PREF_PROFILE_DATA = "PREF_PROFILE_DATA";
    public static final String PREF_KYC_STATUS = "PREF_KYC_STATUS";
    public static final String PREF_LATITUDE = "PREF_LATITUDE";
    public static final String PREF_LONGITUDE = "PREF_LONGITUDE";
    public static final String IS_FCM_TOKEN_REGISTERED = "IS_FCM_TOKEN_REGISTERED";
    public static final String IS_ONBOARDING_COMPLETED = "IS_ONBOARDING_COMPLETED";

    public static final String PREF_PASSWORD = "PREF_PASSWORD";

    // video tips config
    public static final String TIPS_VIDEO_ID = "TIPS_VIDEO_ID";
    public static final String TIPS_CAT_VALUE = "TIPS_CAT_VALUE";
    public static final String TIPS_TYPE_ID = "TIPS_TYPE_ID";
    public static final String TIPS_TYPE_NAME = "TIPS_TYPE_NAME";

    // selected sport id
    public static final String SPORT_INTEREST_ID = "SPORT_INTEREST_ID";

}
