/*
 * Converts Pagination to and from JSON using the same scheme as the Mission adapter. fromJson
 * clears one mask bit per known key. It then builds the object through the plain constructor when
 * all four keys were seen, or through the cached defaults constructor otherwise. toJson writes all
 * four keys every time.
 */
package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class PaginationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pagination>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "current_page",
      "has_next_page", "per_page")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  /**
   * Only has_next_page uses the Boolean adapter; the three counters share intAdapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNextPage")

  @Volatile
  private var constructorRef: Constructor<Pagination>? = null
  override fun fromJson(reader: JsonReader): Pagination {
    var count: Int? = 0
    var currentPage: Int? = 0
    var hasNextPage: Boolean? = false
    var perPage: Int? = 0
    // Bits 0 to 3 track count, current_page, has_next_page and per_page, in the order of options.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
              "count", reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 0))
        }
        1 -> {
          currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "currentPage", "current_page", reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 1))
        }
        2 -> {
          // A JSON null here, as for the Int keys, throws instead of yielding false.
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "hasNextPage", "has_next_page", reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 2))
        }
        3 -> {
          perPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perPage",
              "per_page", reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 3))
        }
        -1 -> {
          // Unrecognized keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field was present, so the primary constructor can be used directly
    return if (mask == 0xfffffff0.toInt()) {
      Pagination(
        count = count!!,
        currentPage = currentPage!!,
        hasNextPage = hasNextPage!!,
        perPage = perPage!!
      )
    } else {
      // The five primitive types are the four properties plus the mask; the marker type comes
      // last, and null is passed for it.
      val localConstructor = constructorRef ?: Pagination::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      // Example: {"count": 5} clears only bit 0, so the mask is 0xfffffffe, count becomes 5, and
      // the other three take 0, 0 and false.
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

  override fun toJson(writer: JsonWriter, value_: Pagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("current_page")
    intAdapter.toJson(writer, value_.currentPage)
    writer.name("has_next_page")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("per_page")
    intAdapter.toJson(writer, value_.perPage)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Pagination").append(')') }
}
