/*
 * Reads and writes ImageDto JSON while keeping the constructor defaults. fromJson records in a bit
 * mask which keys appeared. When all three appeared it calls the plain constructor. Otherwise it
 * calls a defaults-filling constructor that it finds by reflection and caches in constructorRef.
 */
package id.belvotra.socialproduct.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("KotlinNullnessAnnotation", "NullableProblems")
public class ImageDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageDto>() {
  /**
   * Volatile, so a constructor that one thread looked up is visible to other threads. Two threads
   * may both do the lookup, which only repeats the same work.
   */
  @Volatile
  private var constructorRef: Constructor<ImageDto>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("id", "main", "thumbnail")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  public override fun toString(): String = "GeneratedJsonAdapter(ImageDto)"

  public override fun fromJson(reader: JsonReader): ImageDto {
    var id_: String? = null
    var main: String? = null
    var thumbnail: String? = null
    // Starts with every bit set, and each key read clears its own bit: bit 0 for id, bit 1 for
    // main, bit 2 for thumbnail. A bit still set means that property takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id_
          id_ = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // main
          main = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // thumbnail
          thumbnail = stringAdapter.fromJson(reader)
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
    // For example, if only main arrives, only bit 1 is cleared. The mask then differs from the
    // value with bits 0 to 2 cleared, and the else branch supplies the defaults for id and
    // thumbnail.
    if (mask0 == 0xfffffff8.toInt()) {
      return ImageDto(
        id_,
        main,
        thumbnail
      )
    } else {
      // Some fields were absent: use the synthetic constructor that fills in their defaults.
      val localConstructor: Constructor<ImageDto> = this.constructorRef
          ?: ImageDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells this constructor which arguments to replace with defaults. The trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
        id_,
        main,
        thumbnail,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ImageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("main")
    stringAdapter.toJson(writer, value_.main)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }
}
