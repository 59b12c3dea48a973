package com.ixtefen.ruma.profile.user;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.model.User;
import com.ixtefen.ruma.profile.UploadData;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

import net.upload.client.files.UploadFile;

import java.util.List;

/**
 * Changes the signed-in user's profile photos on the Ruma server: a new photo list (delete,
 * rearrange) or one uploaded photo (add, replace). The server answers with the changed user.
 */
public abstract class AvatarTask extends BaseTask {

    public static final String PARAM_USER_INFO = "PARAM_USER_INFO";
    public static final String PARAM_PROGRESS = "PARAM_PROGRESS";

    public static class SetAvatarsRequest extends BaseRequest {
        public long userId;
        public List<String> icons;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return ProfileRequests.UserResponse.class;
        }
    }

    /** index -1 adds the photo, another index replaces the photo there. */
    public static class UploadAvatarRequest extends BaseRequest {
        public long userId;
        public int index;
        public String fileName;
        public String data;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return ProfileRequests.UserResponse.class;
        }
    }

    /** The user before the change: sent back on failure so the screen undoes what it showed. */
    protected final User user;

    protected AvatarTask(User user) {
        this.user = user;
    }

    protected ProfileRequests.UserResponse sendIcons(List<String> icons) {
        SetAvatarsRequest request = new SetAvatarsRequest();
        request.userId = getSession().getUserId();
        request.icons = icons;
        return (ProfileRequests.UserResponse) send(request);
    }

    protected ProfileRequests.UserResponse upload(int index, UploadFile.UploadFileParams file, String progressAction) throws Exception {
        UploadAvatarRequest request = new UploadAvatarRequest();
        request.userId = getSession().getUserId();
        request.index = index;
        request.fileName = file.fileName;
        request.data = UploadData.readBase64(getContext(), file);
        broadcast(new Intent(progressAction).putExtra(PARAM_PROGRESS, 0));
        ProfileRequests.UserResponse response = (ProfileRequests.UserResponse) send(request);
        if (response.isSuccess()) {
            broadcast(new Intent(progressAction).putExtra(PARAM_PROGRESS, 100));
        }
        return response;
    }
}
