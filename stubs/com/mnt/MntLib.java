package com.mnt;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the Mnt interstitial SDK, which can't be had here: init keeps the app key; load
 * fails with an AdError without a key or a placement id, else hands a loaded MntInterstitial on.
 */
public class MntLib {
    private static String sAppKey;

    public static void init(Context context, String appKey) {
        sAppKey = appKey;
    }

    public static void load(MntBuild build) {
        if (TextUtils.isEmpty(sAppKey)) {
            build.listener.onAdError(new AdError("no app key"));
        } else if (TextUtils.isEmpty(build.placementId)) {
            build.listener.onAdError(new AdError("no placement id"));
        } else {
            build.listener.onAdLoadFinish(new MntInterstitial(build.listener));
        }
    }
}
