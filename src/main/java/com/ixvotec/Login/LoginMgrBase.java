/*
 * Base of the login manager: lifecycle hooks, sign-in, profile and picture calls are left to the
 * subclass. The shared calls look the platform up with getLoginPlatform and forward to it.
 */
package com.ixvotec.Login;

import android.app.Activity;
import android.content.Intent;

/**
 * Lifecycle and requests of the login manager; the per-platform calls go to getLoginPlatform, and
 * an unknown platform code does nothing.
 */
public abstract class LoginMgrBase {
    // The platform that loginIn last selected.
    protected int mCurPlatformType;

    public abstract void onCreate(Activity activity);

    public abstract void onNewIntent(Intent intent);

    public abstract void onStart(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPaused(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Returns the ILogin for a platform code, or null for a code it does not know; each concrete
     * method below checks for that null.
     */
    public abstract ILogin getLoginPlatform(int platformType);

    public abstract void loginIn(Activity activity, int platformType);

    public abstract void reqMeInfo(int platformType);

    public abstract String getUserPictureByIdWithNoToken(String userId);

    public abstract UserInfo getMeInfo();

    /**
     * An unknown code reads as not signed in rather than failing.
     */
    public boolean isLogin(int platformType) {
        ILogin loginPlatform = getLoginPlatform(platformType);
        return null != loginPlatform && loginPlatform.isLogin();
    }

    public String getToken(int platformType) {
        ILogin loginPlatform = getLoginPlatform(platformType);
        // Null both when the code is unknown and when that platform holds no token.
        return null != loginPlatform ? loginPlatform.getToken() : null;
    }

    public void loginOut(int platformType) {
        ILogin loginPlatform = getLoginPlatform(platformType);
        if (null != loginPlatform) {
            loginPlatform.loginOut();
        }
    }

    /**
     * Sign-out, friends and invitable-friends requests do nothing for an unknown code, so no
     * callback comes from here then.
     */
    public void reqMeFriends(int platformType) {
        ILogin loginPlatform = getLoginPlatform(platformType);
        if (null != loginPlatform) {
            loginPlatform.reqMeFriends();
        }
    }

    public void reqInviteAbleFriends(int platformType) {
        ILogin loginPlatform = getLoginPlatform(platformType);
        if (null != loginPlatform) {
            loginPlatform.reqInviteAbleFriends();
        }
    }
}
