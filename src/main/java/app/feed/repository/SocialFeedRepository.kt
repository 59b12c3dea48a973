package app.feed.repository

import social.feed.api.SocialFeedApi

/**
 * Data repository backed by the social API
 *
 * @property socialApiService api handler
 *
 */
class SocialFeedRepository(
    private val socialApiService: SocialFeedApi
) : AuthRepository
