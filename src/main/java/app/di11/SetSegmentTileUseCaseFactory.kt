/*
 * Each get() builds a new SetSegmentTileUseCaseImpl from the TileSegmentRepository provider and
 * the provider held in firebaseApi, which yields an IntentErrorHandler.
 */
package app.di11

import id.belvotra.menutile.data.repository.TileSegmentRepository
import id.belvotra.social.usecases.SetSegmentTileUseCaseImpl
import javax.inject.Provider
import app.intent.IntentErrorHandler
import dagger.internal.Factory
import util.ServiceModule

internal class SetSegmentTileUseCaseFactory(
    val module: ServiceModule,
    val tileSegmentRepository: Provider<TileSegmentRepository>,
    val firebaseApi: Provider<IntentErrorHandler>,
) : Factory<Any> {

    override fun get(): Any {

        return SetSegmentTileUseCaseImpl(tileSegmentRepository.get(), firebaseApi.get())
    }
}
