/*
 * Maps a single content detail response to one DailyContent, defaulting each missing field to an
 * empty string, zero or false. A null result or null content still yields a content object, with
 * every field defaulted and media type UNDEFINED, because the empty media type string matches no
 * constant name.
 */
package sh

import id.belvotra.dailycontent.data.dto.ContentDetailDto
import id.belvotra.dailycontent.data.dto.DailyResult
import id.belvotra.dailycontent.domain.model.DailyContent
import java.util.Locale
import app.mapping.Mapper

class ContentDetailMapper : Mapper<DailyResult<ContentDetailDto>, DailyContent> {
    override fun map(input: DailyResult<ContentDetailDto>): DailyContent {
        val ctnt = (input.result as ContentDetailDto?)?.content

        val id = ctnt?.id ?: ""
        // The media type is uppercased with Locale.ROOT and matched exactly against constant
        // names; any miss falls back to UNDEFINED.
        val mediaType = (ctnt?.mediaType ?: "").uppercase(Locale.ROOT)
        val type = DailyContent.DailyContentMediaType.values().find {
            it.name == mediaType
        } ?: DailyContent.DailyContentMediaType.UNDEFINED
        val title = ctnt?.title ?: ""
        val description = ctnt?.description ?: ""
        val url = ctnt?.contentUrl ?: ""
        val imageUrl = ctnt?.imageUrl ?: ""
        val isShared = ctnt?.isShared ?: false
        val shareCount = ctnt?.shareCount ?: 0
        val rank = ctnt?.rank ?: 0
        val creatorId = ctnt?.creatorMum?.id ?: ""
        val creatorName = ctnt?.creatorMum?.name ?: ""
        val messageImageUrl = ctnt?.messageTemplate?.imageUrl ?: ""
        val messageContentUrl = ctnt?.messageTemplate?.contentUrl ?: ""
        val message = ctnt?.messageTemplate?.text ?: ""
        val collectionId = ""
        val sku = ctnt?.sku ?: ""
        val reviewId = ctnt?.reviewId ?: ""

        // Arguments are positional, so their order must follow the DailyContent constructor;
        // collectionId occupies the slot the collections mapper fills by name as sectionTitle.
        return DailyContent(
            id,
            type,
            title,
            description,
            url,
            imageUrl,
            isShared,
            shareCount,
            rank,
            creatorId,
            creatorName,
            messageImageUrl,
            messageContentUrl,
            message,
            collectionId,
            sku,
            reviewId
        )
    }
}
