/*
 * Repository holding a CoroutineLauncher client, created from the given Retrofit on first access.
 */
package id.belvotra.arisanclientlibrary.repository

import api.CoroutineLauncher
import retrofit2.Retrofit

class ZalvatroRepository (retrofit: Retrofit) : BaseRepository() {
    private val client by lazy { retrofit.create(CoroutineLauncher::class.java) }
}
