/*
 * Converts one category JSON object, with string fields "id", "image_url", "name" and "type", to
 * and from CatalogCategoriesDto.Result.Category. fromJson matches each name to its position in
 * options, reads every value through one shared String adapter, and skips names it does not know.
 * It fails when any of the four is null or missing. toJson writes all four in that fixed order.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class CatalogCategoriesDto_Result_CategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CatalogCategoriesDto.Result.Category>() {
  /**
   * selectName returns the position in this list, so the when branches below depend on this order;
   * "image_url" maps to the imageUrl property.
   */
  @JvmField
  internal val options: JsonReader.Options = JsonReader.Options.of("id", "image_url", "name",
      "type")

  /**
   * All four fields share this one adapter, even though it was created with the name "id".
   */
  @JvmField
  internal val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(CatalogCategoriesDto.Result.Category)"

  override fun fromJson(reader: JsonReader): CatalogCategoriesDto.Result.Category {
    var id: String? = null
    var imageUrl: String? = null
    var name: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "imageUrl", "image_url", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field still null here never appeared, so missingProperty reports both the Kotlin property
    // and its JSON key, for example imageUrl and image_url.
    return CatalogCategoriesDto.Result.Category(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CatalogCategoriesDto.Result.Category?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
