/*
 * Reads and writes a `CommunityRecommendation` as a JSON object with a single "communityId"
 * string. On reading, unknown names are skipped, and a null or absent "communityId" throws. On
 * writing, a null value is refused unless the adapter is wrapped with `nullSafe()`.
 */
package id.belvotra.social.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [CommunityRecommendation] with Moshi.
 */
public class CommunityRecommendationJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityRecommendation>() {

    /**
     * Index 0 in these options is "communityId"; `selectName` returns that index when the name
     * matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("communityId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "communityId")

    override fun toString(): String = "GeneratedJsonAdapter(CommunityRecommendation)"

    override fun fromJson(reader: JsonReader): CommunityRecommendation {
        var nonNullstring: String? = null
        reader.beginObject()
        
        while (reader.hasNext()) {
            // `selectName` returns -1 for a name not in `options`, so the name and its whole value
            // are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If "communityId" appears more than once, the last value wins. An explicit
                    // JSON null throws here rather than being stored.
                    nonNullstring = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("communityId", "communityId", reader)
                }
            }
        }
        reader.endObject()

        // Absence is checked only after the whole object is consumed, so `{}` or an object with
        // only unknown names throws the missing-property error.
        return CommunityRecommendation(
                communityId = nonNullstring ?: throw Util.missingProperty("communityId", "communityId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunityRecommendation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("communityId")
        this.stringAdapter.toJson(writer, value_.communityId)
        writer.endObject()
    }
}
