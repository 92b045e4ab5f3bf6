package com.ixvotec.Login;

import org.json.JSONObject;

/**
 * The game's side of the login SDK: results of sign-in and of the requests, and the player's info.
 */
public interface ILoginFucCallback {
    void loginCallback(int platformType, int result, String errorInfo);

    String getPlayerInfo();

    void reqPlayGamesUserInfo();

    void reqMeInfoCallback(int platformType, String result, boolean isLoginH5);

    void reqMeFriendsCallback(int platformType, String result);

    void reqInvitableFriendsCallback(int platformType, String result);

    void reportDmcFbInfo(JSONObject jsonObject);
}
