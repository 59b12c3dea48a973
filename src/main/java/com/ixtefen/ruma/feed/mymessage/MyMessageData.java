package com.ixtefen.ruma.feed.mymessage;

import com.ixtefen.ruma.protocol.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's messages: the items, the id to continue from and whether more follow.
 */
public class MyMessageData extends BaseResponse implements Serializable {
    public List<MyMessageItem> messages;
    public long lastMessageId;
    public boolean hasMore;
}
