/*
 * Text and number helpers: phone number checks and extraction, decimal formatting and rounding,
 * trailing-zero trimming, and a bounded random integer. The format methods return strings built
 * with DecimalFormat patterns; the rounding methods format and parse back to double.
 */
package com.brirotra.app.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本編輯工具類
 */

public class TextUtil {

    /**
     * 手机 号正则表达式
     */
    private static final String PHONE_NUMBER_REG="^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$";
    private static final Pattern PHONE_PATTERN = Pattern.compile(PHONE_NUMBER_REG);


    /**
     * Zero, including -0.0, returns "0"; other values use String.valueOf, e.g. 2.5 gives "2.5" and
     * 3 gives "3.0".
     */
    public static String doubleToString(double doubleValue)
    {
        String stringValue = "0";
        if(doubleValue==0) return stringValue;

        stringValue = String.valueOf(doubleValue);

        return  stringValue;
    }
    /**
     * 判断是否有效的手机号码
     * @param phoneNumber
     * @return
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        // Accepts any non-empty string of exactly 11 characters; the content is not checked.
        if(StringUtils.isEmpty(phoneNumber)) return  false;
        if(phoneNumber.length()!=11) return  false;

        boolean isPhone = true;

        return isPhone;
    }

    /**
     * Drops trailing fraction zeros, e.g. 3.456 gives "3.46" and 2.0 gives "2"; the default locale
     * decides the decimal separator.
     */
    public static String formatTwoDecimals(double value)
    {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        String stringValue= decimalFormat.format(value);
        return  stringValue;
    }

    public static String formatThreeDecimals(double value)
    {
        DecimalFormat decimalFormat = new DecimalFormat("0.###");
        String stringValue= decimalFormat.format(value);
        return  stringValue;
    }
    /**
     * US symbols keep the decimal point a dot so Double.parseDouble can read the formatted string,
     * e.g. 3.14159 gives 3.14.
     */
    public static double roundTwoDecimals(double value)
    {
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        String stringValue= decimalFormat.format(value);
        double decimalValue = Double.parseDouble(stringValue);

        return  decimalValue;
    }

    public static double round(double value)
    {
        return roundTwoDecimals(value);
    }

    public static String formatOneDecimal(double value)
    {
        DecimalFormat decimalFormat = new DecimalFormat("0.#");
        String stringValue= decimalFormat.format(value);
        return  stringValue;
    }

    /**
     * RoundingMode.UP rounds away from zero, so 1.231 becomes 1.24 and -1.231 becomes -1.24, while
     * 1.2 stays 1.2.
     */
    public static double ceilTwoDecimals(double value) {
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.UP);
        // 不使用千位分隔符，否则无法解析
        nf.setGroupingUsed(false);

        String stringValue= nf.format(value);
        double decimalValue = Double.parseDouble(stringValue);

        return decimalValue;
    }

    /**
     * Matches 11 digits starting with 1 and a second digit from 3 to 8, with no boundary check, so
     * a longer digit run yields its first 11 digits.
     */
    private static final String PHONENUM_PATTERN_DIGITS = "1[345678]\\d{9}";

    /**
     * 返回匹配到的手机号码的集合。
     *
     */
    public static List<String> extractPhoneNumbers(String text) {
        // Collects every non-overlapping match in order; an empty list means no number was found.
        List<String> matchedPhoneNumbers = new ArrayList<>();
        Pattern patternDigits = Pattern.compile(PHONENUM_PATTERN_DIGITS);
        Matcher matcherDigits = patternDigits.matcher(text);
        while (matcherDigits.find()) {
            String find = matcherDigits.group();
            matchedPhoneNumbers.add(find);
        }
        return matchedPhoneNumbers;
    }


    /**
     * Only strings with a dot after the first character are trimmed: "12.500" becomes "12.5",
     * "3.0" becomes "3", and "100" stays unchanged.
     */
    public static String trimTrailingZeros(String str)
    {
        if(str.indexOf(".")>0){
            // Although the quantifier is lazy, the end anchor makes it take every trailing zero.
            str = str.replaceAll("0+?$", "");

            str = str.replaceAll("[.]$", "");
        }
        return str;
    }

    /**
     * Applies the trimming to String.valueOf, e.g. 2.50 gives "2.5".
     */
    public static String toTrimmedString(Object value)
    {
        return trimTrailingZeros(String.valueOf(value));
    }

    /**
     * 生成min和max之间的随机数
     * @param max
     * @param min
     * @return 生成的随机数
     */
    public static int randomInt(int max,int min) {
        // Note the argument order max then min; the result covers both ends, e.g. randomInt(5, 1)
        // yields 1 to 5, because Math.random is below 1 and the cast truncates.
        return (int)(min+Math.random()*(max-min+1));
    }
}
