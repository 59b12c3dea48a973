/*
 * Converts between a JSON object and Result, using a Moshi list adapter for Mission to handle the
 * single missions field. fromJson records in a bit mask whether the key appeared. It then builds
 * Result directly, or through a cached reflective constructor that lets the field's default apply.
 * toJson writes the list back under the same key.
 */
package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("missions")

  private val missionsAdapter: JsonAdapter<List<Mission>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Mission::class.java), emptySet(),
      "missions")

  @Volatile
  private var cachedConstructor: Constructor<Result>? = null

  override fun fromJson(reader: JsonReader): Result {
    var missions: List<Mission>? = null
    // Every bit starts set, and reading missions clears bit 0, so -2 means the key was present and
    // -1 means the default must be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->  {
          // A JSON null for missions is rejected here rather than replaced by the default.
          missions = missionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("missions",
              "missions", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 1.inv()) {
      Result(
        missions = missions as List<Mission>
      )
    } else {
      // The constructor is looked up once and kept in the volatile field; two threads racing here
      // only repeat the lookup.
      val localConstructor: Constructor<Result> = this.cachedConstructor ?: Result::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
          missions,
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
    writer.name("missions")
    missionsAdapter.toJson(writer, value_.missions)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Result").append(')') }
}
