/*
 * Converts a promotion JSON object to and from HighlightProductsDto.PromotionDto, mapping the keys
 * normal_price and discount_percentage onto a nullable Long and a nullable Int. fromJson reads the
 * object once and hands each known key to its own value adapter, recording in a bit mask which
 * keys appeared. That mask then chooses between the plain two-argument constructor and a
 * reflective constructor that fills in defaults, which is cached in constructorRef. toJson writes
 * both keys back in a fixed order.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for HighlightProductsDto.PromotionDto.
 */
class HighlightProductsDto_PromotionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HighlightProductsDto.PromotionDto>() {
    /**
     * The position of each name in this list is the number selectName returns, so 0 and 1 must
     * stay matched to the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("normal_price", "discount_percentage")

    private val normalPriceAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "normalPrice")

    private val discountPercentageAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "discountPercentage")

    @Volatile
    private var constructorRef: Constructor<HighlightProductsDto.PromotionDto>? = null

    override fun fromJson(reader: JsonReader): HighlightProductsDto.PromotionDto {
        var normalPrice: Long? = null
        var discountPercentage: Int? = null
        // Every bit starts set. Reading normal_price clears bit 0 and reading discount_percentage
        // clears bit 1, so seeing both gives -1 & ~1 & ~2 = -4. A repeated key clears the same bit
        // again, and its later value wins.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, so the reader is left on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    normalPrice = normalPriceAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    discountPercentage = discountPercentageAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // If only normal_price appeared, the mask is -2 with bit 1 still set. That mask goes to
        // the constructor taking a mask and a marker, which gives discountPercentage its declared
        // default.
        val instance =
            if (mask == -4) {
                HighlightProductsDto.PromotionDto(normalPrice, discountPercentage)
            } else {
                // The constructor is looked up once and kept in the volatile field so that later
                // calls on any thread reuse it. First calls running in parallel may each look it
                // up.
                val ctor = constructorRef ?: HighlightProductsDto.PromotionDto::class.java.getDeclaredConstructor(Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
                ctor.newInstance(normalPrice, discountPercentage, mask, null)
            }
        return instance
    }

    override fun toJson(writer: JsonWriter, value: HighlightProductsDto.PromotionDto?) {
        if (value == null) {
            // A null value is rejected here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("normal_price")
        normalPriceAdapter.toJson(writer, value.normalPrice)
        writer.name("discount_percentage")
        discountPercentageAdapter.toJson(writer, value.discountPercentage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HighlightProductsDto.PromotionDto)"
}
