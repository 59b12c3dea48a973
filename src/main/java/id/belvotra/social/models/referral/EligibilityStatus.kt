package id.belvotra.social.models.referral

import app.util2.h_2

/**
 * Both flags are required; a missing or null one fails parsing.
 */
@h_2(generateAdapter = true)
data class EligibilityStatus(
    var active: Boolean,
    var eligible: Boolean
)
