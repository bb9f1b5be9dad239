package common.util;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;

/**
 * Dates as the server writes them, "yyyy-MM-dd HH:mm:ss" in local time.
 */
public class DateUtils {

    /**
     * For example "2024-06-04 13:42:05".
     */
    public static String formatMillis(long millis) {
        return TimeUtils.millis2String(millis);
    }

    /**
     * -1 when the text does not parse.
     */
    public static long parseTime(String time) {
        return TimeUtils.string2Millis(time);
    }

    public static boolean isToday(long millis) {
        return TimeUtils.isToday(millis);
    }

    /**
     * "今天", "明天", or the Chinese weekday of the day (utilcode TimeUtils.getChineseWeek).
     */
    public static String getDayLabel(String time) {
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(parseTime(time));
        Calendar day = Calendar.getInstance();
        if (isSameDay(target, day)) {
            return "今天";
        }
        day.add(Calendar.DAY_OF_YEAR, 1);
        if (isSameDay(target, day)) {
            return "明天";
        }
        return TimeUtils.getChineseWeek(target.getTime());
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
