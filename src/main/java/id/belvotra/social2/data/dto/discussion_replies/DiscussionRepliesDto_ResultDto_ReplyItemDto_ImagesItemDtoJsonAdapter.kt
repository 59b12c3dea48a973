/*
 * Converts a reply's image entries, DiscussionRepliesDto.ResultDto.ReplyItemDto.ImagesItemDto, to
 * and from JSON with Moshi. The three keys, thumbnail, main and id, share one string adapter.
 * fromJson records in a bit mask which keys appeared. It builds the object through the primary
 * constructor when all three did, and otherwise through a cached reflective constructor that takes
 * the mask.
 */
package id.belvotra.social2.data.dto.discussion_replies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiscussionRepliesDto_ResultDto_ReplyItemDto_ImagesItemDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscussionRepliesDto.ResultDto.ReplyItemDto.ImagesItemDto>() {
    /**
     * Position gives the mask bit: thumbnail 0, main 1, id 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("thumbnail", "main", "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "thumbnail")

    @Volatile
    private var constructorRef: Constructor<DiscussionRepliesDto.ResultDto.ReplyItemDto.ImagesItemDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DiscussionRepliesDto.ResultDto.ReplyItemDto.ImagesItemDto)"

    override fun fromJson(reader: JsonReader): DiscussionRepliesDto.ResultDto.ReplyItemDto.ImagesItemDto {
        var thumbnail: String? = null
        var main: String? = null
        var id: String? = null

        // Having all three keys present leaves the mask at 0xFFFFFFF8, which is -8.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws a JsonDataException; unlike a missing key, it never leads
                    // to a default.
                    thumbnail =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "thumbnail",
                            "thumbnail",
                            reader,
                        )
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    main =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "main",
                            "main",
                            reader,
                        )
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Example: without "thumbnail", only bits 1 and 2 are cleared, so mask is -7 and the
        // reflective branch runs with bit 0 set.
        return if (mask == -8) {
            DiscussionRepliesDto.ResultDto.ReplyItemDto.ImagesItemDto(
                thumbnail = thumbnail!!,
                main = main!!,
                id = id!!,
            )
        } else {
            // The signature is three Strings, the Int mask and the marker type; it is found on the
            // first object that lacks a key and reused after that.
            val localConstructor: Constructor<DiscussionRepliesDto.ResultDto.ReplyItemDto.ImagesItemDto> =
                this.constructorRef
                    ?: DiscussionRepliesDto.ResultDto.ReplyItemDto.ImagesItemDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Absent strings go in as null with their bits set; the final null stands for the
            // marker argument.
            localConstructor.newInstance(
                thumbnail,
                main,
                id,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        `value_`: DiscussionRepliesDto.ResultDto.ReplyItemDto.ImagesItemDto?,
    ) {
        // Writing entries that may be null requires wrapping this adapter with nullSafe().
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(writer, `value_`.thumbnail)
        writer.name("main")
        stringAdapter.toJson(writer, `value_`.main)
        writer.name("id")
        stringAdapter.toJson(writer, `value_`.id)
        writer.endObject()
    }
}
