/*
 * Uploads one file as an extra photo of the signed-in user through AvatarTask.upload with index
 * -1, then broadcasts the changed user from the answer. A refused answer and a thrown exception
 * both end in the same failure broadcast, which carries only the action name and no error text.
 */
package com.ixtefen.ruma.profile.user;

import android.content.Intent;

import net.upload.client.files.UploadFile;

/**
 * Uploads a new photo after the user's others: ACTION_AVATAR_UPLOAD_PROGRESS, then
 * ACTION_AVATAR_UPLOAD_SUCCESS with the changed user, or ACTION_AVATAR_UPLOAD_FAIL.
 */
public class AvatarUploadTask extends AvatarTask {

    public static class Builder {
        private UploadFile.UploadFileParams file;

        public Builder setFile(UploadFile.UploadFileParams file) {
            this.file = file;
            return this;
        }

        public AvatarUploadTask build() {
            return new AvatarUploadTask(file);
        }
    }

    private final UploadFile.UploadFileParams file;

    AvatarUploadTask(UploadFile.UploadFileParams file) {
        // No earlier user is kept, since the failure broadcast sends nothing but its action name.
        super(null);
        this.file = file;
    }

    @Override
    protected void execute() throws Exception {
        ProfileRequests.UserResponse response = upload(-1, file, "ACTION_AVATAR_UPLOAD_PROGRESS");
        if (response.isSuccess()) {
            broadcast(new Intent("ACTION_AVATAR_UPLOAD_SUCCESS").putExtra(PARAM_USER_INFO, response.user));
        } else {
            // A refused answer reuses the exception path with a null exception; the error in the
            // response is not passed on.
            onFailure(null);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast("ACTION_AVATAR_UPLOAD_FAIL");
    }
}
