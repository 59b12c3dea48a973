package id.belvotra.networkservice.dto

import com.google.firebase.firestore.remote.o_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.JsonWriter
import jsonutil.JsonExceptions

class ProductSearchDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductSearchDto>() {
  /**
   * The position of each key is its branch index: 0 is result, 1 is meta.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "meta")

  private val resultAdapter: JsonAdapter<ProductSearchDto.Result> = o_2.c(moshi,
      ProductSearchDto.Result::class.java, "result",
      "moshi.adapter(ProductSea\u2026va, emptySet(), \"result\")")

  private val metaAdapter: JsonAdapter<ProductSearchDto.Result.Meta> = o_2.c(moshi,
      ProductSearchDto.Result.Meta::class.java, "meta",
      "moshi.adapter(ProductSea\u2026java, emptySet(), \"meta\")")

  override fun fromJson(reader: JsonReader): ProductSearchDto {
    var result: ProductSearchDto.Result? = null
    var meta: ProductSearchDto.Result.Meta? = null
    reader.b()
    // If a key repeats, the later value replaces the earlier one.
    while (reader.v()) {
      when (reader.N0(options)) {
        -1 -> {
          reader.P0()
          reader.Q0()
        }
        // An explicit JSON null fails here straight away. A key that never appears is only caught
        // after the loop.
        0 -> result = resultAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("result", "result", reader)
        1 -> meta = metaAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("meta", "meta", reader)
      }
    }
    reader.j()
    // result is checked first, so an object missing both keys reports result.
    return ProductSearchDto(
        result = result ?: throw JsonExceptions.missingProperty("result", "result", reader),
        meta = meta ?: throw JsonExceptions.missingProperty("meta", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductSearchDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProductSearchDto)"
}
