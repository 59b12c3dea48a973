package com.ixtefen.ruma.feed.mymessage;

import java.io.Serializable;

/**
 * A reaction to the user's posts in a group (a comment or a like), with the chat message it
 * belongs to.
 */
public class MyMessageItem implements Serializable {
    public long messageId;
    public long userId;
    public String userName;
    public String avatarUrl;
    public String content;
    public long timestamp;
}
