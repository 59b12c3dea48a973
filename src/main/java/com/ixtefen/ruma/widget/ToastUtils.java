package com.ixtefen.ruma.widget;

import android.view.View;
import android.widget.Toast;

/**
 * Short messages from a view, in the view's context.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(View view, int resId) {
        Toast.makeText(view.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
