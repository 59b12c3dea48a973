package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Units is nullable. A missing key and a JSON null both give null.
 */
@JsonClass(generateAdapter = true)
data class SellingPrice(
    @JsonName(name = "units")
    val units: Long? = null
)
