package com.ixtefen.ruma.profile.group;

import net.upload.client.files.UploadFile;

/**
 * Replaces the group's icon at index: ACTION_CHANGE_PROGRESS_UPDATE, then ACTION_CHANGE_SUCCESS or
 * ACTION_CHANGE_FAIL.
 */
public class ChangeGroupIconTask extends GroupIconTask {

    private final int index;
    private final UploadFile.UploadFileParams file;

    public ChangeGroupIconTask(long groupId, int index, UploadFile.UploadFileParams file) {
        super(groupId, "ChangeGroupIconTask.ACTION_CHANGE_SUCCESS", "ChangeGroupIconTask.ACTION_CHANGE_FAIL");
        this.index = index;
        this.file = file;
    }

    @Override
    protected void execute() throws Exception {
        upload(index, file, "ChangeGroupIconTask.ACTION_CHANGE_PROGRESS_UPDATE");
    }
}
