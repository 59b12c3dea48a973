package app.feed.repository

import social.feed.api.SocialFeedApi
import app.feed.AvailableFeedModel
import id.belvotra.social_api.data.dto.AvailableFeedsResultDto
import app.mapping.Mapper

/**
 * Repository for loading available feed models
 *
 * @property service api handler
 * @property availableFeedsMapper Mapper used to change [AvailableFeedsResultDto] to a [List]
 *                                of [AvailableFeedModel]
 *
 */
class AvailableFeedsDataSource(
    private val service: SocialFeedApi,
    private val availableFeedsMapper: Mapper<AvailableFeedsResultDto, List<AvailableFeedModel>>
) : AvailableFeedsSource
