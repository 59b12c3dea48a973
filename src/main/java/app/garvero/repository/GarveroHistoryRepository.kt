/*
 * Holds a GarveroHistoryApi client built from the Retrofit instance passed to the constructor.
 */
package app.garvero.repository

import id.belvotra.arisanclientlibrary.repository.BaseRepository
import retrofit2.Retrofit

class GarveroHistoryRepository(retrofitGarveroWeb: Retrofit) : BaseRepository() {
    var api: GarveroHistoryApi = retrofitGarveroWeb.create(GarveroHistoryApi::class.java)
}
