package app.share3

import app.mapping.ApiResult

// What sharing a catalog collection needs: whether its picture can be shared, the link to it, the
// caption, and the share draft.
interface ShareCatalogConfigUseCase {
    fun isShareableImage(shareableImage: String): Boolean

    fun buildShareUrl(collectionCode: String): String

    fun getShareCaption(): String

    suspend fun getShareDraft(): ApiResult<String?>
}
