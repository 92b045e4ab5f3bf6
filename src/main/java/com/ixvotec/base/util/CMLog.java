/*
 * Debug logging through android.util.Log, under the tag CMLog unless a tag is given.
 */
package com.ixvotec.base.util;

import android.util.Log;

public class CMLog {
    private static final String TAG = "CMLog";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
