package app.contacts2;

import android.net.Uri;

import contacts.PhoneContact;

public interface ContactMapper {
    /**
     * Maps one contact Uri to exactly one PhoneContact value.
     */
    PhoneContact toContact(Uri contactUri);
}
