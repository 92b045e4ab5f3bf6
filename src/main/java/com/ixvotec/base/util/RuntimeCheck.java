/*
 * Returns the device's Settings.Secure ANDROID_ID string, or null when the setting is absent.
 */
package com.ixvotec.base.util;

import android.content.Context;
import android.provider.Settings;

public class RuntimeCheck {
    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
