/*
 * Reads and writes the top-level search response, passing the "result" and "meta" values to
 * adapters obtained from the Moshi instance. fromJson walks the keys once and skips unknown ones.
 * It builds ProductSearchDto only after endObject, so both properties must have appeared by then.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ProductSearchDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductSearchDto>() {
  /**
   * Index 0 is "result" and index 1 is "meta"; the branches of the when in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "meta")

  private val resultAdapter: JsonAdapter<ProductSearchDto.Result> = moshi.adapter(ProductSearchDto.Result::class.java, emptySet(), "result")

  private val metaAdapter: JsonAdapter<ProductSearchDto.Result.Meta> = moshi.adapter(ProductSearchDto.Result.Meta::class.java, emptySet(), "meta")

  override fun fromJson(reader: JsonReader): ProductSearchDto {
    var result: ProductSearchDto.Result? = null
    var meta: ProductSearchDto.Result.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here at once, while an absent key fails only after the
        // object is closed. If a key is repeated, the last value wins.
        0 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
        1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
      }
    }
    reader.endObject()
    // result is checked before meta, so when both keys are missing the error names result.
    return ProductSearchDto(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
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
