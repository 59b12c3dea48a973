/*
 * Reads and writes WaMessageTemplatesDto as a JSON object whose single templates key holds an
 * array. Each element is delegated to the adapter Moshi supplies for WaMessageItemDto, and unknown
 * keys are skipped on read.
 */
package id.belvotra.xmission.`data`.dto.wamessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WaMessageTemplatesDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WaMessageTemplatesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("templates")

  /**
   * Parses and writes each element through the item adapter, so item-level errors surface while
   * reading templates.
   */
  private val waMessageDtoAdapter: JsonAdapter<List<WaMessageItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WaMessageItemDto::class.java),
      emptySet(), "waMessageDto")

  override fun fromJson(reader: JsonReader): WaMessageTemplatesDto {
    var waMessageDto: List<WaMessageItemDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 matches; if templates appears twice, the later array replaces the earlier
      // one.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> waMessageDto = waMessageDtoAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("waMessageDto", "templates", reader)
      }
    }
    reader.endObject()
    // A missing templates key throws missingProperty. An explicit null was already rejected inside
    // the loop, so the list passed here is never null.
    return WaMessageTemplatesDto(
        waMessageDto = waMessageDto ?: throw Util.missingProperty("waMessageDto", "templates", reader)
    )
  }

  /**
   * A null value throws, so nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: WaMessageTemplatesDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("templates")
    waMessageDtoAdapter.toJson(writer, value.waMessageDto)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("WaMessageTemplatesDto").append(')')
    }
}
