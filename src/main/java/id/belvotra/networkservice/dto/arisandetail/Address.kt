package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field is nullable and defaults to null, so an empty JSON object gives an Address with all
 * twelve fields null.
 */
@JsonClass(generateAdapter = true)
data class Address(
  @JsonName(name = "address_line") val addressLine: String? = null,
  @JsonName(name = "city_name") val cityName: String? = null,
  @JsonName(name = "country_code") val countryCode: String? = null,
  @JsonName(name = "country_name") val countryName: String? = null,
  @JsonName(name = "district_name") val districtName: String? = null,
  @JsonName(name = "email_address") val emailAddress: String? = null,
  @JsonName(name = "first_name") val firstName: String? = null,
  @JsonName(name = "last_name") val lastName: String? = null,
  @JsonName(name = "phone_number") val phoneNumber: String? = null,
  @JsonName(name = "postal_code") val postalCode: String? = null,
  @JsonName(name = "province_name") val provinceName: String? = null,
  @JsonName(name = "subdistrict_name") val subdistrictName: String? = null
)
