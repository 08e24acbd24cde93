package com.dordara.cpa.utils;

import android.content.Context;

/**
 * The app's saved preferences, all in one file.
 */
public final class SharedPreferencesUtils {
    public static final String FILE_NAME = "share_data";

    private SharedPreferencesUtils() {
    }

    /** The text saved under key, or defaultValue (a String) where none is saved. */
    public static Object get(Context context, String key, Object defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, (String) defaultValue);
    }
}
