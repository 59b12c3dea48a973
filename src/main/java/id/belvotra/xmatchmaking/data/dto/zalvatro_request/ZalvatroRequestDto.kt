/*
 * Describes a paged list of requests: result.requests holds entries with a requester name and
 * picture, an introduction, an id and a status, while meta.pagination gives count, current page,
 * page size and whether a next page exists. Every property has a default, so a key missing from
 * the JSON yields an empty string, zero, false, an empty list or a default nested object instead
 * of an error.
 */
package id.belvotra.xmatchmaking.data.dto.zalvatro_request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ZalvatroRequestDto(
    @Json(name = "result") val result: Result = Result(),
    @Json(name = "meta") val meta: Meta = Meta(),
) {

    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "pagination") val pagination: Pagination = Pagination(),
    ) {

        @JsonClass(generateAdapter = true)
        data class Pagination(
            @Json(name = "count") val count: Int = 0,
            @Json(name = "current_page") val currentPage: Int = 0,
            @Json(name = "per_page") val perPage: Int = 0,
            @Json(name = "has_next_page") val hasNextPage: Boolean = false
        )
    }

    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "requests") val requests: List<Request> = emptyList()
    ) {

        @JsonClass(generateAdapter = true)
        data class Request(
            @Json(name = "zalvatro") val zalvatro: Zalvatro = Zalvatro(),
            @Json(name = "introduction") val introduction: String = "",
            @Json(name = "request_id") val requestId: String = "",
            @Json(name = "status") val status: String = ""
        ) {

            @JsonClass(generateAdapter = true)
            data class Zalvatro(
                @Json(name = "name") val name: String = "",
                @Json(name = "profile_picture") val profilePicture: String = ""
            )
        }
    }
}
