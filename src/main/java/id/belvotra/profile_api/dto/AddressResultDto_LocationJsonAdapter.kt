/*
 * Reads and writes one Location entry as a JSON object with id, name and level. id and name share
 * one nullable String adapter, and level uses a boxed Int adapter. Members may arrive in any
 * order; unrecognised ones are skipped and absent ones stay null.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.profile_api.dto.AddressResultDto.Location
import com.squareup.moshi.JsonWriter

class AddressResultDto_LocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Location>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Moshi's int reading rejects a number with a fractional part, so a level of 2.5 fails the whole
   * read instead of becoming 2.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  override fun fromJson(reader: JsonReader): Location {
    var _reader = reader
    _reader.beginObject()
    var id: String? = null
    var name: String? = null
    var level: Int? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(_reader)
        1 -> name = nullableStringAdapter.fromJson(_reader)
        2 -> level = nullableIntAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return Location(
        id = id,
        name = name,
        level = level,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Members are always written in the order id, name, level, whatever order they were read in.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AddressResultDto.Location").append(')') }
}
