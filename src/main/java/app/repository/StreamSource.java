package app.repository;

import app.flow.Flow3;

public interface StreamSource {
    /**
     * Not a suspend call; the Flow3 for the key is returned directly.
     */
    Flow3 getStream(String key);
}
