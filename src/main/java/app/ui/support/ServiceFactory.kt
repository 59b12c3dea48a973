/*
 * Builds one of eight dependencies for a Dagger factory, picking the branch by an integer kind and
 * casting the two providers' values to that branch's argument types. Every get call reads each
 * provider once and hands the results to the chosen constructor or builder. The kind decides which
 * casts apply, so a provider whose value does not match fails with a ClassCastException, and a
 * null provider fails with a NullPointerException, both only when get runs.
 */
package app.ui.support

import app.dispatch.DispatcherProvider
import app.mapping.Mapper
import app.media.files.FileStorage
import app.media.files.FileUriProvider
import app.voucher.VoucherSearchApi
import autopost.di.PostTemplateSource
import autopost.di.TemplateSaver
import config.RemoteConfig
import app.settings.UrlConfig
import content.ContentRepository
import app.di.providers.ProductReviewListMapper
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.domain.models.BriteRia
import id.belvotra.socialproduct.domain.models.ImageModel
import app.media.files.ImageCompressor
import dagger.internal.Factory
import id.belvotra.mapansdk.usecase.GetStoredFileUriUseCaseImpl
import id.belvotra.network.createRetrofit
import id.belvotra.social.usecases.community.GetCommunityShareUrlUseCaseImpl
import id.belvotra.voucher.data.repository.VoucherSearchRepositoryImpl
import id.belvotra.voucher.data.dto.ResponseVoucher
import id.belvotra.voucher.data.dto.VouchersResult
import id.belvotra.voucher.domain.models.Voucher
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
     * Kinds 0 to 6 each select one type; any other value, including a negative one, reaches the
     * voucher search repository.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val createPostTemplateUseCase = firstProvider!!.get() as PostTemplateSource
                val updatePostTemplateUseCase = secondProvider!!.get() as TemplateSaver
                PostTemplateViewModel(createPostTemplateUseCase, updatePostTemplateUseCase)
            }
            1 -> {
                val dispatcherProvider = firstProvider!!.get() as DispatcherProvider
                // The cast to Mapper<*, *> checks only that the value is a Mapper, not its type
                // arguments.
                val mapper = secondProvider!!.get() as Mapper<*, *>
                ContentRepository(dispatcherProvider, mapper)
            }
            2 -> {
                val fileStorage = firstProvider!!.get() as FileStorage
                val fileUriProvider = secondProvider!!.get() as ImageCompressor
                GetStoredFileUriUseCaseImpl(fileStorage, fileUriProvider)
            }
            3 -> {
                // Both providers give a Mapper, and they are passed in the same order to
                // ProductReviewListMapper.
                val firstMapper = firstProvider!!.get() as Mapper<BriteRiaDto, BriteRia>
                val secondMapper = secondProvider!!.get() as Mapper<ImageDto, ImageModel>
                ProductReviewListMapper(firstMapper, secondMapper)
            }
            4 -> {
                val okHttpClient = firstProvider!!.get() as OkHttpClient
                val urlConfig = secondProvider!!.get() as UrlConfig
                urlConfig.getToken()
                // Builds Retrofit on the fixed base URL with the provided OkHttpClient; nothing
                // from the UrlConfig is passed in.
                createRetrofit("https://cas.example/", okHttpClient)
            }
            5 -> {
                val dispatcherProvider = firstProvider!!.get() as DispatcherProvider
                val remoteConfig = secondProvider!!.get() as RemoteConfig
                // Arguments go in the reverse of provider order: the remote config from the second
                // provider comes first, the dispatcher second.
                GetCommunityShareUrlUseCaseImpl(remoteConfig, dispatcherProvider)
            }
            6 -> {
                val remoteDataSource = firstProvider!!.get() as RemoteDataSource
                val dispatcherProvider = secondProvider!!.get() as DispatcherProvider
                // Here the provider order matches the constructor order: data source first,
                // dispatcher second.
                DataRepository(remoteDataSource, dispatcherProvider)
            }
            else -> {
                // Both generic casts are unchecked because of type erasure, so a mapper with the
                // wrong type arguments passes here and fails only when the repository uses it.
                VoucherSearchRepositoryImpl(
                    firstProvider!!.get() as VoucherSearchApi,
                    secondProvider!!.get() as Mapper<ResponseVoucher<VouchersResult>, List<Voucher>>,
                )
            }
        }
    }
}
