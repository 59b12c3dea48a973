/*
 * CreationExtras seeded with another instance's entries, then read and written by key.
 */
package viewmodel2

class MutableCreationExtras(
    initialExtras: CreationExtras = Empty,
) : CreationExtras() {
    init {
        map.putAll(initialExtras.map)
    }

    operator fun <T> get(key: Key<T>) = map[key] as T?

    operator fun <T> set(key: Key<T>, value: T) {
        map[key] = value
    }
}
