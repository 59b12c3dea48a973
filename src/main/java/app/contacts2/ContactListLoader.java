package app.contacts2;

import java.util.List;

import app.mapping.ApiResult;

import contacts.PhoneContact2;

import kotlin.coroutines.Continuation;

public interface ContactListLoader {
    /**
     * Kotlin suspend form: the continuation receives an ApiResult wrapping the PhoneContact2 list.
     */
    Object loadContactList(Continuation<? super ApiResult<? extends List<PhoneContact2>>> continuation);
}
