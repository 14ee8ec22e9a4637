/*
 * Checks that BigDecimalUtils reads an empty string as zero, that compare returns -1, 0 or 1, and
 * that multiplys scales decimal strings.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BigDecimalUtilsTest {
    @Test
    public void emptyCountsAsZero() {
        assertEquals(0, BigDecimalUtils.compare("", "0"));
        assertEquals(-1, BigDecimalUtils.compare("", "0.5"));
        assertEquals(0, BigDecimalUtils.multiplys("", "1000").longValue());
    }

    @Test
    public void comparesAndMultipliesDecimals() {
        assertEquals(1, BigDecimalUtils.compare("90", "0"));
        assertEquals(-1, BigDecimalUtils.compare("1.5", "10"));
        // 90.5 × 1000 = 90500 exactly, so longValue drops no fraction.
        assertEquals(90500, BigDecimalUtils.multiplys("90.5", "1000").longValue());
    }
}
