/*
 * Holds display-format helpers: a cache of two asset typefaces, decimal formatters, single-number
 * Chinese numerals and a relative-time label for timestamps. The typeface getters return null
 * until loadFonts has filled the shared map, so loadFonts must run first. The decimal formatters
 * are shared static instances.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;

import app.novice.ServerConfig;

import common.util.DateUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class FormatUtil {

    public static final String IMPACT_FONT = "impact";
    public static final String DIN_FONT = "din";
    public static Map<String,Typeface> fontCache = new HashMap<>();
    /**
     * Reads din.ttf and impact.ttf from assets; calling it again replaces the cached entries.
     */
    public static void loadFonts(Context context){
        fontCache.put(DIN_FONT,Typeface.createFromAsset(context.getAssets(), "din.ttf"));
        fontCache.put(IMPACT_FONT,Typeface.createFromAsset(context.getAssets(), "impact.ttf"));
    }

    public static Typeface getDinFont() {
        return fontCache.get(DIN_FONT);
    }

    public static Typeface getImpactFont() {
        return fontCache.get(IMPACT_FONT);
    }

    public static String toChineseNumeral(String str){
        // Throws NumberFormatException for non-numeric input; parsed values outside 0 to 10 reach
        // the default branch and give 一.
        int i = Integer.parseInt(str);
        return digitToChinese(i);
    }

    /**
     * Drops trailing zeros: 3.10 becomes "3.1" and 3.0 becomes "3".
     */
    public static DecimalFormat shortDecimal = new DecimalFormat("0.##");

    /**
     * Always keeps two decimals: 3.1 becomes "3.10".
     */
    public static DecimalFormat twoDecimal = new DecimalFormat("0.00");

    public static String formatTwoDecimals(double d){
        return twoDecimal.format(d);
    }

    public static String formatShort(double d){
        return shortDecimal.format(d);
    }

    /**
     * 数字转中文（数字的单个字母转中文）
     */
    public static String digitToChinese(int digit) {
        String ret;
        switch (digit) {
            case 0:
                ret = "零";
                break;
            case 1:
                ret = "一";
                break;
            case 2:
                ret = "二";
                break;
            case 3:
                ret = "三";
                break;
            case 4:
                ret = "四";
                break;
            case 5:
                ret = "五";
                break;
            case 6:
                ret = "六";
                break;
            case 7:
                ret = "七";
                break;
            case 8:
                ret = "八";
                break;
            case 9:
                ret = "九";
                break;
            case 10:
                ret = "十";
                break;
            default:
                ret = "一";
                break;
        }
        return ret;
    }

    public static String formatTimeAgo(long time) {
        Calendar calendar = Calendar.getInstance();
        // Current time is the device clock plus ServerConfig.lastSyncTime, added as milliseconds.
        calendar.setTimeInMillis(System.currentTimeMillis()+ ServerConfig.lastSyncTime);
        // A 125-minute gap splits below into hour 2 and minute 5.
        long svgtTime = (calendar.getTimeInMillis()-time)/1000/60;//相差的分钟数
        int hour = (int) (svgtTime / 60);//多少小时前
        int minute = (int) (svgtTime%60);//多少分钟前
        int curYear = calendar.get(calendar.YEAR);//当前的年
        int mHour = (int) calendar.get(calendar.HOUR_OF_DAY);//当前的小时
        int mMinute = (int) calendar.get(calendar.MINUTE);//当前的分钟

        calendar.setTimeInMillis(time);
        int msgYear =  calendar.get(calendar.YEAR);//说话的年
        int svgtHour = (int) calendar.get(calendar.HOUR_OF_DAY);//说话的小时
        int svgtMinute = (int) calendar.get(calendar.MINUTE);//说话的分钟
        boolean isSameDay = false;
        // Same-day detection uses DateUtils.isToday on the raw timestamp, without the offset
        // applied above.
        if (DateUtils.isToday(time)){
            isSameDay= true;
        }
        boolean isSameYear=false;
        if (msgYear==curYear){
            isSameYear=true;
        }


        // Within today the label is 刚刚 under one minute, N分钟前 under an hour and N小时前 otherwise, so
        // the 125-minute gap gives 2小时前.
        if (isSameDay) { //在同一天
            if (hour==0){
                if (minute==0){
                    return "刚刚";
                }else {
                    return minute+"分钟前";
                }
            }else {
                return hour+"小时前";
            }
        } else if (!isSameYear){
            // Both substring calls assume the yyyy-MM-dd HH:mm layout of at least 16 characters; a
            // shorter string throws StringIndexOutOfBoundsException.
            return DateUtils.formatMillis(time).substring(2, 16);//2024-06-04 13:42  截取之后  24-06-04 13:42
        }else {
            return DateUtils.formatMillis(time).substring(5, 16);//2024-06-04 13:42  截取之后  06-04 13:42
        }
    }
}
