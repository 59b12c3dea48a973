/*
 * Reads and writes the root review-list object with Moshi's streaming JsonReader and JsonWriter,
 * and hands the value under result to the adapter Moshi supplies for Result. fromJson records the
 * keys it saw in a bitmask. If result was read, it calls the constructor directly. Otherwise it
 * passes the mask to the default-argument constructor, which is found by reflection and cached in
 * constructorRef.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.product_review.data.dto.ProductReviewListDto.Result
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductReviewListDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductReviewListDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java,
        emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<ProductReviewListDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductReviewListDto)"

    override fun fromJson(reader: JsonReader): ProductReviewListDto {
        var result: Result? = null
        // All bits start set, and bit 0 is cleared once result is read, even when its JSON value
        // is null, so a null that is present is kept rather than replaced by the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = resultAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Every field was read, so the primary constructor can be called directly
        if (mask0 == 0xfffffffe.toInt()) {
            return ProductReviewListDto(result = result)
        }
        // Missing fields are filled with their defaults by the synthetic constructor
        val localConstructor: Constructor<ProductReviewListDto> = this.constructorRef ?:
        ProductReviewListDto::class.java.getDeclaredConstructor(Result::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With no result key the mask stays -1, so result takes its default; the trailing null
        // fills the constructor's marker parameter.
        return localConstructor.newInstance(result, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ProductReviewListDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
