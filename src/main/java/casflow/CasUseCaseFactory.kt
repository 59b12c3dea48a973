package casflow

import app.profile2.DeleteProfileRemoteSource
import app.repository.ProfileRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the binding selected by [id] from [provider]: 10 the profile deletion of a profile
 * repository.
 */
class CasUseCaseFactory(
    val provider: Provider<*>,
    val id: Int,
) : Factory<Any> {
    override fun get(): Any =
        when (id) {
            10 -> DeleteProfileRemoteSource(provider.get() as ProfileRepository)
            else -> throw AssertionError(id)
        }
}
