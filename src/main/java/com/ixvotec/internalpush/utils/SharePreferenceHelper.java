/*
 * Keeps string values for the push code across app runs.
 */
package com.ixvotec.internalpush.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvotec.internalpush.IxvoTecSDK;

/**
 * Strings kept in the app's private preferences file.
 */
public class SharePreferenceHelper {
    private static final String PREFS_NAME = "internalpush";

    private static SharedPreferences getPreferences() {
        // Reads IxvoTecSDK.mContext on each call, so GameApp.onCreate must have set it first.
        return IxvoTecSDK.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void setString(String key, String value) {
        // apply updates memory at once and writes the file in the background, so a getString right
        // after sees the new value.
        getPreferences().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }
}
