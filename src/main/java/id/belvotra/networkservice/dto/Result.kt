package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Only priceDtos has a default. Every other property must be passed to the constructor.
 */
@JsonClass(generateAdapter = true)
data class Result(
    @JsonName(name = "ID")
    val id: String?,
    @JsonName(name = "insuranceCost")
    val insuranceCost: Float?,
    @JsonName(name = "partnerStatus")
    val partnerStatus: String,
    @JsonName(name = "productCode")
    val productID: String,
    @JsonName(name = "shippingCost")
    val shippingCost: Float?,
    @JsonName(name = "status")
    val status: String,
    @JsonName(name = "prices")
    val priceDtos: List<PriceDto>? = emptyList()
)
