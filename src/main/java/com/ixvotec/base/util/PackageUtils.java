package com.ixvotec.base.util;

import android.content.Context;
import android.content.Intent;

public class PackageUtils {
    /**
     * Starts the package's launch activity; false when the package has none or is not installed.
     */
    public static boolean openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
