/*
 * Reads and writes ProductSearchDto.Result.Meta, an object whose only known key is pagination. The
 * nested value is handed to whatever adapter the Moshi instance supplies for
 * ProductSearchDto.Result.Pagination. fromJson skips every other key, so extra metadata fields in
 * a response do not stop parsing.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ProductSearchDto_Result_MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductSearchDto.Result.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pagination")

  private val paginationAdapter: JsonAdapter<ProductSearchDto.Result.Pagination> =
      moshi.adapter(ProductSearchDto.Result.Pagination::class.java, emptySet(), "pagination")

  override fun toString(): String = "GeneratedJsonAdapter(ProductSearchDto.Result.Meta)"

  override fun fromJson(reader: JsonReader): ProductSearchDto.Result.Meta {
    var pagination: ProductSearchDto.Result.Pagination? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for pagination fails here at once, whereas an absent key only fails after
        // endObject.
        0 -> pagination = paginationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pagination",
            "pagination", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductSearchDto.Result.Meta(
        pagination = pagination ?: throw Util.missingProperty("pagination",
            "pagination", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductSearchDto.Result.Meta?) {
    // Null is refused rather than written; a caller that needs to write null must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagination")
    paginationAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }
}
