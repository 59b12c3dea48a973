package com.ixtefen.ruma.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixtefen.android.chat.util.KeyboardUtil;
import com.ixtefen.ruma.R;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Helpers for the screens' views: the keyboard closes on a touch outside the text fields, and
 * amounts are shown with the garvero prefix and the locale's grouping.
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

    /** The amount as a whole number with the locale's grouping after the garvero prefix. */
    public static CharSequence formatAmount(Context context, double amount, Locale locale) {
        return context.getString(R.string.rt_garvero_prefix) + NumberFormat.getNumberInstance(locale).format((long) amount);
    }
}
