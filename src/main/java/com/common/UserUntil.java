/*
 * Static accessors for the session. Each one opens the private "user" file through user() and
 * writes strings through put() with apply. In this class the login flag is only ever set to true,
 * by Login. isLogin both reports the flag and, when it is false, sends the user to ActivityLogin,
 * so a caller can guard an action with a single check.
 */
package com.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.activity.ActivityLogin;

/**
 * The session in the SharedPreferences file "user": login state, token, RongYun token and RongYun
 * id. Missing values read as "".
 */
public class UserUntil {

    private static SharedPreferences user(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, String value) {
        // apply saves asynchronously, but a read right after it still sees the new value, because
        // SharedPreferences updates its in-memory copy first.
        user(context).edit().putString(key, value).apply();
    }

    public static String getToken(Context context) {
        return user(context).getString("token", "");
    }

    public static void setToken(Context context, String token) {
        put(context, "token", token);
    }

    public static String getRToken(Context context) {
        return user(context).getString("rtoken", "");
    }

    public static void setRToken(Context context, String rtoken) {
        put(context, "rtoken", rtoken);
    }

    public static String getRid(Context context) {
        return user(context).getString("rid", "");
    }

    public static void setRid(Context context, String rid) {
        put(context, "rid", rid);
    }

    public static void Login(Context context) {
        user(context).edit().putBoolean("login", true).apply();
    }

    /** The stored login state; when logged out this also opens ActivityLogin. */
    public static boolean isLogin(Context context) {
        boolean login = user(context).getBoolean("login", false);
        if (!login) {
            Intent intent = new Intent(context, ActivityLogin.class);
            // Starting an activity from a context that is not an Activity, such as the
            // Application, requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that
            // case.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return login;
    }
}
