/*
 * Converts SplashImageDto to and from JSON objects keyed image_version, image_url and expired_at.
 * fromJson matches names against a fixed option list and reads each value with a shared Int or
 * String adapter. It tracks which keys it found in a bit mask. toJson writes all three keys every
 * time, nulls included.
 */
package id.belvotra.splash.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class SplashImageDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SplashImageDto>() {
  public override fun toString(): String = "GeneratedJsonAdapter(${"SplashImageDto"})"

  private val options: JsonReader.Options = JsonReader.Options.of("image_version",
      "image_url",
      "expired_at")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "imageVersion")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  @Volatile
  private var constructorRef: Constructor<SplashImageDto>? = null

  public override fun fromJson(reader: JsonReader): SplashImageDto {
    var imageVersion: Int? = null
    var imageUrl: String? = null
    var expiredAt: String? = null
    // Starts with every bit set, and each key found clears its bit (image_version bit 0, image_url
    // bit 1, expired_at bit 2), so any set low bit marks a parameter left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imageVersion = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          expiredAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Keys outside the option list are skipped together with their values, so extra fields
          // do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three low bits cleared means every key appeared, so the plain constructor is enough.
    if (mask0 == 0xfffffff8.toInt()) {
      return SplashImageDto(
        imageVersion = imageVersion,
        imageUrl = imageUrl,
        expiredAt = expiredAt,
      )
    } else {
      // Otherwise Kotlin's default-argument constructor, which takes the mask, is looked up once
      // and cached. For example, with only image_url present the mask is 0xfffffffd, so version
      // and expiry take their null defaults.
      val localConstructor: Constructor<SplashImageDto> = this.constructorRef ?:
          SplashImageDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          imageVersion,
          imageUrl,
          expiredAt,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SplashImageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_version")
    integerAdapter.toJson(writer, value_.imageVersion)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("expired_at")
    stringAdapter.toJson(writer, value_.expiredAt)
    writer.endObject()
  }
}
