package com.ixtefen.ruma.framework;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in Ruma session: the user's id and token and the notification switches, kept in the
 * "ruma_session" preferences. A user id of 0 means nobody is signed in.
 */
public class SessionManager {

    private static final String PREFS = "ruma_session";

    protected final SharedPreferences prefs;

    public SessionManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public long getUserId() {
        return prefs.getLong("user_id", 0);
    }

    public String getToken() {
        return prefs.getString("token", null);
    }

    public boolean isLoggedIn() {
        return getUserId() != 0;
    }

    public void login(long userId, String token) {
        prefs.edit().putLong("user_id", userId).putString("token", token).apply();
    }

    /** Forgets the user and token; the notification switches stay. */
    public void logout() {
        prefs.edit().remove("user_id").remove("token").apply();
    }

    public boolean isNotificationEnabled() {
        return prefs.getBoolean("notification", true);
    }

    public boolean isSoundEnabled() {
        return prefs.getBoolean("sound", true);
    }

    public boolean isVibrationEnabled() {
        return prefs.getBoolean("vibration", true);
    }

    public void setNotificationEnabled(boolean enabled) {
        prefs.edit().putBoolean("notification", enabled).apply();
    }

    public void setSoundEnabled(boolean enabled) {
        prefs.edit().putBoolean("sound", enabled).apply();
    }

    public void setVibrationEnabled(boolean enabled) {
        prefs.edit().putBoolean("vibration", enabled).apply();
    }
}
