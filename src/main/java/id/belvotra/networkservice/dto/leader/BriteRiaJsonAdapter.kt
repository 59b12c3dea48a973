/*
 * Converts between JSON and BriteRia with Moshi, using a non-null String adapter for id, name and
 * title and a nullable one for the two image URLs. fromJson walks the object once, storing each
 * recognised value and skipping unknown names. After endObject it checks that the three required
 * keys appeared. The URL fields may be absent or JSON null, and both cases end as null. toJson
 * writes all five keys in declaration order and throws on a null root value.
 */
package id.belvotra.networkservice.dto.leader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BriteRiaJsonAdapter(moshi: Moshi) : JsonAdapter<BriteRia>() {
  /**
   * Indices 0 to 4 follow this order and must match the when branches below.
   */
  val options: JsonReader.Options = JsonReader.Options.of("id", "name", "title", "profileImageURL",
      "badgeImageURL")

  val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "id")

  /**
   * This is a separate adapter so that null URLs are accepted instead of raising unexpectedNull.
   */
  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "profileImageURL")

  override fun fromJson(reader: JsonReader): BriteRia {
    var id: String? = null
    var name: String? = null
    var title: String? = null
    var profileImageURL: String? = null
    var badgeImageURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // There is no null check here and no presence check later, so missing and null URL values
        // behave the same.
        3 -> profileImageURL = nullableStringAdapter.fromJson(reader)
        4 -> badgeImageURL = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"1","name":"n"} has no title, so this throws missingProperty for title.
    return BriteRia(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        profileImageURL = profileImageURL,
        badgeImageURL = badgeImageURL
    )
  }

  override fun toJson(writer: JsonWriter, value: BriteRia?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("profileImageURL")
    // Null URLs are passed to the nullable adapter rather than rejected.
    nullableStringAdapter.toJson(writer, value.profileImageURL)
    writer.name("badgeImageURL")
    nullableStringAdapter.toJson(writer, value.badgeImageURL)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BriteRia").append(')')
    }
}
