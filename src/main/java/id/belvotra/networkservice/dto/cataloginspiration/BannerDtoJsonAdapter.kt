/*
 * Converts BannerDto to and from a JSON object with "image" and "deeplink" keys, using one shared
 * nullable String adapter for both fields. fromJson fills local variables as keys arrive in any
 * order and builds the value at the end. toJson writes both keys in a fixed order.
 */
package id.belvotra.networkservice.dto.cataloginspiration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class BannerDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "deeplink")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "image")

  override fun fromJson(reader: JsonReader): BannerDto {
    var image: String? = null
    var deeplink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other key, whose name and value
      // are then skipped. A repeated key overwrites the earlier value, and a missing key stays
      // null.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> image = stringAdapter.fromJson(reader)
        1 -> deeplink = stringAdapter.fromJson(reader)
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
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("deeplink")
    stringAdapter.toJson(writer, value_.deeplink)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BannerDto").append(')')
    }
}
