/*
 * Holds a village's id and name, plus a zip code read from the key zip_code.
 */
package id.belvotra.arisanclientlibrary.model.response.location

import com.squareup.moshi.Json

class Village {
    private var id: Long? = null
    private var name: String? = null

    @Json(name = "zip_code")
    private var zipCode: String? = null
}
