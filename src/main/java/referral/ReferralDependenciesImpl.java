/*
 * Wires the contacts graph from five components: small local providers for the dispatcher, the
 * phone contact store, the API, the contact check service and two mappers, which the five public
 * providers then capture. The locals must be declared before the fields that use them. Nothing on
 * these components is called while the constructor runs, since method references and lambdas call
 * their getters only on each get(). Only the factory objects and one ResolverAnalyticsFactory are
 * created up front.
 */
package referral;

import androidx.appcompat.app.ContextModule;
import app.auth.di.AuthComponent;
import app.autopost.RepositoryFactory;
import app.contacts2.ContactListLoader;
import app.contacts2.ContactMapper;
import app.contacts2.ContactPageLoader;
import app.contacts2.ContactSearcher;
import app.contacts2.PhoneContactsReader;
import app.dispatch.DispatcherProvider;
import app.entity.PhoneContactEntity;
import app.mapping.Mapper;
import app.mapping2.PhoneContactMapper;
import app.provider2.ResponseMapper;
import app.result2.ServiceFactory;
import app.session.PhoneContactDataSource;
import autopost.di.FeatureFactory;
import contact.ContactApi;
import contacts.PhoneContact;
import core.ApplicationComponent;
import di.factories.ContactMissionFactory;
import di.factories.MiscServiceFactory;
import di.factories.ResolverAnalyticsFactory;
import di.factories.SyncContactFactory;
import env.EnvComponent;
import id.belvotra.contact.domain.usecases.GetAllContactSyncUseCaseImpl;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;
import retrofit2.Retrofit;
import storage.StorageComponent;

/**
 * The contacts graph that the referral and contact picker components read (app.support.AppUtils
 * .getAppComponent builds it): the phone contacts reader and mapper from the context in
 * ContextModule, and the search, status and sync use cases over the phone contact store. Each get()
 * builds a new object.
 */
public final class ReferralDependenciesImpl implements ReferralDependencies {
    public final Provider<PhoneContactsReader> contactsReaderProvider;
    public final Provider<ContactMapper> contactMapperProvider;
    public final Provider<ContactSearcher> contactSearcherProvider;
    public final Provider<ContactPageLoader> contactPageLoaderProvider;
    public final Provider<ContactListLoader> contactListLoaderProvider;

    /**
     * The factories are used through the raw Provider<?> type and cast to typed providers.
     * Generics are erased, so a wrong cast does not fail here; it fails only where a caller uses
     * the value.
     */
    @SuppressWarnings("unchecked")
    public ReferralDependenciesImpl(ContextModule contextModule, ApplicationComponent applicationComponent,
            AuthComponent authComponent, StorageComponent storageComponent, EnvComponent envComponent) {
        // A method reference rather than a value, so the application component's getter runs on
        // every get() of this provider.
        Provider<DispatcherProvider> dispatcherProvider = applicationComponent::getDispatcherProvider;
        Provider<PhoneContactDataSource> contactStoreProvider = storageComponent::getPhoneContactDataSource;
        // The app's main Retrofit: the auth client against the settings store's base URL.
        Provider<Retrofit> retrofitProvider = (Provider<Retrofit>) (Provider<?>) new ServiceFactory(4,
                authComponent::getOkHttpClient, envComponent::getSettingsStore);
        // Asks retrofitProvider again on every get() and creates a new ContactApi from whatever it
        // returns.
        Provider<ContactApi> contactApiProvider = () -> retrofitProvider.get().create(ContactApi.class);
        // Typed Object because only ContactMissionFactory receives it, as a provider.
        Provider<Object> contactCheckServiceProvider =
                new RepositoryFactory(contactApiProvider, () -> new ResponseMapper(0), 1);
        // A constructor reference: each get() gives a new PhoneContactMapper.
        Provider<Mapper<PhoneContactEntity, PhoneContact>> entityMapperProvider = PhoneContactMapper::new;
        // Maps a list of domain contacts to store entities. It keeps their order and count, so two
        // contacts give two entities, and an empty list gives an empty list.
        Provider<Mapper<List<PhoneContact>, List<PhoneContactEntity>>> entitiesMapperProvider =
                () -> contacts -> {
                    // Presized to the input so that adding entities never grows the list.
                    List<PhoneContactEntity> entities = new ArrayList<>(contacts.size());
                    for (PhoneContact contact : contacts) {
                        // Copies the six contact fields into the entity constructor in this order:
                        // number, name, status, thumbnail, custom label, type.
                        entities.add(new PhoneContactEntity(contact.getPhoneNumber(), contact.getContactName(),
                                contact.getStatus(), contact.getThumbnailUri(), contact.getPhoneTypeCustomLabel(),
                                contact.getPhoneType()));
                    }
                    return entities;
                };

        // Both casts take a raw factory to the field's provider type, as described above the
        // constructor.
        this.contactsReaderProvider = (Provider<PhoneContactsReader>) (Provider<?>)
                new MiscServiceFactory(contextModule, dispatcherProvider, 0);
        // FeatureFactory's default case builds ContactProvider from ContextModule's context.
        this.contactMapperProvider = (Provider<ContactMapper>) (Provider<?>) new FeatureFactory(contextModule, -1);
        // Asks the store and mapper providers on every get(), so each searcher gets fresh
        // arguments.
        this.contactSearcherProvider = () -> new GetAllContactSyncUseCaseImpl(contactStoreProvider.get(),
                entityMapperProvider.get());
        // Shares the store and both mappers with the list loader, so both read and write the same
        // phone contact store.
        this.contactPageLoaderProvider = (Provider<ContactPageLoader>) (Provider<?>) new ContactMissionFactory(
                contextModule, contactCheckServiceProvider, contactStoreProvider, entitiesMapperProvider,
                entityMapperProvider);
        // This ResolverAnalyticsFactory is created once, here, and reused by every get() of the
        // list loader factory.
        this.contactListLoaderProvider = (Provider<ContactListLoader>) (Provider<?>) new SyncContactFactory(
                contextModule, new ResolverAnalyticsFactory(contextModule, 0), contactStoreProvider,
                entitiesMapperProvider, dispatcherProvider);
    }
}
