/*
 * Converts between Promotion and JSON objects with the keys normal_price (a Long) and
 * discount_percentage (an Int). Both values must be non-null when present, but either key may be
 * absent. fromJson tracks the keys it has seen in a bit mask; when one is missing, it builds
 * through the defaults constructor cached in constructorRef. toJson always writes both keys.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailDto_Result_Product_PromotionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailDto.Result.Product.Promotion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("normal_price", "discount_percentage")

    private val priceNormalAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "priceNormal")

    private val discountPercentageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "discountPercentage")

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailDto.Result.Product.Promotion)"

    override fun fromJson(reader: JsonReader): ProductDetailDto.Result.Product.Promotion {
        // Start at 0 rather than null because the defaults constructor takes a primitive long and
        // int, and reflection cannot pass null into a primitive parameter. The 0 is ignored
        // wherever the mask bit says to use the default.
        var result0: Long? = 0L
        var result1: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = this.priceNormalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceNormal",
                            "normal_price", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 = this.discountPercentageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountPercentage",
                            "discount_percentage", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were read and the !! cannot fail. With
        // only normal_price present the mask is -2, and the constructor defaults
        // discountPercentage.
        return if (mask0 == -4) {
            ProductDetailDto.Result.Product.Promotion(result0!!,
                result1!!)
        } else {
            // Not every property was read: the synthetic constructor fills in the defaults
            val constructorRef =
                this.constructorRef ?: ProductDetailDto.Result.Product.Promotion::class.java.getDeclaredConstructor(
                    java.lang.Long.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            constructorRef.newInstance(result0, result1, Integer.valueOf(mask0), null)
        }
    }

    override fun toJson(writer: JsonWriter, dto: ProductDetailDto.Result.Product.Promotion?) {
        dto ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("normal_price")
        this.priceNormalAdapter.toJson(writer, dto.priceNormal)
        writer.name("discount_percentage")
        this.discountPercentageAdapter.toJson(writer, dto.discountPercentage)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ProductDetailDto.Result.Product.Promotion>? = null
}
