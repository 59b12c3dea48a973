/*
 * Converts the object holding an optional "collections" array to and from
 * CatalogCollectionDto.Result, reading each element through the Moshi adapter for Collection.
 * fromJson uses a bit mask to track whether the key was seen. If it was, the Result is built
 * directly; if not, fromJson calls the defaulting constructor, found by reflection and cached in
 * constructorRef. toJson always writes the "collections" name.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CatalogCollectionDto_ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CatalogCollectionDto.Result>() {
  @JvmField internal val options: JsonReader.Options = JsonReader.Options.of("collections")

  @JvmField
  internal val collectionsAdapter: JsonAdapter<List<CatalogCollectionDto.Result.Collection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CatalogCollectionDto.Result.Collection::class.java), emptySet(), "collections")

  @Volatile
  @JvmField
  internal var constructorRef: Constructor<CatalogCollectionDto.Result>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CatalogCollectionDto.Result)"

  override fun fromJson(reader: JsonReader): CatalogCollectionDto.Result {
    var collections: List<CatalogCollectionDto.Result.Collection>? = null
    // Bit 0 stands for collections. It stays set, keeping the value at -1, until the key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted and stored, and it still clears the bit, so an explicit null
          // takes the direct path below.
          collections = collectionsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return CatalogCollectionDto.Result(
        collections = collections
      )
    }
    // The lookup uses the signature (List, int, marker) because the element type of the list is
    // erased at runtime, so List::class.java matches the parameter.
    val localConstructor: Constructor<CatalogCollectionDto.Result> = this.constructorRef ?:
        CatalogCollectionDto.Result::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Here mask0 is still -1, which means collections was absent, so the constructor applies the
    // default of null.
    return localConstructor.newInstance(
        collections,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CatalogCollectionDto.Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collections")
    collectionsAdapter.toJson(writer, value_.collections)
    writer.endObject()
  }
}
