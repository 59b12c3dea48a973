package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field defaults to 0, so a key absent from the JSON reads as 0.
 */
@JsonClass(generateAdapter = true)
data class PriceDto(
    @JsonName(name = "period")
    val period: Int = 0,
    @JsonName(name = "product_installment")
    val productInstallment: Long = 0,
    @JsonName(name = "product_price")
    val productPrice: Long = 0,
    @JsonName(name = "shipping_cost")
    val shippingCost: Long = 0,
    @JsonName(name = "shipping_discount")
    val shippingDiscount: Long = 0,
    @JsonName(name = "shipping_installment")
    val shippingInstallment: Long = 0
)
