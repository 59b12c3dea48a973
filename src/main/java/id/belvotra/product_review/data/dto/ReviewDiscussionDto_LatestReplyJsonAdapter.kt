/*
 * Converts ReviewDiscussionDto.LatestReply to and from JSON using the same scheme as
 * ReviewDiscussionDtoJsonAdapter, but with five keys. Nested values go to Moshi adapters that are
 * resolved once. fromJson tracks which keys appeared in a bit mask, then either calls the
 * constructor directly or calls the cached default-argument constructor.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import java.lang.reflect.Constructor

/**
 * ReviewDiscussionDtoJsonAdapter obtains this adapter through Moshi when it resolves its own
 * latestReply adapter.
 */
class ReviewDiscussionDto_LatestReplyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewDiscussionDto.LatestReply>() {
    /**
     * The order here differs from the parent adapter: leader_profile is index 2 and images is
     * index 4. The bits in fromJson follow these indices, not the parent's.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_time", "id",
            "leader_profile", "text_content", "images")

    private val createdTimeAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "createdTime")

    /**
     * Serves both id and text_content.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val briteRiaAdapter: JsonAdapter<BriteRiaDto?> =
            moshi.adapter(BriteRiaDto::class.java, emptySet(), "briteRia")

    private val imagesAdapter: JsonAdapter<List<ImageDto>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            ImageDto::class.java), emptySet(), "images")

    /**
     * Cached the first time a reply object lacks a key. It is volatile so that the cached value is
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ReviewDiscussionDto.LatestReply>? = null

    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(").append("ReviewDiscussionDto.LatestReply").append(')') }

    override fun fromJson(reader: JsonReader): ReviewDiscussionDto.LatestReply {
        reader.beginObject()
        // All bits start set. Reading created_time, id, leader_profile, text_content or images
        // clears 0x1, 0x2, 0x4, 0x8 or 0x10 respectively. Unknown keys are skipped and leave the
        // mask unchanged.
        var i = -1
        var createdTime: Long? = null
        var id: String? = null
        var briteRia: BriteRiaDto? = null
        var textContent: String? = null
        var images: List<ImageDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { createdTime = this.createdTimeAdapter.fromJson(reader); i = i and 0x1.inv() }
                1 -> { id = this.stringAdapter.fromJson(reader); i = i and 0x2.inv() }
                2 -> { briteRia = this.briteRiaAdapter.fromJson(reader); i = i and 0x4.inv() }
                3 -> { textContent = this.stringAdapter.fromJson(reader); i = i and 0x8.inv() }
                4 -> { images = this.imagesAdapter.fromJson(reader); i = i and 0x10.inv() }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning all five keys were read.
        return if (i == -32) {
            ReviewDiscussionDto.LatestReply(createdTime, id, briteRia, textContent, images)
        } else {
            // Some fields were absent: the synthetic constructor fills in their defaults
            val localConstructor = this.constructorRef ?: ReviewDiscussionDto.LatestReply::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType, String::class.java, BriteRiaDto::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The leftover bits mark which arguments take their null default. For example, a reply
            // without images keeps bit 0x10 set, so i is -32 + 16 = -16. The trailing null fills
            // the marker parameter.
            localConstructor.newInstance(createdTime, id, briteRia, textContent,
                    images, i, null)
        }
    }

    /**
     * Always writes all five keys in the order of options, and throws instead of writing a null
     * reply itself.
     */
    override fun toJson(writer: JsonWriter, value_: ReviewDiscussionDto.LatestReply?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("created_time")
        this.createdTimeAdapter.toJson(writer, value_.createdTime)
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("leader_profile")
        this.briteRiaAdapter.toJson(writer, value_.briteRia)
        writer.name("text_content")
        this.stringAdapter.toJson(writer, value_.textContent)
        writer.name("images")
        this.imagesAdapter.toJson(writer, value_.images)
        writer.endObject()
    }
}
