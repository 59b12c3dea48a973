package com.ixtefen.android.chat.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The one handler of the main thread that the chat widgets post their delayed work to.
 */
public final class UiHandler extends Handler {

    private static UiHandler instance;

    private UiHandler() {
        super(Looper.getMainLooper());
    }

    public static synchronized UiHandler getInstance() {
        if (instance == null) {
            instance = new UiHandler();
        }
        return instance;
    }
}
