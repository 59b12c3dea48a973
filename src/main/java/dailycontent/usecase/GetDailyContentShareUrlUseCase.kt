/*
 * Contract turning a content's source, title and id into a URL string; invoke passes all three to
 * getOnelinkUrl in the same order.
 */
package dailycontent.usecase

interface GetDailyContentShareUrlUseCase {
    suspend fun getOnelinkUrl(contentSource: String, contentTitle: String, contentId: String): String

    suspend operator fun invoke(contentSource: String, contentTitle: String, contentId: String) =
        getOnelinkUrl(contentSource, contentTitle, contentId)
}
