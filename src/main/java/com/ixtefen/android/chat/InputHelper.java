package com.ixtefen.android.chat;

import android.content.Context;
import android.view.View;

/**
 * Keeps a ChatView's menu panel above its input row: when the keyboard height or the input row's
 * layout changes, the listener is asked, after the next layout pass, to move the panel.
 */
public class InputHelper {

    public interface InputHelperListener {
        /** Moves the menu panel to sit just above the input row. */
        void updateMenuMargin();

        /** The chat view shrank by dy pixels from its first height (the keyboard's height). */
        void onHeightChanged(int dy);
    }

    private final View chatView;
    private final InputHelperListener listener;
    private int keyboardHeight;

    public InputHelper(Context context, View chatView, InputHelperListener listener) {
        this.chatView = chatView;
        this.listener = listener;
    }

    public void onHeightChanged(int dy) {
        if (dy != keyboardHeight) {
            keyboardHeight = dy;
            onLayoutChanged();
        }
    }

    public void onLayoutChanged() {
        chatView.post(new Runnable() {
            @Override
            public void run() {
                listener.updateMenuMargin();
            }
        });
    }
}
