package com.ixvotec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixvotec.Login.LoginMgr;

import java.lang.ref.WeakReference;

/**
 * The activity that the non-WeChat platforms sign in from; its results go to LoginMgr, and
 * LoginMgr finishes it once the login callback is delivered.
 */
public class LoginShareEntryActivity extends Activity {
    public interface StartUpCallback {
        void onStartUp();
    }

    private static StartUpCallback sStartUpCallback;
    private static WeakReference<Activity> sActivityRef;

    public static void startLoginShareEntryActivity(Activity activity, StartUpCallback callback) {
        sStartUpCallback = callback;
        activity.startActivity(new Intent(activity, LoginShareEntryActivity.class));
    }

    /**
     * The running entry activity, or null once it is finished or destroyed.
     */
    public static Activity getActivityRef() {
        return sActivityRef == null ? null : sActivityRef.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivityRef = new WeakReference<Activity>(this);
        LoginMgr.getInstance().onCreate(this);
        StartUpCallback callback = sStartUpCallback;
        sStartUpCallback = null;
        if (callback != null) {
            callback.onStartUp();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoginMgr.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        dropRef();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dropRef();
    }

    private void dropRef() {
        if (getActivityRef() == this) {
            sActivityRef = null;
        }
    }
}
