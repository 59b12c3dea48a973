package id.belvotra.networkservice.dto

import android.support.v4.media.session.h_2
import androidx.fragment.app.m_2
import app.util2.JsonWriter
import com.google.firebase.firestore.remote.o_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import jsonutil.JsonExceptions
import java.lang.reflect.Constructor

/**
 * Reads and writes ProductSearchDto.Result.Promotion. Both fields have constructor defaults, so an
 * empty object parses.
 */
class ProductSearchDto_Result_PromotionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductSearchDto.Result.Promotion>() {
    @Volatile
    private var constructorRef: Constructor<ProductSearchDto.Result.Promotion>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "normal_price", "discount_percentage"
    )

    private val priceNormalAdapter: JsonAdapter<Long> =
        o_2.c(moshi, Long::class.javaPrimitiveType, "priceNormal",
            "moshi.adapter(Long::clas\u2026t(),\n      \"priceNormal\")")

    private val discountPercentageAdapter: JsonAdapter<Int> =
        o_2.c(moshi, Int::class.javaPrimitiveType, "discountPercentage",
            "moshi.adapter(Int::class\u2026    \"discountPercentage\")")

    override fun fromJson(reader: JsonReader): ProductSearchDto.Result.Promotion {
        // Placeholders. An unread field keeps its bit set, and the defaults constructor applies
        // the declared default instead of these zeros.
        var priceNormal: Long = 0L
        var discountPercentage: Int = 0
        reader.b()
        // A bit is cleared for each parameter with a default value that was read
        var mask0 = -1
        while (reader.v()) {
            when (reader.N0(options)) {
                -1 -> {
                    reader.P0()
                    reader.Q0()
                }

                0 -> {
                    // A JSON null fails here rather than falling back to the default.
                    priceNormal = priceNormalAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull(
                            "priceNormal",
                            "normal_price", reader
                        )
                    // Bit 0 is priceNormal and bit 1 is discountPercentage, matching constructor
                    // parameter order.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    discountPercentage = discountPercentageAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull(
                            "discountPercentage",
                            "discount_percentage", reader
                        )
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.j()
        // -4 is -1 with bits 0 and 1 cleared, so both fields were read.
        if (mask0 == -4) {
            return ProductSearchDto.Result.Promotion(priceNormal = priceNormal,
                discountPercentage = discountPercentage)
        } else {
            // Missing values are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<ProductSearchDto.Result.Promotion> = this.constructorRef
                ?: ProductSearchDto.Result.Promotion::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask keeps set bits for absent fields. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(priceNormal, discountPercentage, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductSearchDto.Result.Promotion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("normal_price")
        m_2.n(value_.priceNormal, priceNormalAdapter, writer, "discount_percentage")
        h_2.j(value_.discountPercentage, discountPercentageAdapter, writer)
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductSearchDto.Result.Promotion)"
}
