package com.mnt;

/**
 * Stand-in for the Mnt SDK's ad listener, which can't be had here.
 */
public interface IAdListener {
    void onAdLoadFinish(Object adObject);

    void onAdError(AdError adError);

    void onAdClosed();

    void onAdShowed();

    void onAdClicked();
}
