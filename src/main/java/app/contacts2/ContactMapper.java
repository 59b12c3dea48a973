package app.contacts2;

import android.net.Uri;

import contacts.PhoneContact2;

public interface ContactMapper {
    /**
     * Maps one contact Uri to exactly one PhoneContact2 value.
     */
    PhoneContact2 toContact(Uri contactUri);
}
