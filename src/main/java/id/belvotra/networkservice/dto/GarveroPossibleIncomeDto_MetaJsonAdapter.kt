/*
 * Converts GarveroPossibleIncomeDto.Meta to and from a JSON object holding the paging numbers
 * pages, page and next_page, all read and written through one boxed Int adapter. fromJson clears
 * one bit per key it finds. It then calls the constructor directly when all three keys appeared,
 * or else the cached Kotlin defaults constructor, so that missing keys take their declared
 * defaults.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class GarveroPossibleIncomeDto_MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GarveroPossibleIncomeDto.Meta>() {
  /**
   * selectName returns 0 for pages, 1 for page and 2 for next_page; the when branches rely on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pages", "page", "next_page")

  /**
   * The adapter uses the boxed Integer type, so the three values can stay null and match the
   * Integer parameters of the defaults constructor.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pages")

  /**
   * Stays null until a body with a missing key first needs the defaults constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GarveroPossibleIncomeDto.Meta>? = null

  override fun fromJson(reader: JsonReader): GarveroPossibleIncomeDto.Meta {
    // Bits 0, 1 and 2 stand for pages, page and next_page; each stays set until its key is read.
    var mask0 = -1
    var pages: Int? = null
    var page: Int? = null
    var nextPage: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pages = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          page = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          nextPage = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has the three low bits cleared, meaning every key was present.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with reflection-readable defaults are present. Invoke the constructor.
      return GarveroPossibleIncomeDto.Meta(
          pages = pages,
          page = page,
          nextPage = nextPage)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GarveroPossibleIncomeDto.Meta> =
          this.constructorRef ?:
              GarveroPossibleIncomeDto.Meta::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The three fields are looked up as boxed Integer but the mask as primitive int, matching
      // the defaults constructor signature. Example: a body with only page gives 0xfffffffd, so
      // pages and nextPage take their defaults.
      return localConstructor.newInstance(
          pages,
          page,
          nextPage,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GarveroPossibleIncomeDto.Meta?): Unit {
    // Null input throws here rather than writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // All three keys are written in a fixed order regardless of their values.
    writer.name("pages")
    integerAdapter.toJson(writer, value_.pages)

    writer.name("page")
    integerAdapter.toJson(writer, value_.page)

    writer.name("next_page")
    integerAdapter.toJson(writer, value_.nextPage)

    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GarveroPossibleIncomeDto.Meta").append(')') }
}
