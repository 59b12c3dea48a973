package com.ixtefen.ruma.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixtefen.android.chat.util.KeyboardUtil;
import currency.CurrencyFormatter;

import java.util.Locale;

/**
 * Helpers for the screens' views: the keyboard closes on a touch outside the text fields, and
 * amounts are shown as money, as the rest of the app shows them.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** A touch on any view of the tree that is not a text field closes the keyboard. */
    public static void setupView(final Activity activity, View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    KeyboardUtil.hide(activity);
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupView(activity, group.getChildAt(i));
            }
        }
    }

    /**
     * The amount in the app's currency, as the rest of the app shows it (e.g. "Rp300.000"); the
     * app shows rupiah whatever the locale.
     */
    public static CharSequence formatAmount(Context context, double amount, Locale locale) {
        return CurrencyFormatter.format((long) amount);
    }
}
