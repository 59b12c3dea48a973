/*
 * Converts ReviewDetailDto.Result to and from a JSON object carrying a review key, whose value is
 * read and written by the ReviewDto adapter from the supplied Moshi. Other keys are skipped. A
 * one-bit mask records whether review was present. If it was, the constructor runs directly;
 * otherwise a defaults constructor, found by reflection and cached after the first lookup, gets
 * the mask so review falls back to its default.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewDetailDto_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewDetailDto.Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("review")

    private val reviewAdapter: JsonAdapter<ProductReviewListDto.Result.ReviewDto?> = moshi.adapter(
        ProductReviewListDto.Result.ReviewDto::class.java,
        emptySet(), "review"
    )

    @Volatile
    private var constructorRef: Constructor<ReviewDetailDto.Result>? = null

    override fun fromJson(reader: JsonReader): ReviewDetailDto.Result {
        var review: ProductReviewListDto.Result.ReviewDto? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for a name
            // outside it.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    review = reviewAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, meaning review was read, even if its JSON value was
        // null.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ReviewDetailDto.Result(
                review
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marker, use the cached value
            // afterwards
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            ReviewDetailDto.Result::class.java.getDeclaredConstructor(
                ProductReviewListDto.Result.ReviewDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that distinguishes the defaults
            // constructor from the ordinary one.
            localConstructor.newInstance(
                review,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReviewDetailDto.Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("review")
        reviewAdapter.toJson(writer, value_.review)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReviewDetailDto.Result)"
}
