package com.wellalix.sdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The one timestamp format the app sends and reads: ISO 8601 in local time with its offset,
 * e.g. "2026-12-16T01:15:00.000-0600"; its first 10 characters are the day "yyyy-MM-dd".
 * Month keys ("yyyy-MM") are read with parseShortDate; month names are in Mexican Spanish.
 */
public class DateUtils {

    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static final String SHORT_DATE_FORMAT = "yyyy-MM";
    private static final Locale LOCALE = new Locale("es", "MX");

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(date);
    }

    /**
     * Null when the text is not a timestamp (e.g. "null" from a JSON null).
     */
    public static Date parseDate(String date) {
        return parse(date, DATE_FORMAT);
    }

    public static Date parseShortDate(String date) {
        return parse(date, SHORT_DATE_FORMAT);
    }

    public static Date dropTimeFromDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The month's name with a capital, e.g. "Diciembre".
     */
    public static String getLocaleMonth(Date date) {
        return capitalize(new SimpleDateFormat("MMMM", LOCALE).format(date));
    }

    public static String getLocaleShortMonth(Date date) {
        return capitalize(new SimpleDateFormat("MMM", LOCALE).format(date));
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    private static Date parse(String date, String format) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String capitalize(String text) {
        return text.substring(0, 1).toUpperCase(LOCALE) + text.substring(1);
    }
}
