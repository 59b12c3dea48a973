/*
 * Holds two ChairmanApi clients, one for each Retrofit instance passed in, each created on first
 * access and built on BaseRepository.
 */
package id.belvotra.arisanclientlibrary.repository

import api.ChairmanApi
import retrofit2.Retrofit

class ChairmanRepository (arwebRetrofit: Retrofit, viewMidwareRetrofit:Retrofit) : BaseRepository() {

    private val arwebClient by lazy { arwebRetrofit.create(ChairmanApi::class.java) }
    private val viewMidwareClient by lazy { viewMidwareRetrofit.create(ChairmanApi::class.java) }

}
