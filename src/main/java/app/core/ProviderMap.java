/*
 * Base for map-backed providers: the builder gathers providers in a LinkedHashMap, and the
 * constructor wraps the map it receives in a read-only view.
 */
package app.core;

import javax.inject.Provider;
import app.util4.AppUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ProviderMap<K, V, V2> implements TypedProvider<Map<K, V2>> {
    public final Map<K, Provider<V>> entries;

    public ProviderMap(LinkedHashMap map) {
        // The view is not a copy, so later changes to the passed map still show through entries.
        entries = Collections.unmodifiableMap(map);
    }

    public abstract static class ProviderMapBuilder<K, V, V2> {
        public final LinkedHashMap<K, Provider<V>> entries = AppUtils.createLinkedHashMap(13);
    }
}
