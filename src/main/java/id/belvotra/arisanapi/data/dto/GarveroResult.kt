package id.belvotra.arisanapi.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * result is null when the key is absent or JSON null.
 */
@JsonClass(generateAdapter = true)
data class GarveroResult<T>(
    @JsonName(name = "result") val result: T? = null,
)
