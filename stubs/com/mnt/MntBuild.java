/*
 * Builder keeps only the placement id and listener for MntLib.load; the context and ad type are
 * ignored.
 */
package com.mnt;

import android.content.Context;

/**
 * Stand-in for the Mnt SDK's load request, which can't be had here.
 */
public class MntBuild {
    final String placementId;
    final IAdListener listener;

    private MntBuild(String placementId, IAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static class Builder {
        private final MntBuild mBuild;

        public Builder(Context context, String placementId, int adType, IAdListener listener) {
            mBuild = new MntBuild(placementId, listener);
        }

        public MntBuild build() {
            return mBuild;
        }
    }
}
