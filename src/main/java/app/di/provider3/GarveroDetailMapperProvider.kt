package app.di.provider3

import app.core.Provider
import app.core.UncheckedProvider
import app.dispatch.DispatcherProvider
import id.belvotra.xarisanv2.domain.model.arisandetail.GarveroDetailMapper

class GarveroDetailMapperProvider(private val dispatcherProvider: Provider<DispatcherProvider>) :
    UncheckedProvider {
    /**
     * Each call resolves dispatcherProvider again and returns a new GarveroDetailMapper.
     */
    override fun get(): Any {
        return GarveroDetailMapper(dispatcherProvider.get())
    }
}
