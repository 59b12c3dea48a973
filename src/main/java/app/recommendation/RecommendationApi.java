/*
 * Declares one suspend-style call that sends a multipart body part and resumes with an ApiResult
 * wrapping an UploadedImageModel.
 */
package app.recommendation;

import app.mapping.ApiResult;
import upload.UploadedImageModel;
import okhttp3.MultipartBody;
import kotlin.coroutines.Continuation;

public interface RecommendationApi {
	Object fetchRecommendation(MultipartBody.Part part, Continuation<? super ApiResult<UploadedImageModel>> continuation);
}
