package com.mnt;

/**
 * Stand-in for the Mnt SDK's load error, which can't be had here.
 */
public class AdError {
    private final String mMsg;

    public AdError(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
