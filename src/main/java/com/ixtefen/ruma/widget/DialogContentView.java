package com.ixtefen.ruma.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The body of a ConfirmDialog: one centred text, with room for an icon above it.
 */
public class DialogContentView extends FrameLayout {

    public final TextView textView;

    public DialogContentView(Context context) {
        super(context);
        textView = new RTTextView(context);
        textView.setGravity(Gravity.CENTER);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setCompoundDrawablePadding(padding);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
