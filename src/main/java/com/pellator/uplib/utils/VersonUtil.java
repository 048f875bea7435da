/*
 * Decides whether one dotted version string is strictly higher than another by splitting on dots
 * and comparing segments as integers from left to right. The first differing segment decides, and
 * extra trailing segments count only when one of them is non-zero. Equal versions, blank input and
 * a shorter version that ties on its prefix all give false.
 */
package com.pellator.uplib.utils;

/**
 * 版本比较
 */

public class VersonUtil {
    /**
     * 判断是否为 null 或空串
     */
    public static boolean isEmpty(CharSequence text) {
        return null == text || text.length() == 0;
    }

    /**
     * 比较版本大小(例如: 1.2.3.4)
     *
     * @param v1: 版本一
     * @param v2: 版本二
     * @return : true: v1 高于 v2; false: 其它情况(含任一为空)
     */
    public static boolean compareVersions(String v1, String v2) {
        if (isEmpty(v1) || isEmpty(v2)) {
            return false;
        }
        // split takes a regex, so the dot is escaped. Every segment compared must parse as an int,
        // or Integer.parseInt throws NumberFormatException.
        String tmpA[] = v1.split("\\.");
        String tmpB[] = v2.split("\\.");
        // Same length: 1.2.10 vs 1.2.9 is decided at the third segment (10 > 9, so true), because
        // numbers are compared rather than text.
        if (tmpA.length == tmpB.length) {
            for (int i = 0; i < tmpA.length; i++) {
                //tmpA 对应位更大
                if (Integer.parseInt(tmpA[i]) > Integer.parseInt(tmpB[i])) {
                    return true;
                }
                //tmpA 对应位更小
                if (Integer.parseInt(tmpA[i]) < Integer.parseInt(tmpB[i])) {
                    return false;
                }

                if (Integer.parseInt(tmpA[i]) == Integer.parseInt(tmpB[i])) {
                    continue;
                }
            }
        } else if (tmpA.length > tmpB.length) {
            for (int i = 0; i < tmpB.length; i++) {
                if (Integer.parseInt(tmpA[i]) > Integer.parseInt(tmpB[i])) {
                    return true;
                }
                if (Integer.parseInt(tmpA[i]) < Integer.parseInt(tmpB[i])) {
                    return false;
                }
                if (Integer.parseInt(tmpA[i]) == Integer.parseInt(tmpB[i])) {
                    //tmpA 比 tmpB 长的情况，如 1.1.1.1.1 与 1.1.1：
                    // 比较到 tmpB 末位时，判断 tmpA 中其余未比较的数是否全为零，是则认为版本相同。
                    if( i == tmpB.length - 1 ){
                        // Trace 1.2.0 vs 1.2: the prefix ties and the extra "0" is both zero and
                        // last, so the result is false. For 1.2.1 vs 1.2 the extra "1" gives true.
                        for (i = tmpB.length; i < tmpA.length; i++){
                            if ( Integer.parseInt(tmpA[i]) != 0 ) {
                                return true;
                            }
                            if ( i == tmpA.length-1) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
        }else {
            for (int i = 0; i < tmpA.length; i++) {
                if (Integer.parseInt(tmpA[i]) > Integer.parseInt(tmpB[i])) {
                    return true;
                }
                if (Integer.parseInt(tmpA[i]) < Integer.parseInt(tmpB[i])) {
                    return false;
                }
                if (Integer.parseInt(tmpA[i]) == Integer.parseInt(tmpB[i])) {
                    //tmpA 比 tmpB 短的情况，如 1.1.1 与 1.1.1.1.1：
                    // 比较到 tmpA 末位仍相等时，不认为 tmpA 更高。
                    if( 1 == tmpA.length ){
                        return false;
                    }
                    // Trace 1.2 vs 1.2.5: both segments of v1 tie, so the result is false at v1's
                    // last segment, and v2's extra segments are never read.
                    if ( i == tmpA.length - 1) {
                        return false;
                    }
                }
            }
        }
        // Reached when equal-length versions match in every segment, so 1.2.3 vs 1.2.3 gives
        // false.
        return false;
    }
}
