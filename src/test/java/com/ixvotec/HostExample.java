/*
 * Runs the project's code end to end inside Robolectric in four stages: signing in to each
 * platform and making its requests, the clipboard and invite helpers, device and app queries, and
 * the interstitial adapters. The constants set the inputs: accounts are registered with
 * SignInActivity per platform code, and device state is faked through shadows before the queries.
 * PlayerActivity forwards results to LoginMgr, and loginIn replays Android's activity handling by
 * hand. Output goes to standard out, with Log lines routed there too.
 */
package com.ixvotec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.cmcm.skidstorm.AndroidUtils;
import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;
import com.ixvotec.Login.CMPLoginUtils;
import com.ixvotec.Login.LoginMgr;
import com.ixvotec.ad.interstitial.AdxAds;
import com.ixvotec.ad.interstitial.BatmobiAds;
import com.ixvotec.internalpush.CMPNativeUtil;
import com.signin.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The start: plays the host's part (Unity's player activity and scripts, Android, ad mediation)
 * and prints what the project's code answers. Run it with: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    // The input: change it and run again.
    static final String FACEBOOK_ACCOUNT = "{\"id\":\"10001\",\"name\":\"Ann\","
            + "\"permissions\":[\"public_profile\",\"user_friends\"],"
            + "\"friends\":[{\"id\":\"10002\",\"name\":\"Bob\"}],\"invitable_friends\":[{\"id\":\"10003\",\"name\":\"Cy\"}]}";
    /**
     * Registered under 2003, GPLogin's platform code.
     */
    static final String PLAY_GAMES_ACCOUNT = "{\"id\":\"g-77\",\"name\":\"Dee\",\"friends\":[{\"id\":\"g-78\",\"name\":\"Eve\"}]}";
    /**
     * 1003 is QQLogin's code; no account is registered for it, so the loop also runs the path
     * where no account exists.
     */
    static final int PLATFORM_WITHOUT_ACCOUNT = 1003;
    static final String[] CLIPBOARD_TEXTS = {"skidstorm://share/room=42", "skidstorm://share/from=ann&code=7", "see you"};
    static final String INVITE_PARAMS = "room=42&from=bob";
    static final String SIM_OPERATOR = "46001";
    static final String SIM_COUNTRY = "cn";
    static final String ANDROID_ID = "9774d56d682e549c";
    static final int DISK_BLOCKS_AVAILABLE = 250000;
    static final String ADX_AD_UNIT = "adx-unit-1";
    static final String FAILING_ADX_AD_UNIT = "";
    static final String BATMOBI_PARAMETER = "placement-9|appkey-9";
    static final String SIGNING_CERTIFICATE_HEX = "30820122300d06092a864886f70d0101";

    /**
     * Unity's player activity as the game has it: results and pauses go to LoginMgr.
     */
    public static class PlayerActivity extends Activity {
        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Sign-ins started from this activity report back here; LoginShareEntryActivity does
            // the same for the ones it starts.
            LoginMgr.getInstance().onActivityResult(requestCode, resultCode, data);
        }

        @Override
        protected void onPause() {
            super.onPause();
            LoginMgr.getInstance().activityOnPause();
        }
    }

    /**
     * Android's part of loginIn: starts the entry activity where one was asked for, then the
     * sign-in screen, and hands its result back to the activity that started it.
     */
    public static void loginIn(Activity player, int platformType) {
        // What CMPLoginUtils.loginIn starts is only recorded by Robolectric, so the steps below
        // pull the recorded intents and play them out.
        CMPLoginUtils.loginIn(player, platformType);
        Activity starter = player;
        // Peek rather than get: the intent is removed only when it is the entry activity.
        Intent started = shadowOf(player).peekNextStartedActivity();
        if (started != null && LoginShareEntryActivity.class.getName().equals(started.getComponent().getClassName())) {
            // setup runs the entry activity's onCreate, which registers it with LoginMgr and calls
            // the start-up callback passed with it.
            starter = Robolectric.buildActivity(LoginShareEntryActivity.class, shadowOf(player).getNextStartedActivity()).setup().get();
        }
        // The sign-in request is taken from whichever activity started it: the entry activity when
        // one was built, otherwise the player.
        ShadowActivity.IntentForResult request = shadowOf(starter).getNextStartedActivityForResult();
        // Drops the player's next recorded start, so the peek in the next call sees only what that
        // call starts.
        shadowOf(player).getNextStartedActivity();
        // Only create runs; the result code and intent that the screen has set by then are read
        // back from its shadow.
        ShadowActivity screen = shadowOf(Robolectric.buildActivity(SignInActivity.class, request.intent).create().get());
        // Delivers that result to the starter's onActivityResult, which in both activities passes
        // it on to LoginMgr.
        shadowOf(starter).receiveResult(request.intent, screen.getResultCode(), screen.getResultIntent());
    }

    /**
     * Mediation's listener: prints each call.
     */
    static CustomEventInterstitialListener printingListener(final String adapter) {
        return new CustomEventInterstitialListener() {
            public void onReceivedAd() {
                System.out.println(adapter + " listener: onReceivedAd");
            }

            public void onFailedToReceiveAd() {
                System.out.println(adapter + " listener: onFailedToReceiveAd");
            }

            public void onPresentScreen() {
                System.out.println(adapter + " listener: onPresentScreen");
            }

            public void onDismissScreen() {
                System.out.println(adapter + " listener: onDismissScreen");
            }
        };
    }

    static void print(String what, Object value) {
        System.out.println(what + ": " + value);
    }

    @Test
    public void run() throws Exception {
        // Routes Log output, CMLog lines included, to standard out alongside the prints.
        ShadowLog.stream = System.out;
        // setup runs create, start and resume, so the player is resumed before any sign-in starts.
        Activity player = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        Context context = GameApp.mContext;

        System.out.println("== Login");
        // Accounts are keyed by platform code: 2001 is FBLogin's and 2003 is GPLogin's.
        SignInActivity.putAccount(2001, FACEBOOK_ACCOUNT);
        SignInActivity.putAccount(2003, PLAY_GAMES_ACCOUNT);
        CMPLoginUtils.unityInit(player, "LoginReceiver");
        for (int platformType : new int[]{2001, 2003, PLATFORM_WITHOUT_ACCOUNT}) {
            // Each pass signs in, shows the session state, then asks for profile, friends and
            // invitable friends; for 1003 these run with no account behind them.
            loginIn(player, platformType);
            print("isLogin(" + platformType + ")", CMPLoginUtils.isLogin(platformType));
            print("getToken(" + platformType + ")", CMPLoginUtils.getToken(platformType));
            CMPLoginUtils.reqMeInfo(platformType);
            CMPLoginUtils.reqMeFriends(platformType);
            CMPLoginUtils.reqInviteAbleFriends(platformType);
        }
        LoginMgr loginMgr = LoginMgr.getInstance();
        // Friend 10002 from FACEBOOK_ACCOUNT, once with the access token and once without.
        print("getUserPictureById", loginMgr.getUserPictureById("10002"));
        print("getUserPictureByIdWithNoToken", loginMgr.getUserPictureByIdWithNoToken("10002"));
        print("isFBUserHaveFriendsPermission", loginMgr.isFBUserHaveFriendsPermission());
        print("getMeInfo", loginMgr.getMeInfo());
        // Calls the pause hook directly, as PlayerActivity.onPause does.
        loginMgr.activityOnPause();
        CMPLoginUtils.loginOut(2001);
        print("isLogin(2001) after loginOut", CMPLoginUtils.isLogin(2001));

        System.out.println("== Clipboard and invites");
        // Each text is copied, read as an invite, then read again to show whether the first read
        // cleared it; AndroidUtilsTest expects links to be cleared and plain text kept.
        for (String text : CLIPBOARD_TEXTS) {
            AndroidUtils.setStringToClipboard(context, "invite", text);
            print("getInviteParamFromClipboard for \"" + text + "\"", AndroidUtils.getInviteParamFromClipboard(context));
            print("getPasteDataFromClipboard after it", AndroidUtils.getPasteDataFromClipboard(context));
        }
        AndroidUtils.setKeyInviteParams(INVITE_PARAMS);
        // The stored params are read twice to show what a second read returns once they are used.
        print("getKeyInviteParams", AndroidUtils.getKeyInviteParams());
        print("getKeyInviteParams again", AndroidUtils.getKeyInviteParams());
        // With the stored params used up, the share link copied here is what the next read finds.
        AndroidUtils.setStringToClipboard(context, "invite", CLIPBOARD_TEXTS[1]);
        print("getKeyInviteParams with a link copied", AndroidUtils.getKeyInviteParams());
        // Android's part: the installed app is signed.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature(SIGNING_CERTIFICATE_HEX)};
        // The signatures were set just above on the shadow package info; printKeyHash logs under
        // the tag KeyHash.
        AndroidUtils.printKeyHash();

        System.out.println("== Device and app info");
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimOperator(SIM_OPERATOR);
        shadowOf(telephony).setSimCountryIso(SIM_COUNTRY);
        // Writes the ANDROID_ID setting that RuntimeCheck.getAndroidID reads.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        // Block counts for the external storage path: 500000 in all, 250000 free and 250000
        // available; with the shadow's 4096-byte blocks, StatFs gives 2048000000 total and
        // 1024000000 available bytes.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2 * DISK_BLOCKS_AVAILABLE,
                DISK_BLOCKS_AVAILABLE, DISK_BLOCKS_AVAILABLE);
        print("getVersionCode", CMPNativeUtil.getVersionCode());
        print("getVersionName", CMPNativeUtil.getVersionName());
        print("getAndroidId", CMPNativeUtil.getAndroidId());
        print("getModel", CMPNativeUtil.getModel());
        print("getBoard", CMPNativeUtil.getBoard());
        print("getBranch", CMPNativeUtil.getBranch());
        print("getOSVersion", CMPNativeUtil.getOSVersion());
        print("getDevice", CMPNativeUtil.getDevice());
        print("getDisplay", CMPNativeUtil.getDisplay());
        print("getProduct", CMPNativeUtil.getProduct());
        print("getCodeName", CMPNativeUtil.getCodeName());
        print("getBuildID", CMPNativeUtil.getBuildID());
        print("getCurrentNetStatue", CMPNativeUtil.getCurrentNetStatue());
        print("getTotalDiskSpace", CMPNativeUtil.getTotalDiskSpace());
        print("getFreeDiskSpace", CMPNativeUtil.getFreeDiskSpace());
        print("getLanguage", CMPNativeUtil.getLanguage());
        print("getCountry", CMPNativeUtil.getCountry());
        print("getMcc", CMPNativeUtil.getMcc());
        print("getMnc", CMPNativeUtil.getMnc());
        print("getSimCountry", CMPNativeUtil.getSimCountry());
        // The app's own package is installed and com.example.absent is not, so these two calls
        // show both outcomes.
        print("isAppExist(" + context.getPackageName() + ")", CMPNativeUtil.isAppExist(context.getPackageName()));
        print("openApp(com.example.absent)", CMPNativeUtil.openApp("com.example.absent"));
        // A one-element array lets the anonymous listener hand the id back to the loop below.
        final String[] adId = new String[1];
        CMPNativeUtil.getDeviceAdId(context, new CMPNativeUtil.onGetGAIDListener() {
            public void onGetGAID(String id) {
                adId[0] = id;
                print("getDeviceAdId", id);
            }
        });
        // The id may arrive later through a posted task, so the loop idles the main looper between
        // 10 ms sleeps and gives up after 100 tries, about one second.
        for (int i = 0; i < 100 && adId[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("== Interstitial ads");
        // Each row names an adapter class and its server parameter; AdxAds is requested twice, the
        // second time with FAILING_ADX_AD_UNIT.
        String[][] requests = {{"AdxAds", ADX_AD_UNIT}, {"AdxAds", FAILING_ADX_AD_UNIT}, {"BatmobiAds", BATMOBI_PARAMETER}};
        for (String[] request : requests) {
            CustomEventInterstitial ad = (CustomEventInterstitial) Class.forName("com.ixvotec.ad.interstitial." + request[0])
                    .getDeclaredConstructor().newInstance();
            // The arguments are listener, activity, label and server parameter, then a null ad
            // request and null extras; the adapter's name doubles as the label.
            ad.requestInterstitialAd(printingListener(request[0]), player, request[0], request[1], null, null);
            // Show and destroy run right after the request, whether or not the listener heard of a
            // loaded ad.
            ad.showInterstitial();
            ad.destroy();
        }
    }
}
