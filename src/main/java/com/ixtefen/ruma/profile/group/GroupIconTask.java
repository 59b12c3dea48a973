package com.ixtefen.ruma.profile.group;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.profile.UploadData;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

import net.upload.client.files.UploadFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Changes a group's icons on the Ruma server; the server answers with the group's icons, which the
 * success and failure broadcasts carry as PARAM_ICONS (none when no answer came), failures with
 * PARAM_ERR_MSG.
 */
public abstract class GroupIconTask extends BaseTask {

    public static class GroupIconsResponse extends BaseResponse {
        public List<String> icons;
    }

    public abstract static class GroupIconRequest extends BaseRequest {
        public long userId;
        public long groupId;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return GroupIconsResponse.class;
        }
    }

    /** index -1 adds the icon, another index replaces the icon there. */
    public static class UploadGroupIconRequest extends GroupIconRequest {
        public int index;
        public String fileName;
        public String data;
    }

    protected final long groupId;
    private final String successAction;
    private final String failAction;

    protected GroupIconTask(long groupId, String successAction, String failAction) {
        this.groupId = groupId;
        this.successAction = successAction;
        this.failAction = failAction;
    }

    /** Sends the request and reports its answer. */
    protected void sendAndReport(GroupIconRequest request) {
        request.userId = getSession().getUserId();
        request.groupId = groupId;
        GroupIconsResponse response = (GroupIconsResponse) send(request);
        ArrayList<String> icons = response.icons == null ? null : new ArrayList<>(response.icons);
        if (response.isSuccess()) {
            broadcast(new Intent(successAction).putStringArrayListExtra("PARAM_ICONS", icons));
        } else {
            broadcast(new Intent(failAction).putStringArrayListExtra("PARAM_ICONS", icons)
                    .putExtra("PARAM_ERR_MSG", getErrorMessage(null, response)));
        }
    }

    protected void upload(int index, UploadFile.UploadFileParams file, String progressAction) throws Exception {
        UploadGroupIconRequest request = new UploadGroupIconRequest();
        request.index = index;
        request.fileName = file.fileName;
        request.data = UploadData.readBase64(getContext(), file);
        broadcast(new Intent(progressAction).putExtra("PARAM_PROGRESS", 0));
        sendAndReport(request);
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent(failAction).putExtra("PARAM_ERR_MSG", getErrorMessage(e, null)));
    }
}
