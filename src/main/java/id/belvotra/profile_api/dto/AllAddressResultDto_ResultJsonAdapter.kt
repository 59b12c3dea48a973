/*
 * Maps the Result object's delivery_address and domicile_address members onto the two
 * AddressResultDto properties, using one address adapter for both. That adapter parses each nested
 * address fully before the loop moves to the next member, which keeps the reader in step with the
 * object's members.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.profile_api.dto.AllAddressResultDto.Result
import com.squareup.moshi.JsonWriter

class AllAddressResultDto_ResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("delivery_address",
      "domicile_address")

  /**
   * A single adapter instance handles both addresses; the two members differ only in which
   * variable the when branch assigns.
   */
  private val nullableAddressResultDtoAdapter: JsonAdapter<AddressResultDto?> =
      moshi.adapter(AddressResultDto::class.java, emptySet(), "deliveryAddress")

  override fun fromJson(reader: JsonReader): Result {
    var _reader = reader
    _reader.beginObject()
    var deliveryAddress: AddressResultDto? = null
    var domicileAddress: AddressResultDto? = null
    while (_reader.hasNext()) {
      // Given {"domicile_address":{...}} alone, index 1 is matched, so deliveryAddress stays null
      // and only the domicile value is set.
      when (_reader.selectName(options)) {
        0 -> deliveryAddress = nullableAddressResultDtoAdapter.fromJson(_reader)
        1 -> domicileAddress = nullableAddressResultDtoAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return Result(
        deliveryAddress = deliveryAddress,
        domicileAddress = domicileAddress,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivery_address")
    nullableAddressResultDtoAdapter.toJson(writer, value_.deliveryAddress)
    writer.name("domicile_address")
    nullableAddressResultDtoAdapter.toJson(writer, value_.domicileAddress)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AllAddressResultDto.Result").append(')') }
}
