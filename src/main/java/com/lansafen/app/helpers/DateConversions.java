package com.lansafen.app.helpers;

import com.lansafen.app.bl.model.ModelUtil;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date conversions for the pickers and lists. Field text is dd-MM-yyyy (ModelUtil's user display
 * format) and the server sends yyyy-MM-dd.
 */
public class DateConversions {

    private static final String MMM_DD_YYYY = "MMM dd, yyyy";

    /**
     * "05-03-2021" gives a Calendar on 5 March 2021, or null when the text does not parse.
     */
    public static Calendar stringDateToCal(String ddMMyyyy) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(strictFormat("dd-MM-yyyy").parse(ddMMyyyy));
            return calendar;
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static long stringDateToMillis(String ddMMyyyy) {
        Calendar calendar = stringDateToCal(ddMMyyyy);
        return calendar != null ? calendar.getTimeInMillis() : System.currentTimeMillis();
    }

    /**
     * Now minus years, e.g. 13 gives the latest birth date of a 13-year-old; 0 gives now.
     */
    public static long disableNyearsMillis(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -years);
        return calendar.getTimeInMillis();
    }

    /**
     * Field text for a picked date: 5 March 2021 gives "05-03-2021".
     */
    public static String getDD_MONTH_YYYY_from_yyyy_mm_dd(Calendar calendar) {
        return ModelUtil.DATE_FORMAT_USER_DISPLAY.format(calendar.getTime());
    }

    /**
     * Same text in the day-first form the server also takes (ModelUtil.DATE_FORMAT_SERVER2), for
     * fields whose text is sent as it is.
     */
    public static String getDD_MONTH_YYYY_from_yyyy_mm_dd_new(Calendar calendar) {
        return ModelUtil.DATE_FORMAT_SERVER2.format(calendar.getTime());
    }

    public static String getYYYY_MM_DD_from_CalendarObj(Calendar calendar) {
        return ModelUtil.DATE_FORMAT_SERVER.format(calendar.getTime());
    }

    /**
     * "2020-01-05" gives "Jan 05, 2020". Text that does not parse is returned unchanged.
     */
    public static String getMMM_DD_YYYY_from_yyyy_mm_dd(String yyyyMMdd) {
        return reformat(yyyyMMdd, "yyyy-MM-dd");
    }

    /**
     * Day-first input: "05-01-2020" gives "Jan 05, 2020". Text that does not parse is returned
     * unchanged.
     */
    public static String getMMM_DD_YYYY_from_mm_yyyy(String ddMMyyyy) {
        return reformat(ddMMyyyy, "dd-MM-yyyy");
    }

    /**
     * month 1 to 12: 3 gives "March".
     */
    public static String getMonthString(int month) {
        return new DateFormatSymbols(Locale.ENGLISH).getMonths()[month - 1];
    }

    /**
     * Calendar month 0 to 11, as DatePicker reports it: 2 gives "Mar".
     */
    public static String getMonthStringAbbrivation(int month) {
        return new DateFormatSymbols(Locale.ENGLISH).getShortMonths()[month];
    }

    private static String reformat(String date, String fromPattern) {
        try {
            return new SimpleDateFormat(MMM_DD_YYYY, Locale.ENGLISH).format(strictFormat(fromPattern).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    private static SimpleDateFormat strictFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setLenient(false);
        return format;
    }
}
