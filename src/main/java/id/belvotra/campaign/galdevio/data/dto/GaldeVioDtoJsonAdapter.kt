/*
 * Converts GaldeVioDto to and from a JSON object whose required "banners" key holds a list of
 * BannerItem. Each item goes through the adapter Moshi supplies for that list type. fromJson skips
 * every other key and fails if the list is null or absent.
 */
package id.belvotra.campaign.galdevio.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GaldeVioDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GaldeVioDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("banners")

  private val bannersAdapter: JsonAdapter<List<BannerItem>> =
      moshi.adapter<List<BannerItem>>(Types.newParameterizedType(List::class.java,
      BannerItem::class.java), emptySet(), "banners")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GaldeVioDto").append(')') }

  override fun fromJson(reader: JsonReader): GaldeVioDto {
    var banners: List<BannerItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, and the error names the key and the reader's path.
        0 -> banners = bannersAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("banners", "banners", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // banners is still null here only when the key never appeared, so a missing key gets its own
    // error.
    return GaldeVioDto(
        banners = banners ?: throw Util.missingProperty("banners", "banners", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GaldeVioDto?) {
    // Null values must go through nullSafe, which deals with null before this adapter runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banners")
    bannersAdapter.toJson(writer, value_.banners)
    writer.endObject()
  }
}
