package service

import app.mapping.Mapper
import id.belvotra.matchmaking_api.data.dto.NudgeFloatingButtonDto
import nudge2.NudgeFloatingButton

/**
 * Maps the nudge floating-button response to its model; missing values become empty strings.
 * [type] is the index the matchmaking component builds it with (2).
 */
class ServiceVariant(val type: Int) : Mapper<NudgeFloatingButtonDto, NudgeFloatingButton> {
    override fun map(input: NudgeFloatingButtonDto): NudgeFloatingButton =
        NudgeFloatingButton(
            variant = input.result?.variance.orEmpty(),
            buttonLottieJsonUrl = input.result?.buttonLottieJsonUrl.orEmpty()
        )
}
