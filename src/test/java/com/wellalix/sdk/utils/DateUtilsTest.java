package com.wellalix.sdk.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The timestamp the app sends is the one it reads back, and starts with the local day the
 * services cut from it for query dates; month keys read back to the month shown in titles.
 */
public class DateUtilsTest {

    @Test
    public void timestampsAndMonthKeysRoundTrip() {
        Date now = new Date(1797304512345L);
        String sent = DateUtils.formatDate(now);
        assertEquals(now, DateUtils.parseDate(sent));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now), sent.substring(0, "yyyy-mm-dd".length()));

        Date month = DateUtils.parseShortDate("2026-12");
        assertEquals("diciembre 2026", DateUtils.getLocaleMonth(month).toLowerCase() + " " + DateUtils.getYear(month));
    }
}
