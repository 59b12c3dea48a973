package app.profile4

import app.prefs.SharedPrefsPreferenceStore
import app.profile.PoiDataSourceImpl
import app.repository.PlacesRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the binding selected by [id] from [provider]: 10 the stored user id of the settings store
 * (empty when none is stored), 11 the POI data source of a places repository.
 */
class DatabaseProvider(
    val provider: Provider<*>,
    val id: Int,
) : Factory<Any> {
    override fun get(): Any =
        when (id) {
            10 -> (provider.get() as SharedPrefsPreferenceStore).getUserId() ?: ""
            11 -> PoiDataSourceImpl(provider.get() as PlacesRepository)
            else -> throw AssertionError(id)
        }
}
