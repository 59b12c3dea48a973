/*
 * Repository holding a PointApi client built lazily from the given Retrofit.
 */
package id.belvotra.arisanclientlibrary.repository

import api.PointApi
import retrofit2.Retrofit

class PointRepository (retrofit: Retrofit) : BaseRepository() {

    private val client by lazy { retrofit.create(PointApi::class.java) }
}
