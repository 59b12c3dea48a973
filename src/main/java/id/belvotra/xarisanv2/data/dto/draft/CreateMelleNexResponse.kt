package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.JsonClass
import app.util2.JsonName

@JsonClass(generateAdapter = true)
data class CreateMelleNexResponse(
    @JsonName(name = "result")
    val result: Result? = null
) {
    /**
     * The draft id is read from the JSON key "id", not "draftUid".
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "id")
        val draftUid: String? = null
    )
}
