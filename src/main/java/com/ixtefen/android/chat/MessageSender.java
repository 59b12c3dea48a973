package com.ixtefen.android.chat;

/**
 * Receives what the user sends from a ChatView: a typed message or a chosen menu item.
 */
public interface MessageSender {

    void sendMessage(String message);

    /** The type of the chosen chat menu item. */
    void sendMenuItem(int type);
}
