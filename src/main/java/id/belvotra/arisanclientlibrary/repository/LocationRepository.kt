/*
 * Repository holding a LocationApi client, created from the given Retrofit on first access.
 */
package id.belvotra.arisanclientlibrary.repository

import app.geo.api.LocationApi
import retrofit2.Retrofit

class LocationRepository (retrofit: Retrofit) : BaseRepository() {

    private val client by lazy { retrofit.create(LocationApi::class.java) }

}
