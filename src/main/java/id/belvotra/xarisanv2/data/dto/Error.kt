package id.belvotra.xarisanv2.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import json.JsonName

@Keep
@JsonClass(generateAdapter = true)
data class Error(
    @JsonName(name = "error")
    val error: ErrorResult? = null
)
