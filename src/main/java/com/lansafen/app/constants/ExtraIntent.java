/*
 * Collects the shared string keys, fixed label texts and integer codes that the rest of the
 * program looks up by name, so that a writer and a reader of the same value share one definition.
 * No member runs logic; each is a static field whose meaning comes from the code that reads it.
 * Several keys carry the same text, and one integer repeats another, so two differently named
 * fields can address the same slot. Most integer codes are the base value plus a fixed offset, so
 * changing the base moves them all together.
 */
package com.lansafen.app.constants;

/**
 * Holds only static fields and declares no constructor, so the compiler's default public one
 * remains; the fields are read through the class name and no instance carries any state.
 */
public class ExtraIntent {

    /**
     * Being static final with a literal initializer, this is a compile-time constant: the compiler
     * copies the text into every class that reads it, so a class built against an older value
     * keeps that value until it is recompiled too.
     */
    public static final String APPVERSION = "2.4.7";
    /**
     * Fields declared without final, like this one, are not compile-time constants: they cannot
     * serve as switch case labels, they are read at run time instead of being inlined, and any
     * assignment anywhere changes the value every later reader sees in the process.
     */
    public static String NAME = "NAME";
    public static String USER_NAME = "USER_NAME";
    public static final String REQ_DESCRIPTION = "REQ_DESCRIPTION";
    public static final String OTP_CHECK_MOBILE = "CHECKMOBILE";
    public static final String OTP_IS_MOBILE = "MOBILE";
    public static final String OTP_IS_EMAIL = "EMAIL";
    public static final String OTP_COUNTRY_CODE = "COUNTRYCODE";
    public static final String MOBILE_NO = "MOBILE_NO";
    public static final String PROFILE = "PROFILE";
    public static final String ONBOARDING_SCREEN_NAME = "ONBOARDING_SCREEN_NAME";
    public static final String SOCIAL_REGISTER = "SOCIAL_REGISTER";
    public static final String SOCIAL_REGISTER_DRAFT = "SOCIAL_REGISTER_DRAFT";
    public static final String FORGOT_PASSWORD_OTP = "FORGOT_PASSWORD_OTP";
    public static final String TOURNAMENT = "TOURNAMENT";
    public static final String FITNESSGALLERY = "FITNESSGALLERY";
    /**
     * Its text equals that of PROFILEGALLERY below, so storing both under one map or bundle makes
     * the second write replace the first, and a reader asking by either name gets whichever was
     * written last.
     */
    public static final String GALLERY = "GALLERY";
    /**
     * Lookups by key text are case-sensitive, so this lower-case value does not match a key
     * spelled "GALLERYLIST"; the same holds for the other lower-case keys in this class, such as
     * "teamname" and "ownid".
     */
    public static String GALLERYLIST = "gallerylist";
    public static final String PAGE = "PAGE";
    public static final String PROFILEGALLERY = "GALLERY";
    public static final String VENUEGALLERY = "VENUEGALLERY";
    public static final String EVENTGALLERY = "EVENTGALLERY";
    public static final String EVENTS = "EVENTS";
    public static final String TEAM = "TEAM";
    public static final String TEAM_NAME = "teamname";
    public static final String USER_REGISTER = "USER_REGISTER";
    public static final String NEEDTYPE = "NEEDTYPE";
    public static final String DEEPLINKING = "DEEPLINKING";
    public static final String MODULE_NAME = "MODULE_NAME";
    public static final String REQUIREMENTTYPE = "REQUIREMENTTYPE";
    public static final String BOOKING_ON = "BOOKING_ON";
    public static final String IS_EDITED = "IS_EDITED";
    public static final String IS_VERIFIED = "IS_VERIFIED";
    public static final String VERIFICATION_STATUS = "VERIFICATION_STATUS";
    public static String PROFILE_ID = "PROFILE_ID";
    public static String GUEST_ID = "GUEST_ID";
    public static String HOSTED_USER_NAME = "HOSTED_USER_NAME";
    public static String CHECKSOCIALTYPE = "CHECKSOCIALTYPE";
    public static String USER_ID = "USER_ID";
    public static String FILTER_OBJECT = "FILTER_OBJECT";
    public static String OBJECT = "OBJECT";
    public static String ENQUIRE_DETAILS = "ENQUIREDETAILS";
    public static final String BOOKNOW = "BOOKNOW";
    public static final String ENROLLNOW = "ENROLLNOW";
    public static String PROFILE_DATA = "PROFILE_DATA";
    /**
     * TYPE_ID1 further down carries this same text, so both names refer to one key.
     */
    public static String TYPE_ID = "TYPE_ID";
    public static String TYPE_NAME = "TYPE_NAME";
    public static  String INTEGER_OPTIONS = "INTEGER_OPTIONS";
    /**
     * Three distinct codes, 1, 2 and 3, that share no value with the request codes below, the
     * smallest of which is 100; as non-final ints they cannot be switch case labels, so a reader
     * has to tell them apart with equality checks.
     */
    public static int OPERATION_ADD = 1;
    public static int OPERATION_EDIT = 2;
    public static int OPERATION_DELETE = 3;
    public  static String  OPERATION = "OPERATION";
    public  static String  IS_LOGOUT = "IS_LOGOUT";
    public  static String  ISOWNUSER = "ISOWNUSER";
    /**
     * Its text "checkownuser" differs in case and spelling from ISOWNUSER's "ISOWNUSER", so the
     * two are separate keys.
     */
    public  static String  CHECK_OWN_USER = "checkownuser";
    public static String SERVICEDATA = "SERVICEDATA";
    public static String SERVICEDATAMODEL = "SERVICEDATAMODEL";
    public static String STRING_DATA = "string_data";
    public static String NEEDS_ID = "NEEDS_ID";
    public static String NEEDS_TYPE = "NEEDS_TYPE";
    public static String TOOLBAR_TITLE = "toolbar_title";
    public static String POST_ID = "POST_ID";
    public static String SUPPORT_CONTRIBUTE_DATA = "SUPPORT_CONTRIBUTE_DATA";
    public static String SUPPORT_FULLFILLED_DATA = "SUPPORT_FULLFILLED_DATA";
    public static String SUPPORT_LIST = "SUPPORT_LIST";
    public static final String SUPPORT_GALLERY_MODEL = "SUPPORT_GALLERY_MODEL";
    public static String TYPE_ID1 = "TYPE_ID";
    public static String PROFILE_OWNID = "ownid";
    public static final String FB_URL = "https//www.facebook.com";
    public static final String TWITER_URL = "https//www.twitter.com";
    public static final String INSTA_URL = "https//www.instagram.coml";
    public static final String LNKIN_URL = "https//www.linkedin.com";
    public static String MANAGER = "MANAGER";
    public static String MODERATOR = "MODERATOR";
    public static final String CHECK_FOR_EVENT = "checkforevent";
    public static final String CHECK_PROFILE_FOR_REFRESH = "profilerefresh";
    public static String CURRENTLY_LIST = "currentlylist";
    public static String LIST = "list";
    public static final String CHECK_FOR_EVENT_MYBOOKINGS = "checkforeventmybookings";
    public static final String MYBOOKINGS = "MYBOOKINGS";
    public static final String BRANDNAME = "BRANDNAME";
    public static final String PRODUCTNAME = "PRODUCTNAME";
    public static final String TALENT = "TALENT";
    /**
     * Unlike most keys here this text is mixed case, "Sports", and only an exact, case-sensitive
     * comparison matches it.
     */
    public static final String SPORTS = "Sports";
    public static final String INTERESTS = "INTERESTS";
    public static final String ACADEMY = "ACADEMY";
    public static final String WORKSHOP = "WORKSHOP";
    public static final String CERTIFICATE = "CERTIFICATE";
    public static final String TRAVEL = "TRAVEL";
    public static final String INSTITUTION = "INSTITUTION";
    public static final String FACILITY = "FACILITY";
    public static final String COACH = "COACH";
    public static final String TIPS_TYPE_NAME = "TIPS_TYPE_NAME";
    /**
     * The lower-case "description" differs from REQ_DESCRIPTION, IMG_DESCRIPTION and
     * EXIS_DESCRIPTION, so each of the four names is a separate key.
     */
    public static final String DESCRIPTION = "description";
    public static final String VENUE_MASTER_MODEL = "VENUE_MASTER_MODEL";
    public static final String SINGLE_VENUE_RESPONSE = "SINGLE_VENUE_RESPONSE";
    public static final String DURATION = "DURATION";
    public static final String DURATION_PLAN_AMOUNT = "DURATION_PLAN_AMOUNT";
    public static final String DURATION_SESSION_TIME = "DURATION_SESSION_TIME";
    public static final String PAYAMOUNT_SSTAFF = "PAYAMOUNT_SSTAFF";
    public static String USER_MODEL_SPORTCAT_NAME = "USER_MODEL_SPORTCAT_NAME";
    public static String USER_MODEL_L0CATION = "USER_MODEL_L0CATION";
    public static String USER_MODEL_CITY = "USER_MODEL_CITY";
    public static String USER_MODEL_STATE = "USER_MODEL_STATE";
    public static final String TIPS_DETAILS_DATA = "TIPS_DETAILS_DATA";
    public static final String SPONSOR_DETAILS_DATA = "SPONSOR_DETAILS_DATA";
    public static final String NEEDMASTER = "NEEDMASTER";
    public static final String FORSUPPORTSTAFF = "FORSUPPORTSTAFF";
    public static final String AMOUNT = "AMOUNT";
    public static final String VENUE_BOOKING_AMOUNT = "VENUE_BOOKING_AMOUNT";
    public static final String HIGHLIGHTSDES = "HIGHLIGHTSDES";
    public static final String HISTORY_BOOKING_DETAILS = "historybookingdetails";
    public static final String RELATEDLINK = "RELATEDLINK";
    public static String SERVICE_LIST = "SERVICE_LIST";
    public static String SERVICE_GIGSIDE = "gigsid";
    public static String SERVICE_IDE = "serviceid";
    public static String SERVICE_EVENTTYPE = "eventtype";
    public static String SERVICE_LOCATION = "location";
    public static String SERVICE_ADDNOTE = "addnote";
    public static String SERVICE_MINBUT = "minbut";
    /**
     * STRING_DATE below has the same text "date", so the two names address one key and whichever
     * is written last wins.
     */
    public static String SERVICE_DATE = "date";
    public static String SERVICE_TIMESPIN = "timespin";
    public static String SERVICE_DURATIONSPIN = "durationspin";
    public static String SERVICE_NOOFPEOPLE = "noofpeople";
    public static String STRING_DATE = "date";
    public static final String FROM_DATE = "FROM_DATE";
    public static final String TO_DATE = "TO_DATE";
    public static final String DISTANCE = "distance";

    public static final String PAGE_USER_ID = "PAGE_USER_ID";
    public static final String BTNHIDE = "BTNHIDE";
    public static final String SELECTED_VENUE_MODEL = "SELECTED_VENUE_MODEL";
    public static final String SELECTED_TIMESLOT_VENUE = "SELECTED_TIMESLOT_VENUE";
    /**
     * Three consecutive codes, 111 to 113; none of them coincides with another integer code in
     * this class.
     */
    public static final int REQUEST_CODE_SELECT_GALLERY_VIDEO = 111;
    public static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 112;
    public static final int RECOVERY_DIALOG_REQUEST = 113;
    /**
     * Base for most request codes below: each is written as this value plus an offset, so with 100
     * here the offsets 1 to 39 give 101 to 139. Changing the base shifts every derived code
     * together but leaves the literal codes such as 102, 109 or 144 where they are, so a derived
     * code could then land on one of them; at present none does.
     */
    public static final int ACTIVITY_RESULT_CODE = 100;
    public static final int ADD = 110;
    public static final int EDIT = 103;
    /**
     * Non-final, so this request code is not a compile-time constant and cannot be a case label in
     * a switch over codes; the other non-final codes here (144, 142, 143, 145, 140, 141, 124 and
     * 126) share that limit.
     */
    public static int RESULT_CODE_SELECT_IMAGE = 102;
    public static int RESULT_CODE_ADDINTEREST = 144;
    public static int RESULT_CODE_CONNECTION = 142;
    public static int RESULT_CODE_COUNTRYCODE = 143;
    public static int RESULT_CODE_TIPS = 145;
    /**
     * 128 sits between the literal 127 above and the derived 129 below, so a new derived code with
     * offset 28 would coincide with it.
     */
    public static final int RESULT_CODE = 128;
    public static final int ACTIVITY_RESULT_CODE_DATE = 200;
    public static  int RESULT_CODE_SERVICE_WORKSHOP = 140;
    public static  int RESULT_CODE_SERVICE_EVENT = 141;
    public static final int ACTIVITY_RESULT_CODE_DISTANCE = 127;
    public static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 109;
    public static final int USER_PAGE_CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 125;
    public static final int RESULT_CODE_VERIFY_OTP = 104;
    /**
     * 121 lies in the gap between the derived codes 118 and 122, which no offset currently fills.
     */
    public static final int FOLLOWING_COUNT = 121;
    /**
     * Worked example: 100 + 8 gives 108; because both operands are final constants the sum is
     * itself a compile-time constant and can be used as a case label.
     */
    public static final int REQ_CODE_FOR_FILTER = ACTIVITY_RESULT_CODE + 8;
    public static final int POST_IMAGE_ACTIVITY = ACTIVITY_RESULT_CODE + 5;
    public static final int POST_SHARE_ACTIVITY = ACTIVITY_RESULT_CODE + 6;
    public static final int ACTIVITY_RESULT_CODE_VERIFICTION_TYPE = ACTIVITY_RESULT_CODE + 7;
    public static final int ACTIVITY_RESULT_CODE_SPORTS = ACTIVITY_RESULT_CODE + 14;
    /**
     * 100 + 38 gives 138; the three codes that follow use 37, 36 and 39, so the offsets are not in
     * order and a new code has to be checked against every offset, not just its neighbours.
     */
    public static final int ACTIVITY_RESULT_CODE_SPORTEYPE = ACTIVITY_RESULT_CODE + 38;
    public static final int ACTIVITY_RESULT_CODE_PROFILEYPE = ACTIVITY_RESULT_CODE + 37;
    public static final int ACTIVITY_RESULT_CODE_USERTYPE = ACTIVITY_RESULT_CODE + 36;
    public static final int ACTIVITY_RESULT_CODE_MYBOOKING_ONFIELD= ACTIVITY_RESULT_CODE + 39;
    public static final int ACTIVITY_RESULT_CODE_MYBOOKINGS_UPCOMING_SPORTS = ACTIVITY_RESULT_CODE + 15;
    public static final int ACTIVITY_RESULT_CODE_MYBOOKINGS_HISTORY_SPORTS = ACTIVITY_RESULT_CODE + 16;
    public static final int REQ_CODE_FOR_SUBCOMMENT = ACTIVITY_RESULT_CODE + 17;
    /**
     * Offset 1 gives 101, the lowest derived code, one above ACTIVITY_RESULT_CODE itself.
     */
    public static final int ACTIVITY_RESULT_CODE_DESIGNATION = ACTIVITY_RESULT_CODE + 1;
    public static final int ACTIVITY_RESULT_CODE_FOLLOWING = ACTIVITY_RESULT_CODE + 23;
    public static final int ACTIVITY_RESULT_CODE_CONNECTION = ACTIVITY_RESULT_CODE + 22;
    /**
     * Not final, so although built from a constant it is computed when the class initializes: 100
     * + 24 gives 124, and RESULT_CODE_COMMENT below likewise gets 100 + 26 = 126.
     */
    public static int INS_PROFILE_RESULT_CODE_SELECT_IMAGE = ACTIVITY_RESULT_CODE + 24;
    public static int RESULT_CODE_COMMENT = ACTIVITY_RESULT_CODE + 26;
    public static final int ACTIVITY_RESULT_CODE_SERVICES_TYPE= ACTIVITY_RESULT_CODE + 18;

    public static final String SPONSORSHIPTYPE = "SPONSORSHIPTYPE";
    public static final String BUSINESS_TYPE_ID = "BUSINESS_TYPE_ID";
    /**
     * Its text "bookingon" differs from BOOKING_ON's "BOOKING_ON" in case, so the two are separate
     * keys.
     */
    public static final String CHECK_BOOKING_DATE = "bookingon";
    public static final String CHECK_USER_TYPE = "checkusertype";
    public static final String COACH_PACKAGE_SLOT_DETAIL = "coachpackageslotdetail";
    public static final String COACH_PACKAGE_SLOT_NUMBER = "slotnumber";
    public static final String COACH_PACKAGE_DETAIL = "coachpackagedetail";
    public static final String COACH_PACKAGE_DETAIL_ID = "coachpackagedetail_id";
    public static final String CHECK_FOR_FITNESSS = "checkforfitness";
    public static final String CHECK_FOR_VENUE = "checkforvenue";
    public static final String CHECK_FOR_PACKAGE = "checkforpackage";
    public static final String BOOKING_DETAILS_FITNESS = "BOOKING_DETAILS_FITNESS";
    public static final String BOOKING_DETAILS_VENUE = "BOOKING_DETAILS_VENUE";
    public static final String BOOKING_ID = "BOOKING_ID";
    public static final String VENUE_DETAILS = "venue_details";
    public static final String TEAM_ID = "TEAM_ID";
    public static final String VENUE_ID = "VENUE_ID";
    public static final String ORDER_ID = "ORDER_ID";
    public static String COACH_PACKAGE_TITLE = "coachpackagetitle";
    public static final String CANCELATION_STATUS = "cancelation_status";

    public static final String FITNESSUPCOMINGORHISTORY = "FITNESSUPCOMINGORHISTORY";
    public static final String IMAGEVIDEOMODEL = "IMAGEVIDEOMODEL";
    /**
     * The field names carry an underscore but the stored texts do not: the keys are "PLANID" and
     * "PLANMODEL", and any reader using a literal must use those.
     */
    public static final String PLAN_ID = "PLANID";
    public static final String PLAN_MODEL = "PLANMODEL";
    public static final String MIN_FEES = "MIN_FEES";
    public static final String MIN_FEES_BACK = "MIN_FEES_BACK";
    public static final String PRICE = "PRICE";
    public static final String QUANTITY = "QUANTITY";
    /**
     * These labels contain spaces, a comma and mixed case; a comparison against them matches only
     * the exact text, including the spaces around the comma in the three-part label.
     */
    public static final String COACHING_PACKAGE = "Coaching package";
    public static final String SPONSERSHIP = "Sponsorship";
    public static final String SPONSERSHIP_AND_COACH = "Sponsorship and Coaching package";
    public static final String GIGS_PROFESS_SERVICES = "Professional services";
    public static final String GIGS_PROFESS_SERVICES_AND_COACH = "Professional services and Coaching package";
    public static final String GIGS_PROFESS_SERVICES_AND_SPONSERSHIP = "Professional services and Sponsorship";
    public static final String GIGS_PROFESS_SERVICES_AND_SPONSERSHIP_AND_COACH = "Professional services , Sponsorship and Coaching package";
    public static final String AWARDS = "AWARDS";
    public static final String AWARDS_PROFILE = "AWARDS_PROFILE";
    public static final String AMENITIES = "AMENITIES";
    public static final String ENDORSEMENT = "ENDORSEMENT";
    public static final String EXPERIENCE = "EXPERIENCE";
    public static final String PAY_ID = "payid";
    public static final String TIME_SLOT_ID_SSTAFF = "TIME_SLOT_ID_SSTAFF";
    public static final String FOLLOWED = "FOLLOWED";
    public static String SPONSOR_CHECK_TYPE = "SPONSOR_CHECK_TYPE";
    public static final String CONSULTATION = "CONSULTATION";
    public static final String CONTACT_PRIVACY = "CONTACT_PRIVACY";
    public static final String CHALLENAGE_POST = "CHALLENAGE_POST";
    public static final String UNFOLLOWED = "UNFOLLOWED";
    public static final String FOLLOWERCOUNT = "FOLLOWERCOUNT";
    public static final String FOLLOWINGCOUNT = "FOLLOWINGCOUNT";
    public static final String EDIT_PROFILE = "EDIT_PROFILE";
    /**
     * The key texts are the lower-case words "service" and "support", not the field names.
     */
    public static final String REDERICTTOBOOKSERVICES = "service";
    public static final String REDERICTTOSUPPORT = "support";
    public static final String REQUEST_STATUS = "REQUEST_STATUS";
    public static final String IS_FROM_NOTIFICATION_PACKAGE = "isfromnotificationpackage";
    public static final String FROMSIGNUP = "FROMSIGNUP";
    public static final String FROMMANAGER = "FROMMANAER";
    public static final String FOLLOW_STATUS = "followstatus";
    public static final String RESPONSE = "RESPONSE";
    public static final String PARENT_CALLER = "PARENT_CALLER";
    public static final String MY_BOOKINGS_UPCOMING_DETAILS = "MY_BOOKINGS_UPCOMING_DETAILS";
    public static final String MY_BOOKINGS_EVENT_DETAILS = "MY_BOOKINGS_EVENT_DETAILS";
    public static final String ADD_INTEREST = "ADD_INTEREST";
    public static final String EDIT_CONTACT = "EDIT_CONTACT";
    /**
     * Same text as EDIT_CONTACT above, so the two names address one key, while the matching
     * request codes REQ_CODE_EDIT_CONTACT and REQ_CODE_EDIT_PAGE_CONTACT stay distinct at 130 and
     * 131.
     */
    public static final String EDIT_PAGE_CONTACT = "EDIT_CONTACT";
    public static final String ACCEPT = "ACCEPT";
    public static final String ONFIELD = "ONFIELD";
    public static final String POST_MODEL = "POST_MODEL";
    public static final String SS_ENQUIRY_ID = "SS_ENQUIRY_ID";
    public static final String EXIS_DESCRIPTION = "EXIS_DESCRIPTION";
    /**
     * Equals ACTIVITY_RESULT_CODE, 100, so a handler comparing a returned code against either name
     * accepts the same number for both and cannot tell them apart.
     */
    public static final int REQ_CODE_FOR_REQULT = 100;
    public static String SELECTD_ITEMS_LIST = "SELECTD_ITEMS_LIST";
    public static final String SELECTD_SPONS_ITEMS_LIST = "SELECTD_SPONS_ITEMS_LIST";
    public static final String EXISTINGSPONSORSHIP = "EXISTINGSPONSORSHIP";
    public static final String IMAGEPATHLIST = "IMAGEPATHLIST";
    public static final String IMAGEIDLIST = "IMAGEIDLIST";
    public static final String VIDEOPATHLIST = "VIDEOPATHLIST";
    public static final String VIDEOIDLIST = "VIDEOIDLIST";
    public static final String VIDEO_ID = "VIDEO_ID";
    public static final String video_url = "video_url";
    public static final String EVENT_IMAGE_ID = "EVENT_IMAGE_ID";
    public static final String IMG_DESCRIPTION = "IMG_DESCRIPTION";
    /**
     * Offsets 29 to 35 give 129 to 135 for this group, which follows 126 from RESULT_CODE_COMMENT
     * and stays below the 136 to 139 block above.
     */
    public static final int REQ_CODE_PLAYER_TYPE = ACTIVITY_RESULT_CODE + 29;
    public static final int REQ_CODE_SUPPORT_ATHLETE_PROFILE_TYPE = ACTIVITY_RESULT_CODE + 35;
    public static final int REQ_CODE_EDIT_CONTACT = ACTIVITY_RESULT_CODE + 30;
    public static final int REQ_CODE_EDIT_PAGE_CONTACT = ACTIVITY_RESULT_CODE + 31;
    public static final int REQ_CODE_MYBOOKINGS_DETAIL_RATING = ACTIVITY_RESULT_CODE + 32;
    public static final int REQ_CODE_SELECTED_GALLERY = ACTIVITY_RESULT_CODE + 33;
    public static final int REQ_CODE_EVENT_TICKET_COUNT = ACTIVITY_RESULT_CODE + 34;
    public static final String TIPS_TYPE_ID = "TIPS_TYPE_ID";
    public static final String TIPS_CAT_IDS = "TIPS_CAT_IDS";
    public static final String SHARE_POST_NAME = "SHARE_POST_NAME";
    public static final String SHARE_POST_URI = "SHARE_POST_URI";
    public static final String SHARE_POST_ID = "SHARE_POST_ID";
    public static final String SHARE_VIDEO_ID = "SHARE_VIDEO_ID";
    public static final String TIPS_DATA = "TIPS_DATA";
    public static final String TIPS_UPDATE_DATA = "TIPS_UPDATE_DATA";
    public static final String TIPS_UPDATE = "TIPS_UPDATE";
    public static final String TIPS_LIST_UPDATE = "TIPS_LIST_UPDATE";
    public static final String TIPS_LIST_PUB_UPDATE = "TIPS_LIST_PUB_UPDATE";
    public static final String TIPS_GALLERY = "TIPS_GALLERY";
    public static final String EVENT_ID = "EVENT_ID";
    public static final String EVENT_IMAGE = "EVENT_IMAGE";
    public static final String CONSULTATIONMYBOOKING = "CONSULTATIONMYBOOKING";
    public static final String CONSULTATIONDETAILS = "CONSULTATIONDETAILS";
    public static final String CONSULTATIONBOOKING = "CONSULTATIONBOOKING";
    /**
     * This "CANCELLATION_STATUS" and the "cancelation_status" of CANCELATION_STATUS above differ
     * in spelling and case, so they are two separate keys.
     */
    public static final String CANCELLATION_STATUS = "CANCELLATION_STATUS";
    public static final String SLUG_NAME = "slugname";
    public static final String SPONSOR_ID = "SPONSOR_ID";
    public static String SOCIALSIGNUPDATA = "socialsignupdata";
    public static String EVENT_PARTICIPATION_ID = "EVENT_PARTICIPATION_ID";
    public static String EVENT_PLANID_ENROLL_COUNTS_MAP = "EVENT_PLANID_ENROLL_COUNTS_MAP";
    public static String EVENT_PAY_ID = "EVENT_PAY_ID";
    public static String SERVICE_MODULE_GIGS_DETAIL = "gigsdetail";
    public static String SERVICE_MODULE_GIGS_DATA = "gigsdata";
    public static String SERVICE_MODULE_PROFILE_DATA = "gigsprofile";
    public static String SERVICE_MODULE_ISEDIT = "isedit";
    public static String SERVICE_MODULE_GIGS_PROFILE_ID = "gigsprofileid";
    /**
     * Like the other non-final keys in this last block, its text can be reassigned at run time,
     * and every reader then sees the new value.
     */
    public static  String UUID_ID = "UUID_ID";

}
