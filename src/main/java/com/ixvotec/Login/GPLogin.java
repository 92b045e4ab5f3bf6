package com.ixvotec.Login;

import android.content.Intent;

import com.ixvotec.base.util.CMLog;

public class GPLogin extends PlatformLogin {
    private static final GPLogin INSTANCE = new GPLogin();

    // Who asked for the profile; 2: the game, through LoginMgr.reqMeInfo.
    public static int callReqMeInfoFrom = 0;

    private GPLogin() {
        super(2003);
    }

    public static GPLogin getInstance() {
        return INSTANCE;
    }

    /**
     * Once signed in to Play Games, the game is asked to request the player's info.
     */
    @Override
    protected void onSignedIn(Intent data) {
        LoginSDK.getLoginCallBack().reqPlayGamesUserInfo();
    }

    @Override
    public void reqMeInfo() {
        CMLog.d("GPLogin.reqMeInfo  callReqMeInfoFrom:" + callReqMeInfoFrom);
        super.reqMeInfo();
        callReqMeInfoFrom = 0;
    }
}
