/*
 * Coroutine-style credential calls: check an identity and password for a Boolean, replace the
 * identity, delete the account.
 */
package app.contract;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthRepository {
    Object verifyCredentials(String identity, String password, Continuation<? super Boolean> continuation);

    Object updateCredentials(String newIdentity, String password, Continuation<? super Unit> continuation);

    Object deleteAccount(String password, Continuation continuation);
}
