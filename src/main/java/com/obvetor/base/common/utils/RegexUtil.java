package com.obvetor.base.common.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Input checks and masking of phone, bank card and ID numbers.
 */
public class RegexUtil {

    /**
     * A mainland mobile number: 11 digits, starting with 13 to 19.
     */
    private static final String PHONE = "^1[3-9]\\d{9}$";

    public static boolean checkPhone(String phone) {
        return matchs(PHONE, phone);
    }

    /**
     * The same rule as checkPhone.
     */
    public static boolean checkMobile(String mobile) {
        return checkPhone(mobile);
    }

    /**
     * Whether the whole input matches the regex; null input never matches.
     */
    public static boolean matchs(String regex, String input) {
        return input != null && Pattern.matches(regex, input);
    }

    /**
     * Every match of the regex in the input, in order.
     */
    public static List<String> finds(String regex, String input) {
        List<String> result = new ArrayList<>();
        if (input != null) {
            Matcher m = Pattern.compile(regex).matcher(input);
            while (m.find()) {
                result.add(m.group());
            }
        }
        return result;
    }

    /**
     * A bank card number with only its last 4 digits shown: "**** **** **** 1234".
     */
    public static String cardIdHide(String cardId) {
        if (cardId == null || cardId.length() <= 4) {
            return cardId;
        }
        return "**** **** **** " + cardId.substring(cardId.length() - 4);
    }

    /**
     * An ID number with its first and last character shown and the rest starred.
     */
    public static String idHide(String id) {
        if (id == null || id.length() <= 2) {
            return id;
        }
        StringBuilder sb = new StringBuilder().append(id.charAt(0));
        for (int i = 1; i < id.length() - 1; i++) {
            sb.append('*');
        }
        return sb.append(id.charAt(id.length() - 1)).toString();
    }
}
