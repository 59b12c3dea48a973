/*
 * Converts MemberAddressDto to and from a JSON object with seven keys, mapping snake_case names
 * such as address_line onto the Kotlin properties. fromJson keeps one local per property and fills
 * it as each matching key arrives. It builds the DTO only after the object closes, so absent keys
 * stay null and a repeated key keeps its last value. Five text fields share one String adapter,
 * while postal_code and coordinate each get their own, and coordinate hands its whole object to
 * the MemberAddressDto.Coordinate adapter. toJson writes the same seven keys in a fixed order.
 */
package id.belvotra.xarisanv2.`data`.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

internal class MemberAddressDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemberAddressDto>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the branches in
   * fromJson: "city" gives 1 and "coordinate" gives 6.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("province", "city", "district", "subdistrict", "address_line",
      "postal_code", "coordinate")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "province")

  private val postalCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "postalCode")

  private val coordinateAdapter: JsonAdapter<MemberAddressDto.Coordinate?> =
      moshi.adapter(MemberAddressDto.Coordinate::class.java, emptySet(), "coordinate")

  override fun fromJson(reader: JsonReader): MemberAddressDto {
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var subdistrict: String? = null
    var addressLine: String? = null
    var postalCode: Int? = null
    var coordinate: MemberAddressDto.Coordinate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> province = stringAdapter.fromJson(reader)
        1 -> city = stringAdapter.fromJson(reader)
        2 -> district = stringAdapter.fromJson(reader)
        3 -> subdistrict = stringAdapter.fromJson(reader)
        4 -> addressLine = stringAdapter.fromJson(reader)
        // postal_code goes through the Int adapter, so a value that is not a whole number fails
        // the whole parse instead of becoming null.
        5 -> postalCode = postalCodeAdapter.fromJson(reader)
        6 -> coordinate = coordinateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MemberAddressDto(
        province = province,
        city = city,
        district = district,
        subdistrict = subdistrict,
        addressLine = addressLine,
        postalCode = postalCode,
        coordinate = coordinate
    )
  }

  override fun toJson(writer: JsonWriter, value: MemberAddressDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("province")
    stringAdapter.toJson(writer, value.province)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("district")
    stringAdapter.toJson(writer, value.district)
    writer.name("subdistrict")
    stringAdapter.toJson(writer, value.subdistrict)
    writer.name("address_line")
    stringAdapter.toJson(writer, value.addressLine)
    writer.name("postal_code")
    postalCodeAdapter.toJson(writer, value.postalCode)
    writer.name("coordinate")
    coordinateAdapter.toJson(writer, value.coordinate)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MemberAddressDto").append(')') }
}
