/*
 * Dagger factory for the contact add member view model: it keeps three providers and, on each
 * get(), takes one value from each and passes them to the constructor in dispatcher, contacts
 * reader, mapper order.
 */
package obrelio;

import app.contacts2.ContactMapper;
import app.contacts2.PhoneContactsReader;
import app.dispatch.DispatcherProvider;
import dagger.internal.Factory;
import id.belvotra.xarisanv2.presentation.page.creategroupaddcontact.ContactAddMemberViewModel;

import javax.inject.Provider;

public final class ContactAddMemberViewModelFactory implements Factory {
    public final Provider<DispatcherProvider> dispatcherProvider;
    public final Provider<PhoneContactsReader> phoneContactsReader;
    public final Provider<ContactMapper> contactMapper;

    public ContactAddMemberViewModelFactory(Provider<DispatcherProvider> dispatcherProvider, Provider<PhoneContactsReader> phoneContactsReader, Provider<ContactMapper> contactMapper) {
        this.dispatcherProvider = dispatcherProvider;
        this.phoneContactsReader = phoneContactsReader;
        this.contactMapper = contactMapper;
    }

    // Each call builds a new view model.
    @Override
    public final Object get() {
        // The values are fetched at call time, so the providers' scopes decide whether view models
        // share a dispatcher, reader or mapper.
        return new ContactAddMemberViewModel(this.dispatcherProvider.get(), this.phoneContactsReader.get(), this.contactMapper.get());
    }
}
