package id.belvotra.arisanclientlibrary.model.response.mapanbalance

import json.JsonName

/**
 * Dates are plain Strings, and neither their format nor start-before-end order is checked.
 */
data class DorneDor(
        private val name : String,

        @JsonName("end_date")
        private val endDate : String,

        @JsonName("start_date")
        private val startDate : String
)
