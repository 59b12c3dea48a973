/*
 * Maps CollectionDto to and from a JSON object with five keys. One nullable String adapter serves
 * id, name, code and image_url, and a boxed Int adapter serves rank. fromJson dispatches on each
 * key's index in options, and toJson writes all five keys back under the same JSON names,
 * including image_url for imageUrl.
 */
package id.belvotra.networkservice.dto.cataloginspiration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class CollectionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CollectionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code", "image_url", "rank")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Int::class.javaObjectType asks for java.lang.Integer rather than the primitive int, so the
   * adapter can yield null for rank.
   */
  private val rankAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

  override fun fromJson(reader: JsonReader): CollectionDto {
    var id: String? = null
    var name: String? = null
    var code: String? = null
    var imageUrl: String? = null
    var rank: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order in options: 0 is id, 1 is name, 2 is code, 3 is image_url and 4
      // is rank. An exception from any field adapter propagates and ends the whole read.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> code = stringAdapter.fromJson(reader)
        3 -> imageUrl = stringAdapter.fromJson(reader)
        4 -> rank = rankAdapter.fromJson(reader)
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

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CollectionDto").append(')')
    }
}
