package com.ixvotec;

import android.app.Application;
import android.content.Context;

import com.ixvotec.internalpush.IxvoTecSDK;

/**
 * The app's Application: keeps the context that the static helpers read.
 */
public class GameApp extends Application {
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        IxvoTecSDK.mContext = this;
    }
}
