package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * When "result" is absent, `result` defaults to null. T is the payload type.
 */
@JsonClass(generateAdapter = true)
data class DailyResult<T>(

    @JsonName(name = "result")
    val result: T? = null

)
