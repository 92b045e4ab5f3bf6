package com.ixvotec.internalpush;

import android.content.Context;

/**
 * Holds the app context for CMPNativeUtil and the push utils; GameApp sets it when the app starts.
 */
public class IxvoTecSDK {
    public static Context mContext;
}
