/*
 * Converts between JSON and SimpleProductMediaDataDto with Moshi, reading and writing the keys
 * image, name, sku and url through one shared nullable String adapter. fromJson tracks the keys it
 * saw in a bit mask. It builds the object directly when all four were present, and otherwise
 * through the cached default-arguments constructor. Because every default is null, both paths give
 * null for any missing key.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SimpleProductMediaDataDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SimpleProductMediaDataDto>() {

  /**
   * Indexes 0 to 3 returned by selectName must stay matched to the when branches and to mask bits
   * 0x1 to 0x8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "name", "sku", "url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "image")

  @Volatile
  private var constructorRef: Constructor<SimpleProductMediaDataDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SimpleProductMediaDataDto)"

  override fun fromJson(reader: JsonReader): SimpleProductMediaDataDto {
    var localImage0: String? = null
    var localName1: String? = null
    var localSku2: String? = null
    var localUrl3: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          localImage0 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          localName1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          localSku2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          localUrl3 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // Four present keys clear bits 0x1 to 0x8, leaving 0xFFFFFFF0. If url is missing, bit 0x8
    // stays set, the mask is 0xFFFFFFF8, and the else branch runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      SimpleProductMediaDataDto(
          image = localImage0,
          name = localName1,
          sku = localSku2,
          url = localUrl3
      )
    } else {
      // Missing properties take their defaults through the synthetic default-arguments constructor.
      val localConstructor: Constructor<SimpleProductMediaDataDto> = this.constructorRef
          ?: SimpleProductMediaDataDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell the constructor which parameters take their defaults; the final
      // null fills the marker parameter.
      localConstructor.newInstance(
          localImage0,
          localName1,
          localSku2,
          localUrl3,
          mask0, 
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: SimpleProductMediaDataDto?) {
    // Throws on null input; wrap the adapter with nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("sku")
    stringAdapter.toJson(writer, value.sku)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
