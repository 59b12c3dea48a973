package bridge

import app.livedata.ItemLiveDataSource
import app.thirdparty.ProfileComponentProvider
import app.thirdparty.ThirdPartyUseCaseProviderImpl
import javax.inject.Provider

/** A new partner URL use case from the third-party component on each get(). */
class ProfileProviderBridge(private val profileProvider: ProfileComponentProvider) : Provider<ItemLiveDataSource> {
    override fun get(): ItemLiveDataSource = (profileProvider as ThirdPartyUseCaseProviderImpl).createUseCase()
}
