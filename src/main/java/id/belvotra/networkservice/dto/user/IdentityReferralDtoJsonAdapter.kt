/*
 * Converts IdentityReferralDto to and from a JSON object. fromJson gathers values into locals
 * while a bit mask records which defaulted parameters were present. It then builds the object
 * either directly or, when a default must apply, through a cached reflective constructor that
 * takes the mask. toJson writes all three keys in order.
 */
package id.belvotra.networkservice.dto.user

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IdentityReferralDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityReferralDto>() {
  /**
   * The indexes here are what selectName returns, so their order must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rumpi_id", "kitabisa_id",
      "referral_id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "rumpiId")

  private val stringAdapter1: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "referralId")

  @Volatile
  private var constructorRef: Constructor<IdentityReferralDto>? = null

  override fun fromJson(reader: JsonReader): IdentityReferralDto {
    var rumpiId: String? = null
    var kitabisaId: String? = null
    var referralId: String? = null
    // All bits start set; clearing bit 2 marks that referral_id was read, so its default must not
    // apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rumpiId = stringAdapter.fromJson(reader)
        1 -> kitabisaId = stringAdapter.fromJson(reader)
        2 -> {
          // An explicit JSON null for referral_id throws instead of falling back to the default.
          referralId = stringAdapter1.fromJson(reader) ?: throw Util.unexpectedNull("referralId",
              "referral_id", reader)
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
    // Bits 0 and 1 are never cleared, so this test depends only on bit 2: if referral_id was
    // present, every argument is known and the plain constructor runs.
    return if (mask0 == 0xfffffffb.toInt()) {
      @Suppress("UNCHECKED_CAST")
      IdentityReferralDto(
        rumpiId = rumpiId,
        kitabisaId = kitabisaId,
        referralId = referralId as String
      )
    } else {
      // Example: {"rumpi_id":"a"} leaves mask0 at -1, so this constructor receives bit 2 set and
      // uses the referralId default; the trailing null fills the marker parameter. @Volatile makes
      // the cached lookup visible to other threads.
      val localConstructor: Constructor<IdentityReferralDto> = this.constructorRef ?:
          IdentityReferralDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          rumpiId,
          kitabisaId,
          referralId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IdentityReferralDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rumpi_id")
    stringAdapter.toJson(writer, value_.rumpiId)

    writer.name("kitabisa_id")
    stringAdapter.toJson(writer, value_.kitabisaId)

    writer.name("referral_id")
    stringAdapter1.toJson(writer, value_.referralId)

    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(IdentityReferralDto)"
}
