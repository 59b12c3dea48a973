/*
 * Reads and writes Price as a JSON object with one key, units. fromJson skips unknown keys and
 * tracks in bit 0 of mask whether units was read; if so the plain constructor builds Price,
 * otherwise a cached defaults constructor supplies the default.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {
  private val options: JsonReader.Options = JsonReader.Options.of("units")

  /**
   * Boxed Long type so the adapter can hold and return null.
   */
  private val unitsAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "units")

  @Volatile
  private var constructorRef: Constructor<Price>? = null

  override fun toString(): String = buildString(20) {
      append("GeneratedJsonAdapter(").append("Price").append(')') }

  override fun fromJson(reader: JsonReader): Price {
    var units: Long? = null
    // -1 means no key read yet; bit 0 clears once units is seen.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
            units = unitsAdapter.fromJson(reader)
            mask = mask and 0x1.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xFFFFFFFE is -1 with bit 0 cleared; {"units":null} also takes this branch and gives units
    // null.
    return if (mask == 0xFFFFFFFE.toInt()) {
      Price(
        units = units
      )
    } else {
      // Found once by reflection and stored in the volatile field for later calls.
      val localConstructor = this.constructorRef ?: Price::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
        units,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Price?) {
    if (value_ == null) {
      // Writing a null Price needs the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("units")
    unitsAdapter.toJson(writer, value_.units)
    writer.endObject()
  }
}
