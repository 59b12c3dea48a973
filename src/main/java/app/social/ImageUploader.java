/*
 * Suspending upload of one ImagePreview that yields the UploadedImageModel inside an ApiResult.
 */
package app.social;

import app.mapping.ApiResult;

import id.belvotra.social2.presentation.createpost.ImagePreview;

import kotlin.coroutines.Continuation;

import upload.UploadedImageModel;

public interface ImageUploader {
    Object uploadImage(ImagePreview preview, Continuation<? super ApiResult<UploadedImageModel>> continuation);
}
