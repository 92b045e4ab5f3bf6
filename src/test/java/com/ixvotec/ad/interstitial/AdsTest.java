/*
 * Robolectric tests for two interstitial adapters, driven as mediation drives them: the adapter is
 * created by class name, then show, request, show, destroy and show are called, with a proxy
 * listener that records event names. The expected lists show that a show before the load or after
 * destroy reports nothing, and that a failed load reports onFailedToReceiveAd alone.
 */
package com.ixvotec.ad.interstitial;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();
    /**
     * Each listener event is recorded by method name only; the lambda's boolean from calls.add is
     * ignored because these listener methods are void.
     */
    private final CustomEventInterstitialListener listener = (CustomEventInterstitialListener) Proxy.newProxyInstance(
            AdsTest.class.getClassLoader(), new Class<?>[]{CustomEventInterstitialListener.class},
            (proxy, method, args) -> calls.add(method.getName()));

    /**
     * Mediation's part: creates the adapter by class name, requests an ad and shows it.
     */
    private void requestAndShow(String adapter, String serverParameter) throws Exception {
        CustomEventInterstitial ad = (CustomEventInterstitial) Class.forName(adapter).getDeclaredConstructor().newInstance();
        // This show comes before any request, and the one after destroy, so any events from them
        // would break the expected lists.
        ad.showInterstitial();
        ad.requestInterstitialAd(listener, activity, "label", serverParameter, null, null);
        ad.showInterstitial();
        ad.destroy();
        ad.showInterstitial();
    }

    @Test
    public void adxAdsLoadsShowsAndCloses() throws Exception {
        requestAndShow(AdxAds.class.getName(), "adx-unit");
        assertEquals(Arrays.asList("onReceivedAd", "onPresentScreen", "onDismissScreen"), calls);
    }

    @Test
    public void adxAdsForwardsAFailedLoad() throws Exception {
        // An empty ad unit id makes the load fail, so only the failure event is expected.
        requestAndShow(AdxAds.class.getName(), "");
        assertEquals(Arrays.asList("onFailedToReceiveAd"), calls);
    }

    @Test
    public void batmobiAdsLoadsShowsAndCloses() throws Exception {
        requestAndShow(BatmobiAds.class.getName(), "placement|key");
        assertEquals(Arrays.asList("onReceivedAd", "onPresentScreen", "onDismissScreen"), calls);
    }

    @Test
    public void batmobiAdsKeepsItsIdsForOtherParametersAndForwardsErrors() throws Exception {
        // Each of the two parameters leaves one part of the bar-separated value empty, and each
        // request is expected to fail once, giving exactly two failure events.
        requestAndShow(BatmobiAds.class.getName(), "|key");
        requestAndShow(BatmobiAds.class.getName(), "placement|");
        assertEquals(Arrays.asList("onFailedToReceiveAd", "onFailedToReceiveAd"), calls);
    }
}
