/*
 * Suspend-style contract that loads tab UI states keyed by string through a continuation.
 */
package app.home.sources;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.ui.state.UiState;

public interface TabsSource {
    Object loadTabs(Continuation<? super Map<String, ? extends UiState>> loadTabsContinuation);
}
