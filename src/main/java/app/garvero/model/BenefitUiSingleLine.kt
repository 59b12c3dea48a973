/*
 * Wraps a single Benefit as a BenefitType, and equality follows that Benefit.
 */
package app.garvero.model

import id.belvotra.xarisanv2.domain.model.Benefit

data class BenefitUiSingleLine(
    val benefit: Benefit
): BenefitType
