package app.di11

import id.belvotra.menutile.data.repository.TileSegmentRepository
import id.belvotra.social.usecases.SetSegmentTileUseCaseImpl
import inject.Provider2
import app.intent.IntentErrorHandler
import app.core.TypedProvider
import provision.ServiceModule

class SetSegmentTileUseCaseFactory(
    val module: ServiceModule,
    val tileSegmentRepository: Provider2<TileSegmentRepository>,
    val firebaseApi: Provider2<IntentErrorHandler>,
) : TypedProvider<Any> {

    override fun get(): Any {

        // Both providers are resolved on each call, so every get() returns a new use case.
        return SetSegmentTileUseCaseImpl(tileSegmentRepository.get(), firebaseApi.get())
    }
}
