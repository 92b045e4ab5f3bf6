package com.ixvotec.Login;

import com.ixvotec.base.util.CMLog;

/**
 * WeChat signs in from the game's own activity, which hands the result to LoginMgr.onActivityResult.
 */
public class WechatLogin extends PlatformLogin {
    private static final WechatLogin INSTANCE = new WechatLogin();

    private WechatLogin() {
        super(1001);
    }

    public static WechatLogin getInstance() {
        return INSTANCE;
    }

    @Override
    protected String getAppId(IAppKeysCallback appKeys) {
        return appKeys.getWechatAppId();
    }

    /**
     * The game's activity pauses, e.g. while the WeChat sign-in screen is in front.
     */
    public void onPause() {
        CMLog.d("WechatLogin.onPause  isLogin:" + isLogin());
    }
}
