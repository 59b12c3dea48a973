/*
 * Converts one reply item between JSON and DiscussionRepliesDto.ResultDto.ReplyItemDto using
 * Moshi. fromJson reads the object's keys once and hands each known value to a per-type adapter
 * built from the Moshi instance at construction. It records in a bit mask which of the eight
 * properties appeared. With all eight present it calls the primary constructor; otherwise it calls
 * a reflectively found constructor that also takes the mask, so absent properties get their
 * declared defaults. toJson writes all eight properties back under their snake_case keys.
 */
package id.belvotra.social2.data.dto.discussion_replies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiscussionRepliesDto_ResultDto_ReplyItemDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscussionRepliesDto.ResultDto.ReplyItemDto>() {
    /**
     * Position in this list is the index selectName returns and the bit that property owns in the
     * mask, from created_time at bit 0 to liked at bit 7; the leader_profile key fills the
     * briteRia property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "created_time",
            "images",
            "pinned",
            "like_reaction_count",
            "text_content",
            "leader_profile",
            "id",
            "liked",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "createdTime")

    private val imagesAdapter: JsonAdapter<List<DiscussionRepliesDto.ResultDto.ReplyItemDto.ImagesItemDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DiscussionRepliesDto.ResultDto.ReplyItemDto.ImagesItemDto::class.java),
            emptySet(),
            "images",
        )

    /**
     * Shared by pinned and liked; the name given here is the first property that uses it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "pinned")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "likeReactionCount")

    /**
     * Shared by textContent and id, so both are read and written by the same string adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "textContent")

    private val briteRiaAdapter: JsonAdapter<DiscussionRepliesDto.ResultDto.ReplyItemDto.BriteRiaDto> =
        moshi.adapter(DiscussionRepliesDto.ResultDto.ReplyItemDto.BriteRiaDto::class.java, emptySet(), "briteRia")

    @Volatile
    private var constructorRef: Constructor<DiscussionRepliesDto.ResultDto.ReplyItemDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DiscussionRepliesDto.ResultDto.ReplyItemDto)"

    override fun fromJson(reader: JsonReader): DiscussionRepliesDto.ResultDto.ReplyItemDto {
        // The primitive locals start at 0L, false and 0 rather than null because the reflective
        // constructor takes primitive parameters, and Java reflection rejects null for a primitive
        // argument; these placeholders are replaced by defaults whenever their mask bit stays set.
        var createdTime: Long? = 0L
        var images: List<DiscussionRepliesDto.ResultDto.ReplyItemDto.ImagesItemDto>? = null
        var pinned: Boolean? = false
        var likeReactionCount: Int? = 0
        var textContent: String? = null
        var briteRia: DiscussionRepliesDto.ResultDto.ReplyItemDto.BriteRiaDto? = null
        var id: String? = null
        var liked: Boolean? = false

        // Every bit starts set, meaning absent, and each property read clears its own bit; reading
        // all eight leaves 0xFFFFFF00, which is -256.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any known key throws a JsonDataException naming both
                    // property and key instead of storing null; a repeated key overwrites the
                    // earlier value and clears the same bit again.
                    createdTime =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "createdTime",
                            "created_time",
                            reader,
                        )
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    images =
                        imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "images",
                            "images",
                            reader,
                        )
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    pinned =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "pinned",
                            "pinned",
                            reader,
                        )
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    likeReactionCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "likeReactionCount",
                            "like_reaction_count",
                            reader,
                        )
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    textContent =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "textContent",
                            "text_content",
                            reader,
                        )
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    briteRia =
                        briteRiaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "briteRia",
                            "leader_profile",
                            reader,
                        )
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    liked =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "liked",
                            "liked",
                            reader,
                        )
                    mask = mask and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // Example: a reply without "liked" ends with only bits 0 to 6 cleared, so mask is
        // 0xFFFFFF80 (-128), not -256, and the else branch runs with bit 7 still set.
        return if (mask == 0xFFFFFF00.toInt()) {
            DiscussionRepliesDto.ResultDto.ReplyItemDto(
                createdTime = createdTime!!,
                images = images!!,
                pinned = pinned!!,
                likeReactionCount = likeReactionCount!!,
                textContent = textContent!!,
                briteRia = briteRia!!,
                id = id!!,
                liked = liked!!,
            )
        } else {
            // The parameter list is the eight property types followed by the Int mask and Moshi's
            // marker type; if the class's properties change, this list must change too or the
            // lookup throws NoSuchMethodException.
            val localConstructor: Constructor<DiscussionRepliesDto.ResultDto.ReplyItemDto> =
                this.constructorRef
                    ?: DiscussionRepliesDto.ResultDto.ReplyItemDto::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        DiscussionRepliesDto.ResultDto.ReplyItemDto.BriteRiaDto::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Absent properties go in as placeholders with their bits set, so the constructor uses
            // their defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                createdTime,
                images,
                pinned,
                likeReactionCount,
                textContent,
                briteRia,
                id,
                liked,
                mask,
                null,
            )
        }
    }

    /**
     * Writes keys in the same order as options, with nested images and leader_profile values going
     * through their own adapters.
     */
    override fun toJson(
        writer: JsonWriter,
        `value_`: DiscussionRepliesDto.ResultDto.ReplyItemDto?,
    ) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_time")
        longAdapter.toJson(writer, `value_`.createdTime)
        writer.name("images")
        imagesAdapter.toJson(writer, `value_`.images)
        writer.name("pinned")
        booleanAdapter.toJson(writer, `value_`.pinned)
        writer.name("like_reaction_count")
        intAdapter.toJson(writer, `value_`.likeReactionCount)
        writer.name("text_content")
        stringAdapter.toJson(writer, `value_`.textContent)
        writer.name("leader_profile")
        briteRiaAdapter.toJson(writer, `value_`.briteRia)
        writer.name("id")
        stringAdapter.toJson(writer, `value_`.id)
        writer.name("liked")
        booleanAdapter.toJson(writer, `value_`.liked)
        writer.endObject()
    }
}
