/*
 * Exposes three services, an ImageUploadApi, an UploadService and a RecommendationApi, to callers
 * of the component.
 */
package di;

import app.recommendation.RecommendationApi;

import app.upload.ImageUploadApi;

import app.upload2.UploadService;

public interface ServiceComponent {
   ImageUploadApi getRepository();

   UploadService getMapper();

   RecommendationApi getUseCase();
}
