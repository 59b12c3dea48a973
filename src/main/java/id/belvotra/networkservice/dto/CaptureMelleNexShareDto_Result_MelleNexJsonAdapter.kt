/*
 * Converts the innermost garvero_draft object to and from MelleNex, reading only the share id
 * string. Parsing keeps the id in a local, skips unknown keys, and builds MelleNex after the
 * closing brace. An absent or null id therefore yields melleNexShareId = null. Writing always
 * emits the key.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class CaptureMelleNexShareDto_Result_MelleNexJsonAdapter(moshi: Moshi) : JsonAdapter<CaptureMelleNexShareDto.Result.MelleNex>() {
  /**
   * garvero_draft_share_id is the only key read here. Every other key in the object is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("garvero_draft_share_id")

  private val melleNexShareIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "melleNexShareId")

  override fun toString(): String = "GeneratedJsonAdapter(CaptureMelleNexShareDto.Result.MelleNex)"

  override fun fromJson(reader: JsonReader): CaptureMelleNexShareDto.Result.MelleNex {
    var melleNexShareId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate garvero_draft_share_id key keeps the last value seen.
        0 -> melleNexShareId = melleNexShareIdAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CaptureMelleNexShareDto.Result.MelleNex(
        melleNexShareId = melleNexShareId
    )
  }

  override fun toJson(writer: JsonWriter, value: CaptureMelleNexShareDto.Result.MelleNex?) {
    // Only a null MelleNex is rejected here; a null id inside it is passed on to the string
    // adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("garvero_draft_share_id")
    melleNexShareIdAdapter.toJson(writer, value.melleNexShareId)
    writer.endObject()
  }
}
