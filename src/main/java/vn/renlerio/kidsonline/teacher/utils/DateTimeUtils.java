/*
 * Converts between epoch timestamps in seconds and text dates and hours, and builds date-range and
 * week labels for display. Every epoch argument and result is in seconds. Methods multiply by 1000
 * before formatting and divide by 1000 after parsing. Formatting and parsing use the JVM default
 * time zone. Parse failures are caught and returned as 0 or false. Only getEpochFromHour needs the
 * instance from getInstance, which supplies the Context whose locale it parses with.
 */
package vn.renlerio.kidsonline.teacher.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

import vn.renlerio.kidsonline.teacher.R;

public class DateTimeUtils {
    /**
     * Volatile so that the unsynchronized first null check in getInstance sees a fully built
     * instance.
     */
    private static volatile DateTimeUtils instance;
    /**
     * Shared formatters, built once with the default locale current when the class loads; pass
     * them to getFormatedDateTime.
     */
    public static SimpleDateFormat
            HH_mm = new SimpleDateFormat("HH:mm", Locale.getDefault()),
            mm_ss = new SimpleDateFormat("mm:ss", Locale.getDefault()),
            hh_mm_aa = new SimpleDateFormat("hh:mm aa", Locale.getDefault()),
            dd_MM_yyyy_HH_mm = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()),
            dd_MM = new SimpleDateFormat("dd/MM", Locale.getDefault()),
            dd_MM_yyyy = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()),
            MM = new SimpleDateFormat("MM", Locale.getDefault()),
            yyyy = new SimpleDateFormat("yyyy", Locale.getDefault()),
            MM_yyyy = new SimpleDateFormat("MM/yyyy", Locale.getDefault()),
            yyyyMM = new SimpleDateFormat("yyyyMM", Locale.getDefault()),
            HH_mm_dd_MM_yyyy = new SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault()),
            dd_MM_yy = new SimpleDateFormat("dd/MM/yy", Locale.getDefault()),
            yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()),
            EEEE_dd_MM_yyyy = new SimpleDateFormat("EEEE, dd-MM-yyyy", Locale.getDefault());
    public Context mContext;

    /**
     * Double-checked lazy singleton: the Context from the first call is kept, and contexts passed
     * on later calls are ignored.
     */
    public static DateTimeUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (DateTimeUtils.class) {
                if (instance == null) {
                    instance = new DateTimeUtils(context);
                }
            }
        }
        return instance;
    }

    private DateTimeUtils(Context context) {
        mContext = context;
    }

    /**
     * Takes seconds, not milliseconds: 90 becomes 90000 ms, which HH_mm shows as 00:01 in a UTC
     * zone.
     */
    public static String getFormatedDateTime(SimpleDateFormat dateTimeFormat, long utctimeStamp) {
        return dateTimeFormat.format(utctimeStamp * 1000L);
    }

    public static String getCurrentddMMyyyy() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    public static String get_ddMMyyyy_fromEpoch(long utctimeStamp) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(utctimeStamp * 1000L);
    }

    /**
     * Parses the text as local midnight of that day and returns seconds. Text that cannot be
     * parsed gives 0, which callers cannot tell apart from the epoch itself.
     */
    public static long getEpochFromddMMyyyy(String day_MM_yyyy) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            long epochMili = f.parse(day_MM_yyyy).getTime();
            return epochMili / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Builds today's date with unpadded numbers, so day 5 of month 3 gives "5.3." plus the year,
     * then appends the hour text such as "08:30". It parses the result in the Context's configured
     * locale; the dd and MM fields accept one digit. Returns seconds, or 0 when the hour text does
     * not match HH:mm. Needs mContext, which is set through getInstance.
     */
    public long getEpochFromHour(String hour) {
        try {
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DATE);
            // Calendar months are zero-based, the pattern expects 1-12
            int month = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);
            SimpleDateFormat f = new SimpleDateFormat("dd.MM.yyyy HH:mm", mContext.getResources().getConfiguration().locale);
            long epochMili = f.parse(day + "." + month + "." + year + " " + hour).getTime();
            return epochMili / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
    public static String getHourFromEpoch(long utctimeStamp) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(utctimeStamp * 1000L);
    }

    /**
     * Both arguments are seconds. date2 minus date1 is converted from seconds, so 100 and 3700
     * with MINUTES give 60. A later date1 gives a negative result, and a null argument fails on
     * unboxing.
     */
    public static long getDateDiff(Long date1, Long date2, TimeUnit timeUnit) {
        long diffInMillisec = date2 - date1;
        return timeUnit.convert(diffInMillisec, TimeUnit.SECONDS);
    }

    public static boolean isSunday(String textDate) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(textDate));
            // Calendar numbers Sunday as 1, so subtracting 1 makes Sunday 0.
            int dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
            if (dayOfWeek == 0)
                return true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Text that cannot be parsed counts as not Sunday.
        return false;
    }

    public static String getFromToDateShort(Context context, Long fromDate, Long toDate) {
        if (context == null)
            return "";
        // Compares the formatted day texts rather than the timestamps, so two times on the same
        // local day, such as 08:00 and 17:00, give the single-date form.
        String fromDateText = DateTimeUtils.get_ddMMyyyy_fromEpoch(fromDate), toDateText = DateTimeUtils.get_ddMMyyyy_fromEpoch(toDate);
        if (fromDateText.equals(toDateText)) {
            return String.format("%s %s", context.getString(R.string.date), fromDateText);
        } else
            return String.format("%s %s %s %s", context.getString(R.string.from), fromDateText, "→", toDateText);
    }

    /**
     * Same as getFromToDateShort, except that the range is joined with the lowercased "to" string
     * instead of an arrow.
     */
    public static String getFromToDate(Context context, Long fromDate, Long toDate) {
        if (context == null)
            return "";
        String fromDateText = DateTimeUtils.get_ddMMyyyy_fromEpoch(fromDate), toDateText = DateTimeUtils.get_ddMMyyyy_fromEpoch(toDate);
        if (fromDateText.equals(toDateText)) {
            return String.format("%s %s", context.getString(R.string.date), fromDateText);
        } else
            return String.format("%s %s %s %s", context.getString(R.string.from), fromDateText, context.getString(R.string.to).toLowerCase(), toDateText);
    }

    public static String getWeekText(DateTime calendar) {
        // Uses the ISO week-based year, so an early-January date that belongs to the last week of
        // the previous year keeps that year and week.
        int weekOfYear = calendar.getWeekOfWeekyear();
        int year = calendar.getWeekyear();
        // Starts from the current instant and moves it to the Monday and the Saturday of that
        // week, so both ends carry the current time of day. The label reads Monday - Saturday in
        // dd/MM/yyyy.
        org.joda.time.DateTime firstDayOfWeek = new org.joda.time.DateTime().withWeekyear(year).withWeekOfWeekyear(weekOfYear).withDayOfWeek(DateTimeConstants.MONDAY);
        org.joda.time.DateTime lastDayOfWeek = new org.joda.time.DateTime().withWeekyear(year).withWeekOfWeekyear(weekOfYear).withDayOfWeek(DateTimeConstants.SATURDAY);
        String from = DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, firstDayOfWeek.getMillis() / 1000);
        String to = DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, lastDayOfWeek.getMillis() / 1000);
        String weekText = "";
        weekText += from;
        weekText += " - ";
        weekText += to;
        return weekText;
    }
}
