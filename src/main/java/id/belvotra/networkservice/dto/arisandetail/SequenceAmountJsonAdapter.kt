/*
 * Converts SequenceAmount to and from JSON with Moshi, matching only the units key and passing the
 * number to Moshi's boxed Long adapter. While decoding, it records in a bit mask which constructor
 * arguments were seen. It then calls either the plain constructor or a reflective one that applies
 * the Kotlin defaults.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class SequenceAmountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SequenceAmount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("units")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "units")

  @Volatile
  private var constructorRef: Constructor<SequenceAmount>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SequenceAmount").append(')') }

  override fun fromJson(reader: JsonReader): SequenceAmount {
    var units: Long? = null
    // All bits start set, and reading units clears bit 0, so {} leaves -1 while {"units":5} leaves
    // 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          units = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Keys other than units are skipped along with their values, so extra fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return SequenceAmount(
        units = units
      )
    } else {
      // This branch runs when units was absent; the mask marks which arguments take their declared
      // default, and the constructor found here is cached in constructorRef for later calls.
      val localConstructorRef = this.constructorRef
      val localConstructor: Constructor<SequenceAmount> = localConstructorRef ?:
          SequenceAmount::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
        units,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SequenceAmount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("units")
    longAdapter.toJson(writer, value.units)
    writer.endObject()
  }
}
