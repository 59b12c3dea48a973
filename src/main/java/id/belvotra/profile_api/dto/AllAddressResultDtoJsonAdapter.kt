/*
 * Decodes and encodes the outer address response object, which has a single result member. The
 * nested Result is handed to an adapter looked up from Moshi.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class AllAddressResultDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AllAddressResultDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val nullableResultAdapter: JsonAdapter<AllAddressResultDto.Result?> =
      moshi.adapter(AllAddressResultDto.Result::class.java, emptySet(), "result")

  override fun fromJson(reader: JsonReader): AllAddressResultDto {
    var _reader = reader
    _reader.beginObject()
    var result: AllAddressResultDto.Result? = null
    // Any member other than result is skipped, so a response carrying extra top-level fields still
    // decodes. An object without result gives a wrapper whose result is null.
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> result = nullableResultAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return AllAddressResultDto(
        result = result,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllAddressResultDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    // Whether a null result is written as a JSON null or dropped depends on the writer's
    // serializeNulls setting.
    nullableResultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AllAddressResultDto").append(')') }
}
