/*
 * Holds a postal and contact address read from JSON, with each of the twelve snake_case JSON keys
 * mapped onto a nullable String property.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Address(
  @Json(name = "address_line") val addressLine: String? = null,
  @Json(name = "city_name") val cityName: String? = null,
  @Json(name = "country_code") val countryCode: String? = null,
  @Json(name = "country_name") val countryName: String? = null,
  @Json(name = "district_name") val districtName: String? = null,
  @Json(name = "email_address") val emailAddress: String? = null,
  @Json(name = "first_name") val firstName: String? = null,
  @Json(name = "last_name") val lastName: String? = null,
  @Json(name = "phone_number") val phoneNumber: String? = null,
  @Json(name = "postal_code") val postalCode: String? = null,
  @Json(name = "province_name") val provinceName: String? = null,
  @Json(name = "subdistrict_name") val subdistrictName: String? = null
)
