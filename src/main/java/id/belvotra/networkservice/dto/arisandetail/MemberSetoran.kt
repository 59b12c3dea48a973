package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * units is optional. An absent key and a JSON null both give null.
 */
@JsonClass(generateAdapter = true)
data class MemberSetoran(
    @JsonName(name = "units") val units: Long? = null
)
