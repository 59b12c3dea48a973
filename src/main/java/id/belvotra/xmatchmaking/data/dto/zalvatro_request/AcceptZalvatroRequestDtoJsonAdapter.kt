/*
 * Reads and writes AcceptZalvatroRequestDto as a JSON object whose single key, result, is handed
 * to Moshi's adapter for the nested Result type. fromJson records in a one-bit mask whether result
 * arrived. It calls the plain constructor if so and a reflective defaults constructor otherwise.
 */
package id.belvotra.xmatchmaking.data.dto.zalvatro_request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AcceptZalvatroRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AcceptZalvatroRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<AcceptZalvatroRequestDto.Result> =
      moshi.adapter(AcceptZalvatroRequestDto.Result::class.java, emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<AcceptZalvatroRequestDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AcceptZalvatroRequestDto)"

  override fun fromJson(reader: JsonReader): AcceptZalvatroRequestDto {
    reader.beginObject()
    var mask0 = -1
    var result: AcceptZalvatroRequestDto.Result? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for result throws instead of falling back to the default.
          result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so result was read. An object without result leaves
    // mask0 at -1, and the reflective branch builds the default Result().
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      AcceptZalvatroRequestDto(
          result = result as AcceptZalvatroRequestDto.Result
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          AcceptZalvatroRequestDto::class.java.getDeclaredConstructor(AcceptZalvatroRequestDto.Result::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached so later reads that lack result skip the reflective lookup.
        this.constructorRef = it
      }
      localConstructor.newInstance(
          result,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected here rather than written as JSON null, and result is always written.
   */
  override fun toJson(writer: JsonWriter, value_: AcceptZalvatroRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
