package com.ixvotec.internalpush.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;

public class CommonUtil {
    /**
     * Bytes of the external storage (SD card) in all.
     */
    public static long getTotalSDCardMemory() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getTotalBytes();
    }

    /**
     * Bytes free for the app on the external storage (SD card), the volume that
     * getTotalSDCardMemory measures.
     */
    public static long getAvailableSDCardMemory() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes();
    }

    public static boolean isApplicationExist(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
