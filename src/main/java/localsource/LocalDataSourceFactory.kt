package localsource

import app.contract.Action
import app.contract.SuspendAction
import app.profile2.ProfileDeleteApi
import dagger.internal.Factory
import javax.inject.Provider
import profile.deletion.DeleteProfileViewModel

/**
 * Builds the binding selected by [id] from the three providers: 1 the delete-profile view model of
 * the deletion, the preference clearing and the local data clearing.
 */
class LocalDataSourceFactory(
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
    val id: Int,
) : Factory<Any> {
    override fun get(): Any =
        when (id) {
            1 -> DeleteProfileViewModel(firstProvider.get() as ProfileDeleteApi, secondProvider.get() as Action, thirdProvider.get() as SuspendAction)
            else -> throw AssertionError(id)
        }
}
