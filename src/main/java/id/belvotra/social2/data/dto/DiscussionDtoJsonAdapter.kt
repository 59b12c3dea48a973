/*
 * Converts DiscussionDto to and from JSON by routing each of its thirteen keys to a Moshi adapter
 * for that property's type. Reading walks the object once, storing each known key's value in a
 * local and clearing that key's bit in a mask. The mask then decides between calling the
 * constructor directly and calling Kotlin's synthetic defaults constructor through reflection,
 * whose lookup is cached in a volatile field. Writing emits every key in the same fixed order. The
 * key list, the when branches and the mask bits all share one index order.
 */
package id.belvotra.social2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.data.dto.ReviewDto
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class DiscussionDto(
 * val createdTime: Long = 0,
 * val id: String = "",
 * val images: List<ImageDto> = listOf(),
 * val latestReply: LatestReplyDto = LatestReplyDto(),
 * val briteRia: BriteRiaDto = BriteRiaDto(),
 * val likeReactionCount: Int = 0,
 * val liked: Boolean = false,
 * val pinned: Boolean = false,
 * val replyReactionCount: Int = 0,
 * val textContent: String = "",
 * val sku: String? = null,
 * val productId: String? = null,
 * val review: ReviewDto? = null
 * )
 * ```
 */
internal class DiscussionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscussionDto>() {
    /**
     * Key indexes 0 to 12 here fix both the when branch that handles a key and the mask bit it
     * clears (bit = 1 shl index). Reordering this list without also changing the branches breaks
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_time",
        "id", "images", "latest_reply", "leader_profile", "like_reaction_count",
        "liked", "pinned", "reply_reaction_count", "text_content", "sku",
        "product_id", "review")

    /**
     * Each adapter is obtained once per instance from the Moshi passed in, and the last argument
     * names the property for Moshi's error reporting.
     */
    private val createdTimeAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "createdTime")

    /**
     * Shared by id and textContent, since both are non-null Strings. A JSON null for either is
     * turned into an exception in fromJson.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val imagesAdapter: JsonAdapter<List<ImageDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImageDto::class.java), emptySet(), "images")

    private val latestReplyAdapter: JsonAdapter<LatestReplyDto> =
        moshi.adapter(LatestReplyDto::class.java, emptySet(), "latestReply")

    private val briteRiaAdapter: JsonAdapter<BriteRiaDto> =
        moshi.adapter(BriteRiaDto::class.java, emptySet(), "briteRia")

    /**
     * One Int adapter serves both reaction counts, and the Boolean adapter below serves both liked
     * and pinned.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "likeReactionCount")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "liked")

    /**
     * Shared by sku and productId. Unlike the adapters above, a null it returns is kept as the
     * property value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sku")

    private val reviewAdapter: JsonAdapter<ReviewDto?> =
        moshi.adapter(ReviewDto::class.java, emptySet(), "review")

    /**
     * Caches the reflective defaults constructor after its first use, and is volatile so other
     * threads see the stored reference. Two threads may both look it up before either stores it,
     * which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DiscussionDto>? = null

    /**
     * Reads one JSON object. Example: for {"id":"a","liked":true,"x":1} the reader skips x and
     * clears bits 1 and 6. That object then takes the reflective route, with every other property
     * at its default.
     */
    override fun fromJson(reader: JsonReader): DiscussionDto {
        var localConstructor = constructorRef
        // Primitive slots start at 0 or false rather than null. They are passed to newInstance,
        // which unboxes them even when the mask says to use the default and the value is ignored.
        var createdTime: Long? = 0L
        var id: String? = null
        var images: List<ImageDto>? = null
        var latestReply: LatestReplyDto? = null
        var briteRia: BriteRiaDto? = null
        var likeReactionCount: Int? = 0
        var liked: Boolean? = false
        var pinned: Boolean? = false
        var replyReactionCount: Int? = 0
        var textContent: String? = null
        var sku: String? = null
        var productId: String? = null
        var review: ReviewDto? = null
        // Starts with all 32 bits set. Bit i stays set while key i is unseen, which for the
        // synthetic constructor means "use the default for parameter i".
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value alike, so the reader ends up
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws, naming both the property and the JSON key, instead
                    // of falling back to the default.
                    createdTime = createdTimeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                    "createdTime", "created_time", reader)
                    // A repeated key overwrites the earlier value. Its bit is already clear, so
                    // the mask is unchanged.
                    mask = mask and 1.inv()
                }
                1 -> {
                    id = idAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    images = imagesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("images", "images", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    latestReply = latestReplyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                    "latestReply", "latest_reply", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    briteRia = briteRiaAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                    "briteRia", "leader_profile", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    likeReactionCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                    "likeReactionCount", "like_reaction_count", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    liked = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("liked", "liked", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    pinned = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pinned", "pinned", reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    replyReactionCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                    "replyReactionCount", "reply_reaction_count", reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    // Uses the same String adapter as id, so the same null rule applies.
                    textContent = idAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                    "textContent", "text_content", reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    // An explicit JSON null is stored and still clears the bit, which gives the
                    // same null the default would.
                    sku = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    review = reviewAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFE000 is -1 with bits 0 to 12 cleared, meaning all thirteen keys were present. The
        // !! operators then cannot fail, because each non-null branch has already thrown on null.
        if (mask == 0xFFFFE000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DiscussionDto(
                    createdTime = createdTime!!,
                    id = id!!,
                    images = images!!,
                    latestReply = latestReply!!,
                    briteRia = briteRia!!,
                    likeReactionCount = likeReactionCount!!,
                    liked = liked!!,
                    pinned = pinned!!,
                    replyReactionCount = replyReactionCount!!,
                    textContent = textContent!!,
                    sku = sku,
                    productId = productId,
                    review = review)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            localConstructor = this.constructorRef ?:
                    DiscussionDto::class.java.getDeclaredConstructor(
                            Long::class.javaPrimitiveType, // createdTime: kotlin.Long
                            String::class.java, // id: kotlin.String
                            List::class.java,
                            // images: kotlin.collections.List<id.belvotra.socialproduct.data.dto.ImageDto>
                            LatestReplyDto::class.java, // latestReply: id.belvotra.social2.data.dto.LatestReplyDto
                            BriteRiaDto::class.java, // briteRia: id.belvotra.socialproduct.data.dto.BriteRiaDto
                            Int::class.javaPrimitiveType, // likeReactionCount: kotlin.Int
                            Boolean::class.javaPrimitiveType, // liked: kotlin.Boolean
                            Boolean::class.javaPrimitiveType, // pinned: kotlin.Boolean
                            Int::class.javaPrimitiveType, // replyReactionCount: kotlin.Int
                            String::class.java, // textContent: kotlin.String
                            String::class.java, // sku: kotlin.String?
                            String::class.java, // productId: kotlin.String?
                            ReviewDto::class.java, // review: id.belvotra.socialproduct.data.dto.ReviewDto?
                            Int::class.javaPrimitiveType, // mask0: kotlin.Int
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            // DefaultConstructorMarker
                    .also { constructorRef = it }
            // Arguments follow the parameter order, then the mask. The trailing null fills the
            // DefaultConstructorMarker slot.
            return localConstructor!!.newInstance(createdTime, id, images, latestReply, briteRia,
                    likeReactionCount, liked, pinned, replyReactionCount, textContent, sku, productId, review, mask, null)
        }
    }

    /**
     * Writes all thirteen keys in the same order as the read options. Whether keys with a null
     * sku, productId or review appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DiscussionDto?) {
        if (value == null)
        {
            // A null top-level value is rejected here; wrapping the adapter with nullSafe is the
            // way to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_time")
        createdTimeAdapter.toJson(writer, value.createdTime)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("latest_reply")
        latestReplyAdapter.toJson(writer, value.latestReply)
        writer.name("leader_profile")
        briteRiaAdapter.toJson(writer, value.briteRia)
        writer.name("like_reaction_count")
        intAdapter.toJson(writer, value.likeReactionCount)
        writer.name("liked")
        booleanAdapter.toJson(writer, value.liked)
        writer.name("pinned")
        booleanAdapter.toJson(writer, value.pinned)
        writer.name("reply_reaction_count")
        intAdapter.toJson(writer, value.replyReactionCount)
        writer.name("text_content")
        idAdapter.toJson(writer, value.textContent)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value.sku)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("review")
        reviewAdapter.toJson(writer, value.review)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DiscussionDto)"

}
