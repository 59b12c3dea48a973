package com.ixtefen.android.chat.list;

/** One row of a chat list: a message, or a divider between messages. */
public interface ChatListItem<T> {

    /** The row's message, or null for a divider. */
    T getData();
}
