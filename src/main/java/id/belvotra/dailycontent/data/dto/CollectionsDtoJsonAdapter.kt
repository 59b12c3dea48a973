/*
 * Converts CollectionsDto to and from JSON by the same mask scheme, with a single bit for
 * "collections". The list is decoded through Moshi's adapter for List<CollectionDto>, so each
 * element passes through CollectionDto's own adapter. Any other key is skipped. toJson writes just
 * the one name.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CollectionsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("collections")

  private val collectionsAdapter: JsonAdapter<List<CollectionDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CollectionDto::class.java), emptySet(), "collections")

  @Volatile
  private var constructorRef: Constructor<CollectionsDto>? = null

  public override fun fromJson(reader: JsonReader): CollectionsDto? {
    var collections: List<CollectionDto>? = null
    // Example: {"collections": []} clears bit 0, giving 0xfffffffe and a direct constructor call;
    // {} leaves -1, so the reflective path applies the default null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          collections = collectionsAdapter.fromJson(reader)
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
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CollectionsDto(
          collections = collections
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CollectionsDto> = this.constructorRef ?:
          CollectionsDto::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is looked up on the first incomplete object and reused afterwards.
          this.constructorRef = it }
      // The mask makes the defaults constructor ignore the passed collections argument when bit 0
      // is still set.
      localConstructor.newInstance(
          collections,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CollectionsDto?) {
    // A null DTO throws here; nullSafe() is needed to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collections")
    // A null list yields a name with a null value, which JsonWriter drops unless serializeNulls is
    // on.
    collectionsAdapter.toJson(writer, value_.collections)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CollectionsDto").append(')') }
}
