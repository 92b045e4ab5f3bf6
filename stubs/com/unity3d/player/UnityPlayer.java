package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for Unity's player, which can't be had here: what the game's scripts would receive is
 * logged under the tag "Unity".
 */
public class UnityPlayer {
    public static final String TAG = "Unity";

    public static void UnitySendMessage(String receiver, String method, String message) {
        Log.i(TAG, receiver + "." + method + "(" + message + ")");
    }
}
