package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * A missing pagination key yields Pagination().
 */
@JsonClass(generateAdapter = true)
data class Meta(

    @JsonName(name = "pagination")
    val pagination: Pagination = Pagination()
)
