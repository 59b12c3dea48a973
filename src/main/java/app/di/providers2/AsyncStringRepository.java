package app.di.providers2;

import kotlin.coroutines.Continuation;

public interface AsyncStringRepository {
    /**
     * The Continuation is raw, so the compiler does not check the result type.
     */
    Object fetchAsync(String str, Continuation continuation);
}
