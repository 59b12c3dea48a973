package id.belvotra.social.models.search

import com.google.firebase.firestore.remote.o_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.JsonWriter
import jsonutil.JsonExceptions

/**
 * A `JsonAdapter` for [CommunityRecommendation] with Moshi.
 */
public class CommunityRecommendationJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityRecommendation>() {

    /**
     * The index of each name here is the branch value matched in fromJson. Reordering or adding
     * names means changing those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("communityId")

    private val stringAdapter: JsonAdapter<String> = o_2.c(moshi,
            String::class.java, "communityId", "moshi.adapter(String::cl…t(),\n      \"communityId\")")

    override fun toString(): String = "GeneratedJsonAdapter(CommunityRecommendation)"

    override fun fromJson(reader: JsonReader): CommunityRecommendation {
        var nonNullstring: String? = null
        reader.b()
        
        while (reader.v()) {
            when (reader.N0(options)) {
                -1 -> {
                    reader.P0()
                    reader.Q0()
                }
                0 -> {
                    // An explicit JSON null throws rather than leaving the field unset. If the key
                    // repeats, the last value wins.
                    nonNullstring = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("communityId", "communityId", reader)
                }
            }
        }
        reader.j()

        // A missing key only surfaces here, after the whole object is read.
        return CommunityRecommendation(
                communityId = nonNullstring ?: throw JsonExceptions.missingProperty("communityId", "communityId", reader)
        )
    }

    /**
     * Null is rejected here. Use nullSafe() when a nullable value must be written.
     */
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
