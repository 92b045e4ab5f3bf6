package com.cmcm.skidstorm;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.ixvotec.GameApp;
import com.ixvotec.base.util.CMLog;
import com.ixvotec.internalpush.utils.SharePreferenceHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AndroidUtils {
    /**
     * Preference key shared by setKeyInviteParams and the read-once getter.
     */
    public static final String KEY_INVITE_PARAMS = "invite_params";

    public static void printKeyHash() {
        PackageInfo info;
        try {
            info = GameApp.mContext.getPackageManager().getPackageInfo(GameApp.mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            // Hashes each signing certificate with SHA, Base64-encodes it (DEFAULT mode appends a
            // newline) and logs it; if the package lookup or the algorithm fails, the exception is
            // swallowed and nothing is logged.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.d("KeyHash", "printKeyHash  KeyHash:"+keyHash);
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }


    public static String getPasteDataFromClipboard(Context context){
        String pasteData = null;
        try{
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 检查剪贴板是否有内容
            if (clipboard != null && clipboard.getPrimaryClip() != null) {
                // Only the first item of the primary clip is read; any exception in this block,
                // including one from an item that carries no text, is caught and printed, and the
                // method returns null.
                ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                if (item != null) {
                    pasteData = item.getText().toString();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return pasteData;
    }


    public static void setStringToClipboard(Context context , String label, String pasteData){
        try{
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if(clipboard != null){
                ClipData clip = ClipData.newPlainText(label, pasteData);
                clipboard.setPrimaryClip(clip);
                CMLog.d("invite",  "setStringToClipboard   label:"+label+"  pasteData:"+pasteData);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String getInviteParamFromClipboard(Context context){
        String inviteParams = null;
        String pasteData = getPasteDataFromClipboard(context);
        String keyWord = "skidstorm://share/";
        if(!TextUtils.isEmpty(pasteData) && pasteData.startsWith(keyWord)){
            int startIndex = pasteData.indexOf(keyWord) + keyWord.length();
            inviteParams = pasteData.substring(startIndex, pasteData.length());

            // Overwrites the clipboard with an empty plain-text clip so the same link is not
            // picked up again on a later call.
            setStringToClipboard(context, "skidstorm", "");
        }
        return inviteParams;
    }

    public static void setKeyInviteParams(String inviteParams){
        SharePreferenceHelper.setString(KEY_INVITE_PARAMS, inviteParams);
    }
    /**
     * Read-once: the stored value is cleared before returning; with none stored, a pending
     * clipboard invite link is returned (and cleared) instead, else "".
     */
    public static String getKeyInviteParams(){
        String inviteParams = SharePreferenceHelper.getString(KEY_INVITE_PARAMS, "");
        SharePreferenceHelper.setString(KEY_INVITE_PARAMS, "");

        // The clipboard is read only when nothing was stored; if it gives null, the stored value
        // is returned, which is then the empty default.
        String clipboardParams = TextUtils.isEmpty(inviteParams) ? getInviteParamFromClipboard(GameApp.mContext) : null;
        return clipboardParams != null ? clipboardParams : inviteParams;
    }
}
