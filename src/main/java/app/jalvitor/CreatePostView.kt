package app.jalvitor

/** What the post composer is told while a post is sent and its link preview fetched. */
interface CreatePostView {
    fun onCreatePostSuccess()

    fun onCreatePostFinished(success: Boolean)

    fun onImageUploadFailed()

    fun onCreatePostError()

    fun fetchUrlPreview()
}
