/*
 * Wraps one Benefit so it can be handled as a BenefitType.
 */
package app.garvero.model

import id.belvotra.xarisanv2.domain.model.Benefit

data class BenefitUiMultiline(
    val benefit: Benefit,
): BenefitType
