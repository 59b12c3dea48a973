/*
 * Reads and writes the outer CatalogInspirationCollectionDto object, whose only known key "result"
 * is handed to the CatalogInspirationResult adapter that moshi supplies. Unknown keys are skipped,
 * so extra fields in a response do not fail parsing.
 */
package id.belvotra.networkservice.dto.cataloginspiration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class CatalogInspirationCollectionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CatalogInspirationCollectionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * Looked up once per adapter instance from moshi. The nested result's own keys are decoded by
   * that adapter, not here.
   */
  private val resultAdapter: JsonAdapter<CatalogInspirationCollectionDto.CatalogInspirationResult?> =
      moshi.adapter(CatalogInspirationCollectionDto.CatalogInspirationResult::class.java,
      emptySet(), "result")

  override fun fromJson(reader: JsonReader): CatalogInspirationCollectionDto {
    var result: CatalogInspirationCollectionDto.CatalogInspirationResult? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> result = resultAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CatalogInspirationCollectionDto(
        result = result
    )
  }

  /**
   * Throws for a null top-level value, while a null result field is passed on to resultAdapter
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: CatalogInspirationCollectionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("CatalogInspirationCollectionDto").append(')')
    }
}
