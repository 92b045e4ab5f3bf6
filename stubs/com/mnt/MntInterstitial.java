package com.mnt;

/**
 * Stand-in for the Mnt SDK's interstitial, which can't be had here: show() reports it shown and
 * then closed; onDestory unloads it.
 */
public class MntInterstitial {
    private final IAdListener mListener;
    private boolean mLoaded = true;

    MntInterstitial(IAdListener listener) {
        mListener = listener;
    }

    public boolean isAdLoaded() {
        return mLoaded;
    }

    public void show() {
        if (mLoaded) {
            mLoaded = false;
            mListener.onAdShowed();
            mListener.onAdClosed();
        }
    }

    public void onDestory() {
        mLoaded = false;
    }
}
