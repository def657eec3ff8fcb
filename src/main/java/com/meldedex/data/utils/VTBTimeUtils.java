/*
 * Static date helpers built on Calendar and SimpleDateFormat in the default locale and time zone:
 * formatting millis, the current time, the length of the current month, and a weekday label for a
 * date string.
 */
package com.meldedex.data.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VTBTimeUtils {

    /**
     * Indexed by DAY_OF_WEEK - 1, since Calendar numbers Sunday 1 through Saturday 7.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String formatDateTime(long millis, String pattern) {
        // A new SimpleDateFormat on each call, since one instance must not be shared across
        // threads.
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    public static int getDaysInCurrentMonth() {
        // Actual maximum, so February gives 28 or 29 according to the current year.
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The weekday of text (yyyy年MM月dd日) moved by offsetDays, e.g. "2026年12月16日", 0 gives 周三;
     * text that does not parse gives "".
     */
    public static String formatDate(String text, int offsetDays) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy年MM月dd日").parse(text));
        } catch (ParseException e) {
            return "";
        }
        // Adding days rolls over months and years, e.g. the 31st plus 1 lands on the 1st of the
        // next month.
        calendar.add(Calendar.DAY_OF_MONTH, offsetDays);
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
