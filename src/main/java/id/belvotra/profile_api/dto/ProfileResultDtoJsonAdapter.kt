/*
 * Reads and writes ProfileResultDto as a JSON object with a single key, profile, and hands that
 * key's value to the ProfileDto adapter obtained from Moshi. fromJson records in a one-bit mask
 * whether the key appeared. If it did not, fromJson calls a reflectively found constructor, cached
 * in constructorRef, so that the default applies.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileResultDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileResultDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("profile")

  /**
   * Because this adapter is requested from Moshi, nested parsing goes through whichever ProfileDto
   * adapter Moshi resolves.
   */
  private val nullableProfileDtoAdapter: JsonAdapter<ProfileDto?> =
      moshi.adapter(ProfileDto::class.java, emptySet(), "profile")

  @Volatile
  private var constructorRef: Constructor<ProfileResultDto>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProfileResultDto").append(')') }

  override fun fromJson(reader: JsonReader): ProfileResultDto {
      var profile: ProfileDto? = null
      // Only bit 0 is used: a response without profile leaves the mask at -1, and one with
      // profile, even set to null, yields 0xfffffffe.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 ->
              {
                  profile = nullableProfileDtoAdapter.fromJson(reader)
                  mask = mask and 0x00000001.inv()
              }
              -1 ->
              {
                  // Any other top-level key is skipped together with its value.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // The property was present: call the primary constructor directly
      if (mask == 0xfffffffe.toInt()) {
          return ProfileResultDto(
              profile = profile
          )
      }
      // Otherwise the synthetic constructor fills in the default
      val constructorRef = this.constructorRef ?:
          ProfileResultDto::class.java.getDeclaredConstructor(ProfileDto::class.java,
              java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is -1 here, so the constructor substitutes the default for profile; the trailing
      // null fills the marker argument.
      return constructorRef.newInstance(
          profile,
          mask,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileResultDto?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("profile")
      // A null profile is still passed to the nested adapter; whether it appears in the output
      // depends on the writer's serializeNulls setting.
      nullableProfileDtoAdapter.toJson(writer, value_.profile)
      writer.endObject()
  }
}
