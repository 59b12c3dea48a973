/*
 * Holds a payment period and five Long amounts, each defaulting to zero so that keys missing from
 * the JSON still build an object; generateAdapter makes Moshi use PriceDtoJsonAdapter.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PriceDto(
    @Json(name = "period")
    val period: Int = 0,
    @Json(name = "product_installment")
    val productInstallment: Long = 0,
    @Json(name = "product_price")
    val productPrice: Long = 0,
    @Json(name = "shipping_cost")
    val shippingCost: Long = 0,
    @Json(name = "shipping_discount")
    val shippingDiscount: Long = 0,
    @Json(name = "shipping_installment")
    val shippingInstallment: Long = 0
)
