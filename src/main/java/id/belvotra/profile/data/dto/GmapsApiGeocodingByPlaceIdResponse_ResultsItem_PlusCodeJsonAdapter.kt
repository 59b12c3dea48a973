/*
 * Converts a PlusCode to and from a JSON object whose snake_case names "compound_code" and
 * "global_code" map to the camelCase properties, reading both through one String adapter. fromJson
 * notes which names appeared in a bitmask. If both appeared, it builds PlusCode directly.
 * Otherwise it invokes a reflectively located constructor, cached in constructorRef, that uses
 * defaults for the missing names. toJson writes both names back in their JSON spelling.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.profile.data.dto.GmapsApiGeocodingByPlaceIdResponse.ResultsItem.PlusCode
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class GmapsApiGeocodingByPlaceIdResponse_ResultsItem_PlusCodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlusCode>() {
  /**
   * Index 0 maps compound_code to compoundCode and 1 maps global_code to globalCode; the branches
   * in fromJson depend on this order.
   */
  val options: JsonReader.Options = JsonReader.Options.of("compound_code", "global_code")

  /**
   * One adapter reads and writes both codes; the "compoundCode" argument is only the name it is
   * requested under.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "compoundCode")

  @Volatile
  var constructorRef: Constructor<PlusCode>? = null

  public override fun fromJson(reader: JsonReader): PlusCode? {
     var compoundCode: String? = null
     var globalCode: String? = null
    // Bit 0 tracks compound_code and bit 1 tracks global_code; both start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          compoundCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          globalCode = stringAdapter.fromJson(reader)
          // Unknown names such as extra members are skipped above, so only these two members
          // affect the mask.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: if only global_code arrives, mask0 = 0xfffffffd (-3), not -4, so compoundCode comes
    // from its default through the reflective constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlusCode(
        compoundCode = compoundCode,
        globalCode = globalCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PlusCode::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Passes both values, the mask showing which are to be defaulted, and null for the trailing
      // marker parameter.
      return localConstructor.newInstance(
          compoundCode,
          globalCode,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PlusCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in their JSON spelling so the output can be read back by fromJson.
    writer.name("compound_code")
    stringAdapter.toJson(writer, value_.compoundCode)
    writer.name("global_code")
    stringAdapter.toJson(writer, value_.globalCode)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(50) {
          append("GeneratedJsonAdapter(").append("GmapsApiGeocodingByPlaceIdResponse.ResultsItem.PlusCode").append(')')
      }
}
