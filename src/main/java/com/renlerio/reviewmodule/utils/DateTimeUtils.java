/*
 * Turns a timestamp in seconds into display text. A time on the current calendar day reads as just
 * now, or as seconds, minutes or hours ago; a time on the previous day reads as yesterday; any
 * other time is formatted as "hh:mm dd/MM/yyyy" in the default locale. A null value gives an empty
 * string.
 */
package com.renlerio.reviewmodule.utils;

import android.content.Context;

import com.renlerio.reviewmodule.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

public class DateTimeUtils {

    public static String getDisplayDateTime(Context context, Long timeInMillis) {
        if (timeInMillis == null) {
            return "";
        }
        DateTime instance = new DateTime();
        // timeInMillis is in seconds
        DateTime eventDateTime = instance.withMillis(timeInMillis * 1000);

        DateTime now = DateTime.now();

        // Day, month and year are compared in the default time zone, so this tests the calendar
        // day, not the last 24 hours.
        if (((eventDateTime.getDayOfMonth() == now.getDayOfMonth()) && (eventDateTime.getMonthOfYear() == now.getMonthOfYear()) && (eventDateTime.getYear() == now.getYear()))) {
            // Elapsed milliseconds; a time in the future gives a negative value and falls into
            // "just now".
            long millis = now.minus(eventDateTime.getMillis()).getMillis();

            if (millis < 5000) {
                return context.getString(R.string.just_now_review);
            } else if (millis < 60000) {
                // For example, 42,000 ms shows 42 followed by the seconds-ago text.
                return (millis / 1000) + " " + context.getString(R.string.second_ago_review);
            } else if (millis < 3600000L) {
                // For example, 125,000 ms gives 125000 / 1000 / 60 = 2 minutes.
                return (millis / 1000 / 60) + " " + context.getString(R.string.minute_ago_review);
            } else {
                // For example, 7,500,000 ms gives 2 hours, since whole hours are rounded down.
                return (millis / 1000 / 60 / 60) + " " + context.getString(R.string.hour_ago_review);
            }
        } else {

            // Compares with the day before today, so 23:59 on that day viewed at 00:01 today reads
            // as yesterday, not as 2 minutes ago.
            if (((now.minusDays(1).getDayOfMonth() == eventDateTime.getDayOfMonth()) && (now.minusDays(1).getMonthOfYear() == eventDateTime.getMonthOfYear()) && (now.minusDays(1).getYear() == eventDateTime.getYear()))) {
                return context.getString(R.string.yesterday_review);
            } else {
                // The pattern "hh" gives the hour on a 12-hour clock.
                SimpleDateFormat df = new SimpleDateFormat("hh:mm dd/MM/yyyy", Locale.getDefault());
                return df.format(eventDateTime.getMillis());

            }
        }

    }
}
