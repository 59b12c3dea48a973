package id.belvotra.xarisanv2.`data`.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * members is nullable with no default, so an absent key gives null, not an empty list.
 */
@JsonClass(generateAdapter = true)
data class MembersDto(
  @Json(name = "members")
  val members: List<Member>?
) {
  /**
   * Every field is nullable, so any subset of keys parses. last_registered_garvero_at is read as a
   * Long.
   */
  @JsonClass(generateAdapter = true)
  data class Member(
    @Json(name = "id")
    val id: String?,
    @Json(name = "member_id")
    val memberId: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "phone_number")
    val phoneNumber: String?,
    @Json(name = "last_registered_garvero_at")
    val lastRegisteredGarveroAt: Long?,
    @Json(name = "address")
    val address: MemberAddressDto?
  )
}
