package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * The defaults let either key be absent, so an empty object yields Meta() and Result().
 */
@JsonClass(generateAdapter = true)
data class WelvoNoResponse(

    @JsonName(name = "meta")
    val meta: Meta = Meta(),

    @JsonName(name = "result")
    val result: Result = Result()
)
