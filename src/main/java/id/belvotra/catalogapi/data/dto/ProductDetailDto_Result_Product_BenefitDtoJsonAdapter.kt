/*
 * Converts between BenefitDto and JSON objects with the nullable keys amount, percentage and
 * percentage_text. fromJson reads keys in any order, skips unknown ones and tracks in a bit mask
 * which keys appeared. If all three appeared it calls the plain constructor; otherwise it calls a
 * defaults constructor found by reflection and cached in constructorRef. toJson writes the three
 * keys in a fixed order.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailDto_Result_Product_BenefitDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailDto.Result.Product.BenefitDto>() {
    /**
     * Key order fixes the selectName indexes: 0 for amount, 1 for percentage, 2 for
     * percentage_text, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "percentage", "percentage_text")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "percentageText")

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailDto.Result.Product.BenefitDto)"

    override fun fromJson(reader: JsonReader): ProductDetailDto.Result.Product.BenefitDto {
        var result0: Float? = null
        var result1: Float? = null
        var result2: String? = null
        // Each key read clears its bit, so a bit still set marks a property left to its default; a
        // key holding JSON null still clears its bit, so the null overrides the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = this.nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 = this.nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    result2 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared. With only amount present the mask is -2, so the
        // constructor defaults percentage and percentageText.
        return if (mask0 == -8) {
            ProductDetailDto.Result.Product.BenefitDto(result0, result1, result2)
        } else {
            // Not every property was read: the synthetic constructor fills in the defaults
            val constructorRef =
                this.constructorRef ?: ProductDetailDto.Result.Product.BenefitDto::class.java.getDeclaredConstructor(Float::class.javaObjectType,
                    Float::class.javaObjectType, String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            constructorRef.newInstance(result0, result1, result2, Integer.valueOf(mask0), null)
        }
    }

    override fun toJson(writer: JsonWriter, dto: ProductDetailDto.Result.Product.BenefitDto?) {
        dto ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("amount")
        this.nullableFloatAdapter.toJson(writer, dto.amount)
        writer.name("percentage")
        this.nullableFloatAdapter.toJson(writer, dto.percentage)
        writer.name("percentage_text")
        this.nullableStringAdapter.toJson(writer, dto.percentageText)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ProductDetailDto.Result.Product.BenefitDto>? = null
}
