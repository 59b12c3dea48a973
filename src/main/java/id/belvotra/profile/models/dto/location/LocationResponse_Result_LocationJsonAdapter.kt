/*
 * Reads and writes a single Location object whose JSON keys are level, center_coordinate, id, name
 * and zip_code. Errors report the camelCase property name alongside the JSON key. level,
 * center_coordinate, id and name must be present and non-null. zip_code may be missing or null,
 * and either way the property is null. Moshi supplies the nested coordinate's adapter, and one
 * string adapter serves both id and name.
 */
package id.belvotra.profile.models.dto.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class LocationResponse_Result_LocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationResponse.Result.Location>() {
  /**
   * selectName returns 0 to 4 in this order, and those numbers are the indexes the when branches
   * below match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level", "center_coordinate", "id",
      "name", "zip_code")

  /**
   * Because level is a non-null Int, a JSON null here makes fromJson return null, and the caller
   * turns that into an unexpectedNull error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "level")

  private val centerCoordinateAdapter: JsonAdapter<LocationResponse.Result.Location.CenterCoordinate>
      =
      moshi.adapter(LocationResponse.Result.Location.CenterCoordinate::class.java, emptySet(),
      "centerCoordinate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This is the same String type as stringAdapter, typed as nullable so that the zip_code value is
   * taken without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "zipCode")

  override fun fromJson(reader: JsonReader): LocationResponse.Result.Location {
    var level: Int? = null
    var centerCoordinate: LocationResponse.Result.Location.CenterCoordinate? = null
    var id: String? = null
    var name: String? = null
    var zipCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
        }
        1 -> {
            centerCoordinate = centerCoordinateAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("centerCoordinate", "center_coordinate",
                    reader)
        }
        2 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        3 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        // With no elvis check here, a missing zip_code and "zip_code": null both leave zipCode
        // null.
        4 -> zipCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object that holds only id and name fails at the level check with
    // missingProperty, before center_coordinate is looked at.
    return LocationResponse.Result.Location(
        level = level ?: throw Util.missingProperty("level", "level", reader),
        centerCoordinate = centerCoordinate ?: throw Util.missingProperty("centerCoordinate",
            "center_coordinate", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        zipCode = zipCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationResponse.Result.Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list.
    writer.beginObject()
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.name("center_coordinate")
    centerCoordinateAdapter.toJson(writer, value_.centerCoordinate)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("zip_code")
    nullableStringAdapter.toJson(writer, value_.zipCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LocationResponse.Result.Location)"
}
