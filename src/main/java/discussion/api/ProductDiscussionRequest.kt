/*
 * Holds a discussion's content: an optional image list and optional text.
 */
package discussion.api

data class ProductDiscussionRequest(
    val images: List<String>?,
    val textContent: String?
)
