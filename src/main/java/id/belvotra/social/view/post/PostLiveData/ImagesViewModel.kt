/*
 * Checks the user's selected images against count and size limits, then uploads them in parallel
 * before a post is created. Selected URIs and their file paths are kept in two lists matched by
 * position. validateImages reads both lists, and uploadImagesAndStartPosting compresses each
 * image, uploads it on its own IO coroutine and collects the returned URLs with their positions. A
 * shared counter tracks finished uploads, and the callback that finds it at the last index tells
 * the activity to go on to the URL preview or to report a failure.
 */
package id.belvotra.social.view.post.PostLiveData

import android.net.Uri
import app.network.api.PostApi
import id.belvotra.social.R
import id.belvotra.social.models.feed.ImageUrlInfo
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.util.ImageUtil
import id.belvotra.social.view.post.CreatePostActivity
import ui.images.ImageExportSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.upload.ImageUploadApi

class ImagesViewModel(
    private val serviceWrapper: ServiceWrapper,
    private val contentService: PostApi,
    private val uploadService: ImageUploadApi,
    private val context: CreatePostActivity,
) {
    // Collects images the user has selected.
    var imageUris = arrayListOf<Uri>()
    /**
     * File paths that match imageUris by position; the upload step reads the path at the same
     * index as the URI, so both lists must keep the same length and order.
     */
    var absoluteUriOfImages = arrayListOf<String>()
    /**
     * Counts completed upload callbacks rather than pointing at an image, and is reset to 0 before
     * each batch.
     */
    private var currentIndex = 0
    /**
     * Filled in the order uploads complete, so each URL carries its source index for restoring the
     * selection order.
     */
    var uploadedImageUrls = arrayListOf<ImageUrlInfo>()

    fun validateImages(): String {
        // The checks are lazy lambdas, so the first non-empty message wins and the file-size check
        // runs only if the count is at most 10; an empty string means all images pass.
        return sequenceOf(
            {
                if (imageUris.size > 10) {
                    context.getString(R.string.upload_image_count_exceeded)
                } else {
                    ""
                }
            },
            {
                if (absoluteUriOfImages.any { ImageUtil.isFileTooLarge(it) }) {
                    context.getString(R.string.upload_image_size_exceeded)
                } else {
                    ""
                }
            }
        ).map { it() }.firstOrNull { it != "" } ?: ""
    }

    fun uploadImagesAndStartPosting(activity: CreatePostActivity) {
        uploadedImageUrls.clear()
        activity.showLoadingState()
        var anyUploadFailed = false
        fun advanceOrRun(function : () -> Unit){
            // With 3 images, the first two callbacks raise the counter from 0 to 1 to 2, and the
            // third finds 2 equal to size minus 1, so it runs the final action.
            if (currentIndex == imageUris.size - 1) {
                function()
            } else {
                currentIndex++
            }
        }
        fun compressAndUploadImages(index: Int, imageUri: Uri) {
            val filePath = absoluteUriOfImages[index]
            val imagePart = ImageUtil.createImagePart(
                imageUri,
                ImageExportSettings(context),
                context,
                filePath
            )
            serviceWrapper.invokeService(serviceCall = { uploadService.uploadImageCall(imagePart)}, successFunction = {
                val imgUrl = it.imageURL
                uploadedImageUrls.add(ImageUrlInfo(imgUrl, index))
                advanceOrRun{
                    // A success that arrives last still reports failure if any earlier upload
                    // failed.
                    if (anyUploadFailed) activity.onImageUploadFailed() else activity.fetchUrlPreview()
                }
            }, errorFunction = {
                // Run the code once the last image has been handled, otherwise increase index
                anyUploadFailed = true
                advanceOrRun{
                    activity.onImageUploadFailed()
                }
            }, networkErrorFunction = { _, _ ->
                anyUploadFailed = true
                advanceOrRun{
                    activity.onImageUploadFailed()
                }
            })
        }
        // With no images, posting goes straight to the URL preview.
        if(absoluteUriOfImages.size > 0) {
            currentIndex = 0
            imageUris.forEachIndexed { index, imageUri ->
                CoroutineScope(Dispatchers.IO).launch { compressAndUploadImages(index, imageUri) }
            }
        }
        else {
            activity.fetchUrlPreview()
        }
    }
}
