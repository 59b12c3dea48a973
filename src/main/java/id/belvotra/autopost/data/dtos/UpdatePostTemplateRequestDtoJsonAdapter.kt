/*
 * Reads and writes UpdatePostTemplateRequestDto as a JSON object with a single required template
 * key, using a non-null String adapter; unknown keys are skipped.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class UpdatePostTemplateRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatePostTemplateRequestDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("template")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "template")

  override fun toString(): String = "GeneratedJsonAdapter(UpdatePostTemplateRequestDto)"

  override fun fromJson(reader: JsonReader): UpdatePostTemplateRequestDto {
    var localTemplate0: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for template throws through Util.unexpectedNull instead of being
          // stored; a repeated key keeps the last value.
          localTemplate0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "template", "template", reader)
        }
      }
    }
    reader.endObject()
    // Template is required and has no default, so a missing key throws through
    // Util.missingProperty rather than falling back to a constructor default.
    return UpdatePostTemplateRequestDto(
        template = localTemplate0 ?: throw Util.missingProperty("template", "template",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: UpdatePostTemplateRequestDto?) {
    // Null input throws; wrapping the adapter with nullSafe() handles null values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("template")
    stringAdapter.toJson(writer, value.template)
    writer.endObject()
  }
}
