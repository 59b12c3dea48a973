/*
 * Moshi adapter for the generic SocialApiResult, built with the concrete type argument for T.
 * fromJson reads the results key with an adapter resolved for that type and records in a bit mask
 * whether the key appeared. That mask then picks either the plain constructor or Kotlin's
 * default-argument constructor, which is reached by reflection and cached.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
class SocialApiResultJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<SocialApiResult<T>>() {
  init {
    // types holds the resolved argument for T, such as [List<String>] when the requested type is
    // SocialApiResult<List<String>>; any other count fails here.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options  = JsonReader.Options.of("results")

  private val nullableAAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "results")

  @Volatile
  private var constructorRef: Constructor<SocialApiResult<T>>? = null

  override fun fromJson(reader: JsonReader): SocialApiResult<T> {
    var results: T? = null
    // A set bit 0 means results still needs its default; -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          results = this.nullableAAdapter.fromJson(reader)
          // If the key is present, -1 and 0xfffffffe gives -2, which matches the check below. If
          // it is absent, the mask stays -1 and takes the reflective path, where the set bit makes
          // the constructor apply the default null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with default values are present, use the primary constructor
      SocialApiResult<T>(
          results = results
      )
    } else  {
      // Reuse the same reflective constructor and pass in a null for all parameters with default
      // value
      val localConstructor: Constructor<SocialApiResult<T>> = this.constructorRef ?:
          (SocialApiResult::class.java.getDeclaredConstructor(Object::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<SocialApiResult<T>>).also {
                      this.constructorRef = it }
      localConstructor.newInstance(
          results,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SocialApiResult<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    this.nullableAAdapter.toJson(writer, value.results)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"SocialApiResult"})"
}
