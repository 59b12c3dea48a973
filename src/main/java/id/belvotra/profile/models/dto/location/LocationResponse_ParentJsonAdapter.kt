/*
 * Converts LocationResponse.Parent to and from a JSON object with the keys center_coordinate, id
 * and name. The coordinate goes to its own adapter, and both strings share a single String
 * adapter. fromJson gathers each field into a nullable local while the object streams by and
 * builds Parent only after the closing brace, so key order in the JSON does not matter.
 */
package id.belvotra.profile.models.dto.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class LocationResponse_ParentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationResponse.Parent>() {
  /**
   * The position of each name here is the index matched in the when below: 0 is center_coordinate,
   * 1 is id and 2 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("center_coordinate", "id", "name")

  private val centerCoordinateAdapter: JsonAdapter<LocationResponse.Parent.CenterCoordinate> =
      moshi.adapter(LocationResponse.Parent.CenterCoordinate::class.java, emptySet(),
      "centerCoordinate")

  /**
   * One String adapter serves both id and name, because they share a type and carry no qualifier
   * annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): LocationResponse.Parent {
    var centerCoordinate: LocationResponse.Parent.CenterCoordinate? = null
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws, and the error carries both the property
        // name and the JSON key.
        0 -> centerCoordinate = centerCoordinateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("centerCoordinate", "center_coordinate", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys such as a stray "level" fall through here and are skipped without failing the
          // parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required. For example, {"id":"a","name":"b"} reaches here with
    // centerCoordinate still null and throws missingProperty for it.
    return LocationResponse.Parent(
        centerCoordinate = centerCoordinate ?: throw Util.missingProperty("centerCoordinate",
            "center_coordinate", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader), 
          name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationResponse.Parent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("center_coordinate")
    centerCoordinateAdapter.toJson(writer, value_.centerCoordinate)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("LocationResponse.Parent").append(')') }
}
