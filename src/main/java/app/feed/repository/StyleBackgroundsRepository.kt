package app.feed.repository

import social.feed.api.SocialFeedApi
import app.feed.StyleBackgroundModel
import id.belvotra.social_api.data.dto.PostStyleDto
import app.mapping.Mapper

/**
 * Repository for loading [StyleBackgroundModel] from endpoints
 *
 * @property service api handler
 * @property styleBackgroundsMapper Mapper used to change [PostStyleDto] to a [List]
 *                                  of [StyleBackgroundModel]
 *
 */
class StyleBackgroundsRepository(
    private val service: SocialFeedApi,
    private val styleBackgroundsMapper: Mapper<PostStyleDto, List<StyleBackgroundModel>>
) : StyleBackgroundsSource
