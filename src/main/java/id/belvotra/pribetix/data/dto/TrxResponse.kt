package id.belvotra.pribetix.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * result is required. meta defaults to null when absent.
 */
@JsonClass(generateAdapter = true)
data class TrxResponse<T>(
   @JsonName(name = "result")
   val result: T,
   @JsonName(name = "meta")
   val meta: Paging? = null
)
