/*
 * Converts between a JSON object and a Place using Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed name table and decodes values through three shared delegate
 * adapters. It also records in a bit mask which defaulted fields appeared. If all six appeared it
 * calls the primary constructor; otherwise it looks up, caches and calls Kotlin's
 * default-arguments constructor with that mask.
 */
package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceJsonAdapter(
      moshi: Moshi
) : JsonAdapter<Place>() {
  /**
   * selectName returns the index of the matched name, so the when branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address",
      "distance_in_meters", "latitude", "longitude", "name", "placeid", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "address")

  /**
   * Boxed type, so a JSON null decodes to null instead of failing; only distance_in_meters uses
   * it.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "distanceInMeters")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  /**
   * Caches the reflective default-arguments constructor; volatile makes a lookup on one thread
   * visible to others, though concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Place>? = null

  override fun fromJson(reader: JsonReader): Place {
    var address: String? = null
    var distanceInMeters: Double? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var name: String? = null
    var placeid: String? = null
    var type: String? = null
    // Every bit starts set, meaning use the default; each defaulted field clears its bit once
    // read, and bit 0 (address) is never cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // address has no default: a JSON null fails here, while an absent key fails at
        // construction with missingProperty.
        0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        1 -> {
          // A JSON null is accepted and still clears the bit, so an explicit null is kept rather
          // than defaulted.
          distanceInMeters = nullableDoubleAdapter.fromJson(reader)

          // Unset the bits
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude",
              reader)

          // Unset the bits
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
              "longitude", reader)

          // Unset the bits
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          // Non-null value.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

          // Unset the bits
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          placeid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeid", "placeid",
              reader)

          // Unset the bits
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

          // Unset the bits
          mask = mask and 0x00000040.inv()
        }
        else -> {
          // noop
        }
      }
    }

    reader.endObject()
    // 0xffffff81 is -1 with bits 1 to 6 cleared, so every defaulted field was read; the casts
    // below hold because each bit is cleared only after a non-null assignment.
    if (mask == 0xffffff81.toInt()) {
      // All parameters with default values have been read.
      return Place(
          address = address ?: throw Util.missingProperty("address", "address", reader),
          distanceInMeters = distanceInMeters,
          latitude = latitude,
          longitude = longitude,
          name = name as String,
          placeid = placeid as String,
          type = type as String
      )
    }

    // Some values are missing; use the synthetic constructor that fills in the defaults.
    val localConstructor = constructorRef ?:
      Place::class.java.getDeclaredConstructor(String::class.java,
      Double::class.javaObjectType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
      String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      constructorRef = it
    }

    return localConstructor.newInstance(
        address ?: throw Util.missingProperty("address", "address", reader),
        distanceInMeters,
        latitude,
        longitude,
        name,
        placeid,
        type,
      mask,
      null

    )
  }

  override fun toJson(writer: JsonWriter, value: Place?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("distance_in_meters")
    nullableDoubleAdapter.toJson(writer, value.distanceInMeters)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("placeid")
    stringAdapter.toJson(writer, value.placeid)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Place)"
}
