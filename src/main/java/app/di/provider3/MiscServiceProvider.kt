/*
 * Dagger factory that chooses among six products by the integer it was given: the MemberService
 * API, a promo-limit use case, an income-calculator URL provider, a create-group flag, a
 * share-catalog view model and a wrapper around MelleNexStore. One untyped provider feeds every
 * branch, so its product must match that branch's cast.
 */
package app.di.provider3

import mellenex.MelleNexStore
import draftpage.ArisanDraftViewModel as MelleNexStoreWrapper
import app.catalog.product.ShareCatalogConfigViewModel
import config.RemoteConfig
import javax.inject.Provider
import dagger.internal.Factory
import app.logging.ViewUtils
import app.productdetail.config.CreateGarveroEnabledFlag
import app.share3.ShareCatalogConfigUseCase
import drafts.MembersApi as MemberService
import id.belvotra.xarisanv2.data.repository.garvero.PromotionLimitRepositoryImpl
import id.belvotra.xarisanv2.domain.usecase.PromoLimitUseCaseImpl
import milero.IncomeCalculatorUrlProvider
import retrofit2.Retrofit

class MiscServiceProvider(private val provider: Provider<*>, private val value: Int) : Factory<Any> {
    override fun get(): Any {
        // Every value above 4, and every negative value, builds MelleNexStoreWrapper.
        when (value) {
            0 -> {
                // Unlike the other service factories, value 0 expects a ready Retrofit instance
                // from the provider and only creates the interface from it. The base URL and
                // client therefore come from wherever that Retrofit instance was built.
                val client = provider.get() as Retrofit
                val service = client.create(MemberService::class.java)
                ViewUtils.checkNotNull(service)
                return service
            }
            1 -> {
                val impl = provider.get() as PromotionLimitRepositoryImpl
                return PromoLimitUseCaseImpl(impl)
            }
            2 -> {
                val config = provider.get() as RemoteConfig
                return IncomeCalculatorUrlProvider(config)
            }
            3 -> {
                val config = provider.get() as RemoteConfig
                return CreateGarveroEnabledFlag(config)
            }
            4 -> {
                val useCase = provider.get() as ShareCatalogConfigUseCase
                return ShareCatalogConfigViewModel(useCase)
            }
            else -> {
                val store = provider.get() as MelleNexStore
                return MelleNexStoreWrapper(store)
            }
        }
    }
}
