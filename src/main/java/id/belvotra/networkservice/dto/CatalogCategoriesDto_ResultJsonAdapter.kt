/*
 * Converts the JSON object holding a "categories" array to and from CatalogCategoriesDto.Result,
 * handing each array element to the Moshi adapter for the Category type. fromJson reads the object
 * once, keeps the "categories" value and skips any other name, and toJson writes only that one
 * field back.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CatalogCategoriesDto_ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CatalogCategoriesDto.Result>() {
  @JvmField internal val options: JsonReader.Options = JsonReader.Options.of("categories")

  @JvmField
  internal val categoriesAdapter: JsonAdapter<List<CatalogCategoriesDto.Result.Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CatalogCategoriesDto.Result.Category::class.java),
      emptySet(), "categories")

  override fun toString(): String = "GeneratedJsonAdapter(CatalogCategoriesDto.Result)"

  override fun fromJson(reader: JsonReader): CatalogCategoriesDto.Result {
    var categories: List<CatalogCategoriesDto.Result.Category>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "categories" fails here at once, while an absent key is caught only
        // after the loop; if the key appears twice, the later value wins.
        0 -> categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "categories", "categories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves categories null and throws here, so a Result is never built without a
    // list.
    return CatalogCategoriesDto.Result(
        categories = categories ?: throw Util.missingProperty("categories",
        "categories", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CatalogCategoriesDto.Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    categoriesAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}
