// Stand-in for the legacy upload client's file model (net.upload.client.files), which no registry
// serves: the file to upload, given by its content URI and the name it is stored under.
package net.upload.client.files;

import android.net.Uri;

public class UploadFile {

    public static class UploadFileParams {
        public final Uri uri;
        public final String fileName;

        public UploadFileParams(Uri uri, String fileName) {
            this.uri = uri;
            this.fileName = fileName;
        }
    }
}
