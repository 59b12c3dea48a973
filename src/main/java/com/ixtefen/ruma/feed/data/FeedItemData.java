package com.ixtefen.ruma.feed.data;

/**
 * The kinds of group feed entries (made-up values: the Ruma server is not part of the project).
 */
public final class FeedItemData {

    /** A like on a post. */
    public static final int TYPE_LIKE = 2;

    private FeedItemData() {
    }
}
