/*
 * Converts ReportRequestDto to and from JSON using Moshi. fromJson keeps one local per property
 * and fills it when selectName matches a known key. It discards unknown keys along with their
 * values, then constructs the DTO, so missing keys come out null. toJson writes the six keys in
 * declaration order. The nested BriteRiaDto is delegated to Moshi's adapter for that type, and
 * every string goes through one shared adapter.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

@Suppress("UNCHECKED_CAST")
class ReportRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportRequestDto>() {
  /**
   * The index in this list is the branch number in fromJson; reason is 5, after the five fields it
   * shares with ReactionRequestDto.
   */
  private val options: JsonReader.Options  =
      JsonReader.Options.of("briteRia","postId","postUserId","sharedPostId","userId","reason")

  private val nullableBriteRiaDtoAdapter: JsonAdapter<BriteRiaDto?> =
      moshi.adapter<BriteRiaDto?>(BriteRiaDto::class.java, emptySet(), "briteRia")

  /**
   * Serves postId, postUserId, sharedPostId, userId and reason alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "postId")

  override fun fromJson(reader: JsonReader): ReportRequestDto {
    var briteRia: BriteRiaDto? = null
    var postId: String? = null
    var postUserId: String? = null
    var sharedPostId: String? = null
    var userId: String? = null
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> briteRia = this.nullableBriteRiaDtoAdapter.fromJson(reader)
        1 -> postId = this.nullableStringAdapter.fromJson(reader)
        2 -> postUserId = this.nullableStringAdapter.fromJson(reader)
        3 -> sharedPostId = this.nullableStringAdapter.fromJson(reader)
        4 -> userId = this.nullableStringAdapter.fromJson(reader)
        // A duplicate key simply overwrites the value read earlier.
        5 -> reason = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // skipName followed by skipValue consumes the whole unknown entry, which keeps the
          // reader aligned for the next hasNext check.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReportRequestDto(
        briteRia = briteRia,
        postId = postId,
        postUserId = postUserId,
        sharedPostId = sharedPostId,
        userId = userId,
        reason = reason
    )
  }

  override fun toJson(writer: JsonWriter, value: ReportRequestDto?) {
    // Throws for a null DTO; wrapping this adapter with nullSafe() makes null write as JSON null
    // instead.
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
    writer.name("reason")
    this.nullableStringAdapter.toJson(writer, value.reason)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"ReportRequestDto"})"
}
