package id.belvotra.xarisanv2.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class Product(
    @Json(name = "product_code")
    val productCode: String,
    @Json(name = "purchase_limit")
    val purchaseLimit: PurchaseLimit
)
