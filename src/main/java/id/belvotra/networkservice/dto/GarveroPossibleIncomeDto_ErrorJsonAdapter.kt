/*
 * Converts GarveroPossibleIncomeDto.Error to and from a JSON object with message and description
 * keys, both handled by one shared String adapter. fromJson records in a bitmask which keys it
 * saw. When both appeared it calls the constructor directly; otherwise it uses the Kotlin defaults
 * constructor, which is kept in constructorRef after the first lookup. toJson always writes both
 * keys.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class GarveroPossibleIncomeDto_ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GarveroPossibleIncomeDto.Error>() {
  /**
   * Index 0 is message and index 1 is description, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<GarveroPossibleIncomeDto.Error>? = null

  override fun fromJson(reader: JsonReader): GarveroPossibleIncomeDto.Error {
    // Bit 0 tracks message and bit 1 tracks description; each stays set until its key is read.
    var mask0 = -1
    var message: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader)
          // A repeated key overwrites the earlier value, and clearing an already cleared bit
          // changes nothing.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both low bits cleared, which holds only when both keys were present.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with reflection-readable defaults are present. Invoke the constructor.
      return GarveroPossibleIncomeDto.Error(
          message = message,
          description = description)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GarveroPossibleIncomeDto.Error> =
          this.constructorRef ?:
              GarveroPossibleIncomeDto.Error::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Example: a body with only message leaves the mask at 0xfffffffd, so bit 1 makes the
      // constructor use the default for description. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          message,
          description,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GarveroPossibleIncomeDto.Error?): Unit {
    // Null input is rejected here; nullable values must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Both keys are written in this order even if a value equals its default.
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)

    writer.name("description")
    stringAdapter.toJson(writer, value_.description)

    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GarveroPossibleIncomeDto.Error").append(')') }
}
