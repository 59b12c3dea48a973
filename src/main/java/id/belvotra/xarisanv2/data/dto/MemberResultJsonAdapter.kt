/*
 * Converts MemberResult<T> for exactly one type argument, passing the result value to whatever
 * adapter Moshi holds for that argument. fromJson records in a bit mask whether the result key was
 * seen. It then builds the object either through the plain constructor or through Kotlin's
 * default-argument constructor, which is found by reflection once and cached.
 */
package id.belvotra.xarisanv2.`data`.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class MemberResultJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>,
) : JsonAdapter<MemberResult<T?>>() {
  init {
    // Moshi passes the type arguments of the requested type, so MemberResult<MembersDto> gives one
    // entry, MembersDto, which types[0] below relies on.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "result")

  /**
   * Caches the reflective constructor lookup; two threads may each look it up, but both store the
   * same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MemberResult<T?>>? = null

  override fun fromJson(reader: JsonReader): MemberResult<T?> {
    var result: T? = null
    // -1 has every bit set, and bit 0 stands for result and is cleared when the key is read. A
    // mask of 0xfffffffe (-2) therefore means the key was present, even when its value was JSON
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = resultAdapter.fromJson(reader)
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
        MemberResult<T?>(
            result = result
        )
      } else {
        // When the key is absent, the mask stays -1, and passing it with a null marker makes the
        // constructor apply result's default of null.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<MemberResult<T?>>? =
          this.constructorRef ?: (MemberResult::class.java.getDeclaredConstructor(Object::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            as Constructor<MemberResult<T?>>).also { this.constructorRef = it }

        localConstructor!!.newInstance(
            result,
            mask0,
            null
        )
    }
  }

  override fun toJson(writer: JsonWriter, value: MemberResult<T?>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MemberResult").append(')') }
}
