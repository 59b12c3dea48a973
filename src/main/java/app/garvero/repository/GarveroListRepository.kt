/*
 * Exposes a GarveroListApi client created from the given Retrofit instance.
 */
package app.garvero.repository

import id.belvotra.arisanclientlibrary.repository.BaseRepository
import retrofit2.Retrofit

class GarveroListRepository(garveroWeb: Retrofit) : BaseRepository() {
    var api: GarveroListApi = garveroWeb.create(GarveroListApi::class.java)
}
