package app.contacts2;

import java.util.List;

import contacts.PhoneContact;

import kotlin.coroutines.Continuation;

public interface ContactSearcher {
    /**
     * Kotlin suspend form: the continuation receives the PhoneContact list that matches the
     * query.
     */
    Object searchContacts(String query, Continuation<? super List<PhoneContact>> continuation);
}
