/*
 * Suspending call that checks contacts from a CheckContactRequestDto and yields a list of
 * PhoneContact inside an ApiResult.
 */
package app.contacts;

import app.mapping.ApiResult;

import contacts.PhoneContact;

import id.belvotra.contact.data.dtos.CheckContactRequestDto;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ContactCheckService {
    Object checkContacts(CheckContactRequestDto request, Continuation<? super ApiResult<? extends List<PhoneContact>>> continuation);
}
