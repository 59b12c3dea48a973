package app.repository;

import kotlinx.coroutines.flow.Flow;

public interface StreamSource {
    /**
     * Not a suspend call; the Flow for the key is returned directly.
     */
    Flow getStream(String key);
}
