package id.belvotra.networkservice.dto.arisandetail

import app.util2.g_2
import app.util2.h_2

/**
 * units defaults to null, so callers must expect it to be absent.
 */
@h_2(generateAdapter = true)
data class TotalPotentialBonus(
    @g_2(name = "units")
    val units: Long? = null,
)
