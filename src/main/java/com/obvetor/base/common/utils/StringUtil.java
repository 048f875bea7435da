package com.obvetor.base.common.utils;

/**
 * Text helpers.
 */
public class StringUtil {

    /**
     * A phone number with its middle four digits starred: "138****5678". Shorter text is returned
     * as it is.
     */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
