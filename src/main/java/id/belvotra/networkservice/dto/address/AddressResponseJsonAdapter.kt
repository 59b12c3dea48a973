/*
 * Converts AddressResponse to and from JSON by passing each field to a per-type adapter that the
 * Moshi instance supplies at construction. fromJson walks the object key by key and matches each
 * name to an index in a fixed Options table. It keeps each value in a nullable local and builds
 * the result only after endObject, once every key has been seen. toJson writes the same six keys
 * in a fixed order, and one stringAdapter serves address, address_note and zip_code.
 */
package id.belvotra.networkservice.dto.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressResponse>() {
  /**
   * Indices 0 to 5 of this table are the branch numbers in fromJson's when, so reordering these
   * names would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "address_note",
      "coordinate", "location", "zip_code", "road_access")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "address")

  private val coordinateAdapter: JsonAdapter<AddressResponse.Coordinate> =
      moshi.adapter(AddressResponse.Coordinate::class.java, emptySet(), "coordinate")

  /**
   * Built with Types.newParameterizedType so the element type Location is kept in the lookup and
   * each array item is read as a Location.
   */
  private val locationListAdapter: JsonAdapter<List<AddressResponse.Location>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AddressResponse.Location::class.java), emptySet(), "location")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "roadAccess")

  override fun toString(): String = "GeneratedJsonAdapter(AddressResponse)"

  override fun fromJson(reader: JsonReader): AddressResponse {
    reader.beginObject()
    var address: String? = null
    var addressNote: String? = null
    var coordinate: AddressResponse.Coordinate? = null
    var location: List<AddressResponse.Location>? = null
    var zipCode: String? = null
    var roadAccess: Int? = null
    while (reader.hasNext()) {
      // selectName returns the index of a known key or -1, and an unknown key is skipped along
      // with its value, so extra fields in the payload are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails at once with unexpectedNull rather than leaving the field
        // unset; a key repeated in the object overwrites the earlier value.
        0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        1 -> addressNote = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("addressNote", "address_note", reader)
        2 -> coordinate = coordinateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("coordinate", "coordinate", reader)
        3 -> location = locationListAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("location", "location", reader)
        4 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode",
            "zip_code", reader)
        5 -> roadAccess = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("roadAccess", "road_access", reader)
      }
    }
    reader.endObject()
    // A key never seen leaves its local null and raises missingProperty; for example, an object
    // with only address and zip_code fails on address_note, because the checks run in argument
    // order.
    return AddressResponse(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        addressNote = addressNote ?: throw Util.missingProperty("addressNote", "address_note",
            reader),
        coordinate = coordinate ?: throw Util.missingProperty("coordinate", "coordinate", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader),
        zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zip_code", reader),
        roadAccess = roadAccess ?: throw Util.missingProperty("roadAccess", "road_access", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the Options table, whatever order they were read in.
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("address_note")
    stringAdapter.toJson(writer, value_.addressNote)
    writer.name("coordinate")
    coordinateAdapter.toJson(writer, value_.coordinate)
    writer.name("location")
    locationListAdapter.toJson(writer, value_.location)
    writer.name("zip_code")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.name("road_access")
    intAdapter.toJson(writer, value_.roadAccess)
    writer.endObject()
  }
}
