package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * JSON adapter for [BriteRiaDto].
 */
class BriteRiaDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<BriteRiaDto>() {

    /**
     * Options for parsing the JSON fields of the [BriteRiaDto] class.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "id", "title", "profileImageURL", "badgeImageURL")

    /**
     * Adapter for parsing String values in the JSON.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Parse a [BriteRiaDto] from the provided [JsonReader].
     *
     * @param reader The [JsonReader] to read the JSON from.
     * @return The parsed [BriteRiaDto].
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BriteRiaDto {
        // Each field stays null unless its key is read, so a missing key never fails the parse.
        var name: String? = null
        var id: String? = null
        var title: String? = null
        var profileImageURL: String? = null
        var badgeImageURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The returned index is the name's position in options: "name" 0, "id" 1, "title" 2,
            // "profileImageURL" 3, "badgeImageURL" 4.
            when (reader.selectName(this.options)) {
                // One shared stringAdapter serves all five fields; repeating a key overwrites the
                // earlier value, so the last occurrence wins.
                0 -> name =
                    this.stringAdapter.fromJson(reader)
                1 -> id = this.stringAdapter.fromJson(reader)
                2 -> title = this.stringAdapter.fromJson(reader)
                3 ->
                    profileImageURL =
                        this.stringAdapter.fromJson(reader)

                4 ->
                    badgeImageURL =
                        this.stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the key, and skipValue consumes its
                    // value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        // Runs only after hasNext is false, so the closing brace is next in the stream.
        reader.endObject()
        return BriteRiaDto(name, id, title, profileImageURL, badgeImageURL)
    }

    /**
     * Serialize a [BriteRiaDto] to a JSON object in the provided [JsonWriter].
     *
     * @param writer The [JsonWriter] to write the JSON to.
     * @param value The [BriteRiaDto] to serialize.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: BriteRiaDto?) {
        if (value == null) {
            // A null argument throws rather than writing JSON null; callers that need null output
            // wrap with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in this fixed order on every call, regardless of the input
        // order.
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("profileImageURL")
        this.stringAdapter.toJson(writer, value.profileImageURL)
        writer.name("badgeImageURL")
        this.stringAdapter.toJson(writer, value.badgeImageURL)
        writer.endObject()
    }

    /**
     * Return a string representation of this object.
     *
     * @return The string representation of this object.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(BriteRiaDto)"
    }
}
