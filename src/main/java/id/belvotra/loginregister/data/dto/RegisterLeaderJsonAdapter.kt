/*
 * Converts RegisterLeader to and from a JSON object with the keys name, dob and phone_number.
 * Reading collects each value into a local, rejects an explicit JSON null at once and skips
 * unknown keys. Once the object closes, it rejects any key that never appeared, so a
 * RegisterLeader is built only when all three are present. Writing emits the three keys in a fixed
 * order.
 */
package id.belvotra.loginregister.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class RegisterLeaderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterLeader>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "dob", "phone_number")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): RegisterLeader {
    reader.beginObject()
    var name: String? = null
    var dob: String? = null
    var phoneNumber: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The String adapter can return null for a JSON null, so this check must come before the
          // non-null property is filled. A repeated key overwrites the earlier value.
          name = stringAdapter.fromJson(reader)
          if (name == null) {
              throw Util.unexpectedNull("name", "name",
                  reader)
          }
        }
        1 -> {
          dob = stringAdapter.fromJson(reader)
          if (dob == null) {
              throw Util.unexpectedNull("dob", "dob", reader)
          }
        }
        2 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          if (phoneNumber == null) {
              throw Util.unexpectedNull("phoneNumber", "phone_number",
                  reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key can only be detected after the whole object has been read, which is why these
    // checks follow endObject.
    if (name == null) {
        throw Util.missingProperty("name", "name", reader)
    }
    if (dob == null) {
        throw Util.missingProperty("dob", "dob", reader)
    }
    if (phoneNumber == null) {
        throw Util.missingProperty("phoneNumber", "phone_number",
            reader)
    }
    return RegisterLeader(
        name = name,
        dob = dob,
        phoneNumber = phoneNumber
    )
  }

  override fun toJson(writer: JsonWriter, value: RegisterLeader?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("dob")
    stringAdapter.toJson(writer, value.dob)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RegisterLeader)"
}
