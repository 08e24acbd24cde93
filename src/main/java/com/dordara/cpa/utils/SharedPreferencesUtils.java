/*
 * Static helpers only; the private constructor blocks instances, and every read goes to one
 * private file.
 */
package com.dordara.cpa.utils;

import android.content.Context;

/**
 * The app's saved preferences, all in one file.
 */
public final class SharedPreferencesUtils {
    public static final String FILE_NAME = "share_data";

    private SharedPreferencesUtils() {
    }

    /** The text saved under key, or defaultValue where none is saved. */
    public static String get(Context context, String key, String defaultValue) {
        // Opens the file on each call, and a value stored under key with a non-String type makes
        // getString throw ClassCastException.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
