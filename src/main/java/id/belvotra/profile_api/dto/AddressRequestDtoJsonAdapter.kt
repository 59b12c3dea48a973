/*
 * Converts AddressRequestDto to and from JSON. It takes delegate adapters from the Moshi instance
 * for the strings, the nested Coordinate object and the Location list. fromJson reads keys in any
 * order, matches them against a fixed options table and builds the DTO once the object closes.
 * toJson writes all five keys in a fixed order.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddressRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddressRequestDto>() {
  /**
   * The order of these names fixes the indices 0 to 4 that selectName returns in fromJson, so
   * reordering them means changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", 
      "address_note", "zip_code", "coordinate", "location")

  /**
   * A single nullable String adapter serves address, address_note and zip_code.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, 
      setOf(), "address")

  private val coordinateAdapter: JsonAdapter<AddressRequestDto.Coordinate?> =
      moshi.adapter(AddressRequestDto.Coordinate::class.java, setOf(), "coordinate")

  /**
   * Built from the parameterized type List<Location>, so Moshi resolves an adapter for that
   * element type.
   */
  private val locationsAdapter: JsonAdapter<List<AddressRequestDto.Location>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressRequestDto.Location::class.java),
      setOf(), "location")

  /**
   * A key absent from the JSON leaves its variable null. A repeated key overwrites the earlier
   * value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): AddressRequestDto {
    var address: String? = null
    var addressNote: String? = null
    var zipCode: String? = null
    var coordinate: AddressRequestDto.Coordinate? = null
    var location: List<AddressRequestDto.Location>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = stringAdapter.fromJson(reader)
        1 -> addressNote = stringAdapter.fromJson(reader)
        2 -> zipCode = stringAdapter.fromJson(reader)
        3 -> coordinate = coordinateAdapter.fromJson(reader)
        4 -> location = locationsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is positioned after this object for any enclosing
    // adapter.
    reader.endObject()
    return AddressRequestDto(
        address = address,
        addressNote = addressNote,
        zipCode = zipCode,
        coordinate = coordinate,
        location = location
    )
  }

  /**
   * Null properties still go through their delegates, so whether their keys appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AddressRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("address_note")
    stringAdapter.toJson(writer, value_.addressNote)
    writer.name("zip_code")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.name("coordinate")
    coordinateAdapter.toJson(writer, value_.coordinate)
    writer.name("location")
    locationsAdapter.toJson(writer, value_.location)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AddressRequestDto").append(')') }
}
