/*
 * Input filter for a money field. It accepts only digits and dots, one decimal point, at most two
 * decimal places, and values up to Integer.MAX_VALUE. It first builds the text the field would
 * hold after the edit. To reject input, it returns "" or the replaced range unchanged.
 */
package com.evvivio.mumian.common;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 金额输入的过滤器，用于限制输入金额的格式
 */
public class CashierInputFilter implements InputFilter {

    /**
     * Requires the whole input to consist of digits and dots; matches() fails on any other
     * character.
     */
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    private static final String POINTER = ".";

    private static final String ZERO = "0";

    private static final int POINTER_LENGTH = 2;
    private static final int MAX_VALUE = Integer.MAX_VALUE;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // Deletion arrives as empty source, and returning "" lets it through unchanged.
            return "";
        }
        // The field's text once the input replaces dstart..dend.
        String result = destText.substring(0, dstart) + sourceText + destText.substring(dend);
        //非删除状态，需要判断当前的输入金额
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            //如果是已经输入小数点
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source)) { //已经输入小数点的情况下，只能输入数字
                    return "";
                }
                //验证小数位精度是否正确
                if (result.contains(POINTER) && result.length() - result.indexOf(POINTER) - 1 > POINTER_LENGTH) {
                    // Returning the replaced range keeps the field exactly as it was.
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            //没有输入小数点
            if (!matcher.matches()) {
                return "";
            } else {
                //第一个不能输入小数点
                if ((POINTER.equals(source) || ZERO.equals(source) && dest.length() > 0) && TextUtils.isEmpty(destText)) {
                    return "";
                }
            }
        }
        //验证输入金额的大小
        double sumText;
        try {
            // Text that matches the pattern can still fail to parse. For example, pasting "1.2.3"
            // into an empty field throws, so the edit is refused.
            sumText = Double.parseDouble(result);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        // Example: "3000000000" parses above 2147483647 and is refused.
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        // The returned sourceText replaces the range dstart..dend.
        return sourceText;
    }
}
