/*
 * Converts Address to and from JSON objects with Moshi. fromJson walks the object's keys, matches
 * each against options by position, stores the value in a local and clears that key's bit in mask.
 * The final mask then decides between calling the Address constructor directly and calling its
 * defaults constructor through reflection, which is looked up once and cached in constructorRef.
 * toJson writes all twelve keys in a fixed order, and one String adapter, built from the Moshi
 * instance when this adapter is constructed, reads and writes every field.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Address>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson and the bits they clear (index n clears bit n).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_line",
      "city_name", "country_code", "country_name", "district_name", "email_address", "first_name",
      "last_name", "phone_number", "postal_code", "province_name", "subdistrict_name")

  /**
   * This single adapter, resolved when this adapter is built, handles all twelve String fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "addressLine")

  @Volatile
  private var constructorRef: Constructor<Address>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Address)"

  override fun fromJson(reader: JsonReader): Address {
    var addressLine: String? = null
    var cityName: String? = null
    var countryCode: String? = null
    var countryName: String? = null
    var districtName: String? = null
    var emailAddress: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var postalCode: String? = null
    var provinceName: String? = null
    var subdistrictName: String? = null
    // Starts with all 32 bits set; bit n stays set while option n is unread, and a set bit tells
    // the defaults constructor to use that property's default.
    var mask: Int = -1
    
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the JSON are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present clears its bit even when its value is null, and a repeated key
          // overwrites the earlier value.
          addressLine = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          cityName = stringAdapter.fromJson(reader)
          mask =  mask and 0xfffffffd.toInt()
        }
        2 -> {
          countryCode = stringAdapter.fromJson(reader)
          mask =  mask and 0xfffffffb.toInt()
        }
        3 -> {
          countryName = stringAdapter.fromJson(reader)
          mask =  mask and 0xfffffff7.toInt()
        }
        4 -> {
          districtName = stringAdapter.fromJson(reader)
          mask =  mask and 0xffffffef.toInt()
        }
        5 -> {
          emailAddress = stringAdapter.fromJson(reader)
          mask =  mask and 0xffffffdf.toInt()
        }
        6 -> {
          firstName = stringAdapter.fromJson(reader)
          mask =  mask and 0xffffffbf.toInt()
        }
        7 -> {
          lastName = stringAdapter.fromJson(reader)
          mask =  mask and 0xffffff7f.toInt()
        }
        8 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          mask =  mask and 0xfffffeff.toInt()
        }
        9 -> {
          postalCode = stringAdapter.fromJson(reader)
          mask =  mask and 0xfffffdff.toInt()
        }
        10 -> {
          provinceName = stringAdapter.fromJson(reader)
          mask =  mask and 0xfffffbff.toInt()
        }
        11 -> {
          subdistrictName = stringAdapter.fromJson(reader)
          mask =  mask and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 11 are all cleared, meaning every key was seen; for example, JSON
    // with just address_line and city_name leaves mask 0xfffffffc, so the reflective path runs
    // with bits 2 to 11 still set.
    return if (mask == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      
      Address(
          addressLine = addressLine,
          cityName = cityName,
          countryCode = countryCode,
          countryName = countryName,
          districtName = districtName,
          emailAddress = emailAddress,
          firstName = firstName,
          lastName = lastName,
          phoneNumber = phoneNumber,
          postalCode = postalCode,
          provinceName = provinceName,
          subdistrictName = subdistrictName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Address> = this.constructorRef ?:
          Address::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the declared property order, then the mask, then null for the marker
      // parameter that the defaults constructor takes last.
      localConstructor.newInstance(
          addressLine,
          cityName,
          countryCode,
          countryName,
          districtName,
          emailAddress,
          firstName,
          lastName,
          phoneNumber,
          postalCode,
          provinceName,
          subdistrictName,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Address?) {
    // A null Address is rejected here; callers that may pass null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written in this order; whether null properties appear in the output depends on
    // the writer's serializeNulls setting.
    writer.name("address_line")
    stringAdapter.toJson(writer, value_.addressLine)
    writer.name("city_name")
    stringAdapter.toJson(writer, value_.cityName)
    writer.name("country_code")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("country_name")
    stringAdapter.toJson(writer, value_.countryName)
    writer.name("district_name")
    stringAdapter.toJson(writer, value_.districtName)
    writer.name("email_address")
    stringAdapter.toJson(writer, value_.emailAddress)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("postal_code")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("province_name")
    stringAdapter.toJson(writer, value_.provinceName)
    writer.name("subdistrict_name")
    stringAdapter.toJson(writer, value_.subdistrictName)
    writer.endObject()
  }
}
