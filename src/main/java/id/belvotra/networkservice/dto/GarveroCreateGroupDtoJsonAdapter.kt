/*
 * Converts GarveroCreateGroupDto to and from a JSON object whose result key is mandatory, and
 * delegates the nested object to the ResultData adapter from the Moshi instance. Reading fails
 * when result is absent or comes back null, so a successful parse always yields a DTO holding a
 * ResultData. Unknown keys are skipped.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE.
 */
@OptIn(ExperimentalStdlibApi::class)
public class GarveroCreateGroupDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<id.belvotra.networkservice.dto.GarveroCreateGroupDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "result")

  private val resultDataAdapter: JsonAdapter<id.belvotra.networkservice.dto.GarveroCreateGroupDto.ResultData>
      = moshi.adapter(id.belvotra.networkservice.dto.GarveroCreateGroupDto.ResultData::class.java,
      emptySet(), "result")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GarveroCreateGroupDto").append(')') }

  override fun fromJson(reader: JsonReader): id.belvotra.networkservice.dto.GarveroCreateGroupDto {
    var result: id.belvotra.networkservice.dto.GarveroCreateGroupDto.ResultData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the nested adapter returns null, reading stops here with Util.unexpectedNull, which
        // names result as both the property and the JSON key.
        0 -> result = resultDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The local is still null only when no result key was seen, for example with an input of {}.
    // That case throws Util.missingProperty instead of building a DTO.
    return id.belvotra.networkservice.dto.GarveroCreateGroupDto(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: id.belvotra.networkservice.dto.GarveroCreateGroupDto?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("result")
    resultDataAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
