/*
 * Dagger factory that creates a ContactListViewModel on every get() call, pulling a searcher, a
 * page loader, a list loader and a referral repository from its four providers.
 */
package app.di.contactpicker;

import app.contact.config.ReferralRepository;

import app.contacts2.ContactListLoader;
import app.contacts2.ContactPageLoader;
import app.contacts2.ContactSearcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import id.belvotra.contact_picker.presentation.ContactListViewModel;

public final class ContactPickerViewModelFactory implements Factory {
    /**
     * Each provider field yields the type in its generic parameter, not the one its name suggests:
     * repositoryProvider gives ContactSearcher, useCaseProvider ContactPageLoader, mapperProvider
     * ContactListLoader and analyticsProvider ReferralRepository.
     */
    public final Provider<ContactSearcher> repositoryProvider;
    public final Provider<ContactPageLoader> useCaseProvider;
    public final Provider<ContactListLoader> mapperProvider;
    public final Provider<ReferralRepository> analyticsProvider;

    public ContactPickerViewModelFactory(Provider<ContactSearcher> repositoryProvider, Provider<ContactPageLoader> useCaseProvider, Provider<ContactListLoader> mapperProvider, Provider<ReferralRepository> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.mapperProvider = mapperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        ContactSearcher contactSearcher = this.repositoryProvider.get();
        ContactPageLoader contactPageLoader = this.useCaseProvider.get();
        ContactListLoader contactListLoader = this.mapperProvider.get();
        ReferralRepository referralRepository = this.analyticsProvider.get();
        // The argument order must match the ContactListViewModel constructor; all four values are
        // fetched from the providers before construction.
        return new ContactListViewModel(contactSearcher, contactPageLoader, contactListLoader, referralRepository);
    }
}
