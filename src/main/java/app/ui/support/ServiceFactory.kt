package app.ui.support

import app.dispatch.DispatcherProvider
import app.mapping.Mapper
import app.media.files.FileStorage
import app.media.files.FileUriProvider
import app.voucher.VoucherSearchApi
import autopost.di.PostTemplateSource
import autopost.di.TemplateSaver
import community.CommunityRepository
import config.UrlConfig
import content.ContentRepository
import conversion.CompositeMapper
import dagger.internal.Factory
import id.belvotra.mapansdk.usecase.GetStoredFileUriUseCaseImpl
import id.belvotra.network.createRetrofit
import id.belvotra.social.usecases.community.GetCommunityShareUrlUseCaseImpl
import id.belvotra.voucher.data.repository.VoucherSearchRepositoryImpl
import javax.inject.Provider
import okhttp3.OkHttpClient
import remote.RemoteDataSource
import repository.DataRepository

/** Creates the dependency selected by [kind] from the two providers. */
class ServiceFactory(
    private val firstProvider: Provider<*>?,
    private val secondProvider: Provider<*>?,
    private val kind: Int
) : Factory<Any> {

    /**
     * Each call builds a new instance. A null provider fails at the !! check, and a provider of
     * the wrong type throws ClassCastException.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                // The order of the providers matters: the first supplies creation, the second
                // supplies updates.
                val createPostTemplateUseCase = firstProvider!!.get() as PostTemplateSource
                val updatePostTemplateUseCase = secondProvider!!.get() as TemplateSaver
                PostTemplateViewModel(createPostTemplateUseCase, updatePostTemplateUseCase)
            }
            1 -> {
                val dispatcherProvider = firstProvider!!.get() as DispatcherProvider
                val mapper = secondProvider!!.get() as Mapper
                ContentRepository(dispatcherProvider, mapper)
            }
            2 -> {
                val fileStorage = firstProvider!!.get() as FileStorage
                val fileUriProvider = secondProvider!!.get() as FileUriProvider
                GetStoredFileUriUseCaseImpl(fileStorage, fileUriProvider)
            }
            3 -> {
                // Both providers give a Mapper, and they are passed in the same order to
                // CompositeMapper.
                val firstMapper = firstProvider!!.get() as Mapper
                val secondMapper = secondProvider!!.get() as Mapper
                CompositeMapper(firstMapper, secondMapper)
            }
            4 -> {
                val okHttpClient = firstProvider!!.get() as OkHttpClient
                val urlConfig = secondProvider!!.get() as UrlConfig
                urlConfig.getCasUrl()
                createRetrofit("https://cas.example/", okHttpClient)
            }
            5 -> {
                val dispatcherProvider = firstProvider!!.get() as DispatcherProvider
                val communityRepository = secondProvider!!.get() as CommunityRepository
                GetCommunityShareUrlUseCaseImpl(dispatcherProvider, communityRepository)
            }
            6 -> {
                // The order here is data source first and dispatcher second, unlike kinds 1 and 5.
                val remoteDataSource = firstProvider!!.get() as RemoteDataSource
                val dispatcherProvider = secondProvider!!.get() as DispatcherProvider
                DataRepository(remoteDataSource, dispatcherProvider)
            }
            else -> {
                VoucherSearchRepositoryImpl(
                    firstProvider!!.get() as VoucherSearchApi,
                    secondProvider!!.get() as Mapper,
                )
            }
        }
    }
}
