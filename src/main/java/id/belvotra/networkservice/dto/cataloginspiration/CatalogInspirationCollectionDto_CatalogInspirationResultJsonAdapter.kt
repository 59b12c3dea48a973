/*
 * Converts the nested CatalogInspirationResult to and from JSON by routing each key to a field
 * adapter. "title" goes to a String adapter, "banner" to the BannerDto adapter and "collections"
 * to a List adapter over CollectionDto. fromJson accepts keys in any order and skips unknown ones.
 * toJson writes the three keys in the order title, banner, collections.
 */
package id.belvotra.networkservice.dto.cataloginspiration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class CatalogInspirationCollectionDto_CatalogInspirationResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CatalogInspirationCollectionDto.CatalogInspirationResult>() {
  /**
   * The index order here must match the when branches below: 0 is title, 1 is banner and 2 is
   * collections.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "banner", "collections")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val bannerAdapter: JsonAdapter<BannerDto?> = moshi.adapter(BannerDto::class.java, emptySet(),
      "banner")

  /**
   * Types builds the List<CollectionDto> type so each element goes through the CollectionDto
   * adapter.
   */
  private val collectionsAdapter: JsonAdapter<List<CollectionDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CollectionDto::class.java), emptySet(), "collections")

  override fun fromJson(reader: JsonReader):
      CatalogInspirationCollectionDto.CatalogInspirationResult {
    var title: String? = null
    var banner: BannerDto? = null
    var collections: List<CollectionDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key replaces the earlier value. A key that never appears leaves its field null,
      // since the constructor receives every field explicitly.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = stringAdapter.fromJson(reader)
        1 -> banner = bannerAdapter.fromJson(reader)
        2 -> collections = collectionsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CatalogInspirationCollectionDto.CatalogInspirationResult(
        title = title,
        banner = banner,
        collections = collections
    )
  }

  /**
   * Each key's name is written before its value, because JsonWriter needs a pending name inside an
   * object. Null fields are handed to the field adapters rather than rejected here.
   */
  override fun toJson(writer: JsonWriter, value_: CatalogInspirationCollectionDto.CatalogInspirationResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("banner")
    bannerAdapter.toJson(writer, value_.banner)
    writer.name("collections")
    collectionsAdapter.toJson(writer, value_.collections)
    writer.endObject()
  }

  override fun toString(): String = buildString(100) {
      append("GeneratedJsonAdapter(").append("CatalogInspirationCollectionDto.CatalogInspirationResult").append(')')
    }
}
