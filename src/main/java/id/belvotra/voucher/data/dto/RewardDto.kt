package id.belvotra.voucher.data.dto

import app.util2.g_2
import app.util2.h_2

/**
 * Both fields are required and non-null; a missing or null value fails parsing.
 */
@h_2(generateAdapter = true)
data class RewardDto(
    @g_2(name = "amount")
    val amount: String,
    @g_2(name = "message")
    val message: String
)
