/*
 * Converts a ResultDto<T> to and from a JSON object with one required "result" key. The value is
 * handed to the adapter Moshi finds for the concrete type of T. The caller supplies that type when
 * building this adapter, and fromJson rejects a result that is null or missing.
 */
package id.belvotra.campaign.galdevio.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ResultDtoJsonAdapter<T>(
  moshi: Moshi, types: Array<out Type>
) : JsonAdapter<ResultDto<T>>() {
  /**
   * types holds the actual type arguments, for example [GaldeVioDto] for ResultDto<GaldeVioDto>;
   * any other count is an error.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<T?> = moshi.adapter<T?>(types[0], emptySet(), "result")

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("ResultDto"
      ).append(')') }

  override fun fromJson(reader: JsonReader): ResultDto<T> {
    var result: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = resultAdapter.fromJson(reader)
          // Explicit null is rejected even though resultAdapter accepts it, because the property
          // must hold a value.
          if (result == null) {
            throw Util.unexpectedNull("result", "result", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // result is still null here only when the key never appeared.
    return ResultDto<T>(
      result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResultDto<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
