/*
 * Converts PostTitleDto.User to and from a JSON object with name and id keys, both handled by one
 * shared String adapter. Missing keys stay null and unknown keys are skipped, so neither fails the
 * parse.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

/**
 * ```kotlin
 * @JsonClass(generateAdapter = true)
 * data class PostTitleDto(
 *     ...
 * ) {
 *
 *     @JsonClass(generateAdapter = true)
 *     data class User(
 *         @JsonName(name = "name") val name: String?,
 *         @JsonName(name = "id") val id: String?
 *     )
 * }
 */
class PostTitleDto_UserJsonAdapter(moshi: Moshi) : JsonAdapter<PostTitleDto.User>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

    /**
     * id also goes through this adapter; the "name" label only appears if Moshi cannot find a
     * String adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    override fun fromJson(reader: JsonReader): PostTitleDto.User {
        var name: String? = null
        var id: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // name
                    name = stringAdapter.fromJson(reader)
                }
                1 -> {
                    // id
                    id = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Consuming both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {"id":"7","extra":1} gives User(null, "7").
        return PostTitleDto.User(name, id)
    }

    /**
     * Writes name then id; null values follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PostTitleDto.User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostTitleDto.User)"
}
