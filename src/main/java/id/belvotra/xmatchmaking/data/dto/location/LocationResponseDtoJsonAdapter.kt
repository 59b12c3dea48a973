package id.belvotra.xmatchmaking.data.dto.location

import app.util2.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class LocationResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<LocationResultDto?> =
      moshi.adapter(LocationResultDto::class.java, emptySet(), "result")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LocationResponseDto").append(')') }

  override fun fromJson(reader: JsonReader): LocationResponseDto {
    var result: LocationResultDto? = null
    reader.b()
    while (reader.v()) {
      when (reader.N0(options)) {
        // There is no null check here, so an explicit null and an absent result both leave result
        // null.
        0 -> result = resultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.P0()
          reader.Q0()
        }
      }
    }
    reader.j()
    // Unlike adapters with required fields, this one never throws for a missing property.
    return LocationResponseDto(
        result = result
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationResponseDto?) {
    // Null values are refused; wrap this adapter with nullSafe() to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.C("result")
    resultAdapter.toJson(writer, value_.result)
    writer.n()
  }
}
