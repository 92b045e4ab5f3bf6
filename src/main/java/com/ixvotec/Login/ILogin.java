/*
 * One sign-in platform: it is set up with an activity, signs in and out, holds the session token
 * and answers profile and friends requests.
 */
package com.ixvotec.Login;

import android.app.Activity;
import android.content.Intent;

/**
 * One sign-in platform; LoginMgr.getLoginPlatform picks it by platform code.
 */
public interface ILogin {
    void onCreate(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void loginIn(Activity activity);

    void loginOut();

    boolean isLogin();

    String getToken();

    void reqMeInfo();

    void reqMeFriends();

    void reqInviteAbleFriends();
}
