package com.ixtefen.ruma.select;

import android.content.Intent;

import com.ixtefen.ruma.framework.LocaleProvider;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.model.User;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

import java.util.List;

/**
 * Loads what the group invite screen offers: the friends who can be invited (PARAM_DATA), how
 * many may still join (PARAM_MAX_INVITE_COUNT) and the user's invite permission in the group
 * (PARAM_PERMISSION). Nothing is sent when the server does not answer.
 */
public class LoadGroupInviteTask extends BaseTask {

    public static final String ACTION_LOAD_COMPLETE = "LoadGroupInviteTask.ACTION_LOAD_COMPLETE";

    public static class LoadGroupInviteRequest extends BaseRequest {
        public long groupId;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return LoadGroupInviteResponse.class;
        }
    }

    public static class LoadGroupInviteResponse extends BaseResponse {
        public List<User> friends;
        public int maxInviteCount;
        public int permission;
    }

    private final long groupId;

    public LoadGroupInviteTask(long groupId) {
        this.groupId = groupId;
    }

    @Override
    protected void execute() {
        LoadGroupInviteRequest request = new LoadGroupInviteRequest();
        request.groupId = groupId;
        LoadGroupInviteResponse response = (LoadGroupInviteResponse) send(request);
        if (response.isSuccess()) {
            broadcast(new Intent(ACTION_LOAD_COMPLETE)
                    .putExtra("PARAM_DATA", LoadChatSelectTask.toContactsInfo(response.friends,
                            new LocaleProvider(getContext()).getLocale()))
                    .putExtra("PARAM_MAX_INVITE_COUNT", response.maxInviteCount)
                    .putExtra("PARAM_PERMISSION", response.permission));
        }
    }
}
