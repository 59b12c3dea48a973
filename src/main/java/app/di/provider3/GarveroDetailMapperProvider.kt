package app.di.provider3

import javax.inject.Provider
import dagger.internal.Factory
import app.dispatch.DispatcherProvider
import id.belvotra.xarisanv2.domain.model.arisandetail.GarveroDetailMapper

class GarveroDetailMapperProvider(private val dispatcherProvider: Provider<DispatcherProvider>) :
    Factory<Any> {
    /**
     * Each call resolves dispatcherProvider again and returns a new GarveroDetailMapper.
     */
    override fun get(): Any {
        return GarveroDetailMapper(dispatcherProvider.get())
    }
}
