/*
 * Reads and writes FeedResultDto.ImageUrlInfo as a JSON object holding an index and a url. Keys
 * are matched by their position in options, and any other key is skipped.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class FeedResultDto_ImageUrlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedResultDto.ImageUrlInfo>() {

    val options: JsonReader.Options = JsonReader.Options.of("index", "url")

    /**
     * The boxed Integer adapter lets index stay null when the key is missing; the name argument
     * only labels the lookup.
     */
    val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "index")
    val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(FeedResultDto.ImageUrlInfo)"

    override fun fromJson(reader: JsonReader): FeedResultDto.ImageUrlInfo {
        reader.beginObject()

        var index: Int? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> index = intAdapter.fromJson(reader)
                1 -> url = stringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // An absent key leaves its value null, so {} gives ImageUrlInfo(null, null); arguments go
        // by position, with index first and url second.
        return FeedResultDto.ImageUrlInfo(index, url)
    }

    override fun toJson(writer: JsonWriter, value: FeedResultDto.ImageUrlInfo?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("index")
        intAdapter.toJson(writer, value.index)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
