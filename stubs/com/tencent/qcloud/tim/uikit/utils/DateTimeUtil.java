package com.tencent.qcloud.tim.uikit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Stands in for the date helper of Tencent's IM UI kit (not served): the short time text of chat
 * lists ("09:30" today, "昨天 09:30", "03-15 09:30" this year, "2020-03-15" before).
 */
public class DateTimeUtil {

    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        if (sameDay(now, then)) {
            pattern = "HH:mm";
        } else {
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            if (sameDay(yesterday, then)) {
                pattern = "昨天 HH:mm";
            } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
                pattern = "MM-dd HH:mm";
            } else {
                pattern = "yyyy-MM-dd";
            }
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Whether a time in milliseconds falls on the current local day. */
    public static boolean isToday(long timeMillis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        return sameDay(Calendar.getInstance(), then);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
