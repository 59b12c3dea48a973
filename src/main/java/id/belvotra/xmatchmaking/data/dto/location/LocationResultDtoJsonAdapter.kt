/*
 * Reads and writes LocationResultDto as a JSON object whose locations array is handled by a Moshi
 * adapter for a List of LocationDto, so each element goes through LocationDto's own rules. The
 * list may be null or missing without error, and other names are skipped. Writing emits the single
 * locations field.
 */
package id.belvotra.xmatchmaking.data.dto.location

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class LocationResultDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationResultDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("locations")

  /**
   * The parameterized type keeps the element type, so array items decode as LocationDto rather
   * than untyped maps.
   */
  private val locationDtosAdapter: JsonAdapter<List<LocationDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LocationDto::class.java),
      emptySet(), "locationDtos")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LocationResultDto").append(')') }

  override fun fromJson(reader: JsonReader): LocationResultDto {
    var locationDtos: List<LocationDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array yields an empty list, not null.
        0 -> locationDtos = locationDtosAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocationResultDto(
        locationDtos = locationDtos
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationResultDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locations")
    locationDtosAdapter.toJson(writer, value_.locationDtos)
    writer.endObject()
  }
}
