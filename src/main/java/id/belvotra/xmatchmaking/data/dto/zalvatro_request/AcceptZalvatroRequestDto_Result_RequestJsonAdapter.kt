/*
 * Converts AcceptZalvatroRequestDto.Result.Request to and from a JSON object with introduction,
 * request_id and status, all three going through one shared String adapter. fromJson clears one
 * mask bit for each key read and calls the constructor directly only when all three arrived.
 * Otherwise it invokes the cached defaults constructor reflectively with the mask. toJson writes
 * the three keys in that fixed order.
 */
package id.belvotra.xmatchmaking.data.dto.zalvatro_request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AcceptZalvatroRequestDto_Result_RequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AcceptZalvatroRequestDto.Result.Request>() {
  private val options: JsonReader.Options = JsonReader.Options.of("introduction", "request_id", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "introduction")

  @Volatile
  private var constructorRef: Constructor<AcceptZalvatroRequestDto.Result.Request>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AcceptZalvatroRequestDto.Result.Request)"

  override fun fromJson(reader: JsonReader): AcceptZalvatroRequestDto.Result.Request {
    reader.beginObject()
    // Bits 0, 1 and 2 track introduction, request_id and status. A bit left set marks a key that
    // never arrived.
    var mask0 = -1
    var introduction: String? = null
    var requestId: String? = null
    var status: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          introduction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introduction",
              "introduction", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId",
              "request_id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Each of the three keys rejects JSON null with an error that names both the property
          // and the JSON key.
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with only request_id and status, bits 1 and 2 clear to give 0xfffffff9. That misses
    // this check, so introduction falls back to its empty default.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      AcceptZalvatroRequestDto.Result.Request(
          introduction = introduction as String,
          requestId = requestId as String,
          status = status as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          AcceptZalvatroRequestDto.Result.Request::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored after the first lookup so that later partial objects reuse it.
        this.constructorRef = it
      }
      // The mask tells the constructor which of the three strings to replace with their empty
      // defaults, and null fills the marker slot.
      localConstructor.newInstance(
          introduction,
          requestId,
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AcceptZalvatroRequestDto.Result.Request?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("introduction")
    stringAdapter.toJson(writer, value_.introduction)
    writer.name("request_id")
    stringAdapter.toJson(writer, value_.requestId)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
