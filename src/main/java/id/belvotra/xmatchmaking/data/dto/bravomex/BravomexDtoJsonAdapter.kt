/*
 * Converts between JSON objects and BravomexDto with Moshi. fromJson reads up to ten known keys
 * into locals and records in a bit mask which of them appeared. If all nine tracked keys came, it
 * calls the primary constructor; otherwise it calls the Kotlin default-argument constructor by
 * reflection, so absent keys take their declared defaults. toJson writes all ten keys back through
 * the same nested adapters.
 */
package id.belvotra.xmatchmaking.data.dto.bravomex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class BravomexDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BravomexDto>() {
  /**
   * A name's position here is the index selectName returns, and that index picks both the branch
   * and the mask bit in fromJson, so reordering names without reordering the branches breaks
   * decoding.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("garvero_group_count",
      "garvero_group_count_range", "badge", "zalvatro_count", "zalvatro_count_range", "location", "id",
      "name", "profile_picture", "title")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "garveroGroupCount")

  /**
   * Both this and intAdapter are nullable, so a JSON null for any count or string key yields null
   * rather than an error.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "garveroGroupCountRange")

  private val locationDtoAdapter: JsonAdapter<LocationDto?> =
      moshi.adapter(LocationDto::class.java, emptySet(), "locationDto")

  @Volatile
  private var constructorRef: Constructor<BravomexDto>? = null

  override fun fromJson(reader: JsonReader): BravomexDto {
    var result: BravomexDto? = null
    // All bits set means "use every default"; reading the key with index n clears bit n.
    var mask0 = -1

    reader.beginObject()
    var _garveroGroupCount: Int? = null
    var _garveroGroupCountRange: String? = null
    var _badge: String? = null
    var _zalvatroCount: Int? = null
    var _zalvatroCountRange: String? = null
    var _locationDto: LocationDto? = null
    var _id: String? = null
    var _name: String? = null
    var _profilePicture: String? = null
    var _title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _garveroGroupCount = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          _garveroGroupCountRange = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          _badge = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          _zalvatroCount = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          _zalvatroCountRange = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // location clears no bit, so bit 5 stays set on both paths and only the other nine keys
          // choose the constructor.
          _locationDto = locationDtoAdapter.fromJson(reader)
        }
        6 -> {
          _id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          _name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          _profilePicture = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          _title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc20 has bits 0–4 and 6–9 cleared. Example: JSON lacking only "badge" leaves bit 2
    // set, giving 0xfffffc24, so the reflective branch runs. A key sent as JSON null still clears
    // its bit, so null is passed instead of the default.
    if (mask0 == 0xfffffc20.toInt()) {
      result = BravomexDto(
        _garveroGroupCount,
        _garveroGroupCountRange,
        _badge,
        _zalvatroCount,
        _zalvatroCountRange,
        _locationDto,
        _id,
        _name,
        _profilePicture,
        _title
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BravomexDto> = constructorRef ?:
          BravomexDto::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, LocationDto::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // mask0 follows the ten values; each set bit makes Kotlin use that parameter's default and
      // ignore the null passed for it, and the trailing null fills the marker parameter.
      result = localConstructor.newInstance(
        _garveroGroupCount,
        _garveroGroupCountRange,
        _badge,
        _zalvatroCount,
        _zalvatroCountRange,
        _locationDto,
        _id,
        _name,
        _profilePicture,
        _title,
       mask0,
        /* DefaultConstructorMarker */ null
      )
    }
    return result
  }

  /**
   * A null value_ throws, so nullable use needs nullSafe(). Null fields are handed to the nested
   * adapters, and the writer's serializeNulls setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value_: BravomexDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("garvero_group_count")
    intAdapter.toJson(writer, value_.garveroGroupCount)
    writer.name("garvero_group_count_range")
    stringAdapter.toJson(writer, value_.garveroGroupCountRange)
    writer.name("badge")
    stringAdapter.toJson(writer, value_.badge)
    writer.name("zalvatro_count")
    intAdapter.toJson(writer, value_.zalvatroCount)
    writer.name("zalvatro_count_range")
    stringAdapter.toJson(writer, value_.zalvatroCountRange)
    writer.name("location")
    locationDtoAdapter.toJson(writer, value_.locationDto)
    writer.name("id")
    // msaId is the property written under "id", which fromJson passes as the seventh constructor
    // argument.
    stringAdapter.toJson(writer, value_.msaId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("profile_picture")
    stringAdapter.toJson(writer, value_.profilePicture)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BravomexDto").append(')') }
}
