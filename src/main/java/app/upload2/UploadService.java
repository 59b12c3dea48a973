/*
 * Suspend-style upload call: the Continuation resumes with an ApiResult holding an
 * UploadedImageModel.
 */
package app.upload2;

import java.io.File;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

import upload.UploadedImageModel;

public interface UploadService {

  Object upload(
      String type,
      File file,
      String authorization,
      Continuation<? super ApiResult<UploadedImageModel>> continuation
  );
}
