// Stand-in for the legacy module's logger (com.logging.core.Logger and the same class under other
// package names), which no registry serves. Writes to logcat under one tag; debug and info lines
// only while enabled (init enables it).
package com.logging.core;

import android.content.Context;
import android.util.Log;

public final class Logger {

    private static final String TAG = "Ruma";

    public static boolean enabled = false;
    public static boolean disabled = true;

    private Logger() {
    }

    public static void init(Context context) {
        enabled = true;
        disabled = false;
    }

    public static void log(Object message) {
        if (enabled) Log.i(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        debug(message);
    }

    public static void debug(String format, Object... args) {
        if (enabled) Log.d(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void info(String message) {
        if (enabled) Log.i(TAG, message);
    }

    public static void error(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void logException(Throwable error) {
        error(error);
    }
}
