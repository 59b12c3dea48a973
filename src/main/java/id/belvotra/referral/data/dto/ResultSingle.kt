package id.belvotra.referral.data.dto

import app.util2.g_2
import app.util2.h_2

/**
 * A missing "result" key leaves result null through its default value.
 */
@h_2(generateAdapter = true)
data class ResultSingle<T>(
    @g_2(name = "result")
    val result: T? = null
)
