/*
 * Converts the plus_code JSON object to and from GmapsApiGeocodingByLatLngResponse.PlusCode with
 * Moshi. fromJson reads compound_code and global_code in any order and records in a bitmask which
 * of them appeared. If both appeared, it calls the plain constructor. Otherwise it uses a cached
 * reflective constructor that applies the class's defaults for the missing keys. toJson writes
 * both keys back in a fixed order.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GmapsApiGeocodingByLatLngResponse_PlusCodeJsonAdapter(moshi: Moshi) :
    JsonAdapter<GmapsApiGeocodingByLatLngResponse.PlusCode>() {
  /**
   * The index selectName returns for each name also picks the mask bit that fromJson clears, so
   * this list, the when branches and the bits must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("compound_code", "global_code")

  /**
   * One String adapter decodes and encodes both compound_code and global_code.
   */
  private val compoundCodeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "compoundCode")

  public override fun toString(): String =
      "GeneratedJsonAdapter(GmapsApiGeocodingByLatLngResponse.PlusCode)"

  @Volatile
  private var constructorRef: Constructor<GmapsApiGeocodingByLatLngResponse.PlusCode>? = null

  public override fun fromJson(reader: JsonReader):
      GmapsApiGeocodingByLatLngResponse.PlusCode {
    var compoundCode: String? = null
    var globalCode: String? = null
    // All bits start set, and reading key i clears bit i, so an explicit JSON null still counts as
    // present.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          compoundCode = compoundCodeAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          globalCode = compoundCodeAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys were read, -1 with bits 0 and 1 cleared is -4. If only compound_code was read,
    // mask stays -2 and the else branch supplies the default for globalCode.
    return if (mask == -4) {
      GmapsApiGeocodingByLatLngResponse.PlusCode(
        compoundCode = compoundCode,
        globalCode = globalCode)
    } else {

      // The constructor is found once and then reused from constructorRef; @Volatile makes a
      // stored value visible to other threads.
      val localConstructor: Constructor<GmapsApiGeocodingByLatLngResponse.PlusCode> =
          this.constructorRef ?:
          GmapsApiGeocodingByLatLngResponse.PlusCode::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          compoundCode,
          globalCode,
          mask,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GmapsApiGeocodingByLatLngResponse.PlusCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("compound_code")
    compoundCodeAdapter.toJson(writer, value_.compoundCode)
    writer.name("global_code")
    compoundCodeAdapter.toJson(writer, value_.globalCode)
    writer.endObject()
  }
}
