/*
 * Fetches members page by page, up to pageLimit (default 10) after lastMemberId, optionally
 * filtered by search. Retrofit omits query values that are null.
 */
package drafts

import id.belvotra.xarisanv2.data.dto.MemberResult
import id.belvotra.xarisanv2.data.dto.MembersDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MembersApi {

    @GET("v1/members")
    suspend fun getMembers(
        @Query("limit") pageLimit: Int = 10,
        @Query("last_member_id") lastMemberId: String? = null,
        @Query("search") search: String? = null,
    ): Response<MemberResult<MembersDto>>

}
