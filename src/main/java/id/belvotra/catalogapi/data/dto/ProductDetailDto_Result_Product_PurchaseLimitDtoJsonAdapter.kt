/*
 * Converts between PurchaseLimitDto and JSON objects with a remaining_purchase count, two message
 * strings and a show_remaining_purchase_message flag, all four nullable. fromJson skips unknown
 * keys and clears one mask bit for each key it reads. When any key was absent, it builds through a
 * defaults constructor found by reflection and cached in constructorRef for later calls. toJson
 * writes all four keys in a fixed order.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailDto_Result_Product_PurchaseLimitDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailDto.Result.Product.PurchaseLimitDto>() {
    /**
     * Index order is 0 for remaining_purchase, 1 for the product-detail message, 2 for the draft
     * message and 3 for show_remaining_purchase_message; the when branches rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remaining_purchase",
        "remaining_purchase_message_product_detail", "remaining_purchase_message_draft",
        "show_remaining_purchase_message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "remainingPurchase")

    /**
     * Shared by both message keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "remainingPurchaseMessageProductDetail")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "showRemainingPurchaseMessage")

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailDto.Result.Product.PurchaseLimitDto)"

    override fun fromJson(reader: JsonReader): ProductDetailDto.Result.Product.PurchaseLimitDto {
        reader.beginObject()
        // Bit n stays set until the key at index n is read, even if its value is JSON null, so an
        // explicit null overrides that property's default.
        var mask0 = -1
        var result0: Int? = null
        var result1: String? = null
        var result2: String? = null
        var result3: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    result3 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared. With only show_remaining_purchase_message present
        // the mask is -9, which leaves bits 0 to 2 set, so the count and both messages take their
        // defaults.
        return if (mask0 == -16) {
            ProductDetailDto.Result.Product.PurchaseLimitDto(result0, result1,
                result2, result3)
        } else {
            // Not every property was read: the synthetic constructor fills in the defaults
            val constructorRef =
                this.constructorRef ?: ProductDetailDto.Result.Product.PurchaseLimitDto::class.java.getDeclaredConstructor(Integer::class.javaObjectType,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            constructorRef.newInstance(result0, result1, result2, result3, Integer.valueOf(
                mask0), null)
        }
    }

    /**
     * A null property is written through the nullable adapters as JSON null; whether its key then
     * appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, dto: ProductDetailDto.Result.Product.PurchaseLimitDto?) {
        dto ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("remaining_purchase")
        nullableIntAdapter.toJson(writer, dto.remainingPurchase)
        writer.name("remaining_purchase_message_product_detail")
        nullableStringAdapter.toJson(writer, dto.remainingPurchaseMessageProductDetail)
        writer.name("remaining_purchase_message_draft")
        nullableStringAdapter.toJson(writer, dto.remainingPurchaseMessageDraft)
        writer.name("show_remaining_purchase_message")
        nullableBooleanAdapter.toJson(writer, dto.showRemainingPurchaseMessage)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ProductDetailDto.Result.Product.PurchaseLimitDto>? = null
}
