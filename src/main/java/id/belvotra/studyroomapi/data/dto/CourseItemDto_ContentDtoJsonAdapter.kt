/*
 * Converts CourseItemDto.ContentDto to and from a JSON object that has four required string
 * fields, and one Moshi String adapter serves every field. Reading walks the object key by key and
 * matches each name against a prebuilt options table. A JSON null fails at once, while an absent
 * key fails only after the object closes. Writing emits all four keys in a fixed order.
 */
package id.belvotra.studyroomapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class CourseItemDto_ContentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseItemDto.ContentDto>() {

    /**
     * selectName returns the position of a name in this list, so the when branches 0 to 3 in
     * fromJson depend on this exact order, and reordering the names would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "youtube_video_id", "video_title_overlay", "video_background_overlay",
        "video_title_end_overlay"
    )

    /**
     * The single String adapter is shared by all four fields, because each of them is a plain
     * String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "youtubeVideoId")

    override fun fromJson(reader: JsonReader): CourseItemDto.ContentDto {
        reader.beginObject()
        // The locals start as null so the checks after endObject can tell a missing key from a
        // present one, and a repeated key simply overwrites the earlier value.
        var youtubeVideoId: String? = null
        var videoTitleOverlay: String? = null
        var videoBackgroundOverlay: String? = null
        var videoTitleEndOverlay: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    youtubeVideoId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for this key throws unexpectedNull right away, naming
                    // both the Kotlin property and the JSON key.
                    youtubeVideoId ?:
                    throw Util.unexpectedNull(
                        "youtubeVideoId",
                        "youtube_video_id",
                        reader
                    )
                }

                1 -> {
                    videoTitleOverlay = stringAdapter.fromJson(reader)
                    videoTitleOverlay ?:
                    throw Util.unexpectedNull("videoTitleOverlay", "video_title_overlay", reader)
                }

                2 -> {
                    videoBackgroundOverlay = stringAdapter.fromJson(reader)
                    videoBackgroundOverlay ?: throw Util.unexpectedNull(
                        "videoBackgroundOverlay",
                        "video_background_overlay", reader
                    )
                }

                3 -> {
                    videoTitleEndOverlay = stringAdapter.fromJson(reader)
                    videoTitleEndOverlay ?: throw Util.unexpectedNull(
                        "videoTitleEndOverlay",
                        "video_title_end_overlay", reader
                    )
                }

                -1 -> {
                    // When a key is not in the options table, selectName returns -1, and the key
                    // and its value are both skipped, so extra fields in the payload are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in this order, so an object holding only youtube_video_id fails here on
        // videoTitleOverlay first.
        youtubeVideoId ?: throw Util.missingProperty("youtubeVideoId", "youtube_video_id", reader)
        videoTitleOverlay ?: throw Util.missingProperty("videoTitleOverlay", "video_title_overlay", reader)
        videoBackgroundOverlay ?: throw Util.missingProperty("videoBackgroundOverlay", "video_background_overlay", reader)
        videoTitleEndOverlay ?: throw Util.missingProperty("videoTitleEndOverlay", "video_title_end_overlay", reader)
        // The elvis checks above smart-cast each local to a non-null String for the constructor.
        return CourseItemDto.ContentDto(
            youtubeVideoId,
            videoTitleOverlay,
            videoBackgroundOverlay,
            videoTitleEndOverlay
        )
    }

    override fun toJson(writer: JsonWriter, value_: CourseItemDto.ContentDto?) {
        // This adapter never writes a JSON null itself, so nullable values need a nullSafe()
        // wrapper around it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys are written with the same spelling as the options table, so the output reads
        // back through fromJson.
        writer.name("youtube_video_id")
        stringAdapter.toJson(writer, value_.youtubeVideoId)
        writer.name("video_title_overlay")
        stringAdapter.toJson(writer, value_.videoTitleOverlay)
        writer.name("video_background_overlay")
        stringAdapter.toJson(writer, value_.videoBackgroundOverlay)
        writer.name("video_title_end_overlay")
        stringAdapter.toJson(writer, value_.videoTitleEndOverlay)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CourseItemDto.ContentDto)"
}
