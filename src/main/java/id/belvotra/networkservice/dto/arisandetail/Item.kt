/*
 * Describes one item as a tree of nullable DTOs that Moshi maps from snake_case JSON keys. The
 * nested classes hold installment and shipping amounts, each split into separate currency_code,
 * units and nanos fields, and nothing here combines them.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is optional. Only image is non-null: it defaults to an Image whose URLs are both
 * null, so callers can read it without a null check.
 */
@JsonClass(generateAdapter = true)
data class Item(
    @Json(name = "bonus")
    val bonus: Bonus? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "image")
    val image: Image = Image(),
    @Json(name = "member_setoran")
    val memberSetoran: MemberSetoran? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "price")
    val price: Price? = null,
    @Json(name = "product_installment")
    val productInstallmentDto: ProductInstallmentDto? = null,
    @Json(name = "shipping")
    val shippingDto: ShippingDto? = null
) {
    @JsonClass(generateAdapter = true)
    data class ProductInstallmentDto(
        @Json(name = "currency_code")
        val currencyCode: String? = null,
        @Json(name = "nanos")
        val nanos: Long? = null,
        @Json(name = "units")
        val units: Long? = null
    )

    @JsonClass(generateAdapter = true)
    data class ShippingDto(
        @Json(name = "shipping_cost")
        val shippingCost: ShippingDataDto? = null,
        @Json(name = "shipping_discount")
        val shippingDiscount: ShippingDataDto? = null,
        @Json(name = "shipping_installment")
        val shippingInstallment: ShippingDataDto? = null
    ){
        /**
         * One shape is shared by shipping cost, discount and installment, and each of its three
         * fields may be null on its own.
         */
        @JsonClass(generateAdapter = true)
        data class ShippingDataDto(
            @Json(name = "currency_code")
            val currencyCode: String? = null,
            @Json(name = "nanos")
            val nanos: Long? = null,
            @Json(name = "units")
            val units: Long? = null
        )
    }
}
