/*
 * Turns a ProfileComponent's providers into five page-level view-model factories and exposes them
 * as one ViewModelFactory keyed by view-model class. The constructor picks the providers each
 * factory needs and creates the factories once. createViewModelFactory() then wraps those same
 * five factory objects in a new map on every call, and open() installs such a map into a
 * VerifyDataFragment.
 */
package app.profile.di2;

import app.di.address.VerifyDataViewModel;
import app.di.address.ProviderFactory;
import app.frauddetection.FraudVerificationNavigator;
import app.tracking.ServiceProviderFactory;
import app.ui.bindings.KycIdCardViewModel;
import app.di11.ViewModelFactory;
import di.factory.ServiceFactory;
import id.belvotra.frauddetection.page.VerifyDataFragment;
import id.belvotra.frauddetection.page.basic.KycInputBasicInformationViewModel;
import id.belvotra.frauddetection.page.introduction.KycIntroductionViewModel;
import java.util.Map;
import dagger.internal.MapBuilder;
import id.belvotra.frauddetection.page.selfie.UploadSelfieViewModel;
import intro.KycIntroductionViewModelProvider;

public class VerifyDataComponent implements FraudVerificationNavigator {

    public ProviderFactory identityPage;
    public app.ui.bindings.ServiceFactory selfiePage;
    public ServiceProviderFactory documentPage;
    public KycIntroductionViewModelProvider introductionPage;
    public ServiceFactory basicPage;

    /**
     * Provider references are copied out of profileComponent here, so reassigning its fields later
     * does not change this instance's factories.
     */
    public VerifyDataComponent(ProfileComponent profileComponent) {
        ProfileComponent.FraudPolicyProvider sessionProvider = profileComponent.sessionProvider;
        ProfileComponent.FraudUseCaseProvider accountProvider = profileComponent.accountProvider;
        ProfileComponent.PhotoUseCaseProvider profileProvider = profileComponent.profileProvider;
        ProfileComponent.AccountRepositoryProvider customerProvider = profileComponent.customerProvider;
        // The VerifyDataViewModel factory takes the three fetcher providers first, then the
        // customer identity source provider.
        this.identityPage = new ProviderFactory(sessionProvider, accountProvider, profileProvider, customerProvider, 0);

        ProfileComponent.VerificationSourceProvider verificationProvider = profileComponent.verificationProvider;
        ProfileComponent.UserIdProvider identityProvider = profileComponent.identityProvider;
        // The selfie-upload factory pairs the profile source from the fraud repository with the
        // user store from storage.
        this.documentPage = new ServiceProviderFactory(verificationProvider, identityProvider, 3);

        ProfileComponent.DocumentSourceProvider documentProvider = profileComponent.documentProvider;
        ProfileComponent.ProfileRemoteProvider fraudPolicyProvider = profileComponent.fraudPolicyProvider;
        this.selfiePage = new app.ui.bindings.ServiceFactory(documentProvider, fraudPolicyProvider, 0);

        ProfileComponent.ProfileSourceProvider storageProvider = profileComponent.storageProvider;
        ProfileComponent.CustomerStoreProvider profileApiProvider = profileComponent.profileApiProvider;
        // The introduction factory pairs the verification status source with the KTP status from
        // the profile component.
        this.introductionPage = new KycIntroductionViewModelProvider(storageProvider, profileApiProvider, 1);

        ProfileComponent.CustomerRepositoryProvider dataProvider = profileComponent.dataProvider;
        ProfileComponent.DataSourceProvider photoProvider = profileComponent.photoProvider;
        ProfileComponent.PatchProfileUseCaseProvider patchProfileUseCaseProvider = profileComponent.patchProfileUseCaseProvider;
        this.basicPage = new ServiceFactory(dataProvider, photoProvider, patchProfileUseCaseProvider, 0);
    }

    @Override
    public void open(VerifyDataFragment fragment) {
        // Each open gives the fragment a fresh factory map, though the five factories inside are
        // the ones built by the constructor.
        fragment.viewModelFactory = createViewModelFactory();
    }

    public final ViewModelFactory createViewModelFactory() {
        // Capacity 5 matches the five entries put below.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(5);
        // Map keys, not field names, decide which factory serves a view model: documentPage serves
        // UploadSelfieViewModel and selfiePage serves KycIdCardViewModel.
        mapBuilder.put(VerifyDataViewModel.class, this.identityPage);
        mapBuilder.put(UploadSelfieViewModel.class, this.documentPage);
        mapBuilder.put(KycIdCardViewModel.class, this.selfiePage);
        mapBuilder.put(KycIntroductionViewModel.class, this.introductionPage);
        mapBuilder.put(KycInputBasicInformationViewModel.class, this.basicPage);
        // The built map, keyed by view-model class, is all the ViewModelFactory receives.
        return new ViewModelFactory(mapBuilder.build());
    }
}
