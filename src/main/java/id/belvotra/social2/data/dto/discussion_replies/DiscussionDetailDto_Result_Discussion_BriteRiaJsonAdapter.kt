/*
 * Converts JSON objects to and from DiscussionDetailDto.Result.Discussion.BriteRia with Moshi.
 * fromJson reads five string keys and records which arrived in a bitmask. It uses the primary
 * constructor when all five arrived, or the reflected synthetic defaults constructor, cached in
 * constructorRef, when any was missing. toJson writes the five keys back in the same order.
 */
package id.belvotra.social2.data.dto.discussion_replies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.social2.data.dto.discussion_replies.DiscussionDetailDto.Result.Discussion.BriteRia
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DiscussionDetailDto_Result_Discussion_BriteRiaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BriteRia>() {
  /**
   * The index of each name here is both its when branch in fromJson and its bit in mask0:
   * badge_image_url is bit 0x1, and title is bit 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("badge_image_url", "name",
      "profile_image_url", "id", "title")

  /**
   * One adapter serves all five properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "badgeImageUrl")

  @Volatile
  private var constructorRef: Constructor<BriteRia>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("DiscussionDetailDto.Result.Discussion.BriteRia").append(')') }

  override fun fromJson(reader: JsonReader): BriteRia {
    var badgeImageUrl: String? = null
    var name: String? = null
    var profileImageUrl: String? = null
    var id: String? = null
    var title: String? = null
    // A cleared bit marks a field that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          badgeImageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          profileImageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown keys are skipped with their values instead of raising an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: primary constructor; otherwise the synthetic one that applies defaults.
    if (mask0 == 0x1f.inv()) {
      return BriteRia(
          badgeImageUrl = badgeImageUrl,
          name = name,
          profileImageUrl = profileImageUrl,
          id = id,
          title = title
      )
    }
    // The parameter list is five Strings, the int default mask and the marker, matching the
    // synthetic constructor Kotlin emits for BriteRia's default arguments; a mismatch makes
    // getDeclaredConstructor throw.
    val localConstructor: Constructor<BriteRia> = this.constructorRef
        ?: BriteRia::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Example: input holding only name and id clears bits 0x2 and 0x8, so the low five bits of
    // mask0 are 0x15. badgeImageUrl, profileImageUrl and title then receive their declared
    // defaults.
    return localConstructor.newInstance(badgeImageUrl, name, profileImageUrl, id, title, mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: BriteRia?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under the same names fromJson accepts, so this adapter can read its own
    // output back.
    writer.beginObject()
    writer.name("badge_image_url")
    stringAdapter.toJson(writer, value_.badgeImageUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("profile_image_url")
    stringAdapter.toJson(writer, value_.profileImageUrl)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
