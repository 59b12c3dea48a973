/*
 * Parses and writes CatalogCollectionDto.Result, whose single collections key is read as a list of
 * Collection through an adapter that Moshi builds for List<Collection>. A bit mask records whether
 * the key appeared. That choice picks between the primary constructor and a defaults constructor
 * found by reflection and cached in a volatile field.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import id.belvotra.catalogapi.data.dto.CatalogCollectionDto.Result
import id.belvotra.catalogapi.data.dto.CatalogCollectionDto.Result.Collection
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class CatalogCollectionDto_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("collections")

  /**
   * The parameterized type carries the Collection element type, which List::class.java alone would
   * not.
   */
  private val nullableListOfCollectionAdapter: JsonAdapter<List<Collection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Collection::class.java), emptySet(),
      "collections")

  @Volatile
  private var constructorRef: Constructor<Result>? = null

  override fun fromJson(reader: JsonReader): Result {
    var collections: List<Collection>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          collections = nullableListOfCollectionAdapter.fromJson(reader)
          // Clearing bit 0 marks collections as supplied even when its JSON value is null or an
          // empty array.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means only that bit was cleared, so the given value, null included, is passed
    // through unchanged.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Result(
          collections = collections
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Result> = this.constructorRef ?:
          Result::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The mask of -1 makes the constructor apply the default null for collections, and the
      // marker argument is passed as null.
      localConstructor.newInstance(
          collections,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collections")
    nullableListOfCollectionAdapter.toJson(writer, value_.collections)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CatalogCollectionDto.Result)"
}
