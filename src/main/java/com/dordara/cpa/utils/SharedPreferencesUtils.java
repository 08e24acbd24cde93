package com.dordara.cpa.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved preferences, all in one file.
 */
public final class SharedPreferencesUtils {
    public static final String FILE_NAME = "share_data";

    private SharedPreferencesUtils() {
    }

    /** The value saved under key, of the type of defaultValue, or defaultValue where none is saved. */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }
}
