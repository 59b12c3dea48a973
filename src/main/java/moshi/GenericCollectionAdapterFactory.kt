/*
 * Gives Moshi an adapter for a parameterized type that has exactly one type argument and whose raw
 * type matches the given collection class. It builds a GenericCollectionAdapter from the element
 * class and the empty-collection factory. Any other type gets null, so Moshi moves on to other
 * factories.
 */
package moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import id.belvotra.toolkit.Logger
import id.belvotra.toolkit.extension.moshi.GenericCollectionAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class GenericCollectionAdapterFactory<TCollection : Collection<*>>(
    private val collectionClazz: Class<TCollection>,
    private val createEmptyCollection: () -> MutableCollection<Any>
) : JsonAdapter.Factory {

    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        val listOfSomethingType = type as? ParameterizedType ?: return null
        // Raw types are compared by their text; for List both sides print "interface
        // java.util.List".
        if (listOfSomethingType.rawType.toString() != collectionClazz.toString()) {
            return null
        }
        if (listOfSomethingType.actualTypeArguments.size != 1) {
            return null
        }

        // the type argument prints as "class <name>", so the second word is the class name
        val typeName =
            listOfSomethingType.actualTypeArguments[0].toString()
                .split(" ")[1]
        Logger.d("MoshiExtensions", "argTypeName:$typeName, Raw Type:${listOfSomethingType.rawType}, Clazz:$collectionClazz ")
        @Suppress("UNCHECKED_CAST")
        val argType = Class.forName(typeName) as Class<Any>

        return GenericCollectionAdapter(argType, moshi, createEmptyCollection)
    }
}
