/*
 * The five providers are untyped, so each result is cast to the type of the constructor parameter
 * it fills.
 */
package id.belvotra.xmatchmaking.presentation.zalvatro.faq

import androidx.lifecycle.ViewModel
import app.matchmaking.SectionItemsSource
import app.matchmaking.SkipPhotoFlag
import app.profile.fetch.BriteRiaService
import app.profile.fetch.LeaderService
import app.upload2.UploadService
import javax.inject.Provider

/** Builds the Zalvatro onboarding FAQ view model from its use cases, a new one on every get(). */
class FaqZalvatroViewModelProvider(
    private val faqUseCaseProvider: Provider<*>,
    private val briteRiaProvider: Provider<*>,
    private val uploadProvider: Provider<*>,
    private val updateBriteRiaProvider: Provider<*>,
    private val skipPhotoProvider: Provider<*>,
) : Provider<ViewModel> {
    /**
     * The casts are checked only at run time: a provider that yields another type throws
     * ClassCastException here, on get(), not when this provider is built.
     */
    override fun get(): ViewModel = FaqZalvatroViewModel(
        faqUseCaseProvider.get() as SectionItemsSource,
        briteRiaProvider.get() as LeaderService,
        uploadProvider.get() as UploadService,
        updateBriteRiaProvider.get() as BriteRiaService,
        skipPhotoProvider.get() as SkipPhotoFlag
    )
}
