/*
 * Factory that builds a new UserProfileRepository on every get() call from five typed providers,
 * passed in constructor order.
 */
package app.di15

import dagger.internal.Factory
import javax.inject.Provider
import app.geo.api.ChangePhoneNumberService
import app.geo.api.IdentityReferralApi
import app.prefs.PreferenceStore
import app.remote.api.LeaderApi
import id.belvotra.profile.data.respository.UserProfileRepository

class UserProfileRepositoryProvider(
    val contentService: Provider<LeaderApi>,
    val userService: Provider<IdentityReferralApi>,
    val changePhoneNumberService: Provider<ChangePhoneNumberService>,
    val preferenceManager: Provider<PreferenceStore>,
    val registeredLeader: Provider<String>
) : Factory<Any> {

    /**
     * Every provider is resolved again on each call, and the String from registeredLeader is
     * passed as the last argument.
     */
    override fun get(): Any =
        UserProfileRepository(contentService.get(), userService.get(), changePhoneNumberService.get(), preferenceManager.get(), registeredLeader.get())
}
