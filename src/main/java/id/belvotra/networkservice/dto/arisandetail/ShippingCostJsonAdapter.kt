/*
 * Reads and writes ShippingCost as a JSON object with a single units key. It uses Moshi's Long
 * adapter for the value and ignores any other keys. A mask with one bit tracks whether units
 * appeared, and a reflective defaults constructor is used only when it did not.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingCostJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingCost>() {
  private val options: JsonReader.Options = JsonReader.Options.of("units")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "units")

  @Volatile
  private var constructorRef: Constructor<ShippingCost>? = null

  override fun fromJson(reader: JsonReader): ShippingCost {
    var units: Long? = null
    reader.beginObject()
    // A bit stays set for every property missing from the JSON so its default is used.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          units = longAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Bit 0 is cleared only when units appeared; for {}, the mask stays -1 and the defaults
    // constructor runs, and units becomes its declared default of null, the same value the local
    // variable already holds.
    return if (mask == 0xfffffffe.toInt()) {
       ShippingCost(
          units = units
      )
    } else {
      // The constructor found here is stored, so later reads that lack units skip the reflective
      // lookup.
      @Suppress("UNCHECKED_CAST")
      val constructorRef = this.constructorRef ?:
          ShippingCost::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
      return constructorRef.newInstance(units, mask, null)
    }
  }

  /**
   * Writes units even when it is null and leaves it to the writer's settings whether a null value
   * is emitted.
   */
  override fun toJson(writer: JsonWriter, `value`: ShippingCost?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("units")
    longAdapter.toJson(writer, value.units)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ShippingCost").append(')') }
}
