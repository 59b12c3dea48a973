/*
 * Coroutine-style upload of one local file to a presigned URL, completing with an UploadResult.
 */
package app.profile3;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface FileUploader {
    Object upload(
            String presignedUrl,
            File file,
            Continuation<? super UploadResult> $completion
    );
}
