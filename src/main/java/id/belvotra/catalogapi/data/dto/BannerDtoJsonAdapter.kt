/*
 * Converts between a JSON object and BannerDto. fromJson walks the object's names, matches each
 * against options by index, and reads every value through one shared nullable string adapter.
 * toJson writes both fields back in a fixed order, image first.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BannerDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "deeplink")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "image")

  override fun fromJson(reader: JsonReader): BannerDto {
    // Keys that never appear keep these nulls, so {} yields BannerDto(null, null).
    var image: String? = null
    var deeplink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Indexes 0 and 1 follow the order of names in options, and an explicit JSON null is
        // stored as null.
        0 -> image = stringAdapter.fromJson(reader)
        1 -> deeplink = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannerDto(
        image = image,
        deeplink = deeplink
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerDto?) {
    if (value_ == null) {
      // A null top-level value is rejected, so callers that need one must wrap the adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("deeplink")
    stringAdapter.toJson(writer, value_.deeplink)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BannerDto)"
}
