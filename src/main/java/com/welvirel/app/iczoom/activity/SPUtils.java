/*
 * Saves and reads single values in one private SharedPreferences file. The typed setter or getter
 * is picked from the runtime class of the value or default. A value must be read back with a
 * default of the class it was written with, or the platform getter throws ClassCastException.
 */
package com.welvirel.app.iczoom.activity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences by key; the type stored and read follows the value or default given.
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // Every other type, including Float, Double and null, is saved as its String.valueOf
            // text, so a null value is stored as "null".
            editor.putString(key, String.valueOf(object));
        }
        // apply updates memory at once and writes to disk in the background, so a get right after
        // sees the new value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        // Any other default must be a String or null; a default of another class fails this cast.
        return sp.getString(key, (String) defaultObject);
    }
}
