/*
 * Reads the chosen picture from its content URI into memory, Base64-encodes it into an
 * UploadCoverRequest together with the file name, and sends it as a single request. Callers get a
 * CoverUploadTask through Builder, and setFile must be called first, because execute reads the
 * file's name and uri. Progress is broadcast only twice: 0 before sending and 100 after a
 * successful answer, with nothing in between. A refused answer and an exception both end in
 * ACTION_COVER_UPLOAD_FAILED, which carries no extras.
 */
package com.ixtefen.ruma.garvero;

import android.content.Intent;
import android.util.Base64;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

import net.upload.client.files.UploadFile;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Uploads a garvero goal picture to the Ruma server: ACTION_COVER_UPLOAD_PROGRESS (PARAM_PROGRESS,
 * in percent), then ACTION_COVER_UPLOAD_SUCCESS with the name the server stored it under
 * (PARAM_SERVER_FILENAME), or ACTION_COVER_UPLOAD_FAILED.
 */
public class CoverUploadTask extends BaseTask {

    public static final String ACTION_COVER_UPLOAD_PROGRESS = "ACTION_COVER_UPLOAD_PROGRESS";
    public static final String ACTION_COVER_UPLOAD_SUCCESS = "ACTION_COVER_UPLOAD_SUCCESS";
    public static final String ACTION_COVER_UPLOAD_FAILED = "ACTION_COVER_UPLOAD_FAILED";
    public static final String PARAM_PROGRESS = "PARAM_PROGRESS";
    public static final String PARAM_SERVER_FILENAME = "PARAM_SERVER_FILENAME";

    public static class UploadCoverRequest extends BaseRequest {
        public String fileName;
        /** The picture's bytes, Base64. */
        public String data;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return UploadCoverResponse.class;
        }
    }

    public static class UploadCoverResponse extends BaseResponse {
        public String fileName;
    }

    public static class Builder {
        private UploadFile.UploadFileParams file;

        public Builder setFile(UploadFile.UploadFileParams file) {
            this.file = file;
            return this;
        }

        public CoverUploadTask build() {
            return new CoverUploadTask(file);
        }
    }

    /**
     * Name and content URI of the picture; execute reads both, so this must not be null when the
     * task runs.
     */
    private final UploadFile.UploadFileParams file;

    CoverUploadTask(UploadFile.UploadFileParams file) {
        this.file = file;
    }

    @Override
    protected void execute() throws Exception {
        UploadCoverRequest request = new UploadCoverRequest();
        request.fileName = file.fileName;
        // Try-with-resources closes the stream even when reading throws. The whole file is held in
        // memory twice, as bytes and as Base64 text, and the text is about a third larger (every 3
        // bytes become 4 characters).
        try (InputStream in = getContext().getContentResolver().openInputStream(file.uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            // NO_WRAP keeps the Base64 text on one line, without the line breaks the DEFAULT flag
            // would insert every 76 characters.
            request.data = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        }
        // This runs only after the file has been read, so a read error leads to the failure
        // broadcast with no progress broadcast before it.
        broadcast(new Intent(ACTION_COVER_UPLOAD_PROGRESS).putExtra(PARAM_PROGRESS, 0));
        UploadCoverResponse response = (UploadCoverResponse) send(request);
        if (response.isSuccess()) {
            broadcast(new Intent(ACTION_COVER_UPLOAD_PROGRESS).putExtra(PARAM_PROGRESS, 100));
            // Falls back to the local file name when the server answers without one.
            // PARAM_SERVER_FILENAME is then null only if both names are null.
            broadcast(new Intent(ACTION_COVER_UPLOAD_SUCCESS).putExtra(PARAM_SERVER_FILENAME,
                    response.fileName != null ? response.fileName : file.fileName));
        } else {
            broadcast(ACTION_COVER_UPLOAD_FAILED);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        // This is the same broadcast as a refused answer, so receivers cannot tell an exception
        // from a server refusal.
        broadcast(ACTION_COVER_UPLOAD_FAILED);
    }
}
