package app.di9

import javax.inject.Inject
import network.ThirdPartyService

/**
 * Declares no members, so it compiles only if ThirdPartyRepository has no abstract members.
 */
class ThirdPartyServiceWrapper @Inject constructor(
    private val thirdPartyService: ThirdPartyService
) : ThirdPartyRepository
