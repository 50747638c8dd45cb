/*
 * Formats dates with fixed patterns in the China locale and turns server time strings into epoch
 * milliseconds. toMillis is the one parser, and parseTime and parseTimeMillis only forward to it.
 * It accepts long digit strings as milliseconds; otherwise it tries PARSE_FORMATS strictly in
 * order and returns the first success, or 0. The Calendar helpers use the device's default time
 * zone, and month numbering differs between getCurrentMonth and getMonth.
 */
package com.brirotra.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class DateUtil {

    /**
     * 日期格式(年-月-日)
     */
    public static String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * 完整时间格式
     */
    public static String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 消息时间格式
     */
    public static String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * Formats the server may send, tried in this order.
     */
    private static final String[] PARSE_FORMATS = {
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd"
    };

    public static String formatDate(Date date) {
        return formatDate(date, DATE_TIME_FORMAT);
    }

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat is built on every call; that class is not thread-safe, so one
        // shared instance would need locking.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatTime(Date date) {
        return formatDate(date, TIME_FORMAT);
    }

    /**
     * 服务器时间转毫秒; 为空或无法解析时返回0
     */
    public static long toMillis(String time) {
        if (StringUtils.isEmpty(time)) {
            return 0;
        }
        String value = time.trim();
        // A plain number is already a time in milliseconds.
        if (value.matches("\\d{12,}")) {
            // Twelve or more digits are taken as milliseconds; a 13-digit value comes back
            // unchanged, while an 8-digit one goes on to the patterns below.
            return Long.parseLong(value);
        }
        // Order matters because DateFormat.parse stops once the pattern is satisfied and ignores
        // trailing text. A date-only pattern placed earlier would also match a full date-time
        // string and drop its time, so longer patterns come first.
        for (String format : PARSE_FORMATS) {
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
                // Strict parsing rejects out-of-range fields such as month 13 or minute 75 instead
                // of rolling them into the next unit, so the loop moves on to the next pattern.
                dateFormat.setLenient(false);
                return dateFormat.parse(value).getTime();
            } catch (ParseException e) {
                // try the next format
            }
        }
        // Zero serves as both the empty result and the failure result, so callers cannot tell an
        // unparsable string from the epoch itself.
        return 0;
    }

    public static long parseTime(String time) {
        return toMillis(time);
    }

    public static long parseTimeMillis(String time) {
        return toMillis(time);
    }

    /**
     * 今天零点的毫秒数; a time later than this lies within today
     */
    public static long getNowMillis() {
        // The default time zone decides where midnight falls, so the boundary moves with the
        // device setting.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份, 1-12
     */
    public static int getCurrentMonth() {
        // Calendar months run from 0 to 11, hence the +1; getMonth below keeps the 0-based value,
        // so the two results cannot be compared directly.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 月份, 0-11
     */
    public static int getMonth(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.MONTH);
    }

    /**
     * 星期, 0 = 周日 ... 6 = 周六
     */
    public static int getDayOfWeek(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; subtracting 1 gives 0 to 6, so a
        // Wednesday gives 4 - 1 = 3.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static int getCurrentHour() {
        // HOUR_OF_DAY gives 0 to 23 on a 24-hour clock, unlike HOUR, which gives 0 to 11.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }
}
