package com.ixtefen.android.chat;

/**
 * Told when the soft keyboard of a ChatView is shown or hidden.
 */
public interface KeyboardChangeListener {

    void onKeyboardStateChanged(boolean shown);
}
