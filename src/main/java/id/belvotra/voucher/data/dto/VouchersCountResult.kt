package id.belvotra.voucher.data.dto

import app.util2.g_2
import app.util2.h_2

/**
 * A missing key yields 0, while an explicit JSON null yields null.
 */
@h_2(generateAdapter = true)
data class VouchersCountResult(
    @g_2(name = "vouchers")
    val vouchers: Int? = 0
)
