/*
 * Converts CreateBravomexRequestRequest to and from a JSON object with the keys bravomex_id and
 * introduction, both read and written through one shared String adapter obtained from Moshi.
 * fromJson tracks in a bit mask which keys were read and picks between the plain constructor and a
 * reflective call to the defaults constructor. toJson always writes both keys in a fixed order.
 */
package id.belvotra.xmatchmaking.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CreateBravomexRequestRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateBravomexRequestRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bravomex_id", "introduction")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bravomexId")

  /**
   * Holds the defaults constructor once it has been looked up, so the reflective lookup runs only
   * on the first read that misses a key. Concurrent first reads may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<CreateBravomexRequestRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreateBravomexRequestRequest)"

  override fun fromJson(reader: JsonReader): CreateBravomexRequestRequest {
    reader.beginObject()
    // Bit 0 tracks bravomex_id and bit 1 tracks introduction. A bit still set means that key never
    // arrived.
    var mask0 = -1
    var bravomexId: String? = null
    var introduction: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws instead of being stored, and a repeated key overwrites the
          // earlier value.
          bravomexId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "bravomexId", "bravomex_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          introduction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "introduction", "introduction", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Reading both names clears bits 0 and 1, giving 0xfffffffc. If only bravomex_id arrived, mask0
    // stays 0xfffffffe and the reflective path runs.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      CreateBravomexRequestRequest(
          bravomexId = bravomexId as String,
          introduction = introduction as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          CreateBravomexRequestRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask tells the constructor to fill in the default for each parameter whose bit is
      // still set, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          bravomexId,
          introduction,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateBravomexRequestRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bravomex_id")
    stringAdapter.toJson(writer, value_.bravomexId)
    writer.name("introduction")
    stringAdapter.toJson(writer, value_.introduction)
    writer.endObject()
  }
}
