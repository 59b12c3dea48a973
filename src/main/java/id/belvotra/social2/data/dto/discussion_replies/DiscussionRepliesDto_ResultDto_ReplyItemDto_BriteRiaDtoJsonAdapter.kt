/*
 * Converts a reply's leader_profile object,
 * DiscussionRepliesDto.ResultDto.ReplyItemDto.BriteRiaDto, between JSON and Kotlin with Moshi. All
 * five properties are strings and share one string adapter. fromJson clears one mask bit per key
 * it reads. When all five were present it calls the primary constructor; otherwise it calls a
 * cached reflective constructor that receives the mask, so absent properties take their defaults.
 * toJson writes the five keys back in a fixed order.
 */
package id.belvotra.social2.data.dto.discussion_replies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiscussionRepliesDto_ResultDto_ReplyItemDto_BriteRiaDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscussionRepliesDto.ResultDto.ReplyItemDto.BriteRiaDto>() {
    /**
     * Position in this list is the mask bit: badge_image_url is bit 0 and title is bit 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("badge_image_url", "name", "profile_image_url", "id", "title")

    /**
     * Serves all five properties; the name passed is that of the first one.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "badgeImageUrl")

    @Volatile
    private var constructorRef: Constructor<DiscussionRepliesDto.ResultDto.ReplyItemDto.BriteRiaDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DiscussionRepliesDto.ResultDto.ReplyItemDto.BriteRiaDto)"

    override fun fromJson(reader: JsonReader): DiscussionRepliesDto.ResultDto.ReplyItemDto.BriteRiaDto {
        var badgeImageUrl: String? = null
        var name: String? = null
        var profileImageUrl: String? = null
        var id: String? = null
        var title: String? = null

        // Starts with all bits set; five successful reads leave 0xFFFFFFE0, which is -32.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws rather than falling back to a default; only a
                    // missing key reaches the default path.
                    badgeImageUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "badgeImageUrl",
                            "badge_image_url",
                            reader,
                        )
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    profileImageUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "profileImageUrl",
                            "profile_image_url",
                            reader,
                        )
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // Example: JSON without "title" clears only bits 0 to 3, giving mask -16 (0xFFFFFFF0);
        // that fails this test, and bit 4 tells the reflective constructor to use title's default.
        return if (mask == -32) {
            DiscussionRepliesDto.ResultDto.ReplyItemDto.BriteRiaDto(
                badgeImageUrl = badgeImageUrl!!,
                name = name!!,
                profileImageUrl = profileImageUrl!!,
                id = id!!,
                title = title!!,
            )
        } else {
            // Five String parameters, then the Int mask and the marker type; looked up once and
            // then reused from constructorRef.
            val localConstructor: Constructor<DiscussionRepliesDto.ResultDto.ReplyItemDto.BriteRiaDto> =
                this.constructorRef
                    ?: DiscussionRepliesDto.ResultDto.ReplyItemDto.BriteRiaDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Missing strings are passed as null with their bits set; the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                badgeImageUrl,
                name,
                profileImageUrl,
                id,
                title,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        `value_`: DiscussionRepliesDto.ResultDto.ReplyItemDto.BriteRiaDto?,
    ) {
        // Callers that may hold a null value must wrap this adapter with nullSafe().
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badge_image_url")
        stringAdapter.toJson(writer, `value_`.badgeImageUrl)
        writer.name("name")
        stringAdapter.toJson(writer, `value_`.name)
        writer.name("profile_image_url")
        stringAdapter.toJson(writer, `value_`.profileImageUrl)
        writer.name("id")
        stringAdapter.toJson(writer, `value_`.id)
        writer.name("title")
        stringAdapter.toJson(writer, `value_`.title)
        writer.endObject()
    }
}
