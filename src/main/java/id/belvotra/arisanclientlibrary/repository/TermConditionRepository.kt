/*
 * Repository holding a TermConditionApi client, created from the given Retrofit on first access.
 */
package id.belvotra.arisanclientlibrary.repository

import api.TermConditionApi
import retrofit2.Retrofit

class TermConditionRepository (retrofit: Retrofit) : BaseRepository() {
    private val client by lazy { retrofit.create(TermConditionApi::class.java) }
}
