/*
 * Converts the catalog response to and from JSON and delegates the nested result object to the
 * adapter Moshi supplies for Result. Because result is non-null, reading throws when the key holds
 * null or is missing. Unknown keys are skipped.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CatalogCategoriesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogCategoriesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<CatalogCategoriesDto.Result> =
      moshi.adapter(CatalogCategoriesDto.Result::class.java, emptySet(), "result")

  override fun toString(): String = "GeneratedJsonAdapter(CatalogCategoriesDto)"

  override fun fromJson(reader: JsonReader): CatalogCategoriesDto {
    var result: CatalogCategoriesDto.Result? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the Result adapter, as for "result": null, throws immediately and is never
        // stored.
        0 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CatalogCategoriesDto(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CatalogCategoriesDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
