package com.ixtefen.android.chat.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Shows the state of the soft keyboard and hides it.
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    /** True when the soft keyboard is shown over the activity of the context. */
    public static boolean isKeyboardShowing(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return false;
        }
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    /** Hides the keyboard from the window the view is in. */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard from the activity of the context. */
    public static void hide(Context context) {
        Activity activity = findActivity(context);
        if (activity != null) {
            hideKeyboard(activity.getWindow().getDecorView());
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
