/*
 * Sign-in for platform code 2001 as one shared PlatformLogin: a successful sign-in keeps the
 * granted permissions and reports the profile for the new token to the game. It also builds
 * picture URLs for a user id and says whether friend lists may be read.
 */
package com.ixvotec.Login;

import android.content.Intent;

import com.signin.SignInActivity;

import java.util.ArrayList;

public class FBLogin extends PlatformLogin {
    private static final FBLogin INSTANCE = new FBLogin();
    private static final String PICTURE_URL = "https://graph.facebook.com/%s/picture?type=large";

    // The permissions that the last sign-in granted.
    private ArrayList<String> mPermissions = new ArrayList<>();

    private FBLogin() {
        // 2001 is also the request code of the sign-in screen, which
        // PlatformLogin.onActivityResult matches against.
        super(2001);
    }

    public static FBLogin getInstance() {
        return INSTANCE;
    }

    @Override
    protected void onSignedIn(Intent data) {
        mPermissions = data.getStringArrayListExtra(SignInActivity.EXTRA_PERMISSIONS);
        LoginSDK.getLoginCallBack().reportDmcFbInfo(SignInActivity.getProfile(getToken()));
    }

    /**
     * The picture URL with the access token; null when not signed in.
     */
    public String getUserPictureById(String userId) {
        String token = getToken();
        // The URL format already carries a query, so the token is appended with an ampersand
        // rather than a question mark.
        return token == null ? null : getUserPictureByIdWithNoToken(userId) + "&access_token=" + token;
    }

    public String getUserPictureByIdWithNoToken(String userId) {
        return String.format(PICTURE_URL, userId);
    }

    public boolean isFBUserHaveFriendsPermission() {
        // loginOut clears only the token, so the isLogin check keeps permissions from an earlier
        // session from counting.
        return isLogin() && mPermissions.contains("user_friends");
    }
}
