/*
 * Repository holding a PayoutApi client built lazily from the given Retrofit.
 */
package id.belvotra.arisanclientlibrary.repository

import api.PayoutApi
import retrofit2.Retrofit

class PayoutRepository (retrofit: Retrofit) : BaseRepository() {
    private val client by lazy { retrofit.create(PayoutApi::class.java) }
}
