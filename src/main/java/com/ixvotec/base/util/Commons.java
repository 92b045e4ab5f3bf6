/*
 * Reads the app's own version code and name from the package manager, and the language and country
 * of the current configuration's locale.
 */
package com.ixvotec.base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Locale;

public class Commons {
    /**
     * The installed app's package info, or null when the package manager does not know it.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 ask for the basic package info only, which already holds both version
            // fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // The version getters return an empty string, not null, when the lookup fails; otherwise
        // versionCode 12 becomes "12".
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getLanguage(Context context) {
        return getLocale(context).getLanguage();
    }

    public static String getCountry(Context context) {
        return getLocale(context).getCountry();
    }

    private static Locale getLocale(Context context) {
        // getCountry on this locale gives an empty string when it has no region.
        return context.getResources().getConfiguration().locale;
    }
}
