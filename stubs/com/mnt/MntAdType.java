package com.mnt;

/**
 * Stand-in for the Mnt SDK's ad types, which can't be had here.
 */
public enum MntAdType {
    INTERSTITIAL_320X480(1);

    private final int mType;

    MntAdType(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
