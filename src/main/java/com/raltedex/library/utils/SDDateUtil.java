/*
 * Formats a Date as four-digit year, month and day joined by hyphens.
 */
package com.raltedex.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SDDateUtil {

    public static String getYYmmddFromDate(Date date) {
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }
}
