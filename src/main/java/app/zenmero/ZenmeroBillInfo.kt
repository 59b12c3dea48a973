/*
 * Holds a bill's info state together with its amount as a long.
 */
package app.zenmero

import id.belvotra.smartpayapi.domain.model.BillInfoState

data class ZenmeroBillInfo(
    val state: BillInfoState,
    val amount: Long
)
