package com.google.ads.mediation.customevent;

/**
 * Stand-in for Google's mediation listener, which can't be had here: what an adapter tells mediation.
 */
public interface CustomEventInterstitialListener {
    void onReceivedAd();

    void onFailedToReceiveAd();

    void onPresentScreen();

    void onDismissScreen();
}
