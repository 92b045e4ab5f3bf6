package com.ixvotec.Login;

/**
 * The game's app ids for the platforms that need one to sign in.
 */
public interface IAppKeysCallback {
    String getWechatAppId();

    String getWechatSecret();

    String getQQAppId();

    String getSinaAppId();

    String getSinaRedirectUrl();
}
