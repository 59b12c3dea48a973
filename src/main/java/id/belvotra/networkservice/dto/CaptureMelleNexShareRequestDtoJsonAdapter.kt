/*
 * Converts the share request to and from JSON, with draft_id as its one required field. Reading
 * fails with an error naming both draftId and draft_id if the key is explicitly null or never
 * appears. Other keys are skipped.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CaptureMelleNexShareRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CaptureMelleNexShareRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("draft_id")

  private val draftIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "draftId")

  override fun toString(): String = "GeneratedJsonAdapter(CaptureMelleNexShareRequestDto)"

  override fun fromJson(reader: JsonReader): CaptureMelleNexShareRequestDto {
    var draftId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, before any later keys are read; for example {"draft_id":
        // null, "x": 1} never reaches "x".
        0 -> draftId = draftIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draftId", "draft_id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after the whole object is consumed, so a missing key is reported here and not
    // in the loop.
    return CaptureMelleNexShareRequestDto(
        draftId = draftId ?: throw Util.missingProperty("draftId", "draft_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CaptureMelleNexShareRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("draft_id")
    draftIdAdapter.toJson(writer, value.draftId)
    writer.endObject()
  }
}
