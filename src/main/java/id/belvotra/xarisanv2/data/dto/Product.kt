package id.belvotra.xarisanv2.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import json.JsonName

@JsonClass(generateAdapter = true)
@Keep
data class Product(
    @JsonName(name = "product_code")
    val productCode: String,
    @JsonName(name = "purchase_limit")
    val purchaseLimit: PurchaseLimit
)
