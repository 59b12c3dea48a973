package com.ixtefen.ruma.feed.post.task;

/**
 * A text post (feed type 101).
 */
public class TextPostFeedTask extends BasePostFeedTask {

    public TextPostFeedTask(long groupId, String content) {
        super(groupId, 101, content);
    }
}
