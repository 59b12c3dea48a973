/*
 * Holds one product's status, costs and prices. productID is read from "productCode", and id and
 * the costs may be null. An absent "prices" becomes an empty list.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "ID")
    val id: String?,
    @Json(name = "insuranceCost")
    val insuranceCost: Float?,
    @Json(name = "partnerStatus")
    val partnerStatus: String,
    @Json(name = "productCode")
    val productID: String,
    @Json(name = "shippingCost")
    val shippingCost: Float?,
    @Json(name = "status")
    val status: String,
    @Json(name = "prices")
    val priceDtos: List<PriceDto>? = emptyList()
)
