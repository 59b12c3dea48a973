package autopost.di;

import android.content.Context;

import androidx.appcompat.app.p_2;
import app.autopost.PostTemplateRepository;
import app.contacts2.ContactProvider;
import app.data.session.RepositoryFetchSource;
import app.di9.ThirdPartyRepository;
import app.geo.api.ChangePhoneNumberService;
import app.logging.ViewUtils;
import app.profile.source.KtpVerificationStatus;
import app.profile3.ThirdPartyUseCase;
import app.productreview.usecase.ShareToFeedInfoUseCase;
import app.social.ProductDiscussionDeleteUseCase;
import app.splash.SplashRepository;
import app.splash.domain.SplashImageSaver;
import app.status.TokoRepositoryImpl;
import app.ui.support.InAppMessagingHelper;
import config.RemoteConfig;
import discussions.ProductDiscussionRepository;
import id.belvotra.voucher.presentation.search.SearchVoucherViewModel;
import loaders.Loader;
import ob0.z_2;
import reviews.SharedProductReviewRepository;
import reviewusecases.SharedProductReviewUseCase;
import sync.SyncService;
import vouchers.SearchVoucherUseCase;

/**
 * One class serves many bindings; index picks the product and decides what type container must be.
 */
public final class FeatureFactory implements mc.c_2 {
    public final Object container;
    public final int index;


    public FeatureFactory(Object obj, int i) {
        this.index = i;
        this.container = obj;
    }

    @Override
    public final Object get() {
        // Every call builds a new object with nothing cached; a container of the wrong type fails
        // with ClassCastException.
        switch (this.index) {
            case 0:
                Object obj = this.container;
                // Cases 0 and 1 both need a PostTemplateRepository provider but build different
                // objects.
                return new PostTemplateCreator((PostTemplateRepository) ((fa0.a_2) obj).get());
            case 1:
                Object obj2 = this.container;
                return new PostTemplateUpdater((PostTemplateRepository) ((fa0.a_2) obj2).get());
            case 2:
                Object obj3 = this.container;
                return new ThirdPartyUseCase((ThirdPartyRepository) ((fa0.a_2) obj3).get());
            case 3:
                Object obj4 = this.container;
                return new TokoRepositoryImpl((Loader) ((fa0.a_2) obj4).get());
            case 4:
                Object obj5 = this.container;
                return new RepositoryFetchSource((SyncService) ((fa0.a_2) obj5).get());
            case 5:
                Object obj6 = this.container;
                return new ShareToFeedInfoUseCase((RemoteConfig) ((fa0.a_2) obj6).get());
            case 6:
                Object obj7 = this.container;
                // The service is registered with ViewUtils before return, so each get() registers
                // another instance.
                ChangePhoneNumberService changePhoneNumberService = (ChangePhoneNumberService) InAppMessagingHelper.getServiceOrThrow((z_2) ((fa0.a_2) obj7).get(), "retrofit", ChangePhoneNumberService.class, "retrofit.create(ChangePh…umberService::class.java)");
                ViewUtils.register(changePhoneNumberService);
                return changePhoneNumberService;
            case 7:
                Object obj8 = this.container;
                return new KtpVerificationStatus((RemoteConfig) ((fa0.a_2) obj8).get());
            case 8:
                Object obj9 = this.container;
                return new ProductDiscussionDeleteUseCase((ProductDiscussionRepository) ((fa0.a_2) obj9).get());
            case 9:
                Object obj10 = this.container;
                return new SharedProductReviewUseCase((SharedProductReviewRepository) ((fa0.a_2) obj10).get());
            case 10:
                Object obj11 = this.container;
                return new SplashImageSaver((SplashRepository) ((fa0.a_2) obj11).get());
            case 11:
                Object obj12 = this.container;
                return new SearchVoucherViewModel((SearchVoucherUseCase) ((fa0.a_2) obj12).get());
            // Any index outside 0 to 11 lands here and reads field c of a p_2 as the Context.
            default:
                Object obj13 = this.container;
                return new ContactProvider((Context) ((p_2) obj13).c);
        }
    }
}
