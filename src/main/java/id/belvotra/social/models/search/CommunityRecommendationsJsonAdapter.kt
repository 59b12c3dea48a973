package id.belvotra.social.models.search

import android.support.v4.media.j_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.JsonWriter
import json.Types
import jsonutil.JsonExceptions

/**
 * A `JsonAdapter` for [CommunityRecommendations] with Moshi.
 */
public class CommunityRecommendationsJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityRecommendations>() {

    /**
     * The index of "communityRecommendations" here is the branch value 0 in fromJson. Any new name
     * must get its own branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("communityRecommendations")

    /**
     * The element type is built with Types so each list item is parsed by the
     * CommunityRecommendation adapter. A null or missing communityId in any item fails the whole
     * list.
     */
    private val listOfCommunityRecommendationAdapter: JsonAdapter<List<CommunityRecommendation>> = j_2.c(moshi,
            Types.newParameterizedType(List::class.java, CommunityRecommendation::class.java), "communityRecommendations", "moshi.adapter(Types.newP…ommunityRecommendations\")")

    override fun toString(): String = "GeneratedJsonAdapter(CommunityRecommendations)"

    override fun fromJson(reader: JsonReader): CommunityRecommendations {
        var nonNulllistOfCommunityRecommendation: List<CommunityRecommendation>? = null
        reader.b()
        
        while (reader.v()) {
            when (reader.N0(options)) {
                -1 -> {
                    reader.P0()
                    reader.Q0()
                }
                0 -> {
                    // An explicit JSON null throws. An empty array is accepted and gives an empty
                    // list.
                    nonNulllistOfCommunityRecommendation = listOfCommunityRecommendationAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("communityRecommendations", "communityRecommendations", reader)
                }
            }
        }
        reader.j()

        // An absent key throws here, after the closing brace has been read.
        return CommunityRecommendations(
                communityRecommendations = nonNulllistOfCommunityRecommendation ?: throw JsonExceptions.missingProperty("communityRecommendations",
                        "communityRecommendations", reader)
        )
    }

    /**
     * Null is rejected. Wrap this adapter with nullSafe() to write null.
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
