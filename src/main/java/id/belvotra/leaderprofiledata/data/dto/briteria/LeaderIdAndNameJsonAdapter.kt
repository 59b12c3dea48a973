/*
 * Converts LeaderIdAndName to and from a JSON object with the keys id and name, using one String
 * adapter for both. Neither field has a default, so reading needs no bitmask or reflection and
 * calls the constructor directly.
 */
package id.belvotra.leaderprofiledata.data.dto.briteria

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class LeaderIdAndNameJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderIdAndName>() {
    private val options = JsonReader.Options.of("id", "name")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): LeaderIdAndName {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so a missing key or a null value leaves the field null,
                // as the nullable properties allow.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LeaderIdAndName(
            id = id,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: LeaderIdAndName?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes both keys even when a value is null, handing that null to stringAdapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LeaderIdAndName)"
}
