/*
 * Pins VTBStringUtils.format as two-digit zero padding and formatTime2 as whole-second mm:ss from
 * milliseconds.
 */
package com.meldedex.data;

import static org.junit.Assert.assertEquals;

import com.meldedex.data.utils.VTBStringUtils;

import org.junit.Test;

/** The padding the check-in timer and the day strip rest on. */
public class StringUtilsTest {

    @Test
    public void formatPadsSingleDigits() {
        assertEquals("09", VTBStringUtils.format(9));
        assertEquals("10", VTBStringUtils.format(10));
    }

    @Test
    public void formatTime2ShowsMinutesAndSeconds() {
        assertEquals("00:00", VTBStringUtils.formatTime2(0));
        // 50 ms is truncated to 0 s, not rounded.
        assertEquals("00:00", VTBStringUtils.formatTime2(50));
        assertEquals("00:01", VTBStringUtils.formatTime2(1000));
        assertEquals("00:59", VTBStringUtils.formatTime2(59999));
        // 125000 ms is 125 s, which is 2 min 5 s.
        assertEquals("02:05", VTBStringUtils.formatTime2(125000));
        // 6000000 ms is 100 minutes; minutes never wrap into hours and may exceed two digits.
        assertEquals("100:00", VTBStringUtils.formatTime2(6000000));
    }
}
