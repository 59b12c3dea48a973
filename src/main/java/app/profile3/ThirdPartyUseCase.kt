package app.profile3

import app.di9.ThirdPartyRepository

/**
 * Only holds the repository; it declares no operations of its own.
 */
class ThirdPartyUseCase(
    @JvmField val thirdPartyRepository: ThirdPartyRepository
)
