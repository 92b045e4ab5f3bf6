package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for Google's interstitial ad, which can't be had here: it loads for a non-empty ad unit
 * id and fails with ERROR_CODE_INVALID_REQUEST for an empty one; show() opens a loaded ad and the
 * viewer closes it again at once.
 */
public class InterstitialAd {
    private String mAdUnitId;
    private AdListener mAdListener = new AdListener() {
    };
    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    public void loadAd(AdRequest request) {
        mLoaded = !TextUtils.isEmpty(mAdUnitId);
        if (mLoaded) {
            mAdListener.onAdLoaded();
        } else {
            mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
        }
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        if (mLoaded) {
            mLoaded = false;
            mAdListener.onAdOpened();
            mAdListener.onAdClosed();
        }
    }
}
