package com.ixtefen.ruma.message.chat.task.result;

import com.ixtefen.android.chat.list.ChatListItem;
import com.ixtefen.ruma.message.chat.item.ChatItem;

import java.util.List;

/** A page of chat rows built by MessageTaskCommon.buildChatItems, and where the next page goes on. */
public class ChatItemBundle {

    public List<ChatListItem<ChatItem>> items;
    public boolean hasReadMarker;
    public long lastClientId;
    public long lastTimestamp;
    public int count;
    public long timeBase;
}
