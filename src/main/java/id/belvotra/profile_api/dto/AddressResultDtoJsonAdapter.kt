/*
 * Converts AddressResultDto to and from a JSON object by streaming. Strings, the coordinate and
 * the location list are handed to delegate adapters obtained from the supplied Moshi instance.
 * Reading accepts the members in any order, matching each name against a fixed option table.
 * Writing always emits all six members in one fixed order. The delegate adapters are built once in
 * the constructor and reused by every call.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.profile_api.dto.AddressResultDto.Coordinate
import id.belvotra.profile_api.dto.AddressResultDto.Location
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class AddressResultDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressResultDto>() {
  /**
   * The position of each name here is the index selectName returns below, so 0 is address and 5 is
   * road_access. Reordering these names without changing the when branches would put values into
   * the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "address_note",
      "coordinate", "location", "zip_code", "road_access")

  /**
   * This one string adapter serves all four string members: address, address_note, zip_code and
   * road_access.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "address")

  private val coordinateAdapter: JsonAdapter<Coordinate?> =
      moshi.adapter(Coordinate::class.java, emptySet(), "coordinate")

  private val listOfLocationAdapter: JsonAdapter<List<Location>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Location::class.java), emptySet(),
      "location")

  override fun fromJson(reader: JsonReader): AddressResultDto {
    var _reader = reader
    _reader.beginObject()
    var address: String? = null
    var addressNote: String? = null
    var coordinate: Coordinate? = null
    var location: List<Location>? = null
    var zipCode: String? = null
    var roadAccess: String? = null
    // A key missing from the input leaves its variable null. A key repeated in the input keeps its
    // last value, because each match simply reassigns the variable.
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> address = stringAdapter.fromJson(_reader)
        1 -> addressNote = stringAdapter.fromJson(_reader)
        2 -> coordinate = coordinateAdapter.fromJson(_reader)
        3 -> location = listOfLocationAdapter.fromJson(_reader)
        4 -> zipCode = stringAdapter.fromJson(_reader)
        5 -> roadAccess = stringAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return AddressResultDto(
        address = address,
        addressNote = addressNote,
        coordinate = coordinate,
        location = location,
        zipCode = zipCode,
        roadAccess = roadAccess,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressResultDto?) {
    if (value_ == null) {
      // Only a null top-level value is refused here; null members are passed on to the delegate
      // adapters.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("address_note")
    stringAdapter.toJson(writer, value_.addressNote)
    writer.name("coordinate")
    coordinateAdapter.toJson(writer, value_.coordinate)
    writer.name("location")
    listOfLocationAdapter.toJson(writer, value_.location)
    writer.name("zip_code")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.name("road_access")
    stringAdapter.toJson(writer, value_.roadAccess)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AddressResultDto").append(')') }
}
