/*
 * Robolectric tests for CMPNativeUtil's device queries. Each test sets a fact through a
 * Robolectric shadow (secure settings, Build, connectivity, StatFs, telephony, package manager)
 * and checks the value that the utility reports. The context comes from IxvoTecSDK.mContext, which
 * must be set by the time a test instance is built.
 */
package com.ixvotec.internalpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.ixvotec.base.util.NetUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class CMPNativeUtilTest {
    private final Context context = IxvoTecSDK.mContext;

    @Test
    public void versionComesFromTheManifest() {
        // Both version values are expected as strings.
        assertEquals("1", CMPNativeUtil.getVersionCode());
        assertEquals("1.0", CMPNativeUtil.getVersionName());
    }

    @Test
    public void deviceFacts() {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        ShadowBuild.setModel("Model X");
        ShadowBuild.setBoard("board-x");
        ShadowBuild.setBrand("Brand X");
        ShadowBuild.setDevice("device-x");
        ShadowBuild.setProduct("product-x");
        ShadowBuild.setVersionCodename("REL");
        ShadowBuild.setId("BUILD.1");

        assertEquals("a1b2c3", CMPNativeUtil.getAndroidId());
        assertEquals("Model X", CMPNativeUtil.getModel());
        assertEquals("board-x", CMPNativeUtil.getBoard());
        // getBranch is expected to report the brand.
        assertEquals("Brand X", CMPNativeUtil.getBranch());
        // The OS version is not set here, so the expected value comes from the runtime's default.
        assertEquals("35", CMPNativeUtil.getOSVersion());
        assertEquals("device-x", CMPNativeUtil.getDevice());
        // The display string is not set, so only its presence is checked.
        assertNotNull(CMPNativeUtil.getDisplay());
        assertEquals("product-x", CMPNativeUtil.getProduct());
        assertEquals("REL", CMPNativeUtil.getCodeName());
        assertEquals("BUILD.1", CMPNativeUtil.getBuildID());
    }

    @Test
    public void networkStateAndDiskSpace() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network maps to NETWORK_WIFI; with no active network at all the result
        // is NETWORK_NONE.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        assertEquals(NetUtil.NETWORK_WIFI, CMPNativeUtil.getCurrentNetStatue());
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(NetUtil.NETWORK_NONE, CMPNativeUtil.getCurrentNetStatue());

        // The arguments are block count 100, free blocks 30 and available blocks 20, with
        // 4096-byte blocks: the total is 100 × 4096 = 409600, and free space uses the available
        // count, 20 × 4096 = 81920, not the 30 free blocks.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 30, 20);
        assertEquals(100L * 4096, CMPNativeUtil.getTotalDiskSpace());
        assertEquals(20L * 4096, CMPNativeUtil.getFreeDiskSpace());
    }

    @Test
    @Config(qualifiers = "de-rAT")
    public void localeAndSim() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Operator 46001 splits into MCC 460, its first three digits, and MNC 01, the rest; the
        // SIM country cn is expected to come back as 86.
        shadowOf(telephony).setSimOperator("46001");
        shadowOf(telephony).setSimCountryIso("cn");
        assertEquals("de", CMPNativeUtil.getLanguage());
        assertEquals("AT", CMPNativeUtil.getCountry());
        assertEquals("460", CMPNativeUtil.getMcc());
        assertEquals("01", CMPNativeUtil.getMnc());
        assertEquals("86", CMPNativeUtil.getSimCountry());

        // A two-digit operator is too short to split, so both parts are null; the unknown country
        // zz gives an empty string.
        shadowOf(telephony).setSimOperator("46");
        shadowOf(telephony).setSimCountryIso("zz");
        assertNull(CMPNativeUtil.getMcc());
        assertNull(CMPNativeUtil.getMnc());
        assertEquals("", CMPNativeUtil.getSimCountry());
    }

    @Test
    public void openAppLaunchesInstalledAppsOnly() throws Exception {
        ComponentName main = new ComponentName("com.example.friend", "com.example.friend.Main");
        // The package gets one activity with a MAIN/LAUNCHER filter, so a launch intent for the
        // package can resolve to it.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, launcher);

        assertTrue(CMPNativeUtil.isAppExist("com.example.friend"));
        assertTrue(CMPNativeUtil.openApp("com.example.friend"));
        // openApp is expected to start that launcher activity, which the shadow application
        // records as the next started activity.
        assertEquals(main, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
        assertFalse(CMPNativeUtil.isAppExist("com.example.absent"));
        // A package that is not installed gives false and not an exception.
        assertFalse(CMPNativeUtil.openApp("com.example.absent"));
    }

    @Test
    public void advertisingIdArrivesOnTheMainThread() throws Exception {
        // Single-element arrays let the lambda store the id and the thread it ran on.
        final String[] adId = new String[1];
        final Thread[] thread = new Thread[1];
        CMPNativeUtil.getDeviceAdId(context, id -> {
            adId[0] = id;
            thread[0] = Thread.currentThread();
        });
        // Polls up to 200 times, 10 ms apart (about 2 s), idling the main looper each time so that
        // a result posted to it from another thread gets run.
        for (int i = 0; i < 200 && adId[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(adId[0]);
        // The callback must run on the main looper's thread, not on the thread that fetched the
        // id.
        assertEquals(Looper.getMainLooper().getThread(), thread[0]);
    }
}
