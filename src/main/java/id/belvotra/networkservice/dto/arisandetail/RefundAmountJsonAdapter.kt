/*
 * Converts RefundAmount to and from a JSON object holding units. fromJson ignores keys other than
 * units, clearing bit 0 of mask when units appears; a full read calls the plain constructor, while
 * a missing units key goes through a cached reflective defaults constructor that is passed the
 * mask. toJson always names the units key.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RefundAmountJsonAdapter(moshi: Moshi) : JsonAdapter<RefundAmount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("units")

  /**
   * Uses the boxed Long class, so the adapter can hold and return null.
   */
  private val unitsAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "units")

  @Volatile
  private var constructorRef: Constructor<RefundAmount>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("RefundAmount").append(')') }

  override fun fromJson(reader: JsonReader): RefundAmount {
    var units: Long? = null
    // All bits set until units is read, then bit 0 is cleared.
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
    // Equal to 0xFFFFFFFE only when units was read, even if its value was null.
    return if (mask == 0xFFFFFFFE.toInt()) {
      RefundAmount(
        units = units
      )
    } else {
      // Constructor taking the Long, an Int mask and the marker; cached after the first lookup for
      // objects without units.
      val localConstructor = this.constructorRef ?:
          RefundAmount::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Mask bit 0 still set tells the constructor to use the units default; the trailing null
      // fills the marker slot.
      localConstructor.newInstance(
        units,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RefundAmount?) {
    if (value_ == null) {
      // A null RefundAmount is rejected; callers wrap the adapter in nullSafe to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("units")
    unitsAdapter.toJson(writer, value_.units)
    writer.endObject()
  }
}
