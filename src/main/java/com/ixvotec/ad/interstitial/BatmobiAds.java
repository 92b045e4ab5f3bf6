/*
 * Adapts an interstitial from the MntLib SDK to the Google mediation custom-event interface. A
 * request parses the server parameter into a placement ID and app key, initializes the SDK, then
 * builds and starts a load. The load's callbacks report back through the stored mediation
 * listener. The loaded interstitial is kept so that showInterstitial and destroy can act on it
 * later.
 */
package com.ixvotec.ad.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvotec.base.util.CMLog;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;
import com.mnt.AdError;
import com.mnt.IAdListener;
import com.mnt.MntAdType;
import com.mnt.MntBuild;
import com.mnt.MntInterstitial;
import com.mnt.MntLib;

public class BatmobiAds implements CustomEventInterstitial {

    private static final String TAG = "BatmobiAds";
    // 广告ID
    private static String BATMOBI_AD_INTERSTITIAL_PLACEMENTID = "YOUR_PLACEMENT_ID";

    /**
     * Static, like the placement ID, so a value parsed by one request stays in use for every later
     * instance until it is replaced.
     */
    private static String BATMOBI_APPKEY = "YOUR_APP_KEY";

    private CustomEventInterstitialListener mCustomEventListener = null;
    /**
     * Set only when a load finishes with an MntInterstitial; it stays null after failures, which
     * makes show and destroy do nothing.
     */
    private MntInterstitial interstitialAd;
    @Override
    public void requestInterstitialAd(final CustomEventInterstitialListener listener, Activity activity, String label,
            String serverParameter, MediationAdRequest mediationAdRequest, Object customEventExtra) {
        CMLog.d(TAG, "requestInterstitialAd  serviceParam:" + serverParameter);
        // Stored before loading because every SDK callback below reports through this field.
        mCustomEventListener = listener;
        if (!TextUtils.isEmpty(serverParameter)) {
            // expected format: "placementId|appKey"
            String[] ids = serverParameter.split("\\|");
            // Any other split, e.g. "abc" (one part) or "a|b|c" (three parts), leaves the previous
            // IDs in place.
            if(ids.length == 2){
                BATMOBI_AD_INTERSTITIAL_PLACEMENTID = ids[0];
                BATMOBI_APPKEY = ids[1];
            }
        }
        // The SDK is initialized with the app key before the load is built and started.
        MntLib.init(activity.getApplication(), BATMOBI_APPKEY);
        loadAd(activity);
    }



    @Override
    public void showInterstitial() {
        // Nothing is shown until an ad has loaded.
        if(interstitialAd != null && interstitialAd.isAdLoaded()){
            CMLog.d(TAG, "interstitialAd.show()");
            interstitialAd.show();
        }
    }

    @Override
    public void destroy() {
        if(interstitialAd != null){
            interstitialAd.onDestory();
        }
    }

    private void loadAd(Activity activity) {
        MntBuild.Builder builder = new MntBuild.Builder(activity.getApplicationContext(),
                BATMOBI_AD_INTERSTITIAL_PLACEMENTID, MntAdType.INTERSTITIAL_320X480.getType(), new IAdListener() {
            @Override
            public void onAdLoadFinish(Object adObject) {
                CMLog.d(TAG, "onAdLoadFinish()");
                if(adObject == null){
                    mCustomEventListener.onFailedToReceiveAd();
                }else if(adObject instanceof MntInterstitial){
                    interstitialAd = (MntInterstitial) adObject;
                    mCustomEventListener.onReceivedAd();
                }
            }

            @Override
            public void onAdError(AdError adError) {
                CMLog.d(TAG, "onAdError  errorMsg:" + adError.getMsg());
                mCustomEventListener.onFailedToReceiveAd();
            }

            @Override
            public void onAdClosed() {
                CMLog.d(TAG, "onAdClosed()");
                mCustomEventListener.onDismissScreen();
            }

            @Override
            public void onAdShowed() {
                CMLog.d(TAG, "onAdShowed()");
                mCustomEventListener.onPresentScreen();
            }

            @Override
            public void onAdClicked() {
                
            }
        });
        MntLib.load(builder.build());
        CMLog.d(TAG, "MntLib.load()");
    }

}
