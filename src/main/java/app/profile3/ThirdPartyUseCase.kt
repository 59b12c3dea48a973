/*
 * Holds a ThirdPartyRepository as a public field and defines no behavior.
 */
package app.profile3

import repository.ThirdPartyRepository

class ThirdPartyUseCase(
    @JvmField val thirdPartyRepository: ThirdPartyRepository
)
