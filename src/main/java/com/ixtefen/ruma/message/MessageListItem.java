package com.ixtefen.ruma.message;

import com.ixtefen.android.chat.list.ChatListItem;
import com.ixtefen.ruma.message.chat.item.ChatItem;

/**
 * A message row of a chat list. Neighbouring messages with the same group key (their sender) are
 * grouped: the later one is marked grouped, so it shows without repeating the sender.
 */
public class MessageListItem implements ChatListItem<ChatItem> {

    private final ChatItem item;
    private boolean grouped;

    public MessageListItem(ChatItem item) {
        this.item = item;
    }

    @Override
    public ChatItem getData() {
        return item;
    }

    /** The sender of the message. */
    public long getGroupKey() {
        return item.getMessage().fromUserId;
    }

    public boolean isGrouped() {
        return grouped;
    }

    public void setGrouped(boolean grouped) {
        this.grouped = grouped;
    }
}
