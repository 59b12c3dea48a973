/*
 * Reads and writes TotalPotentialBonus as a JSON object with the single key "units". fromJson
 * scans the object and records in mask0 whether "units" appeared. It then builds the value either
 * directly or through a reflectively found constructor kept in constructorCache. toJson always
 * writes the "units" key through the same nullable Long adapter.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [TotalPotentialBonus].
 */
class TotalPotentialBonusJsonAdapter(moshi: Moshi) : JsonAdapter<TotalPotentialBonus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("units")

  private val unitsAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "units")

  /**
   * Filled lazily on the first read that lacks "units". It is volatile so other threads see the
   * stored constructor, and a race only repeats an equivalent lookup.
   */
  @Volatile
  private var constructorCache: Constructor<TotalPotentialBonus>? = null

  override fun fromJson(reader: JsonReader): TotalPotentialBonus {
    var units: Long? = null
    // Bit 0 stays set while "units" is missing, which selects the constructor with default values.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          units = unitsAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0 cleared is -2, so this branch runs only when "units" was present, even as an
    // explicit null. An object without that key keeps -1 and takes the reflective path.
    return if (mask0 == -2) {
      TotalPotentialBonus(units = units)
    } else {
      val localConstructor = constructorCache
            ?: TotalPotentialBonus::class.java.getDeclaredConstructor(Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorCache = it }
      localConstructor.newInstance(units, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TotalPotentialBonus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("units")
    unitsAdapter.toJson(writer, value_.units)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TotalPotentialBonus").append(')')
    }
}
