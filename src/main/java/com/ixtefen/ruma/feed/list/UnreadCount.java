package com.ixtefen.ruma.feed.list;

/**
 * The rows a list just took in: from position start, count rows (0 when nothing was added).
 */
public class UnreadCount {
    public final int start;
    public final int count;

    public UnreadCount(int start, int count) {
        this.start = start;
        this.count = count;
    }
}
