package id.belvotra.toolkit.extension.moshi

import com.squareup.moshi.AdapterMethodsFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.b_2
import com.squareup.moshi.c_2
import com.squareup.moshi.d_2
import com.squareup.moshi.e_2
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import app.util3.JsonStringAdapterFactory
import jsonutil.AnnotationUtils
import metadata.MetadataAdapterFactory
import moshi.GenericCollectionAdapterFactory
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

// Registers the @ToJson/@FromJson methods of UUIDAdapter, then an ArrayList collection adapter factory.
fun Moshi.Builder.addWithJavaClassAdapter() {
    // The collected methods are invoked on this instance.
    val adapter = UUIDAdapter()

    val toJsons = mutableListOf<AdapterMethodsFactory.AdapterMethod>()
    val fromJsons = mutableListOf<AdapterMethodsFactory.AdapterMethod>()
    var type: Class<*> = UUIDAdapter::class.java
    // Walks up the superclass chain and stops at Any, so Object's own methods are never scanned.
    while (type != Any::class.java) {
        for (method in type.declaredMethods) {
            if (method.isAnnotationPresent(ToJson::class.java)) {
                // Lets reflection invoke the method even when it or its class is not public.
                method.isAccessible = true
                val returnType = method.genericReturnType
                val parameterTypes = method.genericParameterTypes
                val parameterAnnotations = method.parameterAnnotations
                val newToJson: AdapterMethodsFactory.AdapterMethod
                // Streaming form is (JsonWriter, value, delegates...) returning void.
                // parameterTypes[1] is the handled type.
                if (parameterTypes.size >= 2 && parameterTypes[0] === JsonWriter::class.java && returnType === Void.TYPE) {
                    for (i in 2 until parameterTypes.size) {
                        // Each parameter after writer and value must be a parameterized
                        // JsonAdapter.
                        if (parameterTypes[i] !is ParameterizedType || (parameterTypes[i] as ParameterizedType).rawType !== JsonAdapter::class.java) {
                            throw IllegalArgumentException(
                                "Unexpected signature for $method.\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n")
                        }
                    }
                    val qualifiers: Set<Annotation> = AnnotationUtils.jsonAnnotations(parameterAnnotations[1])
                    newToJson = b_2(parameterTypes[1], qualifiers, adapter, method, parameterTypes.size)
                } else if (parameterTypes.size == 1 && returnType !== Void.TYPE) {
                    val qualifiers: Set<Annotation> = AnnotationUtils.NO_ANNOTATIONS
                    val returnTypeAnnotations: Set<Annotation> =
                        AnnotationUtils.jsonAnnotations(method.annotations)
                    val parameterTypeAnnotations: Set<Annotation> =
                        AnnotationUtils.jsonAnnotations(parameterAnnotations[0])
                    val nullTolerant = AnnotationUtils.isNullable(parameterAnnotations[0])
                    newToJson = c_2(
                        parameterTypes[0],
                        parameterTypeAnnotations,
                        adapter,
                        method,
                        parameterTypes.size,
                        nullTolerant,
                        parameterTypes,
                        returnType, parameterTypeAnnotations, returnTypeAnnotations)
                } else {
                    throw IllegalArgumentException(
                        "Unexpected signature for $method.\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n")
                }

                // Two @ToJson methods for the same type and qualifiers would be ambiguous, so
                // registration fails at once.
                val conflict = AdapterMethodsFactory.get(toJsons, newToJson.type, newToJson.annotations)
                if (conflict != null) {
                    throw IllegalArgumentException(
                        "Conflicting @ToJson methods:\n    " +
                                conflict.method +
                                "\n    " +
                                newToJson.method
                    )
                }
                toJsons.add(newToJson)
            }
            if (method.isAnnotationPresent(FromJson::class.java)) {
                method.isAccessible = true
                val returnType = method.genericReturnType
                val returnTypeAnnotations: Set<Annotation> =
                    AnnotationUtils.jsonAnnotations(method.annotations)
                val parameterTypes = method.genericParameterTypes
                val parameterAnnotations = method.parameterAnnotations
                val newFromJson: AdapterMethodsFactory.AdapterMethod
                // This is checked first, so any method whose first parameter is a JsonReader is
                // taken as streaming, even with nothing else. The handled type is the return type.
                if (parameterTypes.size >= 1 && parameterTypes[0] === JsonReader::class.java && returnType !== Void.TYPE) {
                    for (i in 1 until parameterTypes.size) {
                        // Each parameter after the reader must be a parameterized JsonAdapter.
                        if (parameterTypes[i] !is ParameterizedType || (parameterTypes[i] as ParameterizedType).rawType !== JsonAdapter::class.java) {
                            throw IllegalArgumentException(
                                "Unexpected signature for $method.\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n")
                        }
                    }
                    newFromJson = d_2(returnType, returnTypeAnnotations, adapter, method, parameterTypes.size)
                } else if (parameterTypes.size == 1 && returnType !== Void.TYPE) {
                    val parameterTypeAnnotations: Set<Annotation> =
                        AnnotationUtils.jsonAnnotations(parameterAnnotations[0])
                    val nullTolerant = AnnotationUtils.isNullable(parameterAnnotations[0])
                    newFromJson = e_2(
                        returnType,
                        returnTypeAnnotations,
                        adapter,
                        method,
                        parameterTypes.size,
                        nullTolerant,
                        parameterTypes,
                        returnType, parameterTypeAnnotations, returnTypeAnnotations)
                } else {
                    throw IllegalArgumentException(
                        "Unexpected signature for $method.\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n")
                }

                // Same rule as @ToJson: one @FromJson per type and qualifier set.
                val conflict = AdapterMethodsFactory.get(fromJsons, newFromJson.type, newFromJson.annotations)
                if (conflict != null) {
                    throw IllegalArgumentException("Conflicting @FromJson methods:\n    " + conflict.method + "\n    " + newFromJson.method)
                }
                fromJsons.add(newFromJson)
            }
        }
        type = type.superclass
    }
    // Fails when the scan found no annotated methods at all.
    if (toJsons.isEmpty() && fromJsons.isEmpty()) {
        throw IllegalArgumentException("Expected at least one @ToJson or @FromJson method on " + UUIDAdapter::class.java)
    }

    // Moshi consults factories in the order added, so these UUID methods are tried before the
    // collection factory.
    add(AdapterMethodsFactory(toJsons, fromJsons))
    // The lambda builds a fresh list on each call, so decoded lists never share storage.
    add(GenericCollectionAdapterFactory(ArrayList::class.java) { arrayListOf() })
}

/**
 * Order sets precedence: the UUID and list adapters come before the metadata and JSON-string
 * factories.
 */
fun Moshi.Builder.addDefaultAdapters() {
    addWithJavaClassAdapter()
    add(MetadataAdapterFactory())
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
