/*
 * Converts ReviewDetailDto to and from a JSON object whose only read key is result, delegating the
 * nested object to a Result adapter taken from the supplied Moshi. Reading tracks in a one-bit
 * mask whether result appeared. If it did, the direct constructor is used; if not, a defaults
 * constructor is looked up by reflection once and kept in a volatile field. Writing always emits
 * the result key.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewDetailDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<ReviewDetailDto.Result?> = moshi.adapter(
        ReviewDetailDto.Result::class.java, emptySet(), "result"
    )

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads using this
     * adapter.
     */
    @Volatile
    private var constructorRef: Constructor<ReviewDetailDto>? = null

    override fun fromJson(reader: JsonReader): ReviewDetailDto {
        var result: ReviewDetailDto.Result? = null
        // Bit 0 stays set until result is read, so an object with no result key ends at -1 and
        // takes the reflective path.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Reading result consumes the entire nested object, including any keys the
                    // Result adapter ignores.
                    result = resultAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ReviewDetailDto(
                result
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marker, use the cached value
            // afterwards
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            ReviewDetailDto::class.java.getDeclaredConstructor(
                ReviewDetailDto.Result::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                result,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReviewDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReviewDetailDto)"
}
