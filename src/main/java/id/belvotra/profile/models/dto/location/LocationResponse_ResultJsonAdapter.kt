/*
 * Converts a location Result to and from a JSON object with the keys "locations" and "parent",
 * passing each value to an adapter that the Moshi instance supplies at construction. Reading goes
 * through the keys in any order, stores each value in a local variable, skips keys it does not
 * know, and builds the Result only after the closing brace. Both keys are required, and a JSON
 * null for either one throws. Writing puts out "locations" first and then "parent".
 */
package id.belvotra.profile.models.dto.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocationResponse_ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationResponse.Result>() {
  /**
   * The position of each name is the index that selectName returns: 0 is "locations" and 1 is
   * "parent", which the when branches below depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locations", "parent")

  private val listOfLocationAdapter: JsonAdapter<List<LocationResponse.Result.Location>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LocationResponse.Result.Location::class.java), emptySet(), "locations")

  private val parentAdapter: JsonAdapter<LocationResponse.Parent> =
      moshi.adapter(LocationResponse.Parent::class.java, emptySet(), "parent")

  override fun fromJson(reader: JsonReader): LocationResponse.Result {
    var locations: List<LocationResponse.Result.Location>? = null
    var parent: LocationResponse.Parent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A key that is present but null, such as "locations": null, throws here and is never
            // stored as an empty list.
            locations = listOfLocationAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("locations",
                    "locations", reader)
        }
        1 -> {
            parent = parentAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("parent",
                    "parent", reader)
        }
        -1 -> {
            // selectName returns -1 for an unknown key without reading it, so the name and then
            // the value must both be skipped to reach the next key.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required-key checks run only after endObject, so a key may appear anywhere in the
    // object; if a key repeats, the last value wins.
    return LocationResponse.Result(
        locations = locations ?: throw Util.missingProperty("locations", "locations",
            reader),
        parent = parent ?: throw Util.missingProperty("parent", "parent", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationResponse.Result?) {
    if (value_ == null) {
      // This adapter rejects a null Result itself, so callers that need null must use the nullSafe
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locations")
    listOfLocationAdapter.toJson(writer, value_.locations)
    writer.name("parent")
    parentAdapter.toJson(writer, value_.parent)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LocationResponse.Result)"
}
