/*
 * Converts AddressRequest to and from JSON with Moshi's streaming reader and writer. The
 * constructor takes one child adapter per value type from the given Moshi instance, and fromJson
 * and toJson pass each field to those adapters. Nested Coordinate and Location objects therefore
 * go through whatever adapters that Moshi instance resolves. Reading accepts keys in any order and
 * ignores unknown ones, but all five fields must be present and non-null. Writing emits all five
 * keys in a fixed order.
 */
package id.belvotra.networkservice.dto.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<Any?>() {
    /**
     * selectName matches keys against this list, and positions 0 to 4 are the branch numbers in
     * fromJson, so reordering this list means reordering the when branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "address", "address_note", "coordinate",
        "location", "road_access"
    )
    /**
     * One string adapter serves both address and address_note.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")
    val coordinateAdapter: JsonAdapter<AddressRequest.Coordinate> = moshi.adapter(
        AddressRequest.Coordinate::class.java, emptySet(), "coordinate")
    /**
     * Requested as a parameterized List<Location> type so that Moshi resolves a list adapter whose
     * element type is Location.
     */
    val locationAdapter: JsonAdapter<List<AddressRequest.Location>> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
        AddressRequest.Location::class.java), emptySet(), "location")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "roadAccess")

    override fun fromJson(reader: JsonReader): Any? {
        var _result_: Any? = null
        reader.beginObject()
        // These holders start as null, so a null left after the loop means that key never
        // appeared.
        var address: String? = null
        var addressNote: String? = null
        var coordinate: AddressRequest.Coordinate? = null
        var location: List<AddressRequest.Location>? = null
        var roadAccess: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key not in options, and skipping both the name
                    // and the value discards the whole entry, e.g. {"extra":{...}} is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address = stringAdapter.fromJson(reader)
                    if (address == null) {
                        // An explicit JSON null fails here at once, which is separate from an
                        // absent key; absent keys are caught after endObject.
                        throw unexpectedNull("address", "address", reader)
                    }
                }
                1 -> {
                    addressNote = stringAdapter.fromJson(reader)
                    if (addressNote == null) {
                        throw unexpectedNull("addressNote", "address_note",
                                reader)
                    }
                }
                2 -> {
                    coordinate = coordinateAdapter.fromJson(reader)
                    if (coordinate == null) {
                        throw unexpectedNull("coordinate", "coordinate", reader)
                    }
                }
                3 -> {
                    location = locationAdapter.fromJson(reader)
                    if (location == null) {
                        throw unexpectedNull("location", "location", reader)
                    }
                }
                4 -> {
                    roadAccess = intAdapter.fromJson(reader)
                    if (roadAccess == null) {
                        throw unexpectedNull("roadAccess", "road_access",
                                reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so if both address and location are absent, the
        // error names address.
        _result_ = if (address == null) {
            throw missingProperty("address", "address", reader)
        } else if (addressNote == null) {
            throw missingProperty("addressNote", "address_note", reader)
        } else if (coordinate == null) {
            throw missingProperty("coordinate", "coordinate", reader)
        } else if (location == null) {
            throw missingProperty("location", "location", reader)
        } else if (roadAccess == null) {
            throw missingProperty("roadAccess", "road_access", reader)
        } else {
            AddressRequest(
                address = address,
                addressNote = addressNote,
                coordinate = coordinate,
                location = location,
                roadAccess = roadAccess
            )
        }
        return _result_
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        // A null value throws NullPointerException instead of writing JSON null, so callers that
        // need null output must wrap the adapter with nullSafe().
        val request = value as AddressRequest? ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, request.address)
        writer.name("address_note")
        stringAdapter.toJson(writer, request.addressNote)
        writer.name("coordinate")
        coordinateAdapter.toJson(writer, request.coordinate)
        writer.name("location")
        locationAdapter.toJson(writer, request.location)
        writer.name("road_access")
        intAdapter.toJson(writer, request.roadAccess)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressRequest)"
}
