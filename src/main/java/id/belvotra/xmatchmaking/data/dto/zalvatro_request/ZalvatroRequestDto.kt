package id.belvotra.xmatchmaking.data.dto.zalvatro_request

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property has a default, so any field missing from the response falls back to an empty
 * value instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class ZalvatroRequestDto(
    @JsonName(name = "result") val result: Result = Result(),
    @JsonName(name = "meta") val meta: Meta = Meta(),
) {

    @JsonClass(generateAdapter = true)
    data class Meta(
        @JsonName(name = "pagination") val pagination: Pagination = Pagination(),
    ) {

        /**
         * Zeroed defaults mean a response without pagination reads as count 0 and no next page.
         */
        @JsonClass(generateAdapter = true)
        data class Pagination(
            @JsonName(name = "count") val count: Int = 0,
            @JsonName(name = "current_page") val currentPage: Int = 0,
            @JsonName(name = "per_page") val perPage: Int = 0,
            @JsonName(name = "has_next_page") val hasNextPage: Boolean = false
        )
    }

    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "requests") val requests: List<Request> = emptyList()
    ) {

        /**
         * Absent text fields become empty strings, so callers get "" rather than null.
         */
        @JsonClass(generateAdapter = true)
        data class Request(
            @JsonName(name = "zalvatro") val zalvatro: Zalvatro = Zalvatro(),
            @JsonName(name = "introduction") val introduction: String = "",
            @JsonName(name = "request_id") val requestId: String = "",
            @JsonName(name = "status") val status: String = ""
        ) {

            @JsonClass(generateAdapter = true)
            data class Zalvatro(
                @JsonName(name = "name") val name: String = "",
                @JsonName(name = "profile_picture") val profilePicture: String = ""
            )
        }
    }
}
