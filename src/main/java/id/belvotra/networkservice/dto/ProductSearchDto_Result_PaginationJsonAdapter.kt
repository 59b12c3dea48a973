/*
 * Maps ProductSearchDto.Result.Pagination to and from a JSON object with the keys current_page,
 * per_page and has_next_page. fromJson stores each value in a nullable local as keys arrive in any
 * order, skipping unknown ones, and builds the object only if all three are present and non-null.
 * toJson writes the three keys in a fixed order. One Int adapter serves both page numbers and a
 * Boolean adapter serves the flag.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ProductSearchDto_Result_PaginationJsonAdapter(

  moshi: Moshi

) : JsonAdapter<ProductSearchDto.Result.Pagination>() {

  public override fun fromJson(reader: JsonReader): ProductSearchDto.Result.Pagination {
    var currentPage: Int? = null
    var perPage: Int? = null
    var hasNextPage: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for {"per_page":20,"x":1,"current_page":2,"has_next_page":true}, selectName
      // yields 1, -1, 0 and 2. That sets perPage to 20, skips x, then sets currentPage to 2 and
      // hasNextPage to true.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage",
            "current_page", reader)
        // This uses the same intAdapter as current_page. A JSON null throws at once instead of
        // leaving the field unset.
        1 -> perPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perPage", "per_page", reader)
        2 -> hasNextPage = hasNextPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
            "has_next_page", reader)
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several keys are missing the error names
    // current_page first.
    return ProductSearchDto.Result.Pagination(
      currentPage = currentPage ?: throw Util.missingProperty("currentPage", "current_page", reader),
      perPage = perPage ?: throw Util.missingProperty("perPage", "per_page", reader),
      hasNextPage = hasNextPage ?: throw Util.missingProperty("hasNextPage", "has_next_page", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductSearchDto.Result.Pagination?) {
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

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ProductSearchDto.Result.Pagination")
      append(')') }

  /**
   * The positions here must match the when branches 0, 1 and 2, or values would land in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_page", "per_page",
      "has_next_page")

  /**
   * This one instance is reused for both currentPage and perPage when reading and writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "currentPage")

  private val hasNextPageAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "hasNextPage")
}
