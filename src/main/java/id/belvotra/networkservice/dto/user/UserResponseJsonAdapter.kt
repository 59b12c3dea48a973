/*
 * Converts UserResponse to and from a JSON object. It hands the nested profile to the Profile
 * adapter that Moshi supplies and the scopes to a List<String> adapter. fromJson requires each key
 * that is present to hold a non-null value and records its presence in one mask bit per field.
 * That mask decides between the plain constructor and the reflective one. toJson writes all five
 * keys.
 */
package id.belvotra.networkservice.dto.user

import id.belvotra.networkservice.dto.user.UserResponse.Profile
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dob", "name", "phone_number",
      "profile", "scopes")

  /**
   * One non-null String adapter serves dob, name and phone_number.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dob")

  private val profileAdapter: JsonAdapter<Profile> = moshi.adapter(Profile::class.java, emptySet(),
      "profile")

  /**
   * The parameterized type makes Moshi look up an adapter for List<String> rather than for a raw
   * List.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "scopes")

  @Volatile
  private var constructorRef: Constructor<UserResponse>? = null

  override fun fromJson(reader: JsonReader): UserResponse {
    var dob: String? = null
    var name: String? = null
    var phoneNumber: String? = null
    var profile: Profile? = null
    var scopes: List<String>? = null
    // Bits 0 to 4 follow the constructor parameter order (dob, name, phoneNumber, profile,
    // scopes); a cleared bit means the key was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws even though the field has a default; only a missing key yields the
          // default.
          dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob",
              "dob", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phone_number", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
              "profile", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          scopes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scopes",
              "scopes", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with all five low bits cleared, which means every key was present.
    return if (mask0 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      UserResponse(
        dob = dob as String,
        name = name as String,
        phoneNumber = phoneNumber as String,
        profile = profile as Profile,
        scopes = scopes as List<String>
      )
    } else {
      // Example: a body with only name and scopes leaves mask0 at 0xffffffed. Bits 0, 2 and 3 stay
      // set, so dob, phoneNumber and profile take their defaults, and the unread locals are passed
      // as null.
      val localConstructor: Constructor<UserResponse> = this.constructorRef ?:
          UserResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Profile::class.java, List::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          dob,
          name,
          phoneNumber,
          profile,
          scopes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dob")
    stringAdapter.toJson(writer, value_.dob)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)

    writer.name("profile")
    profileAdapter.toJson(writer, value_.profile)

    writer.name("scopes")
    listOfStringAdapter.toJson(writer, value_.scopes)

    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(UserResponse)"
}
