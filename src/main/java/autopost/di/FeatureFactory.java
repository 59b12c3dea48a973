/*
 * Builds one of thirteen dependencies from a single container object, and the index fixed at
 * construction chooses which one. Indices 0 to 11 treat the container as a javax.inject.Provider,
 * read its value and pass it to a constructor or a service lookup. Any other index treats the
 * container as a ContextModule. The container's type is checked only by the casts inside get(), so
 * the index and the container given to the constructor must agree, or get() throws
 * ClassCastException. Each get() call builds a new instance and caches nothing.
 */
package autopost.di;


import androidx.appcompat.app.ContextModule;
import app.autopost.PostTemplateRepository;
import app.contacts2.ContactProvider;
import app.data.session.RepositoryFetchSource;
import app.geo.api.ChangePhoneNumberService;
import app.logging.ViewUtils;
import app.profile.source.KtpVerificationStatus;
import app.profile3.ThirdPartyUseCase;
import app.productreview.usecase.ShareToFeedInfoUseCase;
import app.social.ProductDiscussionDeleteUseCase;
import app.splash.SplashRepository;
import app.splash.domain.SplashImageSaver;
import app.status.TokoRepositoryImpl;
import config.RemoteConfig;
import id.belvotra.voucher.presentation.search.SearchVoucherViewModel;
import loaders.Loader;
import retrofit2.Retrofit;
import domain.SharedProductReviewRepository;
import reviewusecases.SharedProductReviewUseCase;
import repository.ProductDiscussionRepository;
import repository.ThirdPartyRepository;
import service.ServiceLookupKt;
import sync.SyncService;
import usecase.SearchVoucherUseCase;

public final class FeatureFactory implements dagger.internal.Factory {
    /**
     * Holds either a javax.inject.Provider of the single constructor argument or a ContextModule,
     * depending on index.
     */
    public final Object container;
    public final int index;


    /**
     * Both values are stored without a check, so a container that doesn't match the index fails
     * only when get() runs.
     */
    public FeatureFactory(Object obj, int i) {
        this.index = i;
        this.container = obj;
    }

    @Override
    public final Object get() {
        // For example, index 3 resolves the provider to a Loader and wraps it in a new
        // TokoRepositoryImpl, while index 12 falls through to the default branch.
        switch (this.index) {
            case 0:
                Object obj = this.container;
                return new PostTemplateCreator((PostTemplateRepository) ((javax.inject.Provider) obj).get());
            case 1:
                Object obj2 = this.container;
                return new PostTemplateUpdater((PostTemplateRepository) ((javax.inject.Provider) obj2).get());
            case 2:
                Object obj3 = this.container;
                return new ThirdPartyUseCase((ThirdPartyRepository) ((javax.inject.Provider) obj3).get());
            case 3:
                Object obj4 = this.container;
                return new TokoRepositoryImpl((Loader) ((javax.inject.Provider) obj4).get());
            case 4:
                Object obj5 = this.container;
                return new RepositoryFetchSource((SyncService) ((javax.inject.Provider) obj5).get());
            case 5:
                Object obj6 = this.container;
                return new ShareToFeedInfoUseCase((RemoteConfig) ((javax.inject.Provider) obj6).get());
            case 6:
                Object obj7 = this.container;
                // The Retrofit value is passed to ServiceLookupKt.getServiceOrThrow with the name
                // "retrofit", the interface class and a message string, and the result is cast to
                // ChangePhoneNumberService.
                ChangePhoneNumberService changePhoneNumberService = (ChangePhoneNumberService) ServiceLookupKt.getServiceOrThrow((Retrofit) ((javax.inject.Provider) obj7).get(), "retrofit", ChangePhoneNumberService.class, "retrofit.create(ChangePh…umberService::class.java)");
                // Each get() for index 6 passes its newly looked-up service to ViewUtils.register
                // before returning it.
                ViewUtils.register(changePhoneNumberService);
                return changePhoneNumberService;
            case 7:
                Object obj8 = this.container;
                return new KtpVerificationStatus((RemoteConfig) ((javax.inject.Provider) obj8).get());
            case 8:
                Object obj9 = this.container;
                return new ProductDiscussionDeleteUseCase((ProductDiscussionRepository) ((javax.inject.Provider) obj9).get());
            case 9:
                Object obj10 = this.container;
                return new SharedProductReviewUseCase((SharedProductReviewRepository) ((javax.inject.Provider) obj10).get());
            case 10:
                Object obj11 = this.container;
                return new SplashImageSaver((SplashRepository) ((javax.inject.Provider) obj11).get());
            case 11:
                Object obj12 = this.container;
                return new SearchVoucherViewModel((SearchVoucherUseCase) ((javax.inject.Provider) obj12).get());
            // Any index outside 0 to 11 lands here and reads the Context of a ContextModule.
            default:
                Object obj13 = this.container;
                return new ContactProvider(((ContextModule) obj13).context);
        }
    }
}
