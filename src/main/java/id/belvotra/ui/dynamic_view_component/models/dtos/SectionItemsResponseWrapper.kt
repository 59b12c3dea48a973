/*
 * Models a response listing dynamic sections, each with an id, a component type string and
 * content, and maps it to SectionItemUiModel objects. SectionItemFilter.toUiModels takes the whole
 * wrapper plus a focused id. It keeps item order and the three fields unchanged, and sets
 * isFocused only on items whose normalized id equals the normalized focused id.
 */
package id.belvotra.ui.dynamic_view_component.models.dtos

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import id.belvotra.toolkit.utils.JsonString
import id.belvotra.ui.dynamic_view_component.models.ui.SectionItemUiModel
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
@JsonClass(generateAdapter = true)
data class SectionItemsResponseWrapper(
    @Json(name = "sectionData")
    val sectionData: List<SectionItemDto>
) : Parcelable {

  @Parcelize
  @JsonClass(generateAdapter = true)
  data class SectionItemDto(
      @Json(name = "id")
      val id: String,
      @Json(name = "sectionComponentType")
      val sectionComponentType: String,
      @JsonString
      val content: String
  ) : Parcelable


  object SectionItemFilter {

    /**
     * Maps the section items to UI models, marking as focused the item whose id matches
     * [focusedId] (case-insensitive, ignoring surrounding whitespace).
     */
    @JvmStatic
    fun toUiModels(
        dto: SectionItemsResponseWrapper,
        focusedId: String
    ): ArrayList<SectionItemUiModel> {
        // Lowercasing with the default locale and then trimming makes " ABC " match an item id
        // "abc"; a whitespace-only focusedId normalizes to empty.
        val normalizedFocusedId = focusedId
          .lowercase(Locale.getDefault())
          .trim()

        // Copying into an ArrayList gives the mutable type that the signature declares.
        return ArrayList(
            if (normalizedFocusedId.isBlank()) {
                // With no focused id, every item comes out unfocused and no ids are compared.
                dto.sectionData.map { itemDto ->
                    SectionItemUiModel(
                        id = itemDto.id,
                        sectionComponentType = itemDto.sectionComponentType,
                        content = itemDto.content,
                        isFocused = false
                    )
                }

            } else {
                dto.sectionData.map { itemDto ->
                    val normalizedItemId = itemDto.id.lowercase(Locale.getDefault()).trim()
                    // Every matching item is flagged, so ids that are equal after normalization
                    // yield more than one focused item; if none match, none is focused.
                    val isCurrentFocused = normalizedItemId == normalizedFocusedId

                    SectionItemUiModel(
                        id = itemDto.id,
                        sectionComponentType = itemDto.sectionComponentType,
                        content = itemDto.content,
                        isFocused = isCurrentFocused
                    )
                }
            }
        )
    }
  }
}
