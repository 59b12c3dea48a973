/*
 * Wraps an injected ThirdPartyUrlService as a ThirdPartyRepository and adds no members of its own.
 */
package app.di9

import javax.inject.Inject
import app.thirdparty.api.ThirdPartyUrlService as ThirdPartyService

class ThirdPartyServiceWrapper @Inject constructor(
    private val thirdPartyService: ThirdPartyService
) : ThirdPartyRepository
