/*
 * Maps one review between JSON and ReviewDto, reading eleven optional keys in any order and
 * writing all of them back in a fixed order. The index of each key in options selects both its
 * branch in fromJson and the bit it clears in mask0. Value adapters are shared by type, so one
 * Int, one String and one Boolean adapter serve several properties. Once the object closes, a mask
 * with all eleven bits cleared calls the constructor directly; any other mask goes through the
 * cached reflective constructor, which fills unread properties with their defaults.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.product_review.data.dto.ProductReviewListDto.Result.ReviewDto
import com.squareup.moshi.internal.Util
import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import java.lang.reflect.Constructor

class ProductReviewListDto_Result_ReviewDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewDto>() {
    /**
     * Index n means branch n in fromJson and bit 1 shl n in mask0, so reordering or inserting a
     * key without updating both would store values in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_time", "discussion_count", "id", "images", "leader_profile",
        "like_reaction_count", "liked", "product_id", "sku", "text_content", "reported")

    /**
     * javaObjectType asks for the boxed Long, so a JSON null comes back as null rather than
     * failing as a primitive would.
     */
    private val createdTimeAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "createdTime")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "discussionCount")

    /**
     * Shared by id, product_id, sku and text_content; the Int adapter above serves
     * discussion_count and like_reaction_count.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableListOfNullableImageDtoAdapter: JsonAdapter<List<ImageDto?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ImageDto::class.java), emptySet(), "images")

    private val nullableBriteRiaDtoAdapter: JsonAdapter<BriteRiaDto?> = moshi.adapter(BriteRiaDto::class.java,
        emptySet(), "briteRia")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "liked")

    @Volatile
    private var constructorRef: Constructor<ReviewDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductReviewListDto.Result.ReviewDto)"

    override fun fromJson(reader: JsonReader): ReviewDto {
        var createdTime: Long? = null
        var discussionCount: Int? = null
        var id: String? = null
        var images: List<ImageDto?>? = null
        var briteRia: BriteRiaDto? = null
        var likeReactionCount: Int? = null
        var liked: Boolean? = null
        var productId: String? = null
        var sku: String? = null
        var textContent: String? = null
        var reported: Boolean? = null
        // Starts with every bit set; each key read clears its own bit, from 0x1 for created_time
        // up to 0x400 for reported.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped together with their whole value, nested
                    // objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    createdTime = createdTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    discussionCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    images = nullableListOfNullableImageDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // The JSON key leader_profile is stored in briteRia.
                    briteRia = nullableBriteRiaDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    likeReactionCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    liked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    textContent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // A key that is present with null still clears its bit, so reported is passed
                    // as an explicit null rather than left to its default.
                    reported = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // Every field was read, so the primary constructor can be called directly
        if (mask0 == 0xfffff800.toInt()) {
            return ReviewDto(createdTime = createdTime, discussionCount = discussionCount, id = id,
                images = images, briteRia = briteRia, likeReactionCount = likeReactionCount,
                liked = liked, productId = productId, sku = sku, textContent = textContent, reported = reported)
        }
        // Missing fields are filled with their defaults by the synthetic constructor
        val localConstructor: Constructor<ReviewDto> = this.constructorRef ?:
        ReviewDto::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, List::class.java, BriteRiaDto::class.java,
            Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For example, a review with only id and sku gives mask0 = -1 and not 0x4 and not 0x100 =
        // 0xfffffefb, which fails the check above. Its set bits 0–1, 3–7 and 9–10 tell the
        // constructor to use defaults. The arguments follow declaration order to match the
        // looked-up parameter types, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(createdTime, discussionCount, id, images, briteRia,
            likeReactionCount, liked, productId, sku, textContent, reported, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ReviewDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; JsonWriter drops null pairs unless
        // serializeNulls is on, so the output may omit keys and still decode to the same defaults.
        writer.name("created_time")
        createdTimeAdapter.toJson(writer, value.createdTime)
        writer.name("discussion_count")
        nullableIntAdapter.toJson(writer, value.discussionCount)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("images")
        nullableListOfNullableImageDtoAdapter.toJson(writer, value.images)
        writer.name("leader_profile")
        nullableBriteRiaDtoAdapter.toJson(writer, value.briteRia)
        writer.name("like_reaction_count")
        nullableIntAdapter.toJson(writer, value.likeReactionCount)
        writer.name("liked")
        nullableBooleanAdapter.toJson(writer, value.liked)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value.sku)
        writer.name("text_content")
        nullableStringAdapter.toJson(writer, value.textContent)
        writer.name("reported")
        nullableBooleanAdapter.toJson(writer, value.reported)
        writer.endObject()
    }
}
