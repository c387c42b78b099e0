package com.valmerix.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.valmerix.datamodels.UserData;

/**
 * The signed-in user, read from the "user_session" preferences that the sign-in flow writes:
 * "token" (string), "user_id" (int) and "is_subscribed" (boolean).
 */
public class UserSession {
    private final SharedPreferences prefs;

    public UserSession(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    public static UserSession getInstance(Context context) {
        return new UserSession(context);
    }

    public String getToken() {
        return prefs.getString("token", "");
    }

    public int getUserId() {
        return prefs.getInt("user_id", 0);
    }

    /**
     * Null when no user is signed in.
     */
    public UserData getUserData() {
        if (!prefs.contains("user_id")) {
            return null;
        }
        return new UserData(getUserId(), prefs.getBoolean("is_subscribed", false));
    }
}
