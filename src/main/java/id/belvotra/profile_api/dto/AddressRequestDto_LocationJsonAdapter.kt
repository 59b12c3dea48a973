/*
 * Reads and writes one entry of the location list in address requests, with string id and name and
 * an integer level. fromJson accepts keys in any order, skips names outside the options table and
 * builds the Location after the object closes. toJson writes id, name and level in that order.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressRequestDto_LocationJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressRequestDto.Location>() {
  /**
   * selectName returns 0, 1 or 2 for id, name and level, in this order, and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "level")

  /**
   * One nullable String adapter serves both id and name.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "id")

  /**
   * The boxed Int adapter accepts null, while a non-integral number such as 1.5 makes reading
   * fail.
   */
  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, setOf(), "level")

  /**
   * For example, {"id":"a","extra":true,"level":2} yields Location("a", null, 2): "extra" is
   * skipped and the missing name stays null.
   */
  override fun fromJson(reader: JsonReader): AddressRequestDto.Location {
    var id: String? = null
    var name: String? = null
    var level: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> level = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressRequestDto.Location(
        id = id,
        name = name,
        level = level
    )
  }

  /**
   * A null Location is rejected; wrap the adapter with nullSafe() to allow null.
   */
  override fun toJson(writer: JsonWriter, value_: AddressRequestDto.Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("level")
    integerAdapter.toJson(writer, value_.level)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AddressRequestDto.Location").append(')') }
}
