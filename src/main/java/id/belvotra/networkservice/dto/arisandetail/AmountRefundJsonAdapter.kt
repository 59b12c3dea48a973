/*
 * Reads and writes AmountRefund as a JSON object with a single units key through Moshi, using a
 * one-bit mask. If units was read, fromJson calls the constructor directly; otherwise it calls the
 * defaults constructor found by reflection and cached in constructorRef.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class AmountRefundJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AmountRefund>() {
  private val options: JsonReader.Options = JsonReader.Options.of("units")

  /**
   * Long::class.javaObjectType asks Moshi for the boxed java.lang.Long adapter, which matches the
   * nullable property type.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "units")

  @Volatile
  private var constructorRef: Constructor<AmountRefund>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AmountRefund)"

  override fun fromJson(reader: JsonReader): AmountRefund {
    var units: Long? = null
    var mask: Int = -1
    
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          units = longAdapter.fromJson(reader)
          mask =  mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Only bit 0 matters: {"units": 5} leaves mask 0xfffffffe and takes the direct path, while {}
    // keeps mask at -1 and goes through reflection, so units gets its default of null.
    return if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      
      AmountRefund(
          units = units
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AmountRefund> = this.constructorRef ?:
          AmountRefund::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          units,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AmountRefund?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("units")
    longAdapter.toJson(writer, value_.units)
    writer.endObject()
  }
}
