/*
 * Maps list-shaped inputs to UI lists: group DTOs become GarveroGroupUiModel items and a gallery
 * response becomes GalleryModel items, each kept one to one in input order.
 */
package mapper

import app.garvero.model.GarveroGroupUiModel
import app.mapping.Mapper
import garvero.SequenceStatus
import id.belvotra.networkservice.dto.GarveroGroupsDto
import id.belvotra.xarisanv2.data.dto.ResponseGallery
import id.belvotra.xarisanv2.domain.model.gallery.GalleryModel

/**
 * Selector 0 maps group DTOs to GarveroGroupUiModel. Any other value maps a gallery response.
 */
class GalleryMapper(
    private val selector: Int
) : Mapper<Any?, Any> {

    /**
     * Both casts target non-null types, so a null input throws in either branch.
     */
    override fun map(previousResult: Any?): Any {
        return when (selector) {
            0 -> {
                // The cast is unchecked because of generic erasure. A list of another element type
                // passes here and fails only when map reads an element.
                val groups = previousResult as List<GarveroGroupsDto.Result.Group>
                return groups.map {
                    // rka comes from sequenceAmount and groupCode from groupCode. A null
                    // sequence status is parsed as an empty string.
                    GarveroGroupUiModel(
                        groupStatus = it.groupStatus,
                        id = it.groupId,
                        name = it.groupName,
                        nextDueDate = it.nextDueDate,
                        nextSequence = it.nextSequence,
                        pastSequence = it.pastSequence,
                        rka = it.sequenceAmount,
                        totalSequence = it.totalSequence,
                        groupCode = it.groupCode,
                        sequenceStatus = SequenceStatus.SequenceStatusHelper.parse(it.sequenceStatus.orEmpty())
                    )
                }
            }
            else -> {
                // A null result or null galleryDto yields an empty list, and a null thumbnail, id
                // or main becomes an empty string.
                val result = (previousResult as ResponseGallery).result
                return result?.galleryDto.orEmpty().map {
                    GalleryModel(
                        thumbnail = it.thumbnail.orEmpty(),
                        id = it.id.orEmpty(),
                        main = it.main.orEmpty()
                    )
                }
            }
        }
    }
}
