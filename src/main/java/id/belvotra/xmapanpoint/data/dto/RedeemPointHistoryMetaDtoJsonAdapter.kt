/*
 * Reads and writes RedeemPointHistoryMetaDto JSON through Moshi's Int and Boolean adapters.
 * fromJson records each of the three keys it meets by clearing a bit in mask0 and skips other
 * keys. With all three present it calls the constructor directly; otherwise the cached reflective
 * defaults constructor fills in the absent ones. toJson always writes all three.
 */
package id.belvotra.xmapanpoint.`data`.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class RedeemPointHistoryMetaDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RedeemPointHistoryMetaDto>() {
  /**
   * Indices 0, 1 and 2 select the branches in fromJson, so this order must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "has_next_page",
      "limit")

  /**
   * Shared by page and limit.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "page")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasNextPage")

  @Volatile
  private var constructorRef: Constructor<RedeemPointHistoryMetaDto>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RedeemPointHistoryMetaDto").append(')') }

  override fun fromJson(reader: JsonReader): RedeemPointHistoryMetaDto {
    var page: Int? = 0
    var hasNextPage: Boolean? = false
    var `limit`: Int? = 0
    // Bits 0, 1 and 2 stand for page, hasNextPage and limit; a cleared bit means that key was
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A JSON null here, or for the other two keys, throws instead of using the default.
          page = intAdapter.fromJson(reader) ?: throw unexpectedNull("page", "page", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasNextPage",
              "has_next_page", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          `limit` = intAdapter.fromJson(reader) ?: throw unexpectedNull("limit", "limit", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xfffffff8 only when all three bits are cleared; for example a body with just
    // page leaves 0xfffffffe, so hasNextPage becomes false and limit 0 from the class defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RedeemPointHistoryMetaDto(
        page = page!!,
        hasNextPage = hasNextPage!!,
        `limit` = `limit`!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RedeemPointHistoryMetaDto> =
          this.constructorRef ?:
          RedeemPointHistoryMetaDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      // The constructor takes the three values, then the mask as an Int, then null for the marker
      // parameter.
      return localConstructor.newInstance(
          page,
          hasNextPage,
          `limit`,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RedeemPointHistoryMetaDto?) {
    // Null input throws; wrapping with nullSafe() is the way to accept null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("has_next_page")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("limit")
    intAdapter.toJson(writer, value_.`limit`)
    writer.endObject()
  }
}
