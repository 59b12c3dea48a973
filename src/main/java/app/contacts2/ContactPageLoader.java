/*
 * Kotlin suspend contract: given a query, offset and batch size, it delivers an ApiResult of a
 * PhoneContact list through the continuation.
 */
package app.contacts2;

import java.util.List;

import app.mapping.ApiResult;
import contacts.PhoneContact;
import kotlin.coroutines.Continuation;

public interface ContactPageLoader {
    Object loadPage(String query, int offset, int batchSize, Continuation<? super ApiResult<? extends List<PhoneContact>>> continuation);
}
