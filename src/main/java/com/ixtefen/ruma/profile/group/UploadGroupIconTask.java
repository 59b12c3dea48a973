/*
 * Uploads one chosen image as an icon of a group. The Builder collects the group id and the file,
 * the constructor passes the group id and its action names to GroupIconTask, and execute() hands
 * the file to the inherited upload.
 */
package com.ixtefen.ruma.profile.group;

import net.upload.client.files.UploadFile;

/**
 * Adds an icon to the group: ACTION_PROGRESS_UPDATE, then ACTION_SUCCESS or ACTION_FAIL.
 */
public class UploadGroupIconTask extends GroupIconTask {

    public static class Builder {
        private final long groupId;
        private UploadFile.UploadFileParams file;

        public Builder(long groupId) {
            this.groupId = groupId;
        }

        /**
         * Keeps only one file; a later call replaces the earlier one.
         */
        public Builder addFile(UploadFile.UploadFileParams file) {
            this.file = file;
            return this;
        }

        public UploadGroupIconTask build() {
            return new UploadGroupIconTask(groupId, file);
        }
    }

    private final UploadFile.UploadFileParams file;

    UploadGroupIconTask(long groupId, UploadFile.UploadFileParams file) {
        super(groupId, "UploadGroupIconTask.ACTION_SUCCESS", "UploadGroupIconTask.ACTION_FAIL");
        this.file = file;
    }

    @Override
    protected void execute() throws Exception {
        // The index passed is always -1 here, and progress is reported under this task's own
        // action name.
        upload(-1, file, "UploadGroupIconTask.ACTION_PROGRESS_UPDATE");
    }
}
