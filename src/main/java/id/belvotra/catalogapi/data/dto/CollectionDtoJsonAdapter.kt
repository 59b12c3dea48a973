/*
 * Converts CollectionDto to and from JSON with Moshi. Because every property is nullable and none
 * has a default, fromJson needs no mask or reflection and always uses the plain constructor.
 * toJson writes the five keys in a fixed order.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class CollectionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code",
      "image_url", "rank")

  /**
   * One nullable String adapter serves id, name, code and imageUrl.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  private val rankAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "rank")

  override fun fromJson(reader: JsonReader): CollectionDto {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var code: String? = null
    var imageUrl: String? = null
    var rank: Int? = null
    // Missing keys leave their locals null, and a repeated key overwrites the earlier value, so
    // the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> code = stringAdapter.fromJson(reader)
        3 -> imageUrl = stringAdapter.fromJson(reader)
        // Int? adapter, so a JSON null rank becomes null rather than an error.
        4 -> rank = rankAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name has already been consumed by skipName, so this discards the value that
          // follows it, including a whole nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CollectionDto(
        id = id,
        name = name,
        code = code,
        imageUrl = imageUrl,
        rank = rank
    )
  }

  override fun toJson(writer: JsonWriter, value_: CollectionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("rank")
    rankAdapter.toJson(writer, value_.rank)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CollectionDto").append(')') }
}
