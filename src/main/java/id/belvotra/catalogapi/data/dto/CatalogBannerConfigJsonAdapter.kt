/*
 * Reads and writes CatalogBannerConfig as a JSON object whose two keys must both be present and
 * non-null. fromJson gathers values into nullable locals while it scans the names. It checks for
 * absent keys only after endObject, so key order does not matter. toJson writes banner_link, then
 * callback_url.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CatalogBannerConfigJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogBannerConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("banner_link", "callback_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bannerLink")

  override fun fromJson(reader: JsonReader): CatalogBannerConfig {
    var bannerLink: String? = null
    var callbackUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once with unexpectedNull, before any later keys are
        // read.
        0 -> bannerLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerLink",
            "banner_link", reader)
        1 -> callbackUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callbackUrl",
            "callback_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped whole, including nested values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was never seen leaves its local null, which throws missingProperty; for
    // {"banner_link":"x"}, callbackUrl is reported as missing.
    return CatalogBannerConfig(
        bannerLink = bannerLink ?: throw Util.missingProperty("bannerLink", "banner_link", reader),
        callbackUrl = callbackUrl ?: throw Util.missingProperty("callbackUrl", "callback_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CatalogBannerConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banner_link")
    stringAdapter.toJson(writer, value_.bannerLink)
    writer.name("callback_url")
    stringAdapter.toJson(writer, value_.callbackUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CatalogBannerConfig)"
}
