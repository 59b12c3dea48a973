/*
 * Reads and writes a single Location as a JSON object with id, name and level. Strings go through
 * one String adapter and level goes through an Int adapter. fromJson collects the three values in
 * any key order and builds the Location once the object ends, and toJson writes them back as id,
 * name, level.
 */
package id.belvotra.networkservice.dto.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AddressResponse_LocationJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressResponse.Location>() {
  /**
   * Positions 0, 1 and 2 must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "level")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "level")

  override fun toString(): String = "GeneratedJsonAdapter(AddressResponse.Location)"

  override fun fromJson(reader: JsonReader): AddressResponse.Location {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var level: Int? = null
    while (reader.hasNext()) {
      // Input key order does not matter: {"level":2,"id":"a","name":"b"} fills the same fields as
      // the written order does.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // A null level throws unexpectedNull instead of defaulting to 0.
        2 -> level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
            reader)
      }
    }
    reader.endObject()
    // Each of id, name and level must appear at least once; otherwise missingProperty is thrown
    // for the first absent one in this order.
    return AddressResponse.Location(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        level = level ?: throw Util.missingProperty("level", "level", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressResponse.Location?) {
    // Writing null is refused here, so nullable values need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
