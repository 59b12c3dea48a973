/*
 * Converts ApprenticeInvite to and from a JSON object with five keys. fromJson collects each key
 * into a local, then builds the object with the normal constructor when campaignMedium was
 * present, or otherwise with a defaults constructor that fills campaignMedium with Carousal. mask0
 * records whether the defaulted parameter was seen, and constructorRef keeps the reflective
 * constructor lookup between calls. toJson writes all five keys in a fixed order.
 */
package id.belvotra.social.models.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class ApprenticeInviteJsonAdapter(moshi: Moshi): JsonAdapter<ApprenticeInvite>() {
  private val options: JsonReader.Options = JsonReader.Options.of("apprenticeId", "phoneNumber",
      "linkCreatedOn", "linkExpiresOn", "campaignMedium")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "apprenticeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  private val campaignMediumAdapter: JsonAdapter<CampaignMedium> =
      moshi.adapter(CampaignMedium::class.java, emptySet(), "campaignMedium")

  /**
   * Cached after the first lookup; volatile so other threads see a stored value, though two
   * threads may each perform the lookup once.
   */
  @Volatile
  private var constructorRef: Constructor<ApprenticeInvite>? = null

  override fun fromJson(reader: JsonReader): ApprenticeInvite? {
    var apprenticeId: String? = null
    var phoneNumber: String? = null
    var linkCreatedOn: String? = null
    var linkExpiresOn: String? = null
    var campaignMedium: CampaignMedium? = null
    // All bits set means every defaultable parameter still needs its default; bit 4 (0x10) stands
    // for campaignMedium, the fifth parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // apprenticeId and linkExpiresOn accept JSON null; the other three keys throw
        // unexpectedNull when their value is null.
        0 -> apprenticeId = nullableStringAdapter.fromJson(reader)
        1 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
        }
        2 -> {
          linkCreatedOn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkCreatedOn",
              "linkCreatedOn", reader)
        }
        3 -> linkExpiresOn = nullableStringAdapter.fromJson(reader)
        4 -> {
          campaignMedium = campaignMediumAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("campaignMedium", "campaignMedium", reader)
          // Clearing the bit marks campaignMedium as supplied: -1 combined with the inverse of
          // 0x10 gives 0xffffffef, which is -17.
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffffef only when campaignMedium was read; absent phoneNumber or
    // linkCreatedOn still throw missingProperty in either branch.
    return if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApprenticeInvite(
          apprenticeId = apprenticeId,
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
          linkCreatedOn = linkCreatedOn ?: throw Util.missingProperty("linkCreatedOn", "linkCreatedOn",
              reader),
          linkExpiresOn = linkExpiresOn,
          campaignMedium = campaignMedium as CampaignMedium
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ApprenticeInvite> = this.constructorRef ?:
          ApprenticeInvite::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, CampaignMedium::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Receives the mask, e.g. -1 when campaignMedium was absent, so its null slot is replaced by
      // the Carousal default; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          apprenticeId,
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
          linkCreatedOn ?: throw Util.missingProperty("linkCreatedOn", "linkCreatedOn", reader),
          linkExpiresOn,
          campaignMedium,
          mask0,
          null
      )
    }
  }

  /**
   * Null fields are passed to the writer as null values; whether their keys appear depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApprenticeInvite?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apprenticeId")
    nullableStringAdapter.toJson(writer, value_.apprenticeId)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("linkCreatedOn")
    stringAdapter.toJson(writer, value_.linkCreatedOn)
    writer.name("linkExpiresOn")
    nullableStringAdapter.toJson(writer, value_.linkExpiresOn)
    writer.name("campaignMedium")
    campaignMediumAdapter.toJson(writer, value_.campaignMedium)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApprenticeInvite)"
}
