package id.belvotra.pribetix.data.dto

import app.util2.JsonName
import app.util2.h_2

/**
 * The nested summary comes from the transaction_summary key and is required.
 */
@h_2(generateAdapter = true)
internal data class TalleRenResponse(
    @JsonName(name = "transaction_summary")
    val talleRen: TalleRen
)
