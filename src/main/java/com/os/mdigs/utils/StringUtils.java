/*
 * Static helpers for text checks and display formatting: blank tests, mobile-number validation,
 * two-decimal money strings, phone masking, truncation, an MD5 hex digest, a time-based random
 * code, payment-type labels and a display-width count. Most helpers first use the String form of
 * isEmpty, which trims, so null, "" and whitespace-only input get the default result ("", "0.00"
 * or a caller default) before any parsing. The helpers share no state and can be called in any
 * order.
 */
package com.os.mdigs.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 判断字符串的工具类
 *
 */
public class StringUtils {

    /**
     * 判空（仅空格、制表符、回车、换行视为空白）
     */
    public static boolean isEmpty(CharSequence str) {
        // A non-String empty sequence does not equal "" but still returns true, because the loop
        // below never runs.
        if (str == null || "".equals(str)){
            return true;
        }

        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Only these four characters count as blank, unlike the String overload, which trims
            // every character up to U+0020. A call with a String argument picks the String
            // overload.
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }



    /**
     * 判断手机格式是否正确
     */
    public static boolean isMobileNO(String mobiles){
        // 号段前缀后跟8位数字
        String telRegex = "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(147|145))\\d{8}$";
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(telRegex);
        Matcher matcher = pattern.matcher(mobiles);
        return matcher.matches();
    }

    /**
     * 人民币保留两位小数
     */
    public static String formatDouble(double cny) {
        // String.format rounds half-up, so 2.345 becomes "2.35".
        return String.format("%.2f", cny);
    }

    /**
     * 人民币保留两位小数
     */
    public static String formatDouble(String money) {
        // A non-numeric string makes parseDouble throw NumberFormatException.
        if (StringUtils.isEmpty(money)) return "0.00";
        else {
            Double cny = Double.parseDouble(money);
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(cny);
        }

    }

    /**
     * 金额转换
     */
    public static String formatDouble(String money, double digit) {
        // digit is the divisor: for example "1234" with 100 gives 12.34, formatted as "12.34".
        if (StringUtils.isEmpty(money)) return "0.00";
        else {
            Double cny = Double.parseDouble(money) / digit;
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(cny);
        }

    }
    /**
     * 金额转换
     */
    public static String formatDouble(String money, double digit, String defaultStr) {
        // Unlike the overload above, blank input returns the caller's defaultStr instead of
        // "0.00".
        if (!StringUtils.isEmpty(money)) {
            Double cny = Double.parseDouble(money) / digit;
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(cny);
        }

        return defaultStr;

    }

    //防止为null的工具
    public static String forVoidString(String str) {
        return StringUtils.isEmpty(str) ? "" : str;
    }
    /**
     * 隐藏电话号码中间位为*号
     */
    public static String phoneHide(String phone){
        // The pattern is not anchored, so the first three and last four of any eleven-digit run
        // are kept: "12345678901" becomes "123****8901".
        return StringUtils.isEmpty(phone) ? "" : phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
    /**
     * 判空
     */
    public static boolean isEmpty(String str) {
        return str == null || "".equals(str.trim());
    }

    /**
     * 截取字符串指定范围长度
     */
    public static String subString(String str, int begin, int end, boolean isMoreThen) {
        // Example: "abcdef" with begin 1 and end 4 gives "bcd", or "bcd..." when isMoreThen is
        // true.
        if (!StringUtils.isEmpty(str)) {
            // Cutting only happens when the string is longer than end - begin and reaches end.
            if (str.length() > end - begin && str.length() >= end) {
                if (isMoreThen) {
                    str = str.substring(begin, end) + "...";
                } else {
                    str = str.substring(begin, end);
                }
            }
        } else
            str = "";
        return str;
    }

    public static String int2double(int price, double digit) {
        // Zero returns early; otherwise 1999 with digit 100 gives "19.99".
        if (price== 0) return "0.00";
        else return StringUtils.formatDouble(price/digit);
    }



    public static String MD5Encode(String origin) {

        StringBuffer buf = new StringBuffer();
        String resultString = "";
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return resultString;
        }
        md.update(origin.getBytes());
        byte[] bytes = md.digest();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff turns the signed byte into 0..255. Values below 16 get a leading
            // zero, so each byte gives two hex digits and the result has 32 characters.
            int val = ((int) bytes[i]) & 0xff;
            if (val < 16) {
                buf.append("0");
            }
            buf.append(Integer.toHexString(val));
        }
        resultString = buf.toString();
        return resultString;
    }

    public static String getRndNumCode(String prefix) {
        Random rand = new Random();
        Date now = new Date();
        long x = now.getTime();
        // Shifting the millisecond time left by three decimal digits leaves room for 0..999, so a
        // time of 1000 with a draw of 42 gives prefix + "1000042".
        return prefix + (x * 1000 + rand.nextInt(1000));
    }
    public static String getPayWayType(String key){
        // A null key or an unmatched key is returned unchanged.
        String type=key;
        if(key!=null){
            if(key.equals("ZFB-MICROPAY"))
                type = "支付宝";
            else if(key.equals("MICROPAY"))
                type = "微支付";
            else if(key.equals("RECHARGE"))
                type = "储值卡";
            else if(key.equals("CASH"))
                type = "现金";
            else if(key.equals("WHITE"))
                type = "白条";
            else if(key.equals("ONLINE"))
                type = "电子支付";
            else if(key.equals("JSAPI"))
                type = "快捷付";
            else if(key.equals("BANK-CARD"))
                type = "银行卡";
            else if(key.equals("ACCOUNTS"))
                type = "应收";
            else if(key.equals("MONEY"))
                type = "实收";
        }
        return type;
    }

    /**
     *
     * 计算字符长度，非单字节字符按两个计
     *
     */
    public static int getRegExpLength(String validateStr) {

        // Each character outside 0x00..0xFF becomes two asterisks, so "ab中" counts as 4.
        String temp = validateStr.replaceAll("[^\\x00-\\xff]", "**");

        return temp.length();
    }

    /**
     * 防止字符串空指针异常
     */
    public static String getString(String value) {
        // Whitespace-only input becomes "", while other values are returned untrimmed.
        return value == null || "".equals(value.trim()) ? "" : value;
    }



}
