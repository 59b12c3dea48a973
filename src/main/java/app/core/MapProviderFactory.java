/*
 * Map provider whose get returns the read-only map of providers itself, not the values those
 * providers would make; the nested builder collects the entries.
 */
package app.core;

import javax.inject.Provider;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public final class MapProviderFactory<K, V> extends ProviderMap {

    public MapProviderFactory(LinkedHashMap map) {
        super(map);
    }

    @Override 
    public Object get() {
        return entries;
    }

    public static final class MapProviderFactoryBuilder<K, V>
            extends ProviderMapBuilder<K, V, Provider<V>> {

        public void put(Class key, Provider provider) {
            AbstractMap map = entries;
            // A null provider is rejected before the map is touched, so this method never stores a
            // null value.
            if (provider == null) {
                throw new NullPointerException("provider");
            }
            // Keys keep insertion order because entries is a LinkedHashMap, and putting an
            // existing key again replaces its earlier provider.
            map.put(key, provider);
        }
    }
}
