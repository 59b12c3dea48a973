package app.di.growth;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend form: the send result arrives through the continuation.
 */
public interface ChatApi {
    Object sendMessage(String media, List<Pair<String, String>> list, Map<String, String> map, Continuation<? super Unit> continuation);
}
