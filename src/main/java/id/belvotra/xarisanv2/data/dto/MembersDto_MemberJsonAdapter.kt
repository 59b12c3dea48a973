/*
 * Maps one element of the members array to MembersDto.Member and back. fromJson keeps a local per
 * property, fills it by key position and builds the Member once the object closes, so absent keys
 * stay null and repeated keys keep the last value. Four text fields share one String adapter.
 * last_registered_garvero_at uses a Long adapter, and address passes its whole object to the
 * MemberAddressDto adapter. toJson emits all six keys in a fixed order.
 */
package id.belvotra.xarisanv2.`data`.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

internal class MembersDto_MemberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MembersDto.Member>() {
  /**
   * Positions here drive the branches in fromJson: "phone_number" is 3 and "address" is 5, so
   * reordering this list requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "member_id", "name",
      "phone_number", "last_registered_garvero_at", "address")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "lastRegisteredGarveroAt")

  private val addressAdapter: JsonAdapter<MemberAddressDto?> =
      moshi.adapter(MemberAddressDto::class.java, emptySet(), "address")

  override fun fromJson(reader: JsonReader): MembersDto.Member {
    var id: String? = null
    var memberId: String? = null
    var name: String? = null
    var phoneNumber: String? = null
    var lastRegisteredGarveroAt: Long? = null
    var address: MemberAddressDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> memberId = stringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        3 -> phoneNumber = stringAdapter.fromJson(reader)
        // A fractional number, or one outside the Long range, fails the parse here, since the
        // value must fit in a Long.
        4 -> lastRegisteredGarveroAt = longAdapter.fromJson(reader)
        5 -> address = addressAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MembersDto.Member(
        id = id,
        memberId = memberId,
        name = name,
        phoneNumber = phoneNumber,
        lastRegisteredGarveroAt = lastRegisteredGarveroAt,
        address = address
    )
  }

  /**
   * The null check runs before anything is written, so a rejected call leaves no partial object in
   * the writer.
   */
  override fun toJson(writer: JsonWriter, value: MembersDto.Member?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("member_id")
    stringAdapter.toJson(writer, value.memberId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("last_registered_garvero_at")
    longAdapter.toJson(writer, value.lastRegisteredGarveroAt)
    writer.name("address")
    addressAdapter.toJson(writer, value.address)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MembersDto.Member").append(')') }
}
