package id.belvotra.xarisanv2.`data`.dto

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * members is nullable with no default, so an absent key gives null, not an empty list.
 */
@JsonClass(generateAdapter = true)
data class MembersDto(
  @JsonName(name = "members")
  val members: List<Member>?
) {
  /**
   * Every field is nullable, so any subset of keys parses. last_registered_garvero_at is read as a
   * Long.
   */
  @JsonClass(generateAdapter = true)
  data class Member(
    @JsonName(name = "id")
    val id: String?,
    @JsonName(name = "member_id")
    val memberId: String?,
    @JsonName(name = "name")
    val name: String?,
    @JsonName(name = "phone_number")
    val phoneNumber: String?,
    @JsonName(name = "last_registered_garvero_at")
    val lastRegisteredGarveroAt: Long?,
    @JsonName(name = "address")
    val address: MemberAddressDto?
  )
}
