/*
 * Converts BriteRia to and from a JSON object with five string keys, reading every value through
 * one String adapter taken from the given Moshi. fromJson collects each field into a nullable
 * local and accepts keys in any order. It builds the object only after the closing brace, so a
 * missing key is reported once the whole object has been consumed. toJson writes the same five
 * keys in declaration order.
 */
package id.belvotra.socialproduct.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class BriteRiaJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    /**
     * The positions in this list are the case labels in fromJson, 0 for id through 4 for title, so
     * reordering it without the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "profileImageUrl", "badgeImageUrl", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(BriteRia)"

    override fun fromJson(reader: JsonReader): BriteRia {
        var id: String? = null
        var name: String? = null
        var profileImageUrl: String? = null
        var badgeImageUrl: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, while a repeated key simply overwrites the earlier
                // value, so {"id":"a","id":"b"} yields id b.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> profileImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileImageUrl",
                        "profileImageUrl", reader)

                3 -> badgeImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badgeImageUrl",
                        "badgeImageUrl", reader)

                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws a missing-property error that names it; the fields are checked in
        // constructor order, so when both name and title are absent the error reports name.
        return BriteRia(id = id ?: throw Util.missingProperty("id", "id", reader), name = name
                ?: throw Util.missingProperty("name", "name", reader), profileImageUrl = profileImageUrl
                ?: throw Util.missingProperty("profileImageUrl", "profileImageUrl", reader), badgeImageUrl = badgeImageUrl
                ?: throw Util.missingProperty("badgeImageUrl", "badgeImageUrl", reader), title = title
                ?: throw Util.missingProperty("title", "title", reader))
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        value as BriteRia
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("profileImageUrl")
        stringAdapter.toJson(writer, value.profileImageUrl)
        writer.name("badgeImageUrl")
        stringAdapter.toJson(writer, value.badgeImageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
