/*
 * Robolectric tests that drive the login SDK from a host player activity against SignInActivity's
 * sign-in service, and check what reaches Unity (logged under the tag "Unity"), other log tags,
 * and a recording proxy of the game's callback. setUp gives every platform code the same account
 * and logs each one out, so each test starts signed out. Single tests then change the account for
 * a platform when they need a failure or other permissions. Expected messages embed the token read
 * back from CMPLoginUtils, because the service makes a random token for each sign-in.
 */
package com.ixvotec.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixvotec.HostExample;
import com.ixvotec.LoginShareEntryActivity;
import com.signin.SignInActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * One account for all platforms: id 1, name Ann, with the user_friends permission, one friend
     * (Bob, id 2) and one invitable friend (Cy, id 3); the expected Unity messages and callback
     * calls below are built from these ids and names.
     */
    private static final String ANN = "{\"id\":\"1\",\"name\":\"Ann\",\"permissions\":[\"user_friends\"],"
            + "\"friends\":[{\"id\":\"2\",\"name\":\"Bob\"}],\"invitable_friends\":[{\"id\":\"3\",\"name\":\"Cy\"}]}";
    private Activity player;

    @Before
    public void setUp() throws Exception {
        // setup() carries the activity through create, start and resume, so it is live before
        // unityInit and the sign-ins are given it.
        player = Robolectric.buildActivity(HostExample.PlayerActivity.class).setup().get();
        // Receiver is the Unity object name, so every expected Unity message below begins with
        // "Receiver.".
        CMPLoginUtils.unityInit(player, "Receiver");
        // These are the platform codes the tests sign in with; loginOut runs for each one so that
        // no session held by the SDK's shared state survives from an earlier test.
        for (int platformType : new int[]{1001, 1003, 1004, 2001, 2003}) {
            SignInActivity.putAccount(platformType, ANN);
            CMPLoginUtils.loginOut(platformType);
        }
    }

    /**
     * Gives only the message text that ShadowLog captured under one tag, in logging order; the
     * tests read UnitySendMessage output under "Unity" and the SDK's own lines under other tags.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Records the calls that the SDK makes on the game's callback; getPlayerInfo answers playerInfo.
     */
    private static List<String> initRecording(Activity activity, final String playerInfo) {
        final List<String> calls = new ArrayList<>();
        // A dynamic proxy stands in for the game's callback: each call is recorded as the method
        // name, followed by its arguments in brackets when it has any, e.g.
        // reqInvitableFriendsCallback[2003, {...}].
        ILoginFucCallback callback = (ILoginFucCallback) Proxy.newProxyInstance(LoginTest.class.getClassLoader(),
                new Class<?>[]{ILoginFucCallback.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    // Only getPlayerInfo answers with a value; every other method gets null back.
                    return method.getName().equals("getPlayerInfo") ? playerInfo : null;
                });
        // From this init on, the SDK reports to the proxy, so calls made before initRecording are
        // not in the returned list.
        LoginSDK.init(activity, "Receiver", callback, LoginSDK.getAppKeysCallback());
        return calls;
    }

    @Test
    public void facebookSignInReachesUnityAndFinishesTheEntryActivity() {
        HostExample.loginIn(player, 2001);

        // The token is random for each sign-in, so the expected message is built from the one the
        // SDK kept.
        String token = CMPLoginUtils.getToken(2001);
        assertTrue(CMPLoginUtils.isLogin(2001));
        assertEquals(Arrays.asList("Receiver.loginSuccuessCallBack({\"token\":\"" + token + "\",\"platform\":2001})"),
                logs("Unity"));
        // The entry activity is expected to be finished and its reference gone once the sign-in
        // result has been handled.
        assertNull(LoginShareEntryActivity.getActivityRef());
    }

    @Test
    public void failedSignInSendsTheFailMessage() throws Exception {
        // With no account, SignInActivity cancels with the error "no account for platform 2001",
        // and the test expects that text to be passed unchanged to Unity's fail callback.
        SignInActivity.putAccount(2001, null);
        HostExample.loginIn(player, 2001);

        assertFalse(CMPLoginUtils.isLogin(2001));
        assertEquals(Arrays.asList("Receiver.loginFailCallBack(no account for platform 2001)"), logs("Unity"));
    }

    @Test
    public void wechatSignsInFromThePlayerActivityAndNeedsItsAppId() {
        HostExample.loginIn(player, 1001);

        // unityInit hands empty app ids, so the WeChat sign-in is refused.
        assertFalse(CMPLoginUtils.isLogin(1001));
        // This refusal is logged under loginCallback with result 0, and errorInfo carries the
        // service's error text; nothing is expected under "Unity" here.
        assertEquals(Arrays.asList("loginCallback  platformType:1001  result:0  errorInfo:empty app id for platform 1001"),
                logs("loginCallback"));
    }

    @Test
    public void loginOutEndsTheSessionAndUnknownPlatformsHaveNone() {
        HostExample.loginIn(player, 2003);
        assertTrue(CMPLoginUtils.isLogin(2003));

        CMPLoginUtils.loginOut(2003);
        assertFalse(CMPLoginUtils.isLogin(2003));
        assertNull(CMPLoginUtils.getToken(2003));
        // 9999 is not a platform used here; the expected answer is false and null rather than an
        // exception.
        assertFalse(CMPLoginUtils.isLogin(9999));
        assertNull(CMPLoginUtils.getToken(9999));
    }

    @Test
    public void meInfoReachesUnityOnlyWhenSignedIn() {
        CMPLoginUtils.reqMeInfo(2001);
        HostExample.loginIn(player, 2001);
        CMPLoginUtils.reqMeInfo(2001);

        // Entry 0 is the request made before sign-in, which fails with an empty message.
        assertEquals("Receiver.getUserInfoFailCallBack()", logs("Unity").get(0));
        // Entry 1 is the login success from the sign-in between the two requests, so the profile
        // is entry 2: the account's id and name plus the platform type.
        assertEquals("Receiver.getUserInfoSuccuessCallBack({\"id\":\"1\",\"name\":\"Ann\",\"platformType\":2001})",
                logs("Unity").get(2));
    }

    @Test
    public void friendsAndInvitableFriendsComeFromTheService() {
        CMPLoginUtils.reqMeFriends(2003);
        HostExample.loginIn(player, 2003);
        CMPLoginUtils.reqMeFriends(2003);
        // From here on the SDK answers through the recording proxy instead of Unity, which is why
        // Cy shows up only in calls.
        List<String> calls = initRecording(player, "");
        CMPLoginUtils.reqInviteAbleFriends(2003);

        // Only the two friend answers are expected, so the 2003 sign-in itself leaves no Unity
        // message; the first request fails because it comes before sign-in.
        assertEquals(Arrays.asList("Receiver.getMyFriendsFailCallBack()",
                "Receiver.getMyFriendsSuccessCallBack({\"data\":[{\"id\":\"2\",\"name\":\"Bob\"}],\"platform\":2003})"),
                logs("Unity"));
        assertEquals(Arrays.asList("reqInvitableFriendsCallback[2003, {\"data\":[{\"id\":\"3\",\"name\":\"Cy\"}]}]"), calls);
    }

    @Test
    public void facebookPicturesPermissionsAndReportedInfo() throws Exception {
        LoginMgr loginMgr = LoginMgr.getInstance();
        List<String> calls = initRecording(player, "");
        // With no Facebook session there is no token, and the test expects null instead of a URL.
        assertNull(loginMgr.getUserPictureById("2"));
        HostExample.loginIn(player, 2001);

        String token = CMPLoginUtils.getToken(2001);
        assertEquals("https://graph.facebook.com/2/picture?type=large", loginMgr.getUserPictureByIdWithNoToken("2"));
        assertEquals("https://graph.facebook.com/2/picture?type=large&access_token=" + token,
                loginMgr.getUserPictureById("2"));
        // True because the ANN account grants user_friends.
        assertTrue(loginMgr.isFBUserHaveFriendsPermission());
        // The first recorded call is the profile report, id and name only, which the Facebook
        // sign-in sends.
        assertEquals("reportDmcFbInfo[{\"id\":\"1\",\"name\":\"Ann\"}]", calls.get(0));

        // A second sign-in with only public_profile is expected to replace the permissions, so the
        // check follows the newest sign-in.
        SignInActivity.putAccount(2001, "{\"id\":\"1\",\"permissions\":[\"public_profile\"]}");
        HostExample.loginIn(player, 2001);
        assertFalse(loginMgr.isFBUserHaveFriendsPermission());
    }

    @Test
    public void meInfoIsTheGamesPlayerInfo() {
        assertNull(LoginMgr.getInstance().getMeInfo());

        // getMeInfo is expected to take id and name from the data object of the player info that
        // the callback returns.
        initRecording(player, "{\"data\":{\"id\":\"7\",\"name\":\"Sam\"}}");
        UserInfo userInfo = LoginMgr.getInstance().getMeInfo();
        assertEquals("7", userInfo.id);
        assertEquals("Sam", userInfo.name);
    }

    @Test
    public void lifecycleCallsReachTheirPlatforms() {
        HostExample.loginIn(player, 2003);
        // Before the recording callback is set, the 2003 sign-in logs no line ending in
        // Login.onCreate.
        assertEquals(0, logs("CMLog").stream().filter(msg -> msg.endsWith("Login.onCreate")).count());
        List<String> calls = initRecording(player, "");
        HostExample.loginIn(player, 2001);
        // Request code 1234 with null data is not expected to produce a second loginCallback call.
        LoginMgr.getInstance().onActivityResult(1234, Activity.RESULT_OK, null);
        LoginMgr.getInstance().activityOnPause();

        assertTrue(logs("CMLog").contains("FBLogin.onCreate"));
        assertEquals(1, calls.stream().filter(call -> call.startsWith("loginCallback")).count());
        // The pause is also expected to reach the WeChat platform, which logs that it is not
        // signed in.
        assertTrue(logs("CMLog").contains("WechatLogin.onPause  isLogin:false"));
    }
}
