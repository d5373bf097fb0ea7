/*
 * Holds app-wide values as static fields of one class, read through the class name: display text
 * and text fragments, request and filter values, numeric codes, lists of filter options and a
 * shared number formatter. Every field is set once when the class loads, and no method derives
 * anything from them. Final String and int fields are compile-time constants, so their values are
 * copied into the classes that use them, and changing one means recompiling those classes. The
 * non-final fields, such as DRAFT or IMAGE_DIRECTORY_NAME, can be reassigned at run time, and
 * every later reader sees the new value.
 */
package com.lansafen.app.constants;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

public class RAConstants {
    /**
     * The pattern ".##" keeps at most two fraction digits and has no minimum integer digits. So
     * 3.14159 formats as "3.14", 2.0 as "2" and 0.5 as ".5" with no leading zero, and rounding
     * uses the DecimalFormat default, HALF_EVEN. One instance is shared by all callers, and
     * DecimalFormat is not synchronized, so using it from several threads at once needs outside
     * locking.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat(".##");
    public static final String PROFILE_CROPPED_IMAGE_NAME = "RAProfileCropImage";

    public static String CHECK_FB_TYPE = "app-android-facebook";
    public static String CHECK_GOOGLE_TYPE = "app-android-google";

    public static final String FREE = "free";
    /**
     * DRAFT holds the same text as EVENT_DETAIL_STATUS_DRAFT, so an equals() test cannot tell
     * which of the two constants a "draft" string stands for.
     */
    public static String DRAFT = "draft";
    public static String DRAFT1 ="draft1";
    public static String DRAFT2 ="draft2";
    /**
     * These three fragments have no leading or trailing spaces, so code joining them to a name or
     * relation must add the spaces between the parts.
     */
    public static String invitation_sent="You have requested";
    public static String invitation_sent2="to accept that he is your";
    public static String invitation_sent3="has requested to add you as his";
    /**
     * Ends with a space, so an appended amount reads "PROCEED TO PAY 500".
     */
    public static final String PROCEEDTOPAY = "PROCEED TO PAY ";

    /**
     * Singular and plural labels come in pairs, and this class does not choose between them: a
     * count of 1 needs "day ago" and 3 needs "days ago".
     */
    public static final String DAY_AGO = "day ago";
    public static final String DAYS_AGO = "days ago";
    public static final String DAY = "day";
    public static final String DAYS = "days";
    public static final String HOUR = "hr";
    public static final String HOURS = "hrs";

    public static String BOOK = "Book";
    public static String SUPPORT_ATHLETE = "Support Athletes";
    public static String EXPLORE = "Explore";
    public static String SUPPORT_STAFF = "Support Staff";
    public static String FITNESS = "Fitness";
    public static String FITNESS_SINGLE_IMAGE = "Fitness image";
    public static String VENUE = "Venue";
    public static String EVENT = "Event";

    public static final String SCHOOL = "School";
    public static final String COLLEGE = "College";
    public static final String ATHLETE = "Athlete";
    public static final String ATHLETES = "Athletes";
    /**
     * Holds the same text as ATHLETES, so value comparisons treat the two as equal.
     */
    public static final String TALENTS = "Athletes";
    public static final String TALENT = "Talent";
    public static final String CERTIFICATE = "Certificate";
    public static final String CERTIFICATES = "Certificates";
    public static final String AWARD = "Award";
    public static final String AWARDS = "Awards";
    public static final String FACILITIE = "Facilitie";
    public static final String FACILITIES = "Facilities";
    public static final String HIGHLIGHT = "Highlight";
    public static final String HIGHLIGHTS = "Highlights";
    public static final String TOURNAMENT = "Tournament";
    public static final String TOURNAMENTS = "Tournaments";
    public static final String INTERESTS = "Interests";
    /**
     * equals() is case-sensitive, so "Following" here and "following" in FOLLOWING match only
     * under equalsIgnoreCase.
     */
    public static final String Follower = "Follower";
    public static final String Following = "Following";
    public static final String FOLLOWERS = "followers";
    public static final String FOLLOWING = "following";


    public static final String Book_PACKAGES = "Book Packages";
    public static final String PACKAGES = "Packages";
    public static final String BOOK_SERVICES = "Book Services";
    public static final String BOOK_SERVICES_TS = "Book Services ts";

    public static final String HISTORY = "history";
    public static final String UPCOMING = "upcoming";
    public static final String EVENT_FROM_BOOKINGS = "eventfrombookings";
    public static final String VENUE_FROM_BOOKINGS = "venuefrombookings";
    public static final String PACKAGE_FROM_BOOKINGS = "packagefrombookings";
    public static final String FROM_BOOKING_HISTORY = "frombookinghistory";
    public static final String FROM_BOOKING = "frombooking";
    public static final String FROM_EVENT = "fromevent";
    /**
     * Ends with a space and has two spaces before "pay", and that spacing carries into any text
     * built from it.
     */
    public static final String CONTINUETOPAY = "Continue to  pay ";
    /**
     * Five distinct int codes from 0 to 4, declared out of numeric order, and kept apart from the
     * EVENT_DETAIL_STATUS_ text values below: this class has no mapping between the two sets.
     */
    public static final int EVENT_STATUS_PUBLISHED = 3;
    public static final int EVENT_STATUS_NORMAL = 0;
    public static final int EVENT_STATUS_COMPLETED = 1;
    public static final int EVENT_STATUS_VERIFIED = 4;
    public static final int EVENT_STATUS_PENDING_VERIFICATION = 2;
    public static final String FROM_VENUE = "fromvenue";
    public static final String ATTENDED = "Attended";
    public static final String VIEW_PRICE_DISTRIBUTION = "View Price Distribution";
    public static final String HIDE_PRICE_DISTRIBUIION = "Hide Price Distribution";
    public static final String POSTED = "Posted";
    public static final String CONTRIBUTION = "Contribution";
    public static final String PRODISCOUNT = "Pro Discount";
    public static final String SUPPORT = "Give Support";
    public static final String CONTRIBUTE_NOW = "Contribute Now";
    public static final String START_DAY = "Starts in";
    public static final String DISCOUNT = "Discount";
    public static final String TODATE = "Present";
    public static final String SGST = "SGST";
    public static final String CGST = "CGST";
    public static final String BRAKET = "(";

    public static final String PROFILE_ACCEPT_REQUEST = "Accept";
    public static final String PROFILE_CONNECTED = "Connected";
    public static final String PROFILE_REMOVE = "Remove";
    public static final String PROFILE_RESPOND_TO_REQUEST = "Request Received";
    public static final String PROFILE_CANCEL_REQUEST = "Ignore";
    public static final String PROFILE_CONNECT = "Connect";

    /**
     * PROFILE_OPTION_FOLLOWING ("FOLLOWING") and PROFILE_OPTION_UNFOLLOW ("Following") differ only
     * in case, so an equalsIgnoreCase check would treat them as one value.
     */
    public static final String PROFILE_OPTION_FILTER_FOLLOW = "FOLLOW";
    public static final String PROFILE_OPTION_FILTER_UNFOLLOW = "UNFOLLOW";
    public static final String PROFILE_OPTION_FOLLOWING = "FOLLOWING";

    public static final String PROFILE_OPTION_UNFOLLOW = "Following";
    public static final String PROFILE_OPTION_FOLLOW = "Follow";
    public static final String PROFILE_OPTION_SHARE = "Share";
    public static final String PROFILE_OPTION_REPORT = "Report";
    public static final String PROFILE_OPTION_BLOCK = "Block";


    /**
     * Two disjoint sets of numeric ids stored as strings, so a lookup must pass a String:
     * contains("3") finds an organisation type, but contains(3) with an Integer finds nothing. An
     * id in neither list matches neither set. The references are final, but each list is a mutable
     * ArrayList copy, so adding or removing an id changes it for every reader.
     */
    public static final ArrayList<String> ACCOUNT_TYPE_ORGANISATION = new ArrayList<>(Arrays.asList("3", "4", "7", "8", "20"));
    public static final ArrayList<String> ACCOUNT_TYPE_USER = new ArrayList<>(Arrays.asList("1", "2", "9", "15", "21"));

    public static final String COMPANY = "company";
    public static final String BUSINESS = "business";
    public static final String INDIVIDUAL = "individual";
    public static final String SOCIAL = "social";
    public static final String BUSINESS_SOCIAL = "business-social";
    public static final String EVENT_DETAIL_STATUS_DRAFT = "draft";
    public static final String EVENT_DETAIL_STATUS_PUBLISHED = "published";
    public static final String EVENT_DETAIL_STATUS_VERIFIED = "verified";
    public static final String EVENT_DETAIL_STATUS_VERIFICATION_PENDING = "verification pending";
    public static final String EVENT_DETAIL_STATUS_REGISTRATION_OPEN = "registration open";
    public static final String EVENT_DETAIL_STATUS_REGISTRATION_CLOSED = "registration closed";
    public static final String EVENT_DETAIL_STATUS_COMPLETED = "completed";
    public static final String EVENT_DETAIL_STATUS_SETTLEMENT = "settlement";
    public static final String EVENT_DETAIL_STATUS_REFUND = "refund";
    public static final String EVENT_DETAIL_STATUS_CANCELLATION = "cancellation";
    public static final String EVENT_DETAIL_STATUS_INACTIVE = "inactive";
    public static final String EVENT_DETAIL_STATUS_CLAIM = "claim";
    public static String IMAGE_DIRECTORY_NAME = "Lansafen";
    /**
     * These lists keep their values in a fixed order, for example index 1 of MYBOOKINGS_SORT is
     * "month". An index stays valid only while no code adds, removes or reorders elements.
     */
    public static final ArrayList<String> MYBOOKINGS_SORT = new ArrayList<>(Arrays.asList("week", "month", "year"));
    public static final ArrayList<String> EVENTFILTER = new ArrayList<>(Arrays.asList("today", "tomorrow", "week", "month"));
    /**
     * Type ids are strings in an unsorted order: index 0 holds "8" and index 1 holds "1", so an id
     * cannot be taken from its position.
     */
    public static final ArrayList<String> EVENTFILTERTYPE = new ArrayList<>(Arrays.asList("8", "1", "2", "7", "4", "3", "5", "6"));
    /**
     * The two ranges are "low-high" strings and the last entry is a bare "1000", so any parsing
     * must handle both shapes. "Free" is capitalised, unlike the FREE constant "free", so an
     * equals() test against FREE fails.
     */
    public static final ArrayList<String> EVENTFILTERPRICE = new ArrayList<>(Arrays.asList("Free", "1-500", "500-1000", "1000"));
    /**
     * "price" and "location" appear in both title lists: at indexes 2 and 3 for events, but at 2
     * and 4 for venues.
     */
    public static final ArrayList<String> EVENTFILTERTITLE = new ArrayList<>(Arrays.asList("eventtype", "date", "price", "location"));
    public static final ArrayList<String> VENUEFILTERTITLE = new ArrayList<>(Arrays.asList("sportstype", "distance", "price", "amenities", "location"));

    //Venue Time slots
    public static final String VENUE_TIME_SLOT_EARLY = "EARLY";
    public static final String VENUE_TIME_SLOT_MORNING = "MORNING";
    public static final String VENUE_TIME_SLOT_AFTERNOON = "AFTERNOON";
    public static final String VENUE_TIME_SLOT_EVENING = "EVENING";
    public static final String VENUE_TIME_SLOT_NIGHT = "NIGHT";
    public static final String SLOT = "Slot";

    //share with types
    public static final String ASSOCIATED_WITH_ATHLETE = "athlete";
    public static final String ASSOCIATED_WITH_INSTITUTE = "institution";
    /**
     * Holds the same text "others" as ATHLETE_TYPE_OTHERS, so the value alone does not show which
     * group it came from.
     */
    public static final String ASSOCIATED_WITH_OTHERS = "others";

    // activity tags
    public static final String ACTIVITY_TAG_LIKE = "like";
    public static final String ACTIVITY_TAG_COMMENT = "comment";
    public static final String ACTIVITY_TAG_TAG = "tag";
    /**
     * "share" is also the value of POST_SOURCE_SHARE and NOTIFICATION_TYPE_SHARE, so a bare string
     * comparison cannot tell an activity tag from a post source or a notification type.
     */
    public static final String ACTIVITY_TAG_SHARE = "share";

    public static final String POST_SOURCE_NORMAL = "normal";
    public static final String POST_SOURCE_SHARE = "share";
    public static final String POST_SOURCE_SHARE_GROUP = "share_group";

    public static final String ATHLETE_TYPE_NATIONAL = "national";
    public static final String ATHLETE_TYPE_INTERNATIONAL = "international";
    public static final String ATHLETE_TYPE_OTHERS = "others";
    /**
     * Held as an int: a check of the form length() < PASSWORD_MIN_LENGTH rejects five characters
     * and accepts six.
     */
    public static final int PASSWORD_MIN_LENGTH = 6;
    public static final String _METHOD = "put";
    public static final String dummy_profile_id = "850";
    //national international athlete
    public static final String FITNESS_PROATHLETE_OFFER = " off for state, national and international Indian athletes! Enroll yourself for the suitable plan.";
    /**
     * Each offer text starts with a space, so appending it to a discount such as "20%" gives "20%
     * off for Pro athletes".
     */
    public static final String PROATHLETE_OFFER = " off for Pro athletes";
    public static final String PROATHLETE_OFFER2 = " off for Pro athletes! Enroll yourself for the packageto help us contact you more efficiently.";
    public static final String PROATHLETE_DISCOUNT_OFFER = " off for state, national and international Indian athletes!";

    public static final String SERVICE_GALLERY_IMAGE = "gigs_gallery_mentor_image";
    public static final String SERVICE_GALLERY_EVENTIMAGE = "gigs_gallery_event_image";

    // File types of user and service gallery
    public static final String FILE_TYPE_PROFILE_IMAGE = "profile_image";
    public static final String FILE_TYPE_COVER_IMAGE = "cover_image";
    public static final String FILE_TYPE_GALLERY = "gallery_image";
    public static final String FILE_TYPE_GALLERY_VIDEO = "gallery_video";
    public static final String FILE_TYPE_CERTIFICATE = "certificate";
    public static final String FILE_TYPE_AWARD = "award";
    public static final String FILE_TYPE_MEMBER = "member";
    public static final String FILE_TYPE_TOURNAMENT = "tournament";
    public static final String FILE_TYPE_ACHIEVEMENT = "achievement";
    public static final String FILE_TYPE_EXPERIENCCE = "experience";
    /**
     * The stored value is "bio", so any string compared with this field must be "bio", whatever
     * the field name suggests.
     */
    public static final String FILE_TYPE_PROFILE_COVER_IMAGE = "bio";
    public static final String FILE_TYPE_ID_PROOF = "idproof";
    public static final String FILE_TYPE_POST_IMAGE = "post_image";
    public static final String FILE_TYPE_POST_VIDEO = "post_video";
    public static final String FILE_TYPE_SERVICE_GALLERY_VIDEO = "gigs_gallery_mentor_video";
    public static final String FILE_TYPE_SERVICE_GALLERY_EVENT_VIDEO = "gigs_gallery_event_video";
    public static final String FILE_TYPE_SUPPORT_GALLERY_VIDEO = "support_gallery_video";
    public static final String FILE_TYPE_USER_DOC = "user_document";
    public static final String FILE_TYPE_SERVICE_GALLER_TIPS_VIDEO = "tips_video";

    //tab titles
    public static final String TAB_SERVICES = "Services";
    public static final String TAB_SUPPORT = "Support";
    public static final String TAB_GET_SUPPORT = "Get Support";
    public static final String TAB_OFFERASERVICES = "Offer A Service";
    public static final String TAB_ABOUT = "About";
    public static final String SECTION_TITILE_AWARD = "Award";
    public static final String SECTION_TITILE_TOURNAMENT = "Tournament";
    public static final String SECTION_TITILE_CONTACTS = "Contacts";
    public static final String SUPPORT_GALLERY_IMAGE = "support_gallery_image";
    /**
     * Several notification types differ only by a "-thirdview" suffix, so a startsWith or contains
     * check on "verifiedaward" matches both forms. Only equals() keeps them apart.
     */
    public static final String NOTIFICATION_TYPE_VERIFIED_CERTIFICATE = "verifiedcerificate";
    public static final String NOTIFICATION_TYPE_VERIFIED_AWARD = "verifiedaward";
    public static final String NOTIFICATION_TYPE_VERIFIED_AWARD_THIRDVIEW = "verifiedaward-thirdview";
    public static final String NOTIFICATION_TYPE_VERIFIED_TOURNAMENT = "verifiedtournament";
    public static final String NOTIFICATION_TYPE_VERIFIED_TOURNAMENT_THIRDVIEW = "verifiedtournament-thirdview";
    public static final String NOTIFICATION_TYPE_VERIFIED_EXPERIENCE_THIRDVIEW = "verifiedexperience-thirdview";
    public static final String NOTIFICATION_TYPE_VERIFIED_EXPERIENCE = "verifiedexperience";
    public static final String NOTIFICATION_TYPE_LIKE = "like";
    public static final String NOTIFICATION_TYPE_COMMENT = "comment";
    public static final String NOTIFICATION_TYPE_PAGE_ROLE_ACCEPTED = "pageroleaccept";
    public static final String NOTIFICATION_TYPE_PAGE_ROLE_REQ = "pagerolerequest";
    public static final String NOTIFICATION_TYPE_POST_TAG = "posttag";
    public static final String NOTIFICATION_TYPE_PROFILE_PICTURE = "profilepicture";
    public static final String NOTIFICATION_TYPE_CONNECTION_REQUEST = "connectionrequest";
    public static final String NOTIFICATION_TYPE_CONNECTION_INVITATION = "connectioninvite";
    public static final String NOTIFICATION_TYPE_ACCEPT_REQUEST = "acceptrequest";
    public static final String NOTIFICATION_TYPE_BOOKED_EVENT = "booked-event";
    public static final String NOTIFICATION_TYPE_CHALLENGE = "challenge";
    public static final String NOTIFICATION_TYPE_SHARE = "share";
    public static final String NOTIFICATION_TYPE_EVENT = "eventpublished-thirdview";
    public static final String NOTIFICATION_TYPE_EVENT_PUBLISHED = "eventpublished";
    public static final String NOTIFICATION_TYPE_VENUE = "venue_publish-thirdview";
    public static final String NOTIFICATION_TYPE_PACKAGE = "package_publish-thirdview";
    public static String FITNESS_TYPE_DETAILS = "details";
    public static String FITNESS_TYPE_ENROLL = "enroll";

    public static final String AMENITIES = "Amenities";
    public static final String SERVICES_OFFERED = "Avail Services";
    /**
     * The value "BOOK_CONSULTATION" differs from SEARCH_BOOK_CONSULTATION ("Book Consultation") in
     * case and separator, so the two never compare equal.
     */
    public static final String BOOK_CONSULTATION = "BOOK_CONSULTATION";

    //search screen content
    public static final String SEARCH_TALENTS = "Talents";
    public static final String SEARCH_BOOK_CONSULTATION = "Book Consultation";
    /**
     * ENQUIRY_REQUEST_PENDING begins with the text of ENQUIRY_REQUEST, so a startsWith or contains
     * check for the shorter value also matches the longer one.
     */
    public static final String ENQUIRY_REQUEST_PENDING = "ENQUIRY_REQUEST_PENDING";
    public static final String ENQUIRY_REQUEST = "ENQUIRY_REQUEST";
    public static final String TRAIN_TALENT_CONSULT = "TRAIN_TALENT_CONSULT";
    public static final String BOOK_PERSONAL_APPOINTMENT = "BOOK_PERSONAL_APPOINTMENT";

    /**
     * "institutionprofile" is a prefix of "institutionprofilefacilities", so only an exact
     * equals() check tells these two values apart.
     */
    public static final String EDIT_PROFILE = "editprofile";
    public static final String INSTITUTION_PROFILE = "institutionprofile";
    public static final String INSTITUTION_PROFILE_FACILITIES = "institutionprofilefacilities";
}
