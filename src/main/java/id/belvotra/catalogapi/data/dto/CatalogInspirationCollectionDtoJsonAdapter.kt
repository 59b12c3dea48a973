/*
 * Reads and writes the wrapper object whose only recognised key is "result", passing that value to
 * a nested-result adapter obtained from Moshi. Unknown keys are skipped on read, and a missing
 * result key leaves the property null.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import id.belvotra.catalogapi.data.dto.CatalogInspirationCollectionDto.CatalogInspirationResult

@Suppress("unused")
class CatalogInspirationCollectionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogInspirationCollectionDto>() {

    private val options: Options = Options.of("result")


    /**
     * Looked up once when this adapter is built and then reused for every read and write.
     */
    private val nullableCatalogInspirationResultAdapter:
		    JsonAdapter<CatalogInspirationResult?> =
	    moshi.adapter(
		    CatalogInspirationResult::class.java, emptySet(),
		    "result"
    )


    override fun toString(): String = buildString(51) {
	append("GeneratedJsonAdapter(").append("CatalogInspirationCollectionDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CatalogInspirationCollectionDto {
	reader.beginObject()
	var result: CatalogInspirationResult? = null

	while (reader.hasNext()) {
	    val index = reader.selectName(options)
	    when (index) {
		0 -> result = nullableCatalogInspirationResultAdapter.fromJson(reader)
		-1 -> {
		    // An unmatched key has both its name and its whole value skipped, including any nested
		    // objects.
		    reader.skipName()
		    reader.skipValue()
		}
	    }
	}
	reader.endObject()
	return CatalogInspirationCollectionDto(
			result = result
	)
    }

    override fun toJson(writer: JsonWriter, value: CatalogInspirationCollectionDto?) {
	// Only a non-null wrapper can be written.
	if (value == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("result")
	nullableCatalogInspirationResultAdapter.toJson(writer, value.result)
	writer.endObject()
    }
}
