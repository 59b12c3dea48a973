/*
 * Parses a search response object into ProductSearchDto by reading its "result" and "meta" keys
 * through the adapters Moshi supplies for those types, skipping every other key. Both properties
 * are required: fromJson fails when either one is an explicit null or never appears. toJson writes
 * them back in result, meta order.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JSON adapter for parsing paged product search responses.
 */
class ProductSearchDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductSearchDto>() {
  /**
   * Positions matter: selectName returns 0 for "result" and 1 for "meta".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "meta")

  private val resultAdapter: JsonAdapter<ProductSearchDto.Result> =
      moshi.adapter(ProductSearchDto.Result::class.java, emptySet(), "result")

  private val metaAdapter: JsonAdapter<ProductSearchDto.Result.Meta> =
      moshi.adapter(ProductSearchDto.Result.Meta::class.java, emptySet(), "meta")

  override fun toString(): String = "GeneratedJsonAdapter(ProductSearchDto)"

  override fun fromJson(reader: JsonReader): ProductSearchDto {
    // Both start null so that a missing key can be detected after the loop; if a key repeats, the
    // last value wins.
    var result: ProductSearchDto.Result? = null
    var meta: ProductSearchDto.Result.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for result throws here, before the object ends.
        0 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
            reader)
        1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
      }
    }
    reader.endObject()
    // Absent keys are reported only now, after endObject, as missing properties.
    return ProductSearchDto(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductSearchDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }
}
