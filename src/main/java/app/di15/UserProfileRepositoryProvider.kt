package app.di15

import app.core.TypedProvider
import app.di.Provider2
import app.geo.api.ChangePhoneNumberService
import app.geo.api.IdentityReferralApi
import app.prefs.PreferenceStore
import app.remote.api.LeaderApi
import id.belvotra.profile.data.respository.UserProfileRepository

class UserProfileRepositoryProvider(
    val contentService: Provider2<LeaderApi>,
    val userService: Provider2<IdentityReferralApi>,
    val changePhoneNumberService: Provider2<ChangePhoneNumberService>,
    val preferenceManager: Provider2<PreferenceStore>,
    val registeredLeader: Provider2<String>
) : TypedProvider {

    /**
     * Every get() resolves all five providers, and the argument order must match the
     * UserProfileRepository constructor, with registeredLeader last.
     */
    override fun get(): Any =
        UserProfileRepository(contentService.get(), userService.get(), changePhoneNumberService.get(), preferenceManager.get(), registeredLeader.get())
}
