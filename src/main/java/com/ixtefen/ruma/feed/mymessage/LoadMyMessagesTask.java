/*
 * Sends one page request for the user's messages in a group and broadcasts the reply as a whole.
 * The public constructor asks for messages older than lastMessageId on the default action. The
 * package-private constructor lets a subclass pick the action and the unread-only flag. A refused
 * reply is only logged, with its result value.
 */
package com.ixtefen.ruma.feed.mymessage;

import android.content.Intent;

import com.logging.core.Logger;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Loads a page of the user's messages in a group, older than lastMessageId:
 * LoadMoreGroupMyMessagesTask.SUCCESS with the page (LoadGroupUnReadMyMessagesTask.PARAM_DATA).
 * A refused or unanswered request sends nothing (the list keeps loading).
 */
public class LoadMyMessagesTask extends BaseTask {

    /**
     * Key kept as spelled; both success actions use it, so one receiver can read either.
     */
    public static final String PARAM_DATA = "LoadGroupUnReadMyMessagesTask.PARAM_DATA";

    public static class LoadMyMessagesRequest extends BaseRequest {
        public long groupId;
        public long lastMessageId;
        /**
         * How many messages to ask for; the unread subclass passes 0.
         */
        public long count;
        public boolean onlyUnread;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return MyMessageData.class;
        }
    }

    private final String successAction;
    private final LoadMyMessagesRequest request = new LoadMyMessagesRequest();

    public LoadMyMessagesTask(long groupId, long lastMessageId, long count) {
        this("LoadMoreGroupMyMessagesTask.SUCCESS", groupId, lastMessageId, count, false);
    }

    /**
     * Package-private so only classes here can change the success action, as the unread load does
     * with Long.MAX_VALUE as the starting id.
     */
    LoadMyMessagesTask(String successAction, long groupId, long lastMessageId, long count, boolean onlyUnread) {
        this.successAction = successAction;
        request.groupId = groupId;
        request.lastMessageId = lastMessageId;
        request.count = count;
        request.onlyUnread = onlyUnread;
    }

    @Override
    protected void execute() {
        MyMessageData data = (MyMessageData) send(request);
        if (data.isSuccess()) {
            // The whole response object goes into the extra, so receivers read its other fields
            // along with the messages.
            broadcast(new Intent(successAction).putExtra(PARAM_DATA, data));
        } else {
            Logger.log("LoadMyMessagesTask refused: " + data.result);
        }
    }
}
