/*
 * Reads and writes GarveroGroupCountRequest JSON under the keys "userIDs", "statuses" and
 * "thisMonthStartUnixNano". One list-of-strings adapter serves both list fields because they share
 * a type, and a long adapter serves the number. Reading fills local variables key by key, skips
 * unknown keys and then constructs the request. Writing emits all three keys in a fixed order.
 */
package id.belvotra.arisanapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GarveroGroupCountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GarveroGroupCountRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("userIDs", "statuses", "thisMonthStartUnixNano")

    private val userIDsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "userID",
        )

    private val thisMonthStartUnixNanoAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "thisMonthStartUnixNano")

    override fun toString(): String = "GeneratedJsonAdapter(GarveroGroupCountRequest)"

    override fun fromJson(reader: JsonReader): GarveroGroupCountRequest {
        // Non-null defaults mean missing keys keep empty lists or 0; for example,
        // {"statuses":["x"]} gives an empty userIDs and a thisMonthStartUnixNano of 0.
        var userIDs: List<String>? = mutableListOf()
        var statuses: List<String>? = mutableListOf()
        var thisMonthStartUnixNano: Long? = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for this key fails with an error naming the property
                // userID and the key userIDs, instead of falling back to the default.
                0 ->
                    userIDs =
                        userIDsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userID", "userIDs", reader)
                1 ->
                    statuses =
                        userIDsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("statuses", "statuses", reader)
                2 ->
                    thisMonthStartUnixNano =
                        thisMonthStartUnixNanoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "thisMonthStartUnixNano",
                                "thisMonthStartUnixNano",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The !! assertions hold because every variable starts non-null, and every branch that
        // assigns one throws rather than storing null.
        return GarveroGroupCountRequest(
            userIDs!!,
            statuses!!,
            thisMonthStartUnixNano!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: GarveroGroupCountRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userIDs")
        // The Kotlin property userID is written under the plural key userIDs, matching the key
        // fromJson reads.
        userIDsAdapter.toJson(writer, value.userID)
        writer.name("statuses")
        userIDsAdapter.toJson(writer, value.statuses)
        writer.name("thisMonthStartUnixNano")
        thisMonthStartUnixNanoAdapter.toJson(writer, value.thisMonthStartUnixNano)
        writer.endObject()
    }
}
