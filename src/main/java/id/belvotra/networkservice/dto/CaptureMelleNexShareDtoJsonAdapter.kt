/*
 * Reads and writes the top-level share response object, and hands the nested result value to the
 * adapter Moshi supplies for Result. Only the result key is matched and other keys are skipped. A
 * missing result leaves the field null instead of failing.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class CaptureMelleNexShareDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CaptureMelleNexShareDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<CaptureMelleNexShareDto.Result?> = moshi.adapter(CaptureMelleNexShareDto.Result::class.java,
      emptySet(), "result")

  override fun toString(): String = "GeneratedJsonAdapter(CaptureMelleNexShareDto)"

  override fun fromJson(reader: JsonReader): CaptureMelleNexShareDto {
    var result: CaptureMelleNexShareDto.Result? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated result key overwrites the earlier value, and an explicit null is stored as
        // null.
        0 -> result = resultAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CaptureMelleNexShareDto(
        result = result
    )
  }

  override fun toJson(writer: JsonWriter, value: CaptureMelleNexShareDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The result key is written even when value.result is null.
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
