package com.ixtefen.ruma.feed.mymessage;

/**
 * Loads the user's unread messages in a group: LoadGroupUnReadMyMessagesTask.SUCCESS with them
 * (PARAM_DATA); hasMore then tells whether older ones can be loaded.
 */
public class LoadUnreadMyMessagesTask extends LoadMyMessagesTask {

    public LoadUnreadMyMessagesTask(long groupId) {
        super("LoadGroupUnReadMyMessagesTask.SUCCESS", groupId, Long.MAX_VALUE, 0, true);
    }
}
