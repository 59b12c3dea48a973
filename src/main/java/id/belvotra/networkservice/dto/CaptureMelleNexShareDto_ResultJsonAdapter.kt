package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class CaptureMelleNexShareDto_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<CaptureMelleNexShareDto.Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("garvero_draft")

  private val melleNexAdapter: JsonAdapter<CaptureMelleNexShareDto.Result.MelleNex?> =
      moshi.adapter(CaptureMelleNexShareDto.Result.MelleNex::class.java, emptySet(),
      "melleNex")

  override fun toString(): String = "GeneratedJsonAdapter(CaptureMelleNexShareDto.Result)"

  override fun fromJson(reader: JsonReader): CaptureMelleNexShareDto.Result {
    // Stays null when garvero_draft is absent or explicitly null. Both cases give
    // Result(melleNex = null).
    var melleNex: CaptureMelleNexShareDto.Result.MelleNex? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If garvero_draft appears twice, the later value replaces the earlier one.
        0 -> melleNex = melleNexAdapter.fromJson(reader)
        -1 -> {
          // Any other key is skipped whole, so nested objects under unknown names are never
          // parsed.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CaptureMelleNexShareDto.Result(
        melleNex = melleNex
    )
  }

  override fun toJson(writer: JsonWriter, value: CaptureMelleNexShareDto.Result?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always written, even when melleNex is null.
    writer.name("garvero_draft")
    melleNexAdapter.toJson(writer, value.melleNex)
    writer.endObject()
  }
}
