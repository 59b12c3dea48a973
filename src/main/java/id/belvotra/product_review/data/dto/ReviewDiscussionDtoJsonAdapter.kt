/*
 * Converts ReviewDiscussionDto to and from JSON by handing each property to a Moshi adapter that
 * is resolved once, in the constructor. fromJson reads the object key by key and keeps each value
 * in a local variable. It also clears one bit of a mask for each known key it sees. Once the
 * object closes, that mask decides between calling the primary constructor directly and calling
 * Kotlin's default-argument constructor through reflection. toJson writes all thirteen keys in a
 * fixed order. The only mutable state is the cached reflective constructor.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import id.belvotra.product_review.data.dto.ReviewDiscussionDto.LatestReply
import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.data.dto.ReviewDto
import java.lang.reflect.Constructor

/**
 * Every nested adapter is looked up from this Moshi instance during construction. Any lookup
 * failure therefore shows up when the adapter is built, not during a later parse.
 */
class ReviewDiscussionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewDiscussionDto>() {
    /**
     * Each key's position in this list is the index that selectName returns in fromJson.
     * Reordering or inserting a key means renumbering the when branches and their mask bits to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_time", "id", "images",
            "latest_reply", "leader_profile", "like_reaction_count", "liked", "pinned",
            "reply_reaction_count", "text_content", "sku", "product_id", "review")

    private val createdTimeAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "createdTime")

    /**
     * This single String adapter serves id, text_content, sku and product_id. The "id" argument
     * does not limit where it is used.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Built for the parameterized type MutableList<ImageDto>, which is java.util.List at runtime.
     * The same adapter is used for both reading and writing images.
     */
    private val imagesAdapter: JsonAdapter<List<ImageDto>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            ImageDto::class.java), emptySet(), "images")

    private val latestReplyAdapter: JsonAdapter<LatestReply?> = moshi.adapter(LatestReply::class.java,
            emptySet(), "latestReply")

    private val briteRiaAdapter: JsonAdapter<BriteRiaDto?> =
            moshi.adapter(BriteRiaDto::class.java, emptySet(), "briteRia")

    /**
     * Shared by like_reaction_count and reply_reaction_count. The boxed type keeps a JSON null as
     * null instead of failing.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "likeReactionCount")

    /**
     * Shared by the liked and pinned flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "liked")

    private val reviewAdapter: JsonAdapter<ReviewDto?> = moshi.adapter(ReviewDto::class.java,
            emptySet(), "review")

    @Volatile
    private var constructorRef: Constructor<ReviewDiscussionDto>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ReviewDiscussionDto").append(')') }

    override fun fromJson(reader: JsonReader): ReviewDiscussionDto {
        reader.beginObject()
        // The mask starts at -1, with every bit set. Each known key clears its own bit, from
        // created_time at 0x1 to review at 0x1000. A key sent with a JSON null still clears its
        // bit, so null is passed explicitly rather than through the default.
        var i = -1
        var createdTime: Long? = null
        var id: String? = null
        var images: List<ImageDto>? = null
        var latestReply: LatestReply? = null
        var briteRia: BriteRiaDto? = null
        var likeReactionCount: Int? = null
        var liked: Boolean? = null
        var pinned: Boolean? = null
        var replyReactionCount: Int? = null
        var textContent: String? = null
        var sku: String? = null
        var productId: String? = null
        var review: ReviewDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { createdTime = this.createdTimeAdapter.fromJson(reader); i = i and 0x1.inv() }
                1 -> { id = this.stringAdapter.fromJson(reader); i = i and 0x2.inv() }
                2 -> { images = this.imagesAdapter.fromJson(reader); i = i and 0x4.inv() }
                3 -> { latestReply = this.latestReplyAdapter.fromJson(reader); i = i and 0x8.inv() }
                4 -> { briteRia = this.briteRiaAdapter.fromJson(reader); i = i and 0x10.inv() }
                5 -> { likeReactionCount = this.intAdapter.fromJson(reader); i = i and 0x20.inv() }
                6 -> { liked = this.booleanAdapter.fromJson(reader); i = i and 0x40.inv() }
                7 -> { pinned = this.booleanAdapter.fromJson(reader); i = i and 0x80.inv() }
                8 -> { replyReactionCount = this.intAdapter.fromJson(reader); i = i and 0x100.inv() }
                9 -> { textContent = this.stringAdapter.fromJson(reader); i = i and 0x200.inv() }
                10 -> { sku = this.stringAdapter.fromJson(reader); i = i and 0x400.inv() }
                11 -> { productId = this.stringAdapter.fromJson(reader); i = i and 0x800.inv() }
                12 -> { review = this.reviewAdapter.fromJson(reader); i = i and 0x1000.inv() }
            }
        }
        reader.endObject()
        // -8192 is -1 with the low 13 bits cleared. That value means all thirteen keys were
        // present, so the ordinary constructor can be called without reflection.
        return if (i == -8192) {
            ReviewDiscussionDto(createdTime, id, images, latestReply, briteRia, likeReactionCount,
                    liked, pinned, replyReactionCount, textContent, sku, productId, review)
        } else {
            // Some fields were absent: the synthetic constructor fills in their defaults
            val localConstructor = this.constructorRef ?: ReviewDiscussionDto::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType, String::class.java, List::class.java,
                    LatestReply::class.java, BriteRiaDto::class.java, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, ReviewDto::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask is passed as the extra int parameter, and each bit still set tells the
            // constructor to use that property's default. For example, if only sku is missing, bit
            // 0x400 stays set, so i is -8192 + 1024 = -7168 and sku becomes null. The final null
            // fills the DefaultConstructorMarker parameter.
            localConstructor.newInstance(createdTime, id, images, latestReply, briteRia, likeReactionCount,
                    liked, pinned, replyReactionCount, textContent, sku, productId, review, i, null)
        }
    }

    /**
     * Writes the same thirteen keys in the same order as options, including keys whose values are
     * null. Whether those nulls reach the output depends on the writer's serializeNulls setting. A
     * null DTO is rejected at once rather than written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ReviewDiscussionDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("created_time")
        this.createdTimeAdapter.toJson(writer, value_.createdTime)
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("images")
        this.imagesAdapter.toJson(writer, value_.images)
        writer.name("latest_reply")
        this.latestReplyAdapter.toJson(writer, value_.latestReply)
        writer.name("leader_profile")
        this.briteRiaAdapter.toJson(writer, value_.briteRia)
        writer.name("like_reaction_count")
        this.intAdapter.toJson(writer, value_.likeReactionCount)
        writer.name("liked")
        this.booleanAdapter.toJson(writer, value_.liked)
        writer.name("pinned")
        this.booleanAdapter.toJson(writer, value_.pinned)
        writer.name("reply_reaction_count")
        this.intAdapter.toJson(writer, value_.replyReactionCount)
        writer.name("text_content")
        this.stringAdapter.toJson(writer, value_.textContent)
        writer.name("sku")
        this.stringAdapter.toJson(writer, value_.sku)
        writer.name("product_id")
        this.stringAdapter.toJson(writer, value_.productId)
        writer.name("review")
        this.reviewAdapter.toJson(writer, value_.review)
        writer.endObject()
    }
}
