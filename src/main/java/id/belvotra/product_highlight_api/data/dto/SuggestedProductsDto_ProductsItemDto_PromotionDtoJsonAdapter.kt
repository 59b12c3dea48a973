/*
 * Converts a promotion between SuggestedProductsDto.ProductsItemDto.PromotionDto and a JSON object
 * holding normal_price as a Long and discount_percentage as an Int. Reading records which of the
 * two keys appeared in a bit mask. It then picks the plain two-argument constructor or, when
 * either key is missing, a cached reflective constructor that receives the mask so defaults apply.
 * Writing emits both keys in the same order as options.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuggestedProductsDto_ProductsItemDto_PromotionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SuggestedProductsDto.ProductsItemDto.PromotionDto>() {
    /**
     * selectName's index doubles as the mask bit: normal_price is 0 and bit 0x1, and
     * discount_percentage is 1 and bit 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("normal_price", "discount_percentage")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "normalPrice")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "discountPercentage")

    /**
     * Stays null until a read misses a key; after that the stored constructor is reused instead of
     * being searched for again.
     */
    @Volatile
    private var constructorRef: Constructor<SuggestedProductsDto.ProductsItemDto.PromotionDto>? = null

    override fun fromJson(reader: JsonReader): SuggestedProductsDto.ProductsItemDto.PromotionDto {
        var normalPrice: Long? = null
        var discountPercentage: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here still clears bit 0, so the result holds null rather than
                    // the default.
                    normalPrice = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    discountPercentage = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only both keys present give -4. An empty object {} leaves the mask at -1, so both
        // properties come from their defaults.
        if (mask0 == -4) {
            return SuggestedProductsDto.ProductsItemDto.PromotionDto(normalPrice, discountPercentage)
        }
        // Some properties were absent: the synthetic constructor applies their defaults.
        val localConstructor =
            this.constructorRef ?: SuggestedProductsDto.ProductsItemDto.PromotionDto::class.java
                .getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(normalPrice, discountPercentage, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: SuggestedProductsDto.ProductsItemDto.PromotionDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("normal_price")
        longAdapter.toJson(writer, value.normalPrice)
        writer.name("discount_percentage")
        intAdapter.toJson(writer, value.discountPercentage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SuggestedProductsDto.ProductsItemDto.PromotionDto)"
}
