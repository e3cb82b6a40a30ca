package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Timestamps passed in are epoch milliseconds unless the name says seconds.
 */
public class DateUtils {

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** "yyyy-MM-dd HH:mm:ss" */
    public static String timeStamp2Date(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /** "yyyy-MM-dd HH:mm" */
    public static String timeStamp2YearMonthDayMinute(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** "MM-dd HH:mm" */
    public static String timeStamp2MonthDayMinute(long millis) {
        return format(millis, "MM-dd HH:mm");
    }

    /** "MM-dd" */
    public static String timeStamp2MonthDay(long millis) {
        return format(millis, "MM-dd");
    }

    /** "HH:mm" */
    public static String timeStamp2Time(long millis) {
        return format(millis, "HH:mm");
    }

    /** "yyyy-MM-dd" */
    public static String yearMonthStamp2Date(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /**
     * "今天" or "明天" for those days, else "MM月dd日".
     */
    public static String getDayToString(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        if (isSameDay(day, today)) {
            return "今天";
        }
        today.add(Calendar.DAY_OF_MONTH, 1);
        if (isSameDay(day, today)) {
            return "明天";
        }
        return format(millis, "MM月dd日");
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Epoch milliseconds of a "yyyy-MM" month (anything after the month is ignored); 0 if the
     * text is not a date.
     */
    public static long getStringToDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static Date longStampForDate(long millis) {
        return new Date(millis);
    }

    /** The date in epoch seconds. */
    public static long getSecondTimestampTwo(Date date) {
        return date.getTime() / 1000;
    }

    /**
     * Time left from end until start, both epoch milliseconds, as "d天h小时m分钟" with leading zero
     * parts left out; nothing left reads "0分钟".
     */
    public static String getTimerDown(long start, long end) {
        long minutes = Math.max(0, start - end) / 60000;
        long day = minutes / (24 * 60);
        long hour = minutes / 60 % 24;
        long minute = minutes % 60;
        if (day > 0) {
            return day + "天" + hour + "小时" + minute + "分钟";
        } else if (hour > 0) {
            return hour + "小时" + minute + "分钟";
        }
        return minute + "分钟";
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1 to 12 */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** Week of the year today. */
    public static int getDayCount() {
        return Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
    }

    public static int getYear(String date) {
        return parseDay(date).get(Calendar.YEAR);
    }

    /** 1 to 12 */
    public static int getMonth(String date) {
        return parseDay(date).get(Calendar.MONTH) + 1;
    }

    public static int getDay(String date) {
        return parseDay(date).get(Calendar.DAY_OF_MONTH);
    }

    /** A "yyyy-MM-dd..." text as a calendar; today if it is not a date. */
    private static Calendar parseDay(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /** 00:00:00.000 on the first day of the date's month. */
    public static Date getSupportBeginDayofMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        startOfDay(calendar);
        return calendar.getTime();
    }

    /** 23:59:59.999 on the last day of the date's month. */
    public static Date getSupportEndDayofMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /** Start of today. */
    public static Date initDateByDay() {
        Calendar calendar = Calendar.getInstance();
        startOfDay(calendar);
        return calendar.getTime();
    }

    /** Start of tomorrow. */
    public static Date initDateByNextDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        startOfDay(calendar);
        return calendar.getTime();
    }

    private static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
