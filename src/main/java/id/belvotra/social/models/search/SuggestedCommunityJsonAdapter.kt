/*
 * Converts SuggestedCommunity to and from a JSON object whose one known key is "result", whose
 * value is handled by the CommunityRecommendations adapter that Moshi supplies. Reading skips
 * unknown keys and throws if "result" is null or absent. Writing emits only that key.
 */
package id.belvotra.social.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SuggestedCommunityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuggestedCommunity>() {
    /**
     * selectName returns 0 for "result" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val communityRecommendationsAdapter: JsonAdapter<CommunityRecommendations> =
        moshi.adapter(CommunityRecommendations::class.java, emptySet(), "result")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SuggestedCommunity {
        var result_: CommunityRecommendations? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If "result" appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> result_ = communityRecommendationsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown key's value, nested objects included, so the
                    // next hasNext sees a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null result_ here means the key never appeared, so the error is missingProperty rather
        // than unexpectedNull.
        return SuggestedCommunity(
            result = result_ ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuggestedCommunity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        communityRecommendationsAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    /**
     * 41 only sizes the builder; the returned text does not depend on it.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SuggestedCommunity").append(')')
    }
}
