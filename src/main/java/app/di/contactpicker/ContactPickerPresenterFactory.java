/*
 * Dagger factory that builds a new PhoneContactPickerViewModel on every get() call from a contacts
 * reader and a contact mapper.
 */
package app.di.contactpicker;

import app.contacts2.ContactMapper;
import app.contacts2.PhoneContactsReader;

import dagger.internal.Factory;

import javax.inject.Provider;

import id.belvotra.contact_picker.presentation.PhoneContactPickerViewModel;

public final class ContactPickerPresenterFactory implements Factory {
    public final Provider<PhoneContactsReader> contactsProvider;
    public final Provider<ContactMapper> permissionProvider;

    public ContactPickerPresenterFactory(Provider<PhoneContactsReader> contactsProvider, Provider<ContactMapper> permissionProvider) {
        this.contactsProvider = contactsProvider;
        this.permissionProvider = permissionProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, so each view model receives whatever instances
        // the providers hand out at that moment.
        PhoneContactsReader phoneContactsReader = this.contactsProvider.get();
        ContactMapper contactMapper = this.permissionProvider.get();
        return new PhoneContactPickerViewModel(phoneContactsReader, contactMapper);
    }
}
