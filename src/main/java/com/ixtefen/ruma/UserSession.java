package com.ixtefen.ruma;

import android.content.Context;

import com.ixtefen.ruma.framework.SessionManager;

/**
 * The session of the signed-in user, with the phone number the account is registered with.
 */
public class UserSession extends SessionManager {

    private static UserSession instance;

    private final Context appContext;

    public UserSession(Context context) {
        super(context);
        appContext = context.getApplicationContext();
    }

    /** The session of the running application (a new application gets its own). */
    public static synchronized UserSession get(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new UserSession(context);
        }
        return instance;
    }

    public String getPhoneNumber() {
        return prefs.getString("phone_number", "");
    }

    public void setPhoneNumber(String phoneNumber) {
        prefs.edit().putString("phone_number", phoneNumber).apply();
    }
}
