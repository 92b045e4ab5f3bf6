/*
 * Sign-in for platform code 1003, sending getQQAppId as the app id.
 */
package com.ixvotec.Login;

public class QQLogin extends PlatformLogin {
    private static final QQLogin INSTANCE = new QQLogin();

    private QQLogin() {
        // 1003 doubles as the request code.
        super(1003);
    }

    public static QQLogin getInstance() {
        return INSTANCE;
    }

    @Override
    protected String getAppId(IAppKeysCallback appKeys) {
        return appKeys.getQQAppId();
    }
}
