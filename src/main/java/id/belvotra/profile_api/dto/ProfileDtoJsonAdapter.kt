/*
 * Converts between a JSON object with the keys name, phone_number, birth_date and email and a
 * ProfileDto, reading and writing every value through one shared nullable string adapter. fromJson
 * records in a bit mask which keys it saw. When all four were seen it uses the primary
 * constructor; otherwise it uses a reflective constructor that is looked up once and cached in
 * constructorRef. toJson writes the same four keys in a fixed order.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileDto>() {

  /**
   * The index that selectName returns is the position of the key in this list, so it picks both
   * the when branch and the mask bit in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "phone_number",
      "birth_date", "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Volatile so that a constructor cached by one thread is visible to the others; two threads
   * racing on the first lookup each store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ProfileDto>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProfileDto").append(')') }

  override fun fromJson(reader: JsonReader): ProfileDto {
      var name: String? = null
      var phone_number: String? = null
      var birth_date: String? = null
      var email: String? = null
      // Starts with every bit set, and each key that is read clears its own bit, even when its
      // value is JSON null, so an explicit null is kept rather than replaced by a default. With
      // only name and email present, the mask ends as 0xfffffff6, which leaves the bits for
      // phone_number and birth_date set.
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
                  // Unknown keys are dropped together with their values, so extra fields in the
                  // input do not fail the parse.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // All four properties were present: call the primary constructor directly
      if (mask == 0xfffffff0.toInt()) {
          return ProfileDto(
              name = name,
              phoneNumber = phone_number,
              birthDate = birth_date,
              email = email
          )
      }
      // Otherwise the synthetic constructor fills in defaults for the bits still set
      val constructorRef = this.constructorRef ?:
          ProfileDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, java.lang.Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return constructorRef.newInstance(
          name,
          phone_number,
          birth_date,
          email,
          mask,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileDto?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Every key is written, including null ones; whether a null actually appears depends on the
      // writer's serializeNulls setting.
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
