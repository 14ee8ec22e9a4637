/*
 * A non-empty string that is not a valid decimal makes new BigDecimal throw NumberFormatException.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import java.math.BigDecimal;

/** Arithmetic on decimal strings; "" and null count as 0. */
public class BigDecimalUtils {
    /**
     * Returns -1, 0 or 1, and compareTo ignores scale, so "1.0" and "1" compare equal.
     */
    public static int compare(String a, String b) {
        return of(a).compareTo(of(b));
    }

    public static BigDecimal multiplys(String a, String b) {
        return of(a).multiply(of(b));
    }

    private static BigDecimal of(String s) {
        return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }
}
