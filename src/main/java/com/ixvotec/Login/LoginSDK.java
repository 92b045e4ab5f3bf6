/*
 * Static holder for the game's two callbacks: init stores them, and the platform logins read them
 * back through the getters.
 */
package com.ixvotec.Login;

import android.app.Activity;

public class LoginSDK {
    /**
     * Both stay null until init runs; each call to init replaces both.
     */
    private static ILoginFucCallback sLoginCallBack;
    private static IAppKeysCallback sAppKeysCallback;

    public static void init(Activity activity, String unityReceiver, ILoginFucCallback loginCallBack,
                            IAppKeysCallback appKeysCallback) {
        sLoginCallBack = loginCallBack;
        sAppKeysCallback = appKeysCallback;
    }

    public static ILoginFucCallback getLoginCallBack() {
        return sLoginCallBack;
    }

    public static IAppKeysCallback getAppKeysCallback() {
        return sAppKeysCallback;
    }
}
