package com.google.android.gms.ads;

/**
 * Stand-in for Google's ad listener, which can't be had here; every event is a no-op by default.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
