package app.upload

import app.recommendation.RecommendationApi
import app.social.ImageUploadUseCase
import app.social.ImageUploader
import javax.inject.Provider

/** Provides the uploader of a reply's attached pictures, over the image upload repository. */
class ImageUploaderProvider(
    private val repositoryProvider: Provider<RecommendationApi>
) : Provider<ImageUploader> {
    override fun get(): ImageUploader = ImageUploadUseCase(repositoryProvider.get())
}
