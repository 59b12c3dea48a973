/*
 * Reads and writes ProductSearchDto.Result.Meta as a JSON object whose only required key,
 * "pagination", holds a nested object. The nested value is passed to a Pagination adapter looked
 * up from Moshi once, when this adapter is built. Unknown keys are skipped, and a null or absent
 * pagination throws instead of producing a Meta.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ProductSearchDto_Result_MetaJsonAdapter(

  moshi: Moshi

) : JsonAdapter<ProductSearchDto.Result.Meta>() {

  public override fun fromJson(reader: JsonReader): ProductSearchDto.Result.Meta {
    var pagination: ProductSearchDto.Result.Pagination? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 means "pagination". With -1 the unknown name is still unread, so the name and its
      // value are skipped together.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination",
            "pagination", reader)
      }
    }
    reader.endObject()
    // An input of {} leaves pagination null, so missingProperty throws here.
    return ProductSearchDto.Result.Meta(
      pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader)
    )
  }

  /**
   * A null Meta is rejected. The nested pagination is written by paginationAdapter inside this
   * object's braces.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductSearchDto.Result.Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagination")
    paginationAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductSearchDto.Result.Meta").append(')') }

  /**
   * A single entry, so 0 is the only index fromJson handles besides -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pagination")

  private val paginationAdapter: JsonAdapter<ProductSearchDto.Result.Pagination> =
      moshi.adapter<ProductSearchDto.Result.Pagination>(ProductSearchDto.Result.Pagination::class.java,
      emptySet(), "pagination")
}
