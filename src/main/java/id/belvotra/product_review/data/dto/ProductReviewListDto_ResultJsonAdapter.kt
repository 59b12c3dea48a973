/*
 * Decodes and encodes the Result object, whose only key, reviews, goes to a Moshi list adapter, so
 * each element passes through the adapter Moshi resolves for ReviewDto. Unknown keys are skipped.
 * The same one-bit mask as in the root adapter decides between the direct constructor and the
 * cached reflective default-argument constructor.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.product_review.data.dto.ProductReviewListDto.Result
import id.belvotra.product_review.data.dto.ProductReviewListDto.Result.ReviewDto
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductReviewListDto_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reviews")

    /**
     * Types.newParameterizedType builds List<ReviewDto> at runtime, because a class literal alone
     * cannot carry the element type.
     */
    private val reviewsAdapter: JsonAdapter<List<ReviewDto?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ReviewDto::class.java), emptySet(), "reviews")

    @Volatile
    private var constructorRef: Constructor<Result>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductReviewListDto.Result)"

    override fun fromJson(reader: JsonReader): Result {
        var reviews: List<ReviewDto?>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated reviews key overwrites the earlier list, and clearing a bit that
                    // is already cleared changes nothing.
                    reviews = reviewsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Every field was read, so the primary constructor can be called directly
        if (mask0 == 0xfffffffe.toInt()) {
            return Result(reviews = reviews)
        }
        // Missing fields are filled with their defaults by the synthetic constructor
        val localConstructor: Constructor<Result> = this.constructorRef ?:
        Result::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Reached only when reviews was absent: mask0 is still -1, so the constructor gives
        // reviews its default.
        return localConstructor.newInstance(reviews, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reviews")
        // The key is always emitted; whether a null list appears in the output depends on the
        // writer's serializeNulls setting.
        reviewsAdapter.toJson(writer, value.reviews)
        writer.endObject()
    }
}
