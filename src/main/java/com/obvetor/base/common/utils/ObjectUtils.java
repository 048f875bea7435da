package com.obvetor.base.common.utils;

public class ObjectUtils {

    /**
     * Null-safe equals: two nulls are equal, a null and a non-null are not.
     */
    public static boolean isEquals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
