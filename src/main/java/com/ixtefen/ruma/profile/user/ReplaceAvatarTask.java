package com.ixtefen.ruma.profile.user;

import android.content.Intent;

import com.ixtefen.ruma.model.User;

import net.upload.client.files.UploadFile;

/**
 * Uploads a photo in place of the one at index: ACTION_AVATAR_CHANGE_PROGRESS, then
 * ACTION_AVATAR_CHANGE_SUCCESS with the changed user, or ACTION_AVATAR_CHANGE_FAIL with the user
 * as it was.
 */
public class ReplaceAvatarTask extends AvatarTask {

    private final int index;
    private final UploadFile.UploadFileParams file;

    public ReplaceAvatarTask(User user, int index, UploadFile.UploadFileParams file) {
        super(user);
        this.index = index;
        this.file = file;
    }

    @Override
    protected void execute() throws Exception {
        ProfileRequests.UserResponse response = upload(index, file, "ACTION_AVATAR_CHANGE_PROGRESS");
        if (response.isSuccess()) {
            broadcast(new Intent("ACTION_AVATAR_CHANGE_SUCCESS").putExtra(PARAM_USER_INFO, response.user));
        } else {
            onFailure(null);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent("ACTION_AVATAR_CHANGE_FAIL").putExtra(PARAM_USER_INFO, user));
    }
}
