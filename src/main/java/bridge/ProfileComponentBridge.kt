package bridge

import app.profile.IdentityHolder
import app.profile4.ProfileComponentImpl
import javax.inject.Provider

/** The identity use case of the profile component, as the partner SDK view model takes it. */
class ProfileComponentBridge(private val profileComponent: ProfileComponentImpl) : Provider<IdentityHolder> {
    override fun get(): IdentityHolder = profileComponent.getIdentityHolder()
}
