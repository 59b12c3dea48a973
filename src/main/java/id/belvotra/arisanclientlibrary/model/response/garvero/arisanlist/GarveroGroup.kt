/*
 * Describes one group entry in a list response: identifiers, member count, sequence counters,
 * payment status, bonus totals, and the next due date given whole and split into day, month and
 * year strings.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.arisanlist

/**
 * As a data class, its equality and hashCode cover all eighteen constructor properties, and each
 * field ending in _str carries display text beside its raw value.
 */
data class GarveroGroup(
        private var garvero_status: Int,
        private var bonus_paid: Boolean,
        private var draw_period: Int,
        private var id: Int,
        private var member: Int,
        private var name: String,
        private var next_due_date: String,
        private var next_due_date_day: String,
        private var next_due_date_month: String,
        private var next_due_date_str: String,
        private var next_due_date_year: String,
        private var next_sequence: Int,
        private var past_sequence: Int,
        private var payment_status_str: String,
        private var rka: Double,
        private var rka_str: String,
        private var total_bonus: Double,
        private var total_sequence: Int

)
