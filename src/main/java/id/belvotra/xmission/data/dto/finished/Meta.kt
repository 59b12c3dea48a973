/*
 * Holds a response's pagination, defaulting to Pagination() when the key is absent.
 */
package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Meta(

    @Json(name = "pagination")
    val pagination: Pagination = Pagination()
)
