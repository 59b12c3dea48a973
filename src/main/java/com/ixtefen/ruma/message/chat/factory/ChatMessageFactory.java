package com.ixtefen.ruma.message.chat.factory;

import com.ixtefen.android.chat.list.ChatListItem;
import com.ixtefen.ruma.message.MessageListItem;
import com.ixtefen.ruma.message.chat.item.ChatItem;

/** The rows of a chat list: messages, and the unread and time dividers between them. */
public final class ChatMessageFactory {

    /** A divider row: the unread marker, or the time of the messages after it. */
    public static class DividerItem implements ChatListItem<ChatItem> {
        public final boolean unread;
        public final long timestamp;

        DividerItem(boolean unread, long timestamp) {
            this.unread = unread;
            this.timestamp = timestamp;
        }

        @Override
        public ChatItem getData() {
            return null;
        }
    }

    private ChatMessageFactory() {
    }

    public static ChatListItem<ChatItem> createUnreadDivider() {
        return new DividerItem(true, 0);
    }

    public static ChatListItem<ChatItem> createTimeDivider(long timestamp) {
        return new DividerItem(false, timestamp);
    }

    /** The message's row; a message without a tag has none (null). */
    public static ChatListItem<ChatItem> createItem(String tag, ChatItem item) {
        if (tag == null) {
            return null;
        }
        return new MessageListItem(item);
    }
}
