/*
 * Holds a postal address with float coordinates, each property tied to one JSON key. Every
 * property is non-null, and shippingNote maps to the key shippingNotes.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Lets Moshi use a dedicated adapter class, AddressDtoJsonAdapter, for this type.
 */
@JsonClass(generateAdapter = true)
data class AddressDto(
    @Json(name = "streetAddress")
    val streetAddress: String,

    @Json(name = "city")
    val city: String,

    @Json(name = "country")
    val country: String,

    @Json(name = "district")
    val district: String,

    @Json(name = "latitude")
    val latitude: Float,

    @Json(name = "longitude")
    val longitude: Float,

    @Json(name = "postalCode")
    val postalCode: String,

    @Json(name = "province")
    val province: String,

    @Json(name = "subdistrict")
    val subdistrict: String,

    @Json(name = "shippingNotes")
    val shippingNote: String
)
