/*
 * Maps the pagination object with current_page, per_page and has_next_page onto
 * ProductSearchDto.Result.Pagination. On read, all three fields are required and must be non-null,
 * and unknown keys are skipped. On write, the keys always come out in the same fixed order,
 * whatever order they were read in.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ProductSearchDto_Result_PaginationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductSearchDto.Result.Pagination>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current_page", "per_page",
      "has_next_page")

  /**
   * One primitive Int adapter serves both current_page and per_page; the currentPage name passed
   * in only labels the lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "currentPage")

  private val hasNextPageAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasNextPage")

  override fun toString(): String = "GeneratedJsonAdapter(ProductSearchDto.Result.Pagination)"

  override fun fromJson(reader: JsonReader): ProductSearchDto.Result.Pagination {
    var currentPage: Int? = null
    var perPage: Int? = null
    var hasNextPage: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches by position in options: 0 is current_page, 1 is per_page, 2 is
      // has_next_page and -1 is anything else.
      when (reader.selectName(options)) {
        0 -> currentPage = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentPage", "current_page", reader)
        1 -> perPage = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("perPage", "per_page", reader)
        2 -> hasNextPage = hasNextPageAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasNextPage", "has_next_page", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so the loop stays at this object's
          // level.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"current_page":1,"per_page":20} the loop ends normally, and has_next_page then throws
    // as a missing property.
    return ProductSearchDto.Result.Pagination(
        currentPage = currentPage ?: throw Util.missingProperty("currentPage",
            "current_page", reader),
        perPage = perPage ?: throw Util.missingProperty("perPage", "per_page", reader),
        hasNextPage = hasNextPage ?: throw Util.missingProperty("hasNextPage",
            "has_next_page", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductSearchDto.Result.Pagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_page")
    intAdapter.toJson(writer, value_.currentPage)
    writer.name("per_page")
    intAdapter.toJson(writer, value_.perPage)
    writer.name("has_next_page")
    hasNextPageAdapter.toJson(writer, value_.hasNextPage)
    writer.endObject()
  }
}
