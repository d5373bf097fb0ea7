/*
 * Declares integer codes, one for each kind of view row (profile, post, event, venue, filter,
 * coaching package and others), as public static fields with no methods. Most fields are plain
 * static ints, so any code can reassign them at run time and none of them can be a switch case
 * label; the fields marked final are compile-time constants and can be. Values run from 1 to 204
 * and are not all unique: several pairs of names hold the same number, so code that compares
 * against one of a pair also matches the other.
 */
package com.lansafen.app.view.viewgenerator;

public class Constants
{

	/**
	 * Because this field is not final, it is read from the class at run time rather than copied
	 * into callers, so a reassignment anywhere changes what every later reader sees.
	 */
	public static int VIEW_TYPE_USER_PROFILE = 1;
	public static int VIEW_TYPE_USER_TOURNAMENTS = 2;
	public static int VIEW_TYPE_SECTION_HEADER = 3;
	public static int VIEW_TYPE_USER_AWARDS = 4;
	public static int VIEW_TYPE_CONTACT = 5;
	public static int VIEW_TYPE_USER_GALLERY = 6;
	public static int VIEW_TYPE_USER_DETAILS = 7;
	public static int VIEW_TYPE_USER_CONNECTIONS = 8;
	public static int VIEW_TYPE_USER_INTERESTS = 9;
	public static int VIEW_TYPE_POST = 10;
	public static int VIEW_TYPE_PROFESSION = 11;
	public static int VIEW_TYPE_PROFILE_OPTIONS = 12;
	public static int VIEW_TYPE_SHARE_POST = 13;
	public static int VIEW_TYPE_UPCOMING_EVENT = 14;
	public static int VIEW_TYPE_SECTION_HEADER_TITLE = 15;
	public static int VIEW_TYPE_FILTER = 16;
	public static int VIEW_TYPE_EVENT_DETAILS = 17;
	public static int VIEW_TYPE_EVENT_PARTICIPANTS = 18;
	public static int VIEW_TYPE_EVENT_DESCRIPTION = 19;
	public static int VIEW_TYPE_EVENT_DISCUSSION = 20;
	public static int VIEW_TYPE_BUTTON = 21;
	public static int VIEW_TYPE_EVENT_ACTION = 22;
	public static int VIEW_TYPE_AMOUNT_CLAIM = 23;
	public static int VIEW_TYPE_VERTICAL_REECYCLER_HED_FOOT = 24;
	public static int VIEW_TYPE_HORIZONTAL_REECYCLER_HED_FOOT = 25;
	public static int VIEW_TYPE_SEARCH_PEOPLE = 26;
	public static int VIEW_TYPE_SEARCH_ASSOCIATION = 27;
	public static int VIEW_TYPE_SEARCH_INSTITUTE = 28;
	public static int VIEW_TYPE_PROFILE_PROGRESS = 29;
	public static int VIEW_TYPE_PROFILE_COMPONENT = 30;
	public static int VIEW_MONTH_WITH_EVENTS_COUNT = 31;
	public static int VIEW_TYPE_DAILY_REMINDER_RECYCLERVIEW = 32;
	public static int VIEW_REMINDER_DETAILS_TITLE = 33;
	public static int VIEW_TYPE_POST_SINGLE_BIG_IMAGE = 34;
	public static int VIEW_TYPE_POST_TWO_HORIZONTAL_IMAGE = 35;
	public static int VIEW_TYPE_POST_THREE_IMAGE = 36;
	public static int VIEW_TYPE_POST_THREE_PLUS_IMAGE = 37;
	public static int VIEW_TYPE_POST_EVENT = 38;
	public static int VIEW_TYPE_POST_TEXT_ONLY = 39;
	public static int VIEW_TYPE_POST_VIDEO = 40;
	public static int VIEW_TYPE_RECOMMENDATIONS_TABS = 41;
	public static int VIEW_TYPE_COMMENT_WITH_SUBCOMMENT_TEXT_ONLY = 42;
	public static int VIEW_TYPE_SUBCOMMENT_TEXT_ONLY = 43;
	public static int VIEW_TYPE_EVENT_HISTORY = 44;
	public static int VIEW_TYPE_EVENT_PLANS = 45;
	public static int VIEW_TYPE_UPCOMING_VENUE = 46;
	public static int VIEW_TYPE_HORIZONTAL_FLOW_REECYCLER_HED = 47;
	public static int VIEW_TYPE_VENUE_DETAILS = 48;
	public static int VIEW_TYPE_VENUE_DESCRIPTION = 49;
	public static int VIEW_TYPE_VENUE_GUIDELINE = 50;
	public static int VIEW_TYPE_USER_EXPERIENCE = 51;
	public static int VIEW_TYPE_USER_CERTIFICATE = 52;
	public static int VIEW_TYPE_NOTIFICATION = 53;
	public static int VIEW_TYPE_POST_YOUTUBE_VIDEO = 54;
	public static int VIEW_TYPE_AMENITIES_HORIZONTAL_FLOW_REECYCLER_VIEW = 55;
	/**
	 * Holds 56, a value that VIEW_TYPE_FILTER_SORT also takes further down.
	 */
	public static int VIEW_TYPE_TOURNAMENTS_GROUP = 56;
	public static int VIEW_TYPE_APPLIED_SORT_BY = 57;
	/**
	 * Holds 57, the same value as VIEW_TYPE_APPLIED_SORT_BY, so a row tagged with either code
	 * compares equal to both.
	 */
	public static int VIEW_TYPE_NO_TOURNAMENTS = 57;
	public static int VIEW_TYPE_MYBOOKINGS_UPCOMING = 58;
	public static int VIEW_TYPE_CAREER_ITEM = 59;
	public static int VIEW_TYPE_PROFILE_ANNOUNCEMENT = 60;
	public static int VIEW_TYPE_BOOKED_DETAILS = 61;
	public static int VIEW_TYPE_SECTION_VIEW_ALL = 62;
	public static int VIEW_TYPE_SOCIAL_MEDIA_LINKS = 63;
	public static int VIEW_TYPE_ADD_MANAGER = 64;
	/**
	 * Values are not assigned in declaration order (160 here, 65 two lines below), so any new code
	 * has to be checked against the whole list so that it does not reuse a number.
	 */
	public static int VIEW_TYPE_COACH_USER_DETAILS = 160;

	public static int VIEW_TYPE_TRAIN = 65;

	/**
	 * Holds 165, which the final VIEW_TYPE_ENLIST_AND_MYFUND further down also holds.
	 */
	public static int VIEW_TYPE_SUPPORT_STAFF_TYPE =165 ;
	public static int VIEW_TYPE_SUPPORT_STAFF_PRICE = 166 ;
	/**
	 * Holds 166, the same value as VIEW_TYPE_SUPPORT_STAFF_PRICE on the line above, so the two
	 * cannot be told apart by value.
	 */
	public static int VIEW_TYPE_SUPPORT_GALLERY = 166;

	/**
	 * Holds 164, which the final VIEW_TYPE_TEAM_TOURNAMENT on the next line also takes.
	 */
	public static int VIEW_TYPE_SUPPORT_STAFF_DASHBOARD = 164;
	/**
	 * Being final, this is a compile-time constant that the compiler copies into each class that
	 * uses it, so changing its value means rebuilding those classes as well.
	 */
	public static final int VIEW_TYPE_TEAM_TOURNAMENT = 164;
	public static int VIEW_TYPE_VENUE_ARENA_TYPE = 163;
	public static int VIEW_TYPE_MANAGER_BRIEF_DETAILS = 66;
	public static int VIEW_TYPE_COACH_BY = 161;
	public static int VIEW_TYPE_CONSULTATION_AND_PACKAGE = 162;
	public static int VIEW_TYPE_SECTION_HEADER_WITH_TOP_BAR = 67;
	public static int VIEW_TYPE_SECTION_HEADER_CONTACTS = 68;
	public static int VIEW_TYPE_PROFILE_TABS = 69;
	public static int VIEW_SERVICE_PREVIEW_VIDEO = 70;
	public static int VIEW_TYPE_SERVICE_TYPE_COUNT = 71;
	public static int VIEW_TYPE_DESCRIPTION_READMORE = 72;
	public static int VIEW_TYPE_ENQUIRY_REQUEST = 73;
	public static int VIEW_TYPE_SECTION_HEADER_WITH_SEE_ALL = 74;
	public static int VIEW_TYPE_WELCOME_TO_SERVICES = 75;
	public static int VIEW_TYPE_COACH_PACKAGE_DETAILS = 76;
	public static int VIEW_TYPE_COACH_PACKAGE_ENROLL = 77;
	public static int VIEW_TYPE_COACH_PACKAGE_PEOPLEATTEN = 78;
	public static int VIEW_TYPE_COACH_PACKAGE_DES = 79;
	public static int VIEW_TYPE_COACH_PACKAGE_DES_TITLE = 80;

	public static int VIEW_TYPE_COACH_PACKAGE_AVAILABILITY = 81;

	public static int VIEW_TYPE_COACH_PACKAGE_LOCATION= 82;

	public static int VIEW_TYPE_COACH_PACKAGE_SLOT_LIST = 83;

	public static int VIEW_TYPE_COACH_PACKAGE_REVIEW = 84;

	public static int  VIEW_TYPE_COACH_PACKAGE_DISCOUNT = 85;

	public static int  VIEW_TYPE_COACH_PACKAGE_SLOTDETAILS = 86;
	public static int VIEW_TYPE_USER_PROFILE_TAB = 87;

	/**
	 * The sponsor codes from here to 91 are final, so unlike the non-final codes around them they
	 * can appear as switch case labels.
	 */
	public static final int VIEW_TYPE_SPONSOR = 88;

	public static final int VIEW_TYPE_SPONSOR_DETAILS = 89;
	public static final int VIEW_TYPE_SPONSOR_CONTRIBUTORS = 90;

	public static final int VIEW_TYPE_EXISTING_SPONSOR = 91;


	/**
	 * Has no VIEW_TYPE_ prefix, yet its value continues the same number sequence as the other
	 * codes.
	 */
	public static int ENQUIRY_REQUEST_SECTION_VIEW_ALL = 92;
	public static int VIEW_TYPE_SECTION_HEADER_SUBTITLE = 93;
	public static int VIEW_TYPE_HORIZONTAL_LINE = 94;
	/**
	 * The post-event codes 95 to 99 and 106 are all final, so each can serve as a switch case
	 * label.
	 */
	public static final int VIEW_TYPE_Tournament_POST_EVENT = 95;
	/**
	 * Final with value 165, shared with the non-final VIEW_TYPE_SUPPORT_STAFF_TYPE; a switch using
	 * this as a case label also takes rows tagged with that code.
	 */
	public static final int VIEW_TYPE_ENLIST_AND_MYFUND= 165;
	public static  final int VIEW_TYPE_PROFILE_POST_EVENT= 96;
	public static final int VIEW_TYPE_EVENT_POST_EVENT=97;

	public static final int VIEW_TYPE_GETSUPPORT_POST_EVENT=98;
	public  static  final int VIEW_TYPE_PACKAGE_POST_EVENT=99;
	public  static  final int VIEW_TYPE_USER_HIGHLIGHTS=100;

	public static int VIEW_TYPE_AWARD_PARENT_GROUP = 101;
	public static int VIEW_TYPE_CAREER_PARENT_GROUP = 102;

	public static int VIEW_TYPE_ENQUERY_REQUEST_PARENT_GROUP = 103;
	public static int VIEW_TYPE_HORIZONTAL_FLOW_TAB = 104;
	public static int VIEW_TYPE_TRAIN_TALENT_CONSULT_CARDVIEW = 105;
	public static final int VIEW_TYPE_CONSUTATION_POST_EVENT=106;
	/**
	 * Final, unlike VIEW_TYPE_ACHIEVEMENT_PARENT_GROUP, which holds the same 107 two lines below;
	 * of the two, a switch can only name this one as a case.
	 */
	public static final int VIEW_TYPE_ENQUERY_REQUEST_SPONSOR_PARENT_GROUP = 107;
	public static int VIEW_TYPE_COACH_PACKAGE_AMOUNT = 108;
	public static int VIEW_TYPE_ACHIEVEMENT_PARENT_GROUP = 107;
	public static int VIEW_TYPE_NO_DETAILS_TO_SHOW  = 109;
	/**
	 * Holds 100, the value of the final VIEW_TYPE_USER_HIGHLIGHTS, so a switch with a case for
	 * that constant also catches rows tagged with this code.
	 */
	public static int VIEW_TYPE_TOURNAMENTS_PARENT_GROUP = 100;
	public static final int VIEW_TYPE_TEAM_LIST_ITEM_PARENT_GROUP = 111;
	public static final int VIEW_TYPE_NEW_USER_PROFILE = 112;
	public static final int VIEW_TYPE_FACILITIES_TABS = 113;
	public static final int VIEW_TYPE_TEAM_MEMBER_LIST_ITEM = 114;

	public static final int VIEW_TYPE_Institute_PARENT_GROUP = 115;
	public static final int VIEW_TYPE_COACH_LIST_ITEM_PARENT_GROUP = 116;
	public static int VIEW_TYPE_CONTACT_SECTION_HEADER = 117;
	public static final int VIEW_TYPE_MY_PAGE =118;
	public static final int VIEW_TYPE_PAGE_MANAGEMENT=119;
	public static int VIEW_TYPE_POST_WEB_LINK = 120;
	public static int VIEW_TYPE_FILTER_EVENT_TYPE = 121;
	public  static  int VIEW_TYPE_FILTER_EVENT_DATE = 122;
	public  static  int VIEW_TYPE_FILTER_EVENT_PRICE = 123;
	public  static  int VIEW_TYPE_FILTER_EVENT_LOCATION = 124;
	/**
	 * Holds 178, which VIEW_TYPE_CONTACT_PROFILE_IMAGE also holds further down.
	 */
	public static int VIEW_TYPE_FILTER_EVENT_DISTANCE = 178;
	public static int VIEW_TYPE_FILTER_VENUE_DISTANCE = 125;
	public static int VIEW_TYPE_FILTER_VENUE_SPORTTYE = 126;
	public static int VIEW_TYPE_FILTER_VENUE_PRICE =127;
	public static int VIEW_TYPE_FILTER_VENUE_AMENITIES = 128;
	public static int VIEW_TYPE_FILTER_VENUE_LOCATION = 129;
	public static int VIEW_TYPE_SECTION_HEADER_WITH_CARDVIEW = 130;
	/**
	 * Holds 130, the same value as VIEW_TYPE_SECTION_HEADER_WITH_CARDVIEW on the line above.
	 */
	public static int VIEW_TYPE_VENUE_ADDINFO = 130;
	public static int VIEW_TYPE_HORIZONTAL_FLOW_REECYCLER_AMMENITY = 131;
	public static final int VIEW_TYPE_SPONSEE_LIST_ITEM_PARENT_GROUP = 132;
	public static final int VIEW_TYPE_ANNOUNCEMENT_LIST_ITEM_PARENT_GROUP = 133;
	public static final int VIEW_TYPE_CONTRIBUTE_LIST_ITEM_PARENT_GROUP = 134;
	public static final int VIEW_TYPE_SPONSORASS_LIST_ITEM_PARENT_GROUP = 135;
	public static final int VIEW_TYPE_OFFICE_BEARER_LIST_ITEM_PARENT_GROUP = 136;
	public static final int VIEW_TYPE_ATHLETE_LIST_ITEM_PARENT_GROUP = 137;
	public static final int VIEW_TYPE_CIRCLES_LIST_ITEM_PARENT_GROUP = 138;
	public static int VIEW_TYPE_VENUE_MAP = 139;
	public static int VIEW_TYPE_FILTER_SPORT_TYPE = 140;
	public static int VIEW_TYPE_ENQUERY_FULFILLED_PARENT_GROUP = 141;
	public static int VIEW_TYPE_SUPPORTSTAFF = 142;
	public static int VIEW_TYPE_PLAYER = 143;
	public static int VIEW_TYPE_JOB = 144;
	public static int VIEW_TYPE_PACAGE_SLOT_AVAILABLITY = 145;
	public static int VIEW_TYPE_TRAIN_TALENT_CONSULT = 146;
	public static int VIEW_TYPE_CONSULTATION_LIST_DETAILS = 147;
	public static int VIEW_TYPE_CONSULTATION_DETAILS = 148;
	public static int VIEW_TYPE_CONSULTATION_BOOKING_DETAILS = 149;
	public static int VIEW_TYPE_UPCOMING_PACKAGES = 150;
	public static int VIEW_TYPE_FILTER_PACKAGE_PRICE = 151;
	public static int VIEW_TYPE_FILTER_PACKAGE_LOCATION = 152;
	public static int VIEW_TYPE_FILTER_PACKAGE_SPORTTYE = 153;
	public static int VIEW_TYPE_FILTER_PACKAGE_DISTANCE = 154;
	public static int VIEW_TYPE_FILTER_PACKAGE_AGEGROUP = 155;
	public static int VIEW_TYPE_FILTER_PACKAGE_ORGBY = 156;
	public static int VIEW_TYPE_FILTER_PACKAGE_PLAYLEVEL = 157;
	public static int VIEW_TYPE_FILTER_PACKAGE_DISCOUNT = 158;
	public static int VIEW_TYPE_FILTER_PACKAGE_DURATION = 159;
	public static int VIEW_TYPE_FITNESS_DESCRIPTION = 172;
	public static int VIEW_TYPE_PROFESSNAL_SERVICES = 180;
	public static int VIEW_TYPE_FITNESS_PLANS_VERTICAL_RECYCLER_VIEW = 171;
	/**
	 * The block from 200 to 204 holds the highest codes in the class.
	 */
	public  static  int VIEW_TYPE_POST_TIPS_VIDEO = 200;
	public  static  int VIEW_TYPE_POST_TIPS_VIDEO_GALLERY = 201;
	public  static  int VIEW_TYPE_POST_PLAYGROUND_VIDEO_GALLERY = 202;
	public  static  int VIEW_TYPE_POST_ADD_INTEREST = 203;
	public static int VIEW_TYPE_POST_FOLLOW = 204;
	public static int VIEW_TYPE_SUPPORT_ATHLETE_DETAILS = 175;
	public static int VIEW_TYPE_FITNESS_SELECT_DATE = 173;
	public static int VIEW_TYPE_FITNESS_AMENITIES = 170;
	public static int VIEW_TYPE_FITNESS_CENTER_TYPE = 169;
	/**
	 * Holds 178, shared with VIEW_TYPE_FILTER_EVENT_DISTANCE above; both are non-final, so neither
	 * can be a switch case label.
	 */
	public static int VIEW_TYPE_CONTACT_PROFILE_IMAGE = 178;
	public static int VIEW_TYPE_CONTRIBUTE_PAGE = 177;
	public static int VIEW_SERVICE_PREVIEW_GALLERY = 179;
	public static int VIEW_TYPE_SUPPORT_ATHLETE_REQUIREMENT = 176;
	public static int VIEW_SUPPORT_PREVIEW_VIDEO = 174;
	public static int VIEW_TYPE_FILTER_PROFESSNAL_SPORTTYE  = 181;
	public static int VIEW_TYPE_FILTER_PROFESSNAL_LOCATION  = 182;
	public static int VIEW_TYPE_SUPPORT_STAFF_LOCATION = 168;
	public static int VIEW_TYPE_SUPPORT_STAFF_DISTANCE = 167;
	/**
	 * Holds 56, the value VIEW_TYPE_TOURNAMENTS_GROUP also has near the top.
	 */
	public static int VIEW_TYPE_FILTER_SORT = 56;
	public static int VIEW_TYPE_FILTER_PACKAGE_RATING = 187;
	public static int VIEW_TYPE_FILTER_VENUE_RATING = 186;
	public static int VIEW_TYPE_FILTER_SS_RATING = 189;
	public static int VIEW_TYPE_MY_CONTRIBUTE_DETAILS = 184;
	public static int VIEW_TYPE_MY_PROF_SERVICE_DETAILS = 188;

	public static int VIEW_TYPE_MY_JOB_DETAILS = 185;
	/**
	 * Final like the list-item parent-group codes 132 to 138, although its value 183 sits among
	 * the non-final filter and detail codes.
	 */
	public static final int VIEW_TYPE_CIRCLES_PROFILE_LIST_ITEM_PARENT_GROUP = 183;
	public static int VIEW_TYPE_UPCOMING_ONFIELDSTAFF = 191;
	public static int VIEW_TYPE_MY_MANAGER_SERVICE_DETAILS = 190;
	public static int VIEW_TYPE_MY_HEADER_DETAILS = 192;

	public static int VIEW_TYPE_MY_TIPS_LIST = 194;

	public static int VIEW_TYPE_MY_TIPS_USER_TYPE = 195;
	public static int VIEW_TYPE_MY_TIPS_PROFILE_TYPE = 196;
	public static int VIEW_TYPE_MY_TIPS_CATEGORY = 197;
	public static int VIEW_TYPE_MY_TIPS_LANUAGE = 198;
	public static int VIEW_TYPE_TIPS_DETAILS = 193;

}
