package id.belvotra.toolkit.extension.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.util3.JsonStringAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import moshi.GenericCollectionAdapterFactory
import kotlin.reflect.KClass

// Registers the @ToJson/@FromJson methods of UUIDAdapter, then an ArrayList collection adapter factory.
fun Moshi.Builder.addWithJavaClassAdapter() {
    // The collected methods are invoked on this instance. Moshi.Builder.add(Any) scans the class
    // and its superclasses for @ToJson/@FromJson methods, checks their signatures, rejects
    // conflicting methods and fails when there is none, then registers them as one factory.
    val adapter = UUIDAdapter()

    // Moshi consults factories in the order added, so these UUID methods are tried before the
    // collection factory.
    add(adapter)
    // The lambda builds a fresh list on each call, so decoded lists never share storage.
    add(GenericCollectionAdapterFactory(ArrayList::class.java) { arrayListOf() })
}

/**
 * Registers the default adapters below and hands the builder back, so calls can be chained.
 */
fun Moshi.Builder.addAdapters(): Moshi.Builder = apply { addDefaultAdapters() }

/** The same, for callers that pass the builder in. */
@JvmName("addAdaptersTo")
fun addAdapters(builder: Moshi.Builder): Moshi.Builder = builder.addAdapters()

/**
 * Order sets precedence: the UUID and list adapters come before the metadata and JSON-string
 * factories.
 */
fun Moshi.Builder.addDefaultAdapters() {
    addWithJavaClassAdapter()
    add(KotlinJsonAdapterFactory())
    add(JsonStringAdapterFactory())
}

/**
 * A new Moshi is built, and UUIDAdapter scanned again, on every call. JSON "null" yields null.
 */
fun String.fromJsonWithAdapters(klass: KClass<*>) =
    Moshi.Builder().apply { addDefaultAdapters() }
        .build().adapter(klass.java).fromJson(this)

/**
 * klass picks the adapter. Only its declared properties are written.
 */
fun <T : Any> T.toJsonWithAdapters(klass: KClass<T>) =
    Moshi.Builder().apply { addDefaultAdapters() }
        .build().adapter(klass.java).toJson(this)

/**
 * The same default adapters, for callers that hand in the text and the class; null for JSON "null".
 */
fun <T : Any> fromJson(json: String, klass: KClass<T>): T? =
    Moshi.Builder().apply { addDefaultAdapters() }
        .build().adapter(klass.java).fromJson(json)

inline fun <reified T : Any> fromJson(json: String): T? = fromJson(json, T::class)

inline fun <reified T : Any> String.toModel(): T? = fromJson(this, T::class)

@Suppress("UNCHECKED_CAST")
fun toJson(value: Any, klass: KClass<*>): String =
    (Moshi.Builder().apply { addDefaultAdapters() }
        .build().adapter(klass.java) as JsonAdapter<Any>).toJson(value)

/** A builder already holding the default adapters; each read gives a new one. */
val customBuilder: Moshi.Builder
    get() = Moshi.Builder().apply { addDefaultAdapters() }
