/*
 * Converts Pagination to and from a JSON object with keys count, current_page, has_next_page and
 * per_page. fromJson accepts the keys in any order and records in a bitmask which ones arrived,
 * then picks a direct or a reflective constructor call. toJson writes all four keys back in a
 * fixed order. The cached constructor reference is the only state kept between calls.
 */
package id.belvotra.chatapi.data.dto.pagination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PaginationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Pagination>() {
  /**
   * Each name's index is the selectName result the when branches use, and it fixes the mask bit:
   * count 0, current_page 1, has_next_page 2, per_page 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "current_page",
      "has_next_page", "per_page")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNextPage")

  @Volatile
  private var constructorRef: Constructor<Pagination>? = null

  override fun fromJson(reader: JsonReader): Pagination {
    var count: Int? = 0
    var currentPage: Int? = 0
    var hasNextPage: Boolean? = false
    var perPage: Int? = 0
    // Starts with every bit set and each key read clears its bit, so bits still set mark
    // parameters that take Pagination's declared defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any of the four keys raises an exception instead of being stored.
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage",
              "current_page", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "has_next_page", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          perPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perPage", "per_page",
              reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // With all four keys present only the low four bits are cleared, giving 0xfffffff0. For
    // example, {"count":5,"per_page":10} leaves 0xfffffff6, so current_page and has_next_page take
    // defaults and the reflective path runs.
    return if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Pagination(
          count = count!!,
          currentPage = currentPage!!,
          hasNextPage = hasNextPage!!,
          perPage = perPage!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Pagination> = this.constructorRef ?:
          Pagination::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Missing keys are passed as the placeholder 0 or false, but the mask makes the constructor
      // use defaults for them; the trailing null fills the marker slot.
      localConstructor.newInstance(
          count,
          currentPage,
          hasNextPage,
          perPage,
          mask,
          null
      )
    }
  }

  /**
   * A null value is refused, so nullable use needs the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: Pagination?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("current_page")
    intAdapter.toJson(writer, value.currentPage)
    writer.name("has_next_page")
    booleanAdapter.toJson(writer, value.hasNextPage)
    writer.name("per_page")
    intAdapter.toJson(writer, value.perPage)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("Pagination").append(')') }
}
