/*
 * Turns a daily collections response into a list of domain collections, replacing each missing
 * string with an empty string, each missing number with zero and a missing shared flag with false.
 * Each content's media type string is matched case-insensitively against the DailyContentMediaType
 * constant names, and that match decides whether the full or the reduced content is built.
 * Collections whose contents end up empty are left out, so a null result, a null collections list
 * or all-empty collections give an empty list. Input order is kept for collections and their
 * contents.
 */
package sh

import id.belvotra.dailycontent.data.dto.CollectionsDto
import id.belvotra.dailycontent.data.dto.DailyResult
import id.belvotra.dailycontent.domain.model.DailyCollection
import id.belvotra.dailycontent.domain.model.DailyContent
import java.util.Locale
import app.mapping.Mapper

class CollectionsResultMapper : Mapper<DailyResult<CollectionsDto>, List<DailyCollection>> {
    override fun map(input: DailyResult<CollectionsDto>): List<DailyCollection> {
        // Filled in input order, and returned empty when the result or its collections list is
        // null.
        val collections = mutableListOf<DailyCollection>()
        (input.result as CollectionsDto?)?.collections?.let { cs ->
            cs.forEach { c ->
                val contents = mutableListOf<DailyContent>()
                // A null contents list leaves this collection's list empty, which drops the
                // collection at the check below.
                c.contents?.let { ctnts ->
                    ctnts.forEach { ctnt ->
                        val mediaType = (ctnt.mediaType ?: "").uppercase(Locale.ROOT)
                        // Exact name match after uppercasing, so the string "undefined" lands on
                        // UNDEFINED just like an unrecognised string; any miss falls back to
                        // UNDEFINED.
                        val type = DailyContent.DailyContentMediaType.values()
                            .firstOrNull { it.name == mediaType } ?: DailyContent.DailyContentMediaType.UNDEFINED

                        // Content of an unknown media type keeps only its basic fields
                        val content = if (type == DailyContent.DailyContentMediaType.UNDEFINED) {
                            // Rank is set to 0, and description, content URL, creator, template,
                            // section, sku and review fields to empty strings, even when the DTO
                            // carries values for them.
                            DailyContent(
                                id = ctnt.id ?: "",
                                mediaType = type,
                                title = ctnt.title ?: "",
                                description = "",
                                contentUrl = "",
                                imageUrl = ctnt.imageUrl ?: "",
                                isShared = ctnt.isShared ?: false,
                                shareCount = ctnt.shareCount ?: 0,
                                rank = 0,
                                creatorId = "",
                                creatorName = "",
                                templateImgUrl = "",
                                templateContentUrl = "",
                                templateText = "",
                                sectionTitle = "",
                                sku = "",
                                reviewId = ""
                            )
                        } else {
                            // sectionTitle is filled from the collection's title, not its id. The
                            // detail mapper leaves it empty.
                            DailyContent(
                                id = ctnt.id ?: "",
                                mediaType = type,
                                title = ctnt.title ?: "",
                                description = ctnt.description ?: "",
                                contentUrl = ctnt.contentUrl ?: "",
                                imageUrl = ctnt.imageUrl ?: "",
                                isShared = ctnt.isShared ?: false,
                                shareCount = ctnt.shareCount ?: 0,
                                rank = ctnt.rank ?: 0,
                                creatorId = ctnt.creatorMum?.id ?: "",
                                creatorName = ctnt.creatorMum?.name ?: "",
                                templateImgUrl = ctnt.messageTemplate?.imageUrl ?: "",
                                templateContentUrl = ctnt.messageTemplate?.contentUrl ?: "",
                                templateText = ctnt.messageTemplate?.text ?: "",
                                sectionTitle = c.title ?: "",
                                sku = ctnt.sku ?: "",
                                reviewId = ctnt.reviewId ?: ""
                            )
                        }
                        contents.add(content)
                    }
                }

                // Only collections with at least one content item are returned; their id, title
                // and subtitle default to empty strings.
                if (contents.isNotEmpty()) {
                    collections.add(
                        DailyCollection(
                            id = c.id ?: "",
                            title = c.title ?: "",
                            subtitle = c.subtitle ?: "",
                            content = contents
                        )
                    )
                }
            }
        }
        return collections
    }
}
