/*
 * Chooses and drives a per-platform login implementation behind one lazily created singleton.
 * getLoginPlatform maps a platform code to an ILogin singleton. loginIn records the code in
 * mCurPlatformType, and later onCreate and onActivityResult calls use that field to pick the
 * platform to forward to. Platform 1001 logs in directly on the caller's activity. Any other code
 * first starts LoginShareEntryActivity and runs the login on it, and the inner LoginCallback
 * forwards the outcome to the callback registered with LoginSDK and then finishes that entry
 * activity.
 */
package com.ixvotec.Login;

import android.app.Activity;
import android.content.Intent;

import com.ixvotec.LoginShareEntryActivity;
import com.ixvotec.base.util.CMLog;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginMgr extends LoginMgrBase {
    /**
     * Created with the manager and returned by getLoginCallback; it is an inner class, so it is
     * tied to this singleton.
     */
    private LoginCallback mLoginCallback = new LoginCallback();

    private LoginMgr() {
    }

    public LoginCallback getLoginCallback() {
        return mLoginCallback;
    }

    public static LoginMgr getInstance() {
        return LoginMgrHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initializes this class, and so builds the instance, on the first
     * getInstance call, and class initialization guarantees that happens once even across threads.
     */
    private static final class LoginMgrHolder {
        static final LoginMgr INSTANCE = new LoginMgr();
    }

    public class LoginCallback {
        public void loginCallback(int platformType, int result, String errorInfo) {
            CMLog.d("LoginMgr LoginCallback.loginCallback");
            // The result is forwarded first; the entry activity is finished afterwards, and only
            // if one is currently referenced.
            LoginSDK.getLoginCallBack().loginCallback(platformType, result, errorInfo);

            Activity entryActivity = LoginShareEntryActivity.getActivityRef();
            if (entryActivity != null) {
                CMLog.d("LoginMgr.loginCallback  finish  LoginShareEntryActivity");
                entryActivity.finish();
            }
        }
    }

    @Override
    public void onCreate(Activity activity) {
        CMLog.d("GP LoginMrg.onCreate");
        // Only platform 2001 receives onCreate, and only if it was the last code passed to
        // loginIn.
        if (2001 == mCurPlatformType) {
            ILogin fbLogin = getLoginPlatform(2001);
            if (null != fbLogin) {
                fbLogin.onCreate(activity);
            }
        }
    }

    /**
     * The remaining lifecycle hooks are no-ops, so no platform implementation receives them from
     * here.
     */
    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPaused(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CMLog.d("GP LoginMrg.onActivityResult");
        // Results go to the platform from the most recent loginIn; a code with no mapping gives
        // null, and the result is dropped.
        ILogin loginPlatform = getLoginPlatform(mCurPlatformType);
        if (null != loginPlatform) {
            loginPlatform.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 获取不同平台的登录实现
     */
    @Override
    public ILogin getLoginPlatform(int platformType) {
        ILogin loginPlatform = null;
        // Codes other than these five return null, and each caller in this class checks for null
        // before use.
        switch (platformType) {
            case 1001: // 微信
                loginPlatform = WechatLogin.getInstance();
                break;
            case 1003: // QQ
                loginPlatform = QQLogin.getInstance();
                break;
            case 1004: // 新浪
                loginPlatform = SinaLogin.getInstance();
                break;
            case 2001: // FB
                loginPlatform = FBLogin.getInstance();
                break;
            case 2003: // GP
                loginPlatform = GPLogin.getInstance();
                break;
        }

        return loginPlatform;
    }

    @Override
    public void loginIn(Activity activity, final int platformType) {
        CMLog.d("GP LoginMgr.loginIn  platformType:" + platformType);
        mCurPlatformType = platformType;
        if (1001 == mCurPlatformType) {
            ILogin loginPlatform = getLoginPlatform(platformType);
            if (loginPlatform != null) {
                loginPlatform.loginIn(activity);
            }
        } else {
            // The login starts only in onStartUp, once the entry activity exists; if its reference
            // is already gone by then, nothing happens.
            LoginShareEntryActivity.startLoginShareEntryActivity(activity, new LoginShareEntryActivity.StartUpCallback() {
                @Override
                public void onStartUp() {
                    Activity entryActivity = LoginShareEntryActivity.getActivityRef();
                    if (entryActivity != null) {
                        ILogin loginPlatform = getLoginPlatform(platformType);
                        CMLog.d("GP LoginMgr.loginIn  getLoginPlatform:" + loginPlatform);
                        if (loginPlatform != null) {
                            loginPlatform.loginIn(entryActivity);
                        }
                    }

                }
            });
        }

    }

    public void activityOnPause() {
        // Always pauses the 1001 implementation, whatever platform is current.
        WechatLogin wechatLogin = WechatLogin.getInstance();
        wechatLogin.onPause();
    }

    @Override
    public void reqMeInfo(int platformType) {
        ILogin loginPlatform = getLoginPlatform(platformType);
        if (null != loginPlatform) {
            // Sets GPLogin's static marker to 2 for platform 2003 only, before the request, so it
            // is already in place when reqMeInfo runs.
            if (2003 == platformType) {
                GPLogin.callReqMeInfoFrom = 2;
            }

            loginPlatform.reqMeInfo();
        }
    }

    public String getUserPictureById(String userId) {
        // The picture and friends-permission lookups always go to the 2001 implementation,
        // regardless of mCurPlatformType.
        FBLogin fbLogin = FBLogin.getInstance();
        return fbLogin.getUserPictureById(userId);
    }

    @Override
    public String getUserPictureByIdWithNoToken(String userId) {
        FBLogin fbLogin = FBLogin.getInstance();
        return fbLogin.getUserPictureByIdWithNoToken(userId);
    }

    public boolean isFBUserHaveFriendsPermission() {
        FBLogin fbLogin = FBLogin.getInstance();
        return fbLogin.isFBUserHaveFriendsPermission();
    }

    @Override
    public UserInfo getMeInfo() {
        // Expects {"data":{"id":...,"name":...}}. A missing or null "data" gives null. Text that
        // cannot be parsed, or a missing id or name, throws JSONException, which is printed and
        // also gives null.
        String userInfo = LoginSDK.getLoginCallBack().getPlayerInfo();
        UserInfo resultUserInfo = null;
        try {
            JSONObject jobj = new JSONObject(userInfo);
            if (!jobj.isNull("data")) {
                JSONObject dataObj = jobj.getJSONObject("data");
                String id = dataObj.getString("id");
                String name = dataObj.getString("name");
                resultUserInfo = new UserInfo(id, name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultUserInfo;
    }
}
