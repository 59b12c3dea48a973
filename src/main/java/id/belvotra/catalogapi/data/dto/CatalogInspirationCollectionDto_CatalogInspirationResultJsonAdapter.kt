/*
 * Maps the nested result object, with its title, banner and collections keys, to
 * CatalogInspirationResult and back. Each property goes through its own Moshi-supplied adapter.
 * Every property is nullable and has no default, so a missing key just stays null and the
 * constructor is called directly without a presence mask. toJson always emits the three keys in a
 * fixed order.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import id.belvotra.catalogapi.data.dto.CatalogInspirationCollectionDto.CatalogInspirationResult

@Suppress("unused")
class CatalogInspirationCollectionDto_CatalogInspirationResultJsonAdapter(moshi: Moshi) :
	JsonAdapter<CatalogInspirationResult>() {

    private val options: Options = Options.of("title", "banner", "collections")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableBannerAdapter: JsonAdapter<BannerDto?> = moshi.adapter(
	    BannerDto::class.java, emptySet(), "banner")

    /**
     * The list type is built with Types.newParameterizedType so that Moshi resolves CollectionDto
     * as the element type instead of a raw List.
     */
    private val nullableListOfCollectionAdapter: JsonAdapter<List<CollectionDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CollectionDto::class.java), emptySet(),
		    "collections")

    override fun toString(): String = buildString(64) {
	append("GeneratedJsonAdapter(").append("CatalogInspirationCollectionDto.CatalogInspirationResult").append(')')
    }

    override fun fromJson(reader: JsonReader): CatalogInspirationResult {
	reader.beginObject()
	var title: String? = null
	var banner: BannerDto? = null
	var collections: List<CollectionDto>? = null

	while (reader.hasNext()) {
	    val index = reader.selectName(options)
	    when (index) {
		0 -> title = nullableStringAdapter.fromJson(reader)
		1 -> banner = nullableBannerAdapter.fromJson(reader)
		// The list adapter decodes the whole JSON array in a single call.
		2 -> collections = nullableListOfCollectionAdapter.fromJson(reader)
		-1 -> {
		    // The unmatched name and its value are consumed so that the next hasNext check sees
		    // the following entry.
		    reader.skipName()
		    reader.skipValue()
		}
	    }
	}
	reader.endObject()
	return CatalogInspirationResult(
			title = title,
			banner = banner,
			collections = collections
	)
    }

    override fun toJson(writer: JsonWriter, value: CatalogInspirationResult?) {
	if (value == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("title")
	nullableStringAdapter.toJson(writer, value.title)
	writer.name("banner")
	nullableBannerAdapter.toJson(writer, value.banner)
	writer.name("collections")
	nullableListOfCollectionAdapter.toJson(writer, value.collections)
	writer.endObject()
    }
}
