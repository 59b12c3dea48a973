package app.contacts2;

import java.util.List;

import app.mapping.ApiResult;

import contacts.PhoneContact;

import kotlin.coroutines.Continuation;

public interface ContactListLoader {
    /**
     * Kotlin suspend form: the continuation receives an ApiResult wrapping the PhoneContact list.
     */
    Object loadContactList(Continuation<? super ApiResult<? extends List<PhoneContact>>> continuation);
}
