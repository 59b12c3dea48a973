package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * result must be present and non-null; error may be null.
 */
@JsonClass(generateAdapter = true)
data class GarveroDetailResponseDto(
  @JsonName(name = "error") val error: String?,
  @JsonName(name = "result") val result: Result
)
