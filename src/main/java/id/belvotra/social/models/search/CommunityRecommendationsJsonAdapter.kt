/*
 * Reads and writes `CommunityRecommendations` as a JSON object whose "communityRecommendations"
 * array holds the elements. The list adapter handles the array, and Moshi resolves the element
 * type's own adapter for each item. Unknown names are skipped, and a null or absent list throws. A
 * null value is refused on writing.
 */
package id.belvotra.social.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [CommunityRecommendations] with Moshi.
 */
public class CommunityRecommendationsJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityRecommendations>() {

    private val options: JsonReader.Options = JsonReader.Options.of("communityRecommendations")

    /**
     * Moshi resolves this adapter from the parameterized type `List<CommunityRecommendation>`, so
     * each array element goes through the adapter Moshi finds for `CommunityRecommendation`.
     */
    private val listOfCommunityRecommendationAdapter: JsonAdapter<List<CommunityRecommendation>> = moshi.adapter(Types.newParameterizedType(List::class.java, CommunityRecommendation::class.java), emptySet(), "communityRecommendations")

    override fun toString(): String = "GeneratedJsonAdapter(CommunityRecommendations)"

    override fun fromJson(reader: JsonReader): CommunityRecommendations {
        var nonNulllistOfCommunityRecommendation: List<CommunityRecommendation>? = null
        reader.beginObject()
        
        while (reader.hasNext()) {
            // Returns 0 for "communityRecommendations" and -1 for any other name, which is skipped
            // along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty array `[]` is accepted as an empty list. Only an explicit JSON null
                    // throws. A repeated key keeps the last list read.
                    nonNulllistOfCommunityRecommendation = listOfCommunityRecommendationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("communityRecommendations", "communityRecommendations", reader)
                }
            }
        }
        reader.endObject()

        // Checked after `endObject`, so an object lacking the key throws the missing-property
        // error instead of producing an empty list.
        return CommunityRecommendations(
                communityRecommendations = nonNulllistOfCommunityRecommendation ?: throw Util.missingProperty("communityRecommendations",
                        "communityRecommendations", reader)
        )
    }

    /**
     * Writes the key first and then delegates the array to the list adapter, which writes each
     * element through the element adapter.
     */
    override fun toJson(writer: JsonWriter, value_: CommunityRecommendations?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("communityRecommendations")
        this.listOfCommunityRecommendationAdapter.toJson(writer, value_.communityRecommendations)
        writer.endObject()
    }
}
