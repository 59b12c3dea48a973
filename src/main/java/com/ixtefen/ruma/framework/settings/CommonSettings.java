package com.ixtefen.ruma.framework.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the app as a whole (the "common" service): whether the first-run setup (language
 * choice, Play services check) has been done.
 */
public class CommonSettings {

    private final SharedPreferences prefs;

    public CommonSettings(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ruma_common", Context.MODE_PRIVATE);
    }

    public boolean isInitialSetupDone() {
        return prefs.getBoolean("initial_setup_done", false);
    }

    public void setInitialSetupDone() {
        prefs.edit().putBoolean("initial_setup_done", true).apply();
    }
}
