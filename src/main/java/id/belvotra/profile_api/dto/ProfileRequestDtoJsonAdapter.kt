/*
 * Maps ProfileRequestDto to and from a JSON object with the keys name, phone_number, birth_date
 * and email, all handled by one nullable string adapter. Reading walks the object once, keeps each
 * value it finds and marks that key in a bit mask. Afterwards the mask decides whether the plain
 * constructor or a cached reflective constructor that fills in defaults builds the result. Writing
 * emits all four keys in the same order, whether or not they are null.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileRequestDto>() {

  /**
   * A key's position in this list is the number selectName returns, so the order must match the
   * when branches and mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "phone_number",
      "birth_date", "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<ProfileRequestDto>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProfileRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): ProfileRequestDto {
      var name: String? = null
      var phone_number: String? = null
      var birth_date: String? = null
      var email: String? = null
      // Bit i stands for the i-th key in options and stays set while that key is absent. For
      // example, JSON with only phone_number clears bit 1, giving 0xfffffffd, so the other three
      // parameters take their null defaults. A key given as null still clears its bit.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 ->
              {
                  name = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x00000001.inv()
              }
              1 ->
              {
                  phone_number = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x00000002.inv()
              }
              2 ->
              {
                  birth_date = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x00000004.inv()
              }
              3 ->
              {
                  email = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x00000008.inv()
              }
              -1 ->
              {
                  // Keys not in options are skipped along with their values instead of raising an
                  // error.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // All four properties were present: call the primary constructor directly
      if (mask == 0xfffffff0.toInt()) {
          return ProfileRequestDto(
              name = name,
              phoneNumber = phone_number,
              birthDate = birth_date,
              email = email
          )
      }
      // Otherwise the synthetic constructor fills in defaults for the bits still set
      val constructorRef = this.constructorRef ?: ProfileRequestDto::class.java
          .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
              String::class.java, java.lang.Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with defaults, and the trailing
      // null fills the marker parameter.
      return constructorRef.newInstance(
          name,
          phone_number,
          birth_date,
          email,
          mask,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileRequestDto?) {
      // Null input is rejected here rather than written as JSON null, so callers that need null
      // support must wrap the adapter.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("phone_number")
      nullableStringAdapter.toJson(writer, value_.phoneNumber)
      writer.name("birth_date")
      nullableStringAdapter.toJson(writer, value_.birthDate)
      writer.name("email")
      nullableStringAdapter.toJson(writer, value_.email)
      writer.endObject()
  }
}
