/*
 * Converts AcceptZalvatroRequestDto.Result to and from JSON, passing request to the nested Request
 * adapter and created_room_id to a nullable String adapter. fromJson clears one mask bit for each
 * key it reads. Only when both keys appear does it call the constructor directly; otherwise the
 * reflective defaults constructor fills in the missing ones.
 */
package id.belvotra.xmatchmaking.data.dto.zalvatro_request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AcceptZalvatroRequestDto_ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AcceptZalvatroRequestDto.Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("request", "created_room_id")

  private val requestAdapter: JsonAdapter<AcceptZalvatroRequestDto.Result.Request> =
      moshi.adapter(AcceptZalvatroRequestDto.Result.Request::class.java, emptySet(), "request")

  /**
   * Typed as nullable, so unlike request, a JSON null for created_room_id is accepted and stored.
   */
  private val roomIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "roomId")

  @Volatile
  private var constructorRef: Constructor<AcceptZalvatroRequestDto.Result>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AcceptZalvatroRequestDto.Result)"

  override fun fromJson(reader: JsonReader): AcceptZalvatroRequestDto.Result {
    reader.beginObject()
    var mask0 = -1
    var request: AcceptZalvatroRequestDto.Result.Request? = null
    var roomId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          request = requestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("request", "request",
              reader)
          // A JSON null for request throws, even though the field has a default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A null that is present still clears bit 1, so roomId ends up null rather than taking
          // the empty-string default.
          roomId = roomIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"request": {...}} alone clears only bit 0, leaving mask0 at 0xfffffffe. That
    // misses this check, so the reflective path runs and roomId becomes the empty string.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      AcceptZalvatroRequestDto.Result(
          request = request as AcceptZalvatroRequestDto.Result.Request,
          roomId = roomId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          AcceptZalvatroRequestDto.Result::class.java.getDeclaredConstructor(
              AcceptZalvatroRequestDto.Result.Request::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the declared parameter order, then the mask, then null for the marker
      // slot.
      localConstructor.newInstance(
          request,
          roomId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AcceptZalvatroRequestDto.Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request")
    requestAdapter.toJson(writer, value_.request)
    writer.name("created_room_id")
    roomIdAdapter.toJson(writer, value_.roomId)
    writer.endObject()
  }
}
