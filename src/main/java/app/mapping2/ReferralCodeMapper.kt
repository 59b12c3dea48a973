package app.mapping2

import app.mapping.Mapper
import app.referral2.ReferralCodeUiModel
import id.belvotra.networkservice.dto.referral.ReferralCodeDto

/**
 * Maps the referral-code response to its UI model, field for field; [type] is the index the
 * referral components build it with (4).
 */
class ReferralCodeMapper(val type: Int) : Mapper<ReferralCodeDto, ReferralCodeUiModel> {
    override fun map(input: ReferralCodeDto): ReferralCodeUiModel =
        ReferralCodeUiModel(
            error = input.error?.let { ReferralCodeUiModel.Error(it.code, it.message) },
            result = input.result?.let { ReferralCodeUiModel.Result(it.code, it.link) }
        )
}
