/*
 * Converts PriceDto to and from JSON with Moshi, using one Int adapter for period and one Long
 * adapter for the five amounts. fromJson accepts keys in any order and records in a bit mask which
 * of the six properties appeared. It then calls the primary constructor when all six were present,
 * or otherwise Kotlin's default-arguments constructor, which is found by reflection and cached in
 * constructorRef. toJson always writes all six keys in declaration order.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class PriceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PriceDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "period", "product_installment", "product_price", "shipping_cost",
            "shipping_discount", "shipping_installment"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "period"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "productInstallment"
    )

    @Volatile
    private var constructorRef: Constructor<PriceDto>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PriceDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PriceDto {
        val result: PriceDto
        // Starts with every bit set, and reading a property clears its bit (period 1,
        // product_installment 2, product_price 4, shipping_cost 8, shipping_discount 16,
        // shipping_installment 32), so a set bit marks a property that is still to be defaulted.
        var mask = -1
        // Seeded with zero instead of null so that the reflective call gets a non-null value for
        // every primitive slot; the constructor ignores these values while their bits are set.
        var period: Int? = 0
        var productInstallment: Long? = 0L
        var productPrice: Long? = 0L
        var shippingCost: Long? = 0L
        var shippingDiscount: Long? = 0L
        var shippingInstallment: Long? = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    period = intAdapter.fromJson(reader)
                    // A key that is present with JSON null is rejected rather than defaulted; only
                    // an absent key falls back to zero.
                    if (period == null) {
                        throw Util.unexpectedNull("period", "period", reader)
                    }
                    mask = mask and 1.inv()
                }

                1 -> {
                    productInstallment = longAdapter.fromJson(reader)
                    if (productInstallment == null) {
                        throw Util.unexpectedNull(
                            "productInstallment",
                            "product_installment", reader
                        )
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    productPrice = longAdapter.fromJson(reader)
                    if (productPrice == null) {
                        throw Util.unexpectedNull("productPrice", "product_price", reader)
                    }
                    mask = mask and 4.inv()
                }

                3 -> {
                    shippingCost = longAdapter.fromJson(reader)
                    if (shippingCost == null) {
                        throw Util.unexpectedNull("shippingCost", "shipping_cost", reader)
                    }
                    mask = mask and 8.inv()
                }

                4 -> {
                    shippingDiscount = longAdapter.fromJson(reader)
                    if (shippingDiscount == null) {
                        throw Util.unexpectedNull("shippingDiscount", "shipping_discount", reader)
                    }
                    mask = mask and 16.inv()
                }

                5 -> {
                    shippingInstallment = longAdapter.fromJson(reader)
                    if (shippingInstallment == null) {
                        throw Util.unexpectedNull(
                            "shippingInstallment",
                            "shipping_installment", reader
                        )
                    }
                    mask = mask and 32.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six properties were read; otherwise the defaults constructor fills in the missing ones.
        if (mask == -64) {
            result = PriceDto(
                period!!, productInstallment!!, productPrice!!, shippingCost!!,
                shippingDiscount!!, shippingInstallment!!
            )
        } else {
            var localConstructor: Constructor<PriceDto>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter list must be exactly the six property types, the Int mask and
                // DefaultConstructorMarker; if it differs, getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor = PriceDto::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
                )
                this.constructorRef = localConstructor
            }
            // With mask -6, the four unread Long properties take their zero defaults, and the
            // marker slot receives null.
            result = localConstructor!!.newInstance(
                period,
                productInstallment,
                productPrice,
                shippingCost,
                shippingDiscount,
                shippingInstallment,
                mask,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: PriceDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Default values are written like any other value, so a PriceDto read from {} serialises
        // back with all six keys set to 0.
        writer.beginObject()
        writer.name("period")
        intAdapter.toJson(writer, value.period)
        writer.name("product_installment")
        longAdapter.toJson(writer, value.productInstallment)
        writer.name("product_price")
        longAdapter.toJson(writer, value.productPrice)
        writer.name("shipping_cost")
        longAdapter.toJson(writer, value.shippingCost)
        writer.name("shipping_discount")
        longAdapter.toJson(writer, value.shippingDiscount)
        writer.name("shipping_installment")
        longAdapter.toJson(writer, value.shippingInstallment)
        writer.endObject()
    }
}
