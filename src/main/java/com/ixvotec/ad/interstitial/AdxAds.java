/*
 * Adapts a Google Mobile Ads interstitial to the older mediation custom-event interface.
 * requestInterstitialAd stores the mediation listener, builds an InterstitialAd for the ad unit
 * passed as serviceParam, and starts loading it. The shared AdListener then forwards load,
 * failure, open and close events to that stored listener. showInterstitial has an effect only
 * after a request whose ad has finished loading and before destroy.
 */
package com.ixvotec.ad.interstitial;

import android.app.Activity;

import com.ixvotec.base.util.CMLog;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdxAds implements CustomEventInterstitial {

	private static final String TAG = "AdxAds";
    public static boolean isCheckGp=false;
    public static boolean isHasGp = true;

	// 插页广告
	private InterstitialAd mInterstitial;

	/**
	 * Replaced on every request, and may be null if the mediation layer passes none, which is why
	 * each callback checks it before forwarding.
	 */
	private CustomEventInterstitialListener mCustomEventListener = null;
	
	public AdxAds() {
	}
	
	@Override
	public void requestInterstitialAd(
			CustomEventInterstitialListener listener, Activity activity,
			String label, String serviceParam, MediationAdRequest mediationAdRequest,
			Object extras) {
		CMLog.d(TAG, "requestInterstitialAd   serviceParam:" + serviceParam);
		mCustomEventListener = listener;
		mInterstitial = new InterstitialAd(activity );
		// The server parameter from the mediation config is used directly as the ad unit id.
		mInterstitial.setAdUnitId(serviceParam);
		mInterstitial.setAdListener(mAdListener);
		
		AdRequest adRequest = new AdRequest.Builder()
		        .build();
		mInterstitial.loadAd(adRequest);
		
		CMLog.d(TAG, "requestInterstitialAd   mInterstitial.loadAd");
	}

	@Override
	public void showInterstitial() {
		// mInterstitial is null before any request and after destroy, and isLoaded is false while
		// loading, so in all of those cases the call does nothing.
		if (mInterstitial != null && mInterstitial.isLoaded()) {
			mInterstitial.show();
		}
	}

	@Override
	public void destroy() {
		// Only the ad is dropped; the stored listener stays, and later showInterstitial calls
		// become no-ops.
		mInterstitial = null;
	}

	private AdListener mAdListener = new AdListener() {
		@Override
		public void onAdClosed() {
			if (mCustomEventListener != null) {
				mCustomEventListener.onDismissScreen();
			}
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			CMLog.d(TAG, "onAdFailedToLoad ---" + errorCode);
			if (mCustomEventListener != null) {
				mCustomEventListener.onFailedToReceiveAd();
			}
		}

		// Leaving the application is only logged; the mediation listener is not told.
		@Override
		public void onAdLeftApplication() {
			CMLog.d(TAG, "onAdLeftApplication" );

		}

		@Override
		public void onAdOpened() {
		    if (mCustomEventListener != null) {
                mCustomEventListener.onPresentScreen();
            }
		    CMLog.d(TAG, "onAdOpened ---");

		}

		@Override
		public void onAdLoaded() {
            CMLog.d(TAG, "onAdLoaded ---");
			if (mCustomEventListener != null) {
				mCustomEventListener.onReceivedAd();
			}
		}
	};

}
