/*
 * Converts UserResponse.Profile to and from a JSON object. A mask over its two defaulted
 * parameters selects the plain constructor when both keys were read and the cached reflective one
 * otherwise.
 */
package id.belvotra.networkservice.dto.user

import id.belvotra.networkservice.dto.user.UserResponse.Profile
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserResponse_ProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Profile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gender", "profile_picture")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "gender")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "profilePictureUrl")

  @Volatile
  private var constructorRef: Constructor<Profile>? = null

  override fun fromJson(reader: JsonReader): Profile {
    // Starts at 0 rather than null so the reflective call has a value for the primitive int
    // parameter when gender is absent; the set mask bit then makes the default apply.
    var gender: Int? = 0
    var profilePictureUrl: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          gender = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
              "gender", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Unlike gender, an explicit null is accepted here and still clears bit 1, so the null
          // is kept as given.
          profilePictureUrl = stringAdapter.fromJson(reader)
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
    // 0xfffffffc means bits 0 and 1 are both cleared, so neither default is needed.
    return if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      Profile(
        gender = gender as Int,
        profilePictureUrl = profilePictureUrl
      )
    } else {
      // Example: {"gender":2} leaves mask0 at 0xfffffffe, so bit 1 stays set and profilePictureUrl
      // takes its default. The parameter types mirror the constructor, followed by the mask and
      // the marker.
      val localConstructor: Constructor<Profile> = this.constructorRef ?:
          Profile::class.java.getDeclaredConstructor(Integer.TYPE, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          gender,
          profilePictureUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Profile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gender")
    // Writes the gender value, then the "profile_picture" name.
    intAdapter.toJson(writer, value_.gender)
    writer.name("profile_picture")

    stringAdapter.toJson(writer, value_.profilePictureUrl)

    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(UserResponse.Profile)"
}
