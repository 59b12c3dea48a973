/*
 * Converts GarveroBenefitDto to and from a JSON object with one key, result, and hands the nested
 * value to the Result adapter taken from the Moshi instance at construction. Reading leaves result
 * null when the key is absent and keeps the last value when the key repeats. Writing requires a
 * non-null DTO.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE.
 */
@OptIn(ExperimentalStdlibApi::class)
public class GarveroBenefitDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<id.belvotra.networkservice.dto.GarveroBenefitDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "result")

  private val resultAdapter: JsonAdapter<id.belvotra.networkservice.dto.GarveroBenefitDto.Result?>
      = moshi.adapter(id.belvotra.networkservice.dto.GarveroBenefitDto.Result::class.java,
      emptySet(), "result")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GarveroBenefitDto").append(')') }

  override fun fromJson(reader: JsonReader): id.belvotra.networkservice.dto.GarveroBenefitDto {
    var result: id.belvotra.networkservice.dto.GarveroBenefitDto.Result? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = resultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming an unmatched name, so both the name and its
          // value must be skipped before the loop can reach the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return id.belvotra.networkservice.dto.GarveroBenefitDto(
        result = result
    )
  }

  override fun toJson(writer: JsonWriter, value_: id.belvotra.networkservice.dto.GarveroBenefitDto?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
