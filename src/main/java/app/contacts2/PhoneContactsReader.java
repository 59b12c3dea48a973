/*
 * Kotlin suspend contract whose continuation receives one PhoneContacts value.
 */
package app.contacts2;

import id.belvotra.contact.domain.models.PhoneContacts;

import kotlin.coroutines.Continuation;

public interface PhoneContactsReader {
    Object readPhoneContacts(Continuation<? super PhoneContacts> continuation);
}
