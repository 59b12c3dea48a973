/*
 * Acts as a ViewModel provider: each get() takes one value from each of the three providers and
 * passes them, in order, to a new BelvotraSdkViewModel.
 */
package dataurl

import androidx.lifecycle.ViewModel
import app.livedata.ItemLiveDataSource
import app.prefs.PreferenceStore
import app.profile.IdentityHolder
import id.belvotra.xmapansdkv2.presentation.mapansdk.BelvotraSdkViewModel
import javax.inject.Provider

/** Builds the partner SDK view model from its identity, partner URL and preference providers. */
class CoroutineLauncher(
    private val identityProvider: Provider<IdentityHolder>,
    private val thirdPartyTokenProvider: Provider<ItemLiveDataSource>,
    private val preferenceProvider: Provider<*>,
) : Provider<ViewModel> {
    /**
     * The preference provider is untyped, so this cast throws ClassCastException if it supplies
     * anything other than a PreferenceStore.
     */
    override fun get(): ViewModel = BelvotraSdkViewModel(
        identityProvider.get(),
        thirdPartyTokenProvider.get(),
        preferenceProvider.get() as PreferenceStore
    )
}
