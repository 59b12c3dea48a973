/*
 * Wires the phone contact picker screen. Five providers read contact helpers from
 * ReferralDependencies and a sixth reads a referral-info use case from ReferralInfoProvider, and
 * the constructor groups them into two view-model factories. createViewModelFactory() maps
 * PhoneContactPickerViewModel and ContactListViewModel to those factories, and inject() hands the
 * result, the analytics tracker and a permission helper to PhoneContactPickerActivity. Nothing is
 * resolved at construction; each provider reads its source on get().
 */
package app.referral.di;

import app.analytic.di.AnalyticComponent;
import app.contact.config.ReferralRepository;
import app.contacts2.ContactListLoader;
import app.contacts2.ContactMapper;
import app.contacts2.ContactPageLoader;
import app.contacts2.ContactSearcher;
import app.contacts2.PhoneContactsReader;
import dagger.internal.Factory;
import app.di.contactpicker.ContactPickerPresenterFactory;
import app.di.contactpicker.ContactPickerViewModelFactory;
import app.logging.ViewUtils;
import app.referral.di2.ReferralInfoProvider;
import core.ApplicationComponent;
import component.ViewModelBuilder;
import app.di11.ViewModelFactory;
import javax.inject.Provider;
import referral.ReferralDependencies;
import referral.ReferralDependenciesImpl;
import id.belvotra.contact_picker.presentation.ContactListViewModel;
import id.belvotra.contact_picker.presentation.PhoneContactPickerViewModel;
import id.belvotra.contact_picker.presentation.PhoneContactPickerActivity;
import id.belvotra.toolkit.helper.permission.PermissionHelperImpl;
import id.belvotra.referral.usecase.referral.GetReferralInfoUseCaseImpl;
import java.util.Map;
import config.ConfigComponent;
import share.ContactDependencyHolder;
import share.SocmedShareHolder;
import dagger.internal.MapBuilder;

public class ContactPickerComponent {

    public final ContactDependencyHolder contactDependencies;
    /**
     * Field names do not match the provider classes or the types they hold: contactSourceProvider
     * holds the PhoneContactsReader provider and contactRepositoryProvider the ContactMapper one,
     * so follow the declared types when rewiring.
     */
    public Provider<ContactMapper> contactRepositoryProvider;
    public Provider<ReferralRepository> mapperProvider;
    public Provider<ContactSearcher> inviteProvider;
    public final ViewModelBuilder viewModelBuilder;
    public Provider<ContactPageLoader> listProvider;
    public final AnalyticComponent appDependencies;
    public Provider<ContactListLoader> selectionProvider;
    public Provider<PhoneContactPickerViewModel> contactPickerViewModelProvider;
    public Provider<ContactListViewModel> contactPickerPresenterProvider;
    public Provider<PhoneContactsReader> contactSourceProvider;

    /**
     * Each provider is built once, stored in a field and passed by local variable to a factory, so
     * the factories and the fields share the same provider objects.
     */
    public ContactPickerComponent(ReferralDependencies dependencies, AnalyticComponent appProvider, ReferralInfoProvider referralModule, ConfigComponent component, ApplicationComponent viewModelComponent) {
        this.appDependencies = appProvider;
        this.viewModelBuilder = viewModelComponent;
        ContactRepositoryProvider provider = new ContactRepositoryProvider(dependencies);
        this.contactSourceProvider = provider;
        this.contactDependencies = new SocmedShareHolder(appProvider, component);
        ContactSourceProvider provider2 = new ContactSourceProvider(dependencies);
        this.contactRepositoryProvider = provider2;
        // The contacts reader and the mapper, in that order, make up the
        // PhoneContactPickerViewModel factory.
        this.contactPickerViewModelProvider = new ContactPickerPresenterFactory(provider, provider2);
        ContactMapperProvider provider3 = new ContactMapperProvider(dependencies);
        this.inviteProvider = provider3;
        ContactListProvider provider4 = new ContactListProvider(dependencies);
        this.listProvider = provider4;
        SelectionStateProvider provider5 = new SelectionStateProvider(dependencies);
        this.selectionProvider = provider5;
        ReferralInfoUseCaseProvider provider6 = new ReferralInfoUseCaseProvider(referralModule);
        this.mapperProvider = provider6;
        // The searcher, page loader, list loader and referral source feed the ContactListViewModel
        // factory in this order.
        this.contactPickerPresenterProvider = new ContactPickerViewModelFactory(provider3, provider4, provider5, provider6);
    }

    /**
     * Fills the picker activity's injected fields: the view model factory, the analytics tracker
     * and its own permission helper.
     */
    public void inject(PhoneContactPickerActivity activity) {
        // A new ViewModelFactory is built on each inject, around the same two factory objects.
        activity.setViewModelFactory(createViewModelFactory());
        activity.setBelvotraAnalytics(appDependencies.getAnalyticsTracker());
        // Each activity gets its own PermissionHelperImpl, and this component keeps none.
        activity.setPermissionHelper(new PermissionHelperImpl());
    }

    public final ViewModelFactory createViewModelFactory() {
        // Capacity 2 for the two entries below.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
        // The fields are typed Provider and cast here, so each factory object must also be a
        // Factory or this throws ClassCastException.
        mapBuilder.put(PhoneContactPickerViewModel.class, (Factory) this.contactPickerViewModelProvider);
        mapBuilder.put(ContactListViewModel.class, (Factory) this.contactPickerPresenterProvider);
        return new ViewModelFactory(mapBuilder.build());
    }

    /**
     * Like the other ReferralDependencies-backed providers, it casts to ReferralDependenciesImpl
     * inside get(), so a different implementation fails there with ClassCastException rather than
     * at construction.
     */
    public static final class ContactRepositoryProvider implements Provider<PhoneContactsReader> {
        public final ReferralDependencies dependencies;

        public ContactRepositoryProvider(ReferralDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final PhoneContactsReader get() {
            // The inner provider is called on each get(); this wrapper caches nothing.
            PhoneContactsReader contactReader = ((ReferralDependenciesImpl) this.dependencies).contactsReaderProvider.get();
            ViewUtils.requireNonNull(contactReader);
            return contactReader;
        }
    }

    /**
     * Supplies the ContactMapper from contactMapperProvider, the second input of the
     * PhoneContactPickerViewModel factory.
     */
    public static final class ContactSourceProvider implements Provider<ContactMapper> {
        public final ReferralDependencies dependencies;

        public ContactSourceProvider(ReferralDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final ContactMapper get() {
            ContactMapper contactMapper = ((ReferralDependenciesImpl) this.dependencies).contactMapperProvider.get();
            ViewUtils.requireNonNull(contactMapper);
            return contactMapper;
        }
    }

    /**
     * Supplies the ContactSearcher, the first input of the ContactListViewModel factory.
     */
    public static final class ContactMapperProvider implements Provider<ContactSearcher> {
        public final ReferralDependencies dependencies;

        public ContactMapperProvider(ReferralDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final ContactSearcher get() {
            ContactSearcher contactSearcher = ((ReferralDependenciesImpl) this.dependencies).contactSearcherProvider.get();
            ViewUtils.requireNonNull(contactSearcher);
            return contactSearcher;
        }
    }

    /**
     * Supplies the ContactPageLoader, the second input of the ContactListViewModel factory.
     */
    public static final class ContactListProvider implements Provider<ContactPageLoader> {
        public final ReferralDependencies dependencies;

        public ContactListProvider(ReferralDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final ContactPageLoader get() {
            ContactPageLoader contactListLoader = ((ReferralDependenciesImpl) this.dependencies).contactPageLoaderProvider.get();
            ViewUtils.requireNonNull(contactListLoader);
            return contactListLoader;
        }
    }

    /**
     * Supplies the ContactListLoader, the third input of the ContactListViewModel factory.
     */
    public static final class SelectionStateProvider implements Provider<ContactListLoader> {
        public final ReferralDependencies dependencies;

        public SelectionStateProvider(ReferralDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final ContactListLoader get() {
            ContactListLoader selectionStateManager = ((ReferralDependenciesImpl) this.dependencies).contactListLoaderProvider.get();
            ViewUtils.requireNonNull(selectionStateManager);
            return selectionStateManager;
        }
    }

    /**
     * Unlike the others it needs no cast. It calls getInfoUseCase() on the module on each get()
     * and returns the GetReferralInfoUseCaseImpl as a ReferralRepository, the last input of the
     * ContactListViewModel factory.
     */
    public static final class ReferralInfoUseCaseProvider implements Provider<ReferralRepository> {
        public final ReferralInfoProvider referralModule;

        public ReferralInfoUseCaseProvider(ReferralInfoProvider referralInfoProvider) {
            this.referralModule = referralInfoProvider;
        }

        @Override
        public final ReferralRepository get() {
            GetReferralInfoUseCaseImpl getReferralInfoUseCaseImpl = this.referralModule.getInfoUseCase();
            ViewUtils.requireNonNull(getReferralInfoUseCaseImpl);
            return getReferralInfoUseCaseImpl;
        }
    }
}
