/*
 * Converts between a JSON object holding an address object and seven string fields, and
 * GarveroOrderParamDto. The constructor resolves one AddressDto adapter and one String adapter
 * from the given Moshi instance. fromJson matches each key against the options table and sends the
 * value to the matching adapter. Every field is required and non-null: a JSON null fails at once,
 * and a missing key fails after the object is closed. toJson writes all eight keys back in one
 * fixed order.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** JSON serialization or deserialization of [GarveroOrderParamDto]. */
class GarveroOrderParamDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarveroOrderParamDto>() {
    /**
     * The position of each name in this list is the branch number in fromJson, so reordering it
     * without changing those branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
                                                        "firstName",
                                                        "gender", "lastName",
                                                        "msaID",
                                                        "phoneNumber",
                                                        "productCode",
                                                        "salesChannel")
    /**
     * The third argument is a field name that Moshi only uses in error messages if no adapter can
     * be found for the type.
     */
    private val addressDtoAdapter: JsonAdapter<AddressDto>
      = moshi.adapter(AddressDto::class.java, emptySet(), "addressDto")
    /**
     * One string adapter is shared by all seven string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "firstName")
    override fun fromJson(reader: JsonReader): GarveroOrderParamDto? {
      reader.beginObject()
      var addressDto: AddressDto? = null
      var firstName: String? = null
      var gender: String? = null
      var lastName: String? = null
      var msaId: String? = null
      var phoneNumber: String? = null
      var productCode: String? = null
      var salesChannel: String? = null
      while (reader.hasNext()) {
        // selectName returns -1 for any key not in options, so extra keys from the server are
        // skipped instead of failing the parse.
        when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present but holds JSON null throws straight away, naming both the Kotlin
        // property and the JSON key.
        0 -> addressDto = addressDtoAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull(
                "addressDto", "address", reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "firstName", "firstName", reader)
        2 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "gender", "gender", reader)
        3 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "lastName",
                "lastName", reader)
        // The JSON key is "msaID" while the property is msaId, so both names appear in the error.
        4 -> msaId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "msaId", "msaID", reader)
        5 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull(
                "phoneNumber", "phoneNumber", reader)
        6 -> productCode = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull(
                "productCode", "productCode", reader)
        7 -> salesChannel = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull(
                "salesChannel", "salesChannel", reader)
        }
      }
      // The closing brace is consumed before the required-field checks below run.
      reader.endObject()
      // Any key that never appeared leaves its local null, and missingProperty turns that into an
      // exception; for example, an object without "gender" fails here. If a key repeats, the last
      // value read wins.
      return GarveroOrderParamDto(addressDto
                ?: throw Util.missingProperty("addressDto",
                "address",
                reader),
                firstName ?: throw Util.missingProperty("firstName", "firstName",
                        reader),
                gender ?: throw Util.missingProperty("gender", "gender",
                        reader),
                lastName ?: throw Util.missingProperty("lastName", "lastName",
                        reader),
                msaId ?: throw Util.missingProperty("msaId", "msaID",
                        reader),
                phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
                reader),
                productCode ?: throw Util.missingProperty("productCode", "productCode",
                reader),
                salesChannel ?: throw Util.missingProperty("salesChannel", "salesChannel",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: GarveroOrderParamDto?) {
      // This adapter does not write JSON null itself; callers that need nullable output must wrap
      // it with nullSafe().
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys are written in this fixed order no matter what order they were read in.
      writer.beginObject()
      writer.name("address")
      addressDtoAdapter.toJson(writer, value_.addressDto)
      writer.name("firstName")
      stringAdapter.toJson(writer, value_.firstName)
      writer.name("gender")
      stringAdapter.toJson(writer, value_.gender)
      writer.name("lastName")
      stringAdapter.toJson(writer, value_.lastName)
      writer.name("msaID")
      stringAdapter.toJson(writer, value_.msaId)
      writer.name("phoneNumber")
      stringAdapter.toJson(writer, value_.phoneNumber)
      writer.name("productCode")
      stringAdapter.toJson(writer, value_.productCode)
      writer.name("salesChannel")
      stringAdapter.toJson(writer, value_.salesChannel)
      writer.endObject()
    }

    /**
     * The 49 is only an initial buffer size; the text is a debugging label.
     */
    override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GarveroOrderParamDto").append(')') }
}
