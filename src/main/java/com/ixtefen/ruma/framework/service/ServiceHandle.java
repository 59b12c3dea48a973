package com.ixtefen.ruma.framework.service;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers which one-time hints (tooltips, by id) the user has already seen.
 */
public class ServiceHandle {

    private final SharedPreferences prefs;

    public ServiceHandle(Context context, String name) {
        prefs = context.getApplicationContext().getSharedPreferences("ruma_" + name, Context.MODE_PRIVATE);
    }

    public boolean hasShown(String id) {
        return prefs.getBoolean(id, false);
    }

    public void markShown(String id) {
        prefs.edit().putBoolean(id, true).apply();
    }
}
