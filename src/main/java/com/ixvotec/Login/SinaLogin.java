/*
 * Sign-in for platform code 1004, sending getSinaAppId as the app id.
 */
package com.ixvotec.Login;

public class SinaLogin extends PlatformLogin {
    private static final SinaLogin INSTANCE = new SinaLogin();

    private SinaLogin() {
        // 1004 doubles as the sign-in request code.
        super(1004);
    }

    public static SinaLogin getInstance() {
        return INSTANCE;
    }

    @Override
    protected String getAppId(IAppKeysCallback appKeys) {
        return appKeys.getSinaAppId();
    }
}
