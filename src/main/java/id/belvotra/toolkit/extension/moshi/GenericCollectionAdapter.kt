/*
 * Reads a JSON array into a fresh collection from the factory lambda, giving each element to the
 * item class's adapter, and writes a collection back as an array.
 */
package id.belvotra.toolkit.extension.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class GenericCollectionAdapter<TItem, TCollection : MutableCollection<TItem>>(
    clazz: Class<TItem>,
    moshi: Moshi,
    private val createEmptyCollection: () -> TCollection
) : JsonAdapter<TCollection>() {

    private val elementAdapter = moshi.adapter(clazz)

    @FromJson
    override fun fromJson(reader: JsonReader): TCollection {
        val collection = createEmptyCollection()
        reader.beginArray()
        while (reader.hasNext()) {
            // Elements that read as null are skipped, so [1,null,2] gives two items.
            elementAdapter.fromJson(reader)?.let { collection.add(it) }
        }
        reader.endArray()
        return collection
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: TCollection?) {
        writer.beginArray()
        // A null collection is written as an empty array, not as null.
        value?.forEach { elementAdapter.toJson(writer, it) }
        writer.endArray()
    }
}
