package com.ixvotec.Login;

import android.app.Activity;
import android.content.Intent;

import com.ixvotec.base.util.CMLog;
import com.signin.SignInActivity;

import org.json.JSONObject;

/**
 * What the five platforms share: the provider's sign-in screen is started for a result, the token
 * it returns is the session, and the provider answers the profile and friends for that token.
 */
public abstract class PlatformLogin implements ILogin {
    private final int mPlatformType;
    private String mToken;

    protected PlatformLogin(int platformType) {
        mPlatformType = platformType;
    }

    /**
     * The app id that the provider's sign-in needs, or null where it takes none.
     */
    protected String getAppId(IAppKeysCallback appKeys) {
        return null;
    }

    /**
     * Called once the provider has signed the user in, before the login callback.
     */
    protected void onSignedIn(Intent data) {
    }

    @Override
    public void onCreate(Activity activity) {
        CMLog.d(getClass().getSimpleName() + ".onCreate");
    }

    @Override
    public void loginIn(Activity activity) {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.putExtra(SignInActivity.EXTRA_PLATFORM, mPlatformType);
        String appId = getAppId(LoginSDK.getAppKeysCallback());
        if (appId != null) {
            intent.putExtra(SignInActivity.EXTRA_APP_ID, appId);
        }
        // The platform code is the request code, so onActivityResult knows its own result.
        activity.startActivityForResult(intent, mPlatformType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != mPlatformType) {
            return;
        }
        String errorInfo = null;
        mToken = data == null ? null : data.getStringExtra(SignInActivity.EXTRA_TOKEN);
        if (mToken != null) {
            onSignedIn(data);
        } else if (data != null) {
            errorInfo = data.getStringExtra(SignInActivity.EXTRA_ERROR);
        }
        LoginMgr.getInstance().getLoginCallback().loginCallback(mPlatformType, resultCode, errorInfo);
    }

    @Override
    public void loginOut() {
        mToken = null;
    }

    @Override
    public boolean isLogin() {
        return mToken != null;
    }

    @Override
    public String getToken() {
        return mToken;
    }

    @Override
    public void reqMeInfo() {
        JSONObject profile = SignInActivity.getProfile(mToken);
        // Not signed in: "" makes the game report the failure.
        String result = profile == null ? "" : "{\"data\":" + profile + "}";
        LoginSDK.getLoginCallBack().reqMeInfoCallback(mPlatformType, result, false);
    }

    @Override
    public void reqMeFriends() {
        LoginSDK.getLoginCallBack().reqMeFriendsCallback(mPlatformType, getList("friends"));
    }

    @Override
    public void reqInviteAbleFriends() {
        LoginSDK.getLoginCallBack().reqInvitableFriendsCallback(mPlatformType, getList("invitable_friends"));
    }

    private String getList(String name) {
        JSONObject list = SignInActivity.getList(mToken, name);
        return list == null ? "" : list.toString();
    }
}
