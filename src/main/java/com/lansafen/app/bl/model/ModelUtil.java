/*
 * Static helpers for converting date strings between a day-first pattern and a year-first pattern,
 * rendering them with spelled-out or short month names, styling follow buttons from a connection's
 * follow status, choosing badge and type icons by integer code, checking values for blankness, and
 * converting dp to pixels. The only shared state is the three static SimpleDateFormat instances,
 * which the date helpers read; no call order is required. On a parse failure the date helpers
 * print the stack trace and fall back: the two convertTo methods and isValidFormat return their
 * input, the convertdate and convertyeardate methods return null, and the date comparison returns
 * false.
 */
package com.lansafen.app.bl.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import com.lansafen.app.R;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ModelUtil {
	/**
	 * Day-first pattern used to parse what the user typed and to show server dates back to the
	 * user. All three static formats pin Locale.ENGLISH, so their digits do not change with the
	 * device language.
	 */
	public static final SimpleDateFormat DATE_FORMAT_USER_DISPLAY = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
	public static final SimpleDateFormat DATE_FORMAT_SERVER = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
	/**
	 * Has the same pattern as DATE_FORMAT_USER_DISPLAY; the convertdateFormat2 and convertyeardate
	 * methods parse with this one.
	 */
	public static final SimpleDateFormat DATE_FORMAT_SERVER2 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

	/**
	 * The validate methods compare trimmed text against this, so a string of only spaces counts as
	 * empty.
	 */
	public static final String EMPTY_STR = "";

	public String userTypeName;

	/**
	 * Reads a whole asset file as UTF-8 text, or returns null if the asset cannot be opened or
	 * read.
	 */
	public static String getStringFromAssets(Context context, String path) {
		try {
			InputStream is = context.getAssets().open(path);

			// The buffer is sized from available() and filled with one read call.
			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			return new String(buffer, "UTF-8");
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Turns a dd-MM-yyyy string into yyyy-MM-dd; if parsing fails the caller gets the input back
	 * unchanged rather than null.
	 */
	public static String convertToServerDate(String userDate) {

		try {
			Date date = DATE_FORMAT_USER_DISPLAY.parse(userDate);
			if (date != null)
				return DATE_FORMAT_SERVER.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return userDate;
	}

	/**
	 * Reverse of convertToServerDate: yyyy-MM-dd in, dd-MM-yyyy out, with the input returned
	 * unchanged when it does not parse.
	 */
	public static String convertToUserUnderstandableDate(String serverDate) {

		try {
			Date date = DATE_FORMAT_SERVER.parse(serverDate);
			if (date != null)
				return DATE_FORMAT_USER_DISPLAY.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return serverDate;
	}

	/**
	 * Parses yyyy-MM-dd and renders it with the full month name; returns null if the input does
	 * not parse.
	 */
	public static String convertdateFormat(String strDate) {
		// No locale is passed here, so the month name follows the device's default locale, unlike
		// the static formats.
		SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy");

		String date = null;
		try {
			date = formatter.format(DATE_FORMAT_SERVER.parse(strDate));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		return date;
	}

	public static String convertdateFormats(String strDate) {
		// Same as convertdateFormat but without the year; the pattern keeps a trailing space,
		// which ends up in the result.
		SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM ");

		String date = null;
		try {
			date = formatter.format(DATE_FORMAT_SERVER.parse(strDate));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		return date;
	}

	/**
	 * Same as convertdateFormat but with the abbreviated month name.
	 */
	public static String convertdateShortFormat(String strDate) {
		SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");

		String date = null;
		try {
			date = formatter.format(DATE_FORMAT_SERVER.parse(strDate));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		return date;
	}

	/**
	 * Like convertdateFormat, but the input is expected in dd-MM-yyyy instead of yyyy-MM-dd.
	 */
	public static String convertdateFormat2(String strDate) {
		SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy");

		String date = null;

		try {
			date = formatter.format(DATE_FORMAT_SERVER2.parse(strDate));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		return date;
	}

	/**
	 * Takes dd-MM-yyyy input and gives the abbreviated month form; returns null on a parse
	 * failure.
	 */
	public static String convertyeardateFormat(String strDate) {

		SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");

		String date = null;
		try {
			date = formatter.format(DATE_FORMAT_SERVER2.parse(strDate));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		return date;
	}

	/**
	 * Same as convertyeardateFormat, but joins the day, short month and year with hyphens.
	 */
	public static String convertyeardateFormat2(String strDate) {

		SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");

		String date = null;
		try {
			date = formatter.format(DATE_FORMAT_SERVER2.parse(strDate));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		return date;
	}

	/**
	 * True only when both strings parse as yyyy-MM-dd to the same instant, so two differently
	 * written strings for the same day still compare equal. Returns false if either string fails
	 * to parse.
	 */
	public static boolean compareTwoDatesAreEqual(String date, String date1) {

		SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");

		try {
			Date dateSelf = DATE_FORMAT_SERVER.parse(date);
			Date dateServer = DATE_FORMAT_SERVER.parse(date1);

			long differenceBetweenSelfDate = dateSelf.getTime();
			long differenceBetweenServerDate = dateServer.getTime();

			if (differenceBetweenSelfDate == differenceBetweenServerDate)
				return true;
			return false;
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		return false;
	}

	/**
	 * Detects which of the two numeric patterns a string uses and hands it to the matching
	 * full-month converter. Both parses must succeed, or the input comes back unchanged.
	 */
	public static String isValidFormat(String strDate) {

		try {
			Date date = DATE_FORMAT_SERVER.parse(strDate);

			Date date2 = DATE_FORMAT_SERVER2.parse(strDate);

			// The pattern is chosen by round trip: a string counts as yyyy-MM-dd only if
			// formatting its parsed date gives the identical text back, and the dd-MM-yyyy check
			// works the same way. A string that matches neither comes back as given.
			if (strDate.equals(DATE_FORMAT_SERVER.format(date)))
				return convertdateFormat(strDate);
			else if (strDate.equals(DATE_FORMAT_SERVER2.format(date2)))
				return convertdateFormat2(strDate);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return strDate;
	}


	/**
	 * Convenience overload that passes false for the category flag.
	 */
	public static void assignFirstConnectionButtonText(Context context, ProfileDetailModel profileDetailModel, TextView textView, AbstractConnectionModel connectionModel) {

		assignFirstConnectionButtonText(context, profileDetailModel, textView, connectionModel, false);
	}

	/**
	 * Sets the button to a filled "Following" look when the status equals "followed" in any letter
	 * case. Any other status, null included, gives the outlined "Follow" look.
	 */
	public static void assignFirstConnectionButtonText(Context context, ProfileDetailModel profileDetailModel, TextView textView, AbstractConnectionModel connectionModel, boolean pet_parent_category) {

		if ("followed".equalsIgnoreCase(connectionModel.getFollowStatus())) {


			textView.setText("Following");
			textView.setTextColor(context.getResources().getColor(R.color.title_white));
			textView.setBackground(context.getResources().getDrawable(R.drawable.drawable_rectangle_solid_blue));

		} else {


			textView.setText("Follow");

			textView.setTextColor(context.getResources().getColor(R.color.title_blue));

			textView.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_blue));


		}

	}


	/**
	 * Four-argument form that passes false for the flag to assignFilterFollowText.
	 */
	public static void assignFilterConnectionButtonText(Context context, ProfileDetailModel profileDetailModel, TextView textView, AbstractConnectionModel connectionModel) {
		assignFilterFollowText(context, profileDetailModel, textView, connectionModel, false);
	}


	/**
	 * Same status test as assignFirstConnectionButtonText, but the followed state reads "UNFOLLOW"
	 * in capitals.
	 */
	public static void assignFilterFollowText(Context context, ProfileDetailModel profileDetailModel, TextView textView, AbstractConnectionModel connectionModel, boolean pet_parent_category) {

		if ("followed".equalsIgnoreCase(connectionModel.getFollowStatus())) {


			textView.setText("UNFOLLOW");
			textView.setTextColor(context.getResources().getColor(R.color.title_white));
			textView.setBackground(context.getResources().getDrawable(R.drawable.drawable_rectangle_solid_blue));

		} else {


			textView.setText("FOLLOW");

			textView.setTextColor(context.getResources().getColor(R.color.title_blue));

			textView.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_blue));


		}

	}


	/**
	 * Four-argument form that passes false for the flag to assignFilterFollowTextConnection.
	 */
	public static void assignFilterConnectionButtonTextConnection(Context context, ProfileDetailModel profileDetailModel, TextView textView, AbstractConnectionModel connectionModel) {
		assignFilterFollowTextConnection(context, profileDetailModel, textView, connectionModel, false);
	}


	/**
	 * Same status test and labels as assignFilterFollowTextFollowing, but with the light-blue
	 * connection drawables.
	 */
	public static void assignFilterFollowTextConnection(Context context, ProfileDetailModel profileDetailModel, TextView textView, AbstractConnectionModel connectionModel, boolean pet_parent_category) {

		if ("followed".equalsIgnoreCase(connectionModel.getFollowStatus())) {


			textView.setText("FOLLOWING");
			textView.setTextColor(context.getResources().getColor(R.color.title_white));
			textView.setBackground(context.getResources().getDrawable(R.drawable.drawable_rectangle_solid_light_blue_connection));

		} else {


			textView.setText("FOLLOW");

			textView.setTextColor(context.getResources().getColor(R.color.title_blue));

			textView.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_blue_connection));


		}

	}


	public static void assignFilterConnectionButtonTextFollowing(Context context, ProfileDetailModel profileDetailModel, TextView textView, AbstractConnectionModel connectionModel) {
		assignFilterFollowTextFollowing(context, profileDetailModel, textView, connectionModel, false);
	}


	/**
	 * Capitalised "FOLLOWING" or "FOLLOW", using the same blue drawables as
	 * assignFirstConnectionButtonText.
	 */
	public static void assignFilterFollowTextFollowing(Context context, ProfileDetailModel profileDetailModel, TextView textView, AbstractConnectionModel connectionModel, boolean pet_parent_category) {

		if ("followed".equalsIgnoreCase(connectionModel.getFollowStatus())) {


			textView.setText("FOLLOWING");
			textView.setTextColor(context.getResources().getColor(R.color.title_white));
			textView.setBackground(context.getResources().getDrawable(R.drawable.drawable_rectangle_solid_blue));

		} else {


			textView.setText("FOLLOW");

			textView.setTextColor(context.getResources().getColor(R.color.title_blue));

			textView.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_blue));


		}

	}

	/**
	 * Maps a verification code to a badge: 2 gets the green tick, 3 the crown, 4 the premium icon.
	 * Any other code returns null, so callers must handle a missing badge.
	 */
	public static Drawable assignVerificationSymbol(Context context, int verificationStatus) {
		if (verificationStatus == 2) {
			return context.getResources().getDrawable(R.drawable.ic_green_tick_circular);
		} else if (verificationStatus == 3) {
			return context.getResources().getDrawable(R.drawable.crown1);
		} else if (verificationStatus == 4) {
			return context.getResources().getDrawable(R.drawable.ic_premium);
		}

		return null;
	}

	/**
	 * Differs from assignVerificationSymbol only for code 3, which gets the green tick instead of
	 * the crown.
	 */
	public static Drawable assignVerificationSymbolUpdate(Context context, int verificationStatus) {
		if (verificationStatus == 2) {
			return context.getResources().getDrawable(R.drawable.ic_green_tick_circular);
		} else if (verificationStatus == 3) {
			return context.getResources().getDrawable(R.drawable.ic_green_tick_circular);
		} else if (verificationStatus == 4) {
			return context.getResources().getDrawable(R.drawable.ic_premium);
		}

		return null;
	}

	/**
	 * Codes 2, 3 and 4 all give the green tick; any other code gives null.
	 */
	public static Drawable assignVerifiedProIcon(Context context, int verificationStatus) {
		if (verificationStatus == 2) {
			return context.getResources().getDrawable(R.drawable.ic_green_tick_circular);
		} else if (verificationStatus == 3) {
			return context.getResources().getDrawable(R.drawable.ic_green_tick_circular);
		} else if (verificationStatus == 4) {
			return context.getResources().getDrawable(R.drawable.ic_green_tick_circular);
		}

		return null;
	}

	/**
	 * Maps a type id to its icon. Ids 1 and 21 share the athlete icon, and ids 3 and 10 share the
	 * academy icon. Any id not listed returns null.
	 */
	public static Drawable assignUserTypeSymbol(Context context, int typeId) {

		if (typeId == 1) {
			return context.getResources().getDrawable(R.drawable.ic_athlete_new);
		} else if (typeId == 2) {
			return context.getResources().getDrawable(R.drawable.ic_coach_cap);
		} else if (typeId == 9) {
			return context.getResources().getDrawable(R.drawable.ic_supporting_staff);
		} else if (typeId == 15) {
			return context.getResources().getDrawable(R.drawable.ic_technical_staff);
		} else if (typeId == 23) {
			return context.getResources().getDrawable(R.drawable.ic_search_academy);
		} else if (typeId == 3) {
			return context.getResources().getDrawable(R.drawable.ic_academy);
		} else if (typeId == 10) {
			return context.getResources().getDrawable(R.drawable.ic_academy);
		} else if (typeId == 4) {
			return context.getResources().getDrawable(R.drawable.ic_search_association);
		} else if (typeId == 7) {
			return context.getResources().getDrawable(R.drawable.ic_search_teams_and_clubs);
		} else if (typeId == 8) {
			return context.getResources().getDrawable(R.drawable.ic_search_corporate);
		} else if (typeId == 20) {
			return context.getResources().getDrawable(R.drawable.ic_search_sports_management);
		} else if (typeId == 21) {
			return context.getResources().getDrawable(R.drawable.ic_athlete_new);
		}

		return null;
	}

	/**
	 * A smaller map than assignUserTypeSymbol, with page-style icons for most ids. For example, 23
	 * gives the academy-page icon here but the search-academy icon there; ids 1, 2, 9, 10 and 15
	 * give null.
	 */
	public static Drawable assignUserTypeSymbolmypages(Context context, int typeId) {

		if (typeId == 21) {
			return context.getResources().getDrawable(R.drawable.ic_athlete_new);
		} else if (typeId == 23) {
			return context.getResources().getDrawable(R.drawable.ic_academy_page);
		} else if (typeId == 3) {
			return context.getResources().getDrawable(R.drawable.ic_academy);
		} else if (typeId == 4) {
			return context.getResources().getDrawable(R.drawable.ic_association_page);
		} else if (typeId == 7) {
			return context.getResources().getDrawable(R.drawable.ic_teams_and_clubs_page);
		} else if (typeId == 8) {
			return context.getResources().getDrawable(R.drawable.ic_corporate_page);
		} else if (typeId == 20) {
			return context.getResources().getDrawable(R.drawable.ic_sports_and_management_page);
		}

		return null;
	}

	/**
	 * False for null or for a string that is empty after trimming; any other non-null object,
	 * including a non-string, is true.
	 */
	public static boolean validateObjectValues(Object mObject) {
		if (mObject == null) {
			return false;
		}

		if (mObject instanceof String && ((String) mObject).trim().equalsIgnoreCase(ModelUtil.EMPTY_STR)) {
			return false;
		}


		return true;
	}

    /**
     * Adds one rule to validateObjectValues: the text "false" in any letter case, surrounding
     * spaces ignored, also counts as not set.
     */
    public static boolean validateObjectValuesWithFalse(Object mObject) {
        if (mObject == null) {
            return false;
        }

        // The value is cast to String before any check, so callers must pass a string or null.
        String mObjects = (String) mObject;

        if (mObjects.trim().equalsIgnoreCase("false")) {
            return false;
        }

        if (mObject instanceof String && ((String) mObject).trim().equalsIgnoreCase(ModelUtil.EMPTY_STR)) {
            return false;
        }


        return true;
    }

	/**
	 * Converts dp to pixels with the display density and truncates toward zero; for example, 3 dp
	 * at density 1.5 gives 4.5, returned as 4.
	 */
	public static int getSizeInDp(int size, Context mContext) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, mContext.getResources().getDisplayMetrics());
	}

}
