/*
 * Reads and writes ReferralInfo as a JSON object with five snake_case keys, using one non-null
 * string adapter for every field. fromJson rejects an explicit null for any key at once, and
 * reports a missing required key only after the object ends. A bitmask tracks only
 * banner_click_url, the one field with a default. It chooses between calling the constructor
 * directly and calling the Kotlin defaults constructor by reflection, which is cached after its
 * first lookup.
 */
package id.belvotra.referral.usecase.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReferralInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("banner_link",
      "share_image_url", "share_message", "background_color", "banner_click_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bannerLink")

  @Volatile
  private var constructorRef: Constructor<ReferralInfo>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReferralInfo)") }

  override fun fromJson(reader: JsonReader): ReferralInfo {
    var bannerLink: String? = null
    var shareImageUrl: String? = null
    var shareMessage: String? = null
    var backgroundColor: String? = null
    var bannerClickUrl: String? = null
    // Only bit 4 is used, because bannerClickUrl is the fifth parameter and the only one with a
    // default; the other bits stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a null value fails here through unexpectedNull, unlike an
          // absent key, which fails later in missingProperty.
          bannerLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "bannerLink", "banner_link", reader)
        }
        1 -> {
          shareImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "shareImageUrl", "share_image_url", reader)
        }
        2 -> {
          shareMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "shareMessage", "share_message", reader)
        }
        3 -> {
          backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "backgroundColor", "background_color", reader)
        }
        4 -> {
          bannerClickUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "bannerClickUrl", "banner_click_url", reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          // Keys outside options are skipped together with their values, so parsing continues with
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff_ffef is -1 with only bit 4 cleared, meaning banner_click_url was read; all five
    // values can then go straight to the constructor.
    return if (mask0 == 0xffff_ffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ReferralInfo(
        bannerLink = bannerLink ?: throw Util.missingProperty("bannerLink",
            "banner_link", reader),
        shareImageUrl = shareImageUrl ?: throw Util.missingProperty("shareImageUrl",
            "share_image_url", reader),
        shareMessage = shareMessage ?: throw Util.missingProperty("shareMessage",
            "share_message", reader),
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
            "background_color", reader),
        bannerClickUrl = bannerClickUrl as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReferralInfo> = this.constructorRef ?:
          ReferralInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // For example, JSON with only the four required keys leaves mask0 at -1 and bannerClickUrl
      // null. The set bit 4 tells the defaults constructor to use the empty-string default, and
      // the trailing null fills its marker parameter.
      localConstructor.newInstance(
        bannerLink ?: throw Util.missingProperty("bannerLink", "banner_link", reader),
        shareImageUrl ?: throw Util.missingProperty("shareImageUrl", "share_image_url",
            reader),
        shareMessage ?: throw Util.missingProperty("shareMessage", "share_message",
            reader),
        backgroundColor ?: throw Util.missingProperty("backgroundColor",
            "background_color", reader),
        bannerClickUrl,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReferralInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all five keys in a fixed order; every field is non-null, so no output depends on how
    // the writer handles nulls.
    writer.beginObject()
    writer.name("banner_link")
    stringAdapter.toJson(writer, value_.bannerLink)
    writer.name("share_image_url")
    stringAdapter.toJson(writer, value_.shareImageUrl)
    writer.name("share_message")
    stringAdapter.toJson(writer, value_.shareMessage)
    writer.name("background_color")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("banner_click_url")
    stringAdapter.toJson(writer, value_.bannerClickUrl)
    writer.endObject()
  }
}
