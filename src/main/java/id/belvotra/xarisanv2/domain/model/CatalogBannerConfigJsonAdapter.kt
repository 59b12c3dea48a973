/*
 * Converts CatalogBannerConfig to and from a JSON object with Moshi. fromJson matches each key
 * against a fixed option list and keeps values in local nullables. It builds the object only after
 * the closing brace is consumed. toJson writes both fields in a fixed order through the same
 * shared String adapter.
 */
package id.belvotra.xarisanv2.domain.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CatalogBannerConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CatalogBannerConfig>() {
  /**
   * selectName returns the index in this list: 0 for banner_link, 1 for callback_url, and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("banner_link", "callback_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bannerLink")

  override fun fromJson(reader: JsonReader): CatalogBannerConfig {
    var bannerLink: String? = null
    var callbackUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key fails only at construction below.
        0 -> bannerLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerLink",
            "banner_link", reader)
        1 -> callbackUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callbackUrl",
            "callback_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CatalogBannerConfig(
        bannerLink = bannerLink ?: throw Util.missingProperty("bannerLink", "banner_link", reader),
        callbackUrl = callbackUrl ?: throw Util.missingProperty("callbackUrl", "callback_url",
            reader)
    )
  }

  /**
   * A null value throws, so callers that must write null need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: CatalogBannerConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banner_link")
    stringAdapter.toJson(writer, value.bannerLink)
    writer.name("callback_url")
    stringAdapter.toJson(writer, value.callbackUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CatalogBannerConfig)"
}
