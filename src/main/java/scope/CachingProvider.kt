package scope

import javax.inject.Provider

/** A provider scoped to its holder: the first get() builds the value from [source], later calls return that one. */
class CachingProvider<T>(private val source: Provider<T>) : Provider<T> {
    private val value by lazy { source.get() }

    override fun get(): T = value
}
