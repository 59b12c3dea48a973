/*
 * Converts PostTitleDto to and from a JSON object keyed reactionType, reactionCount and users.
 * Values go through three delegates: a String adapter, a boxed Int adapter and a List<User>
 * adapter. The constructor has no defaults, so fromJson needs no mask: absent keys stay null and
 * all three locals are passed straight to the constructor. toJson writes the same three keys in
 * the same order.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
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
 *         ...
 *     )
 * }
 */
class PostTitleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PostTitleDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("reactionType", "reactionCount", "users")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "reactionType"
    )

    /**
     * The boxed Int type gives a null-tolerant adapter, so a JSON null count becomes null. A
     * non-integral number such as 2.5 is rejected by the reader.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "reactionCount"
    )

    /**
     * Builds the List<User> type so that each element of users is decoded by the adapter Moshi
     * resolves for PostTitleDto.User.
     */
    private val usersAdapter: JsonAdapter<List<PostTitleDto.User?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PostTitleDto.User::class.java
        ),
        emptySet(),
        "users"
    )

    override fun fromJson(reader: JsonReader): PostTitleDto {
        var reactionType: String? = null
        var reactionCount: Int? = null
        var users: List<PostTitleDto.User?>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Branch indices follow the options order: 0 is reactionType, 1 is reactionCount, 2 is
            // users, and -1 is any other key, which is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // reactionType
                    reactionType = stringAdapter.fromJson(reader)
                }
                1 -> {
                    // reactionCount
                    reactionCount = integerAdapter.fromJson(reader)
                }
                2 -> {
                    // users
                    users = usersAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An empty object yields PostTitleDto(null, null, null); if a key is repeated, its last
        // value wins.
        return PostTitleDto(reactionType, reactionCount, users)
    }

    /**
     * All three keys are written even when their values are null; whether nulls appear depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PostTitleDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reactionType")
        stringAdapter.toJson(writer, value.reactionType)
        writer.name("reactionCount")
        integerAdapter.toJson(writer, value.reactionCount)
        writer.name("users")
        usersAdapter.toJson(writer, value.users)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostTitleDto)"
}
