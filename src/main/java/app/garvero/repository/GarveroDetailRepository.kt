/*
 * Holds a BenefitUiType client that Retrofit builds from the instance passed to the constructor.
 */
package app.garvero.repository

import id.belvotra.arisanclientlibrary.repository.BaseRepository
import retrofit2.Retrofit

class GarveroDetailRepository(retrofitGarveroWeb: Retrofit) : BaseRepository() {
    var api: BenefitUiType = retrofitGarveroWeb.create(BenefitUiType::class.java)
}
