/*
 * Converts BriteRiaDto to and from JSON by matching keys. fromJson walks the object, matches each
 * key against the options table by index and stores the decoded string in a local variable, then
 * builds the DTO. toJson writes all five keys in a fixed order and sends nulls through the shared
 * string adapter.
 */
package id.belvotra.socialproduct.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("KotlinNullnessAnnotation", "NullableProblems")
public class BriteRiaDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BriteRiaDto>() {
  /**
   * The position of each name here is the case number in the when of fromJson, so reordering this
   * list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("badge_image_url", "id", "name",
      "profile_image_url", "title")

  /**
   * This one nullable string adapter decodes and encodes all five properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "badgeImageUrl")

  public override fun toString(): String = "GeneratedJsonAdapter(BriteRiaDto)"

  public override fun fromJson(reader: JsonReader): BriteRiaDto {
    var badgeImageUrl: String? = null
    var id: String? = null
    var name: String? = null
    var profileImageUrl: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, because each match overwrites the local
      // variable.
      when (reader.selectName(options)) {
        0 -> badgeImageUrl = stringAdapter.fromJson(reader)
        1 -> id = stringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        3 -> profileImageUrl = stringAdapter.fromJson(reader)
        4 -> title = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared is passed as null.
    return BriteRiaDto(
      badgeImageUrl = badgeImageUrl,
      id = id,
      name = name,
      profileImageUrl = profileImageUrl,
      title = title
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BriteRiaDto?) {
    // A null value is rejected, not written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("badge_image_url")
    stringAdapter.toJson(writer, value_.badgeImageUrl)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("profile_image_url")
    stringAdapter.toJson(writer, value_.profileImageUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
