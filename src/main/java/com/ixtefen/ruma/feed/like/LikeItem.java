package com.ixtefen.ruma.feed.like;

import java.io.Serializable;

/**
 * One like of a post: who liked it and how.
 */
public class LikeItem implements Serializable {
    public long userId;
    public String userName;
    public String avatarUrl;
    public int likeType;
}
