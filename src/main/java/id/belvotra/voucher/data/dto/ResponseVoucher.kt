package id.belvotra.voucher.data.dto

import app.util2.g_2
import app.util2.h_2

/**
 * A missing "result" key leaves result as null.
 */
@h_2(generateAdapter = true)
data class ResponseVoucher<out T>(
    @g_2(name = "result")
    val result: T? = null
)
