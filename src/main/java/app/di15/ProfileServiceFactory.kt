/*
 * Factory that reads five untyped providers in a fixed order and casts them to the constructor
 * arguments of the object the selector names: 0 gives a UserRepository, and any other value gives
 * a MyPostFeedsViewModel. Each get() builds a new instance. The provider names describe only the
 * selector 0 case, so the cast types, not the names, decide what each provider must supply.
 */
package app.di15

import app.contact.config.ReferralRepository
import dagger.internal.Factory
import javax.inject.Provider
import app.feed2.FeedRemoteSource
import app.feed2.FeedRepository
import app.social.mypost.MyPostFeedsViewModel
import app.reaction.StringProvider
import app.remote.api.UserApi
import id.belvotra.profile.data.respository.UserRepository
import id.belvotra.profile.models.address.AddressRequestMapper
import id.belvotra.profile.models.address.AddressResponseMapper
import id.belvotra.profile.models.user.UserResponseMapper
import share.ShareWatermarkUseCase

/**
 * Builds a [UserRepository] for selector 0, otherwise a [MyPostFeedsViewModel],
 * reusing the same five providers for the respective constructor arguments.
 */
class ProfileServiceFactory(
    val profileIdProvider: Provider<*>,
    val userServiceProvider: Provider<*>,
    val addressResponseMapperProvider: Provider<*>,
    val userResponseMapperProvider: Provider<*>,
    val addressRequestMapperProvider: Provider<*>,
    val selector: Int
) : Factory<Any> {

    override fun get(): Any =
        when (selector) {
            0 ->
                UserRepository(profileIdProvider.get() as String, userServiceProvider.get() as UserApi, addressResponseMapperProvider.get() as AddressResponseMapper, userResponseMapperProvider.get() as UserResponseMapper, addressRequestMapperProvider.get() as AddressRequestMapper)
            else -> MyPostFeedsViewModel((profileIdProvider.get() as FeedRepository), (userServiceProvider.get() as FeedRemoteSource), (addressResponseMapperProvider.get() as ShareWatermarkUseCase), (userResponseMapperProvider.get() as ReferralRepository), (addressRequestMapperProvider.get() as StringProvider))
        }
}
