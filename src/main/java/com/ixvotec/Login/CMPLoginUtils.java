/*
 * Wires the login SDK to Unity. unityInit registers a callback object whose methods turn login,
 * profile and friend-list results into UnitySendMessage calls on the Unity object named by
 * unityReceiver, and it also registers an app-key provider. The other static methods delegate to
 * the LoginMgr singleton, whose LoginCallback forwards results to LoginSDK.getLoginCallBack().
 * Success and failure use separate Unity method names, each with JSON text or the error string as
 * the single argument.
 */
package com.ixvotec.Login;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class CMPLoginUtils {
    public static void unityInit(final Activity activity, final String unityReceiver){
        LoginSDK.init(activity, unityReceiver, new ILoginFucCallback() {
            // 初始化登录与fb登录回调
            @Override
            public void loginCallback( final int platformType, final int result, final String errorInfo) {
                // The result code is only logged; the branches below decide success by asking
                // LoginMgr whether the platform is now logged in.
                Log.e("loginCallback", "loginCallback  platformType:"+platformType+"  result:"+result+"  errorInfo:"+errorInfo);
                // The switch runs on the UI thread of the activity given to unityInit, so the
                // Unity message goes out from there and not from the thread that invoked the
                // callback.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Platforms 1001, 1003 and 1004 send nothing to Unity; only 2001 reports
                        // success or failure, and any other code is ignored.
                        switch (platformType) {
                            case 1001: { // 微信登录
                                if (isLogin(1001)) { // 微信登录成功

                                }
                            }
                            break;
                            case 1003: {  // QQ登录
                                if (isLogin(1003)) {

                                }
                            }
                            break;
                            case 1004: { // 新浪登录
                                if (isLogin(1004)) { // 新浪登录成功

                                }
                            }
                            break;
                            case 2001: { // FB登录
                                if (isLogin(2001)) { // fb登录成功
                                    try {
                                        // The success payload is the platform token and code, for
                                        // example {"token":"abc","platform":2001}; if building it
                                        // throws, the failure method receives the original error
                                        // text instead.
                                        JSONObject jsonOut = new JSONObject();
                                        jsonOut.put("token", getToken(platformType));
                                        jsonOut.put("platform", platformType);
                                        UnityPlayer.UnitySendMessage(unityReceiver, "loginSuccuessCallBack", jsonOut.toString()); // fb登录成功
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        UnityPlayer.UnitySendMessage(unityReceiver, "loginFailCallBack", errorInfo); // fb登录失败
                                    }
                                } else {
                                    UnityPlayer.UnitySendMessage(unityReceiver, "loginFailCallBack", errorInfo); // fb登录失败
                                }
                            }
                            break;
                        }
                    }
                });
            }

            // 获取登录信息
            @Override
            public String getPlayerInfo() {
                Log.e("getPlayerInfo", "getPlayerInfo");
                // Returns an empty string, which LoginMgr.getMeInfo cannot parse as JSON, so that
                // method yields null.
                return "";
            }

            //获取GP用户信息
            @Override
            public void reqPlayGamesUserInfo() {
                Log.e("reqPlayGamesUserInfo", "reqPlayGamesUserInfo");
            }

            // 获取当前登录信息
            @Override
            public void reqMeInfoCallback(int platformType, String result, boolean isLoginH5) {
                Log.e("reqMeInfoCallback", "reqMeInfoCallback  platformType:"+platformType+"  result:"+result+"  isLoginH5:"+isLoginH5);
                try {
                    // Keeps only the inner "data" object and tags it with "platformType" (the
                    // other callbacks use "platform"); for example {"data":{"id":"7"}} for
                    // platform 2003 becomes {"id":"7","platformType":2003}. Text that cannot be
                    // parsed, or a missing "data" key, goes to the failure method with an empty
                    // argument.
                    JSONObject json = new JSONObject(result);
                    json = json.getJSONObject("data");
                    json.put("platformType", platformType);
                    UnityPlayer.UnitySendMessage(unityReceiver, "getUserInfoSuccuessCallBack", json.toString()); // 获取当前信息成功
                } catch (Exception e) {
                    e.printStackTrace();
                    UnityPlayer.UnitySendMessage(unityReceiver, "getUserInfoFailCallBack", ""); // 获取当前信息失败
                }
            }

            // 获取好友列表
            @Override
            public void reqMeFriendsCallback(int platformType, String result) {
                Log.e("reqMeFriendsCallback", "reqMeFriendsCallback  platformType:"+platformType+"  result:"+result);
                try {
                    // 获取好友列表成功
                    JSONObject json = new JSONObject(result);
                    // Unlike the profile callback, this forwards the whole response object, with
                    // the code added under "platform".
                    json.put("platform", platformType);
                    UnityPlayer.UnitySendMessage(unityReceiver, "getMyFriendsSuccessCallBack", json.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    // 获取好友列表失败
                    UnityPlayer.UnitySendMessage(unityReceiver, "getMyFriendsFailCallBack", "");
                }
            }

            @Override
            public void reqInvitableFriendsCallback(int platformType, String result) {
                // Invitable-friend results and the report callback are only logged and never
                // passed to Unity.
                Log.e("reqInvitableFriends", "reqInvitableFriendsCallback");
            }

            @Override
            public void reportDmcFbInfo(JSONObject jsonObject) {
                Log.e("reportDmcFbInfo", "reportDmcFbInfo");
            }
        }, new IAppKeysCallback() {
            // Each key getter in this provider returns an empty string.
            @Override
            public String getWechatAppId() {
                return "";
            }

            @Override
            public String getWechatSecret() {
                return "";
            }

            @Override
            public String getQQAppId() {
                return "";
            }

            @Override
            public String getSinaAppId() {
                return "";
            }

            @Override
            public String getSinaRedirectUrl() {
                return "";
            }
        });
    }

    public static boolean isLogin(int platformType){
        return LoginMgr.getInstance().isLogin(platformType);
    }


    public static void loginIn(Activity activity, int platformType) {
        // A null activity makes the call a silent no-op; the other wrappers pass straight through
        // without checks.
        if(activity != null)
            LoginMgr.getInstance().loginIn(activity, platformType);
    }

    public static void loginOut(int platformType) {
        LoginMgr.getInstance().loginOut(platformType);
    }

    public static String getToken(int platformType){
        return LoginMgr.getInstance().getToken(platformType);
    }

    public static void reqMeInfo(int platformType) {
        LoginMgr.getInstance().reqMeInfo(platformType);
    }

    public static void reqMeFriends(int platformType) {
        LoginMgr.getInstance().reqMeFriends(platformType);
    }

    public static void reqInviteAbleFriends(int platformType){
        LoginMgr.getInstance().reqInviteAbleFriends(platformType);
    }

}
