package com.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the sign-in services of WeChat, QQ, Weibo, Facebook and Google Play Games, which
 * can't be had here. Started for a result with a platform code (and the app id where the platform
 * takes one), it signs in the account put on it for that platform and returns a token, or returns
 * cancelled with an error. With the token it answers the account's profile and lists.
 */
public class SignInActivity extends Activity {
    public static final String EXTRA_PLATFORM = "platform";
    public static final String EXTRA_APP_ID = "app_id";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_ERROR = "error";

    private static final Map<Integer, JSONObject> sAccounts = new HashMap<>();
    private static final Map<String, JSONObject> sSessions = new HashMap<>();

    /**
     * Puts an account on the service for a platform, e.g. {"id":"1","name":"Ann",
     * "friends":[{"id":"2","name":"Bob"}],"invitable_friends":[],"permissions":["user_friends"]};
     * null takes it away.
     */
    public static void putAccount(int platform, String account) throws JSONException {
        if (account == null) {
            sAccounts.remove(platform);
        } else {
            sAccounts.put(platform, new JSONObject(account));
        }
    }

    /**
     * {"id","name"} of the account signed in with this token, or null for an unknown token.
     */
    public static JSONObject getProfile(String token) {
        JSONObject account = sSessions.get(token);
        if (account == null) {
            return null;
        }
        try {
            return new JSONObject().put("id", account.optString("id")).put("name", account.optString("name"));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * {"data":[...]} with the account's list of that name, or null for an unknown token.
     */
    public static JSONObject getList(String token, String name) {
        JSONObject account = sSessions.get(token);
        if (account == null) {
            return null;
        }
        JSONArray list = account.optJSONArray(name);
        try {
            return new JSONObject().put("data", list == null ? new JSONArray() : list);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        int platform = request.getIntExtra(EXTRA_PLATFORM, 0);
        JSONObject account = sAccounts.get(platform);
        Intent result = new Intent();
        if (account == null) {
            setResult(RESULT_CANCELED, result.putExtra(EXTRA_ERROR, "no account for platform " + platform));
        } else if (request.hasExtra(EXTRA_APP_ID) && TextUtils.isEmpty(request.getStringExtra(EXTRA_APP_ID))) {
            setResult(RESULT_CANCELED, result.putExtra(EXTRA_ERROR, "empty app id for platform " + platform));
        } else {
            String token = UUID.randomUUID().toString();
            sSessions.put(token, account);
            ArrayList<String> permissions = new ArrayList<>();
            JSONArray granted = account.optJSONArray("permissions");
            for (int i = 0; granted != null && i < granted.length(); i++) {
                permissions.add(granted.optString(i));
            }
            result.putExtra(EXTRA_TOKEN, token).putStringArrayListExtra(EXTRA_PERMISSIONS, permissions);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
