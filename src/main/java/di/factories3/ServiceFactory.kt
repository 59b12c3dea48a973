/*
 * Factory whose single source changes meaning with the selector: 0 expects a Retrofit and creates
 * the DailyContentApi service from it, and any other value expects a DailyContentRemoteSource and
 * wraps it in a DailyContentUseCase.
 */
package di.factories3

import dagger.internal.Factory
import app.dailycontent.di.DailyContentRemoteSource
import javax.inject.Provider
import app.logging.ViewUtils
import dailycontent.api.DailyContentApi as DailyContentService
import dailycontent.usecase.DailyContentUseCase
import retrofit2.Retrofit

/**
 * Provides the daily-content Retrofit service (selector 0) or the daily-content use case.
 */
class ServiceFactory(
    source: Factory<*>,
    val selector: Int
) : Factory<Any> {

    /**
     * Widened to Provider<*> so each branch can cast get() to the type its selector needs.
     */
    val source: Provider<*> = source

    override fun get(): Any =
        when (selector) {
            0 -> {
                val service = (source.get() as Retrofit).create(DailyContentService::class.java)
                ViewUtils.checkNotNull(service)
                service
            }
            else -> DailyContentUseCase((source.get() as DailyContentRemoteSource))
        }
}
