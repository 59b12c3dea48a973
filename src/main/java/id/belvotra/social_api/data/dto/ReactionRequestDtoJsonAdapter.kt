/*
 * Reads and writes ReactionRequestDto as a JSON object through Moshi. fromJson starts every field
 * at null, assigns each known key through its matching delegate adapter, skips any other key and
 * then builds the DTO. toJson emits all five keys in declaration order. The nested object goes
 * through whatever adapter Moshi supplies for BriteRiaDto, and all four string fields share one
 * adapter.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

@Suppress("UNCHECKED_CAST")
class ReactionRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReactionRequestDto>() {
  /**
   * Positions 0 to 4 in this list are the branch numbers used in fromJson, so reordering the names
   * means renumbering the branches.
   */
  private val options: JsonReader.Options  =
      JsonReader.Options.of("briteRia","postId","postUserId","sharedPostId","userId")

  private val nullableBriteRiaDtoAdapter: JsonAdapter<BriteRiaDto?> =
      moshi.adapter<BriteRiaDto?>(BriteRiaDto::class.java, emptySet(), "briteRia")

  /**
   * All four string fields share this adapter, even though its lookup is labelled postId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "postId")

  override fun fromJson(reader: JsonReader): ReactionRequestDto {
    var briteRia: BriteRiaDto? = null
    var postId: String? = null
    var postUserId: String? = null
    var sharedPostId: String? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key absent from the input leaves its field null, and a key seen twice keeps its last
      // value.
      when (reader.selectName(this.options)) {
        0 -> briteRia = this.nullableBriteRiaDtoAdapter.fromJson(reader)
        1 -> postId = this.nullableStringAdapter.fromJson(reader)
        2 -> postUserId = this.nullableStringAdapter.fromJson(reader)
        3 -> sharedPostId = this.nullableStringAdapter.fromJson(reader)
        4 -> userId = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReactionRequestDto(
        briteRia = briteRia,
        postId = postId,
        postUserId = postUserId,
        sharedPostId = sharedPostId,
        userId = userId
    )
  }

  override fun toJson(writer: JsonWriter, value: ReactionRequestDto?) {
    // Only a non-null DTO can be written; callers that need null output must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("briteRia")
    this.nullableBriteRiaDtoAdapter.toJson(writer, value.briteRia)
    writer.name("postId")
    this.nullableStringAdapter.toJson(writer, value.postId)
    writer.name("postUserId")
    this.nullableStringAdapter.toJson(writer, value.postUserId)
    writer.name("sharedPostId")
    this.nullableStringAdapter.toJson(writer, value.sharedPostId)
    writer.name("userId")
    this.nullableStringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"ReactionRequestDto"})"
}
