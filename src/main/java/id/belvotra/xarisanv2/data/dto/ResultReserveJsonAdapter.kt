/*
 * Converts ResultReserve to and from JSON with the keys reserve_expiry_time and server_time,
 * reading both through one shared Long adapter. Keys that are present clear bits in a mask. When a
 * key is missing, a cached reflective constructor gets the mask and supplies zero for that field.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ResultReserveJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResultReserve>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reserve_expiry_time", "server_time")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "reserveExpiryTime")

  @Volatile
  private var constructorRef: Constructor<ResultReserve>? = null

  override fun fromJson(reader: JsonReader): ResultReserve {
    var reserveExpiryTime: Long = 0
    var serverTime: Long = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is rejected with an error naming both the property and the JSON key,
          // because the field is a non-null Long.
          reserveExpiryTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reserveExpiryTime",
              "reserve_expiry_time", reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          serverTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serverTime", "server_time",
              reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Every property was read, so no defaults are needed
    if (mask0 == 0xfffffffc.toInt()) {
      return ResultReserve(
        reserveExpiryTime = reserveExpiryTime,
        serverTime = serverTime
      )
    } else {
      // Missing properties get their defaults through the synthetic constructor
      val localConstructor: Constructor<ResultReserve> = this.constructorRef ?:
          ResultReserve::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            this@ResultReserveJsonAdapter.constructorRef = this
          }
      // The primitive longs are boxed for the reflective call, and the mask tells the constructor
      // which arguments to replace with their defaults.
      return localConstructor.newInstance(
          reserveExpiryTime,
          serverTime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResultReserve?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reserve_expiry_time")
    // Both keys are always written, so a defaulted field appears in the output as 0.
    longAdapter.toJson(writer, value_.reserveExpiryTime)
    writer.name("server_time")
    longAdapter.toJson(writer, value_.serverTime)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResultReserve").append(')') }
}
