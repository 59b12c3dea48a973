/*
 * Reads and writes ProductSearchDto.Result.Promotion as a JSON object with the keys normal_price
 * and discount_percentage. fromJson collects both values and records in mask0 which ones were
 * seen. Both properties have defaults, so it calls the plain constructor only when both keys
 * appear. Otherwise it uses a cached reflective constructor that fills in the missing defaults.
 * toJson always writes both keys.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductSearchDto_Result_PromotionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductSearchDto.Result.Promotion>() {
    @Volatile
    private var constructorRef: Constructor<ProductSearchDto.Result.Promotion>? = null

    /**
     * Index 0 maps to priceNormal and bit 0x1; index 1 maps to discountPercentage and bit 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "normal_price", "discount_percentage"
    )

    private val priceNormalAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "priceNormal")

    private val discountPercentageAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "discountPercentage")

    override fun fromJson(reader: JsonReader): ProductSearchDto.Result.Promotion {
        // These zeros are placeholders. A missing key leaves its bit set, so the declared default
        // is used in its place.
        var priceNormal: Long = 0L
        var discountPercentage: Int = 0
        reader.beginObject()
        // A bit is cleared for each parameter with a default value that was read
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    priceNormal = priceNormalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "priceNormal",
                            "normal_price", reader
                        )
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    discountPercentage = discountPercentageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "discountPercentage",
                            "discount_percentage", reader
                        )
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0x1 and 0x2 cleared, meaning both keys were read. If only
        // normal_price arrived, mask0 is -2 and discountPercentage gets its default.
        if (mask0 == -4) {
            return ProductSearchDto.Result.Promotion(priceNormal = priceNormal,
                discountPercentage = discountPercentage)
        } else {
            // Missing values are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<ProductSearchDto.Result.Promotion> = this.constructorRef
                ?: ProductSearchDto.Result.Promotion::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask follows the two values, and null fills the trailing marker parameter.
            return localConstructor.newInstance(priceNormal, discountPercentage, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductSearchDto.Result.Promotion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("normal_price")
        priceNormalAdapter.toJson(writer, value_.priceNormal)
        writer.name("discount_percentage")
        discountPercentageAdapter.toJson(writer, value_.discountPercentage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductSearchDto.Result.Promotion)"
}
