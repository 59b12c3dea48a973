/*
 * Holds a name with its start_date and end_date, kept as raw strings.
 */
package id.belvotra.arisanclientlibrary.model.response.mapanbalance

import com.squareup.moshi.Json

data class DorneDor(
        private val name : String,

        @Json(name = "end_date")
        private val endDate : String,

        @Json(name = "start_date")
        private val startDate : String
)
