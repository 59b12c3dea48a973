package id.belvotra.social.models.referral

import app.util2.h_2
import id.belvotra.social.models.Result

/**
 * result must be present and non-null, or parsing throws.
 */
@h_2(generateAdapter = true)
data class InviteCodeResponse(
        val result: Result
)
