/*
 * Converts between ResponseBravomexDto and a JSON object whose "result" key holds a
 * BravomexResultDto, handing that nested object to the adapter Moshi supplies for its type.
 * Decoding reads the key into a local and builds the response directly; encoding writes the single
 * key back.
 */
package id.belvotra.xmatchmaking.data.dto.bravomex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseBravomexDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseBravomexDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * Obtained from the Moshi instance, so the nested object is read and written by whatever adapter
   * that instance provides for BravomexResultDto.
   */
  private val bravomexResultDtoAdapter: JsonAdapter<BravomexResultDto?> =
      moshi.adapter(BravomexResultDto::class.java, emptySet(), "bravomexResultDto")

  /**
   * A missing "result" key produces a response whose bravomexResultDto is null. Unknown keys are
   * skipped.
   */
  override fun fromJson(reader: JsonReader): ResponseBravomexDto {
    var _bravomexResultDto: BravomexResultDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _bravomexResultDto = bravomexResultDtoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseBravomexDto(
        _bravomexResultDto
    )
  }

  /**
   * Rejects a null value_ with NullPointerException; wrapping the adapter with nullSafe() lets
   * null be written instead.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseBravomexDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    // A null bravomexResultDto is passed unchanged to the nested adapter.
    bravomexResultDtoAdapter.toJson(writer, value_.bravomexResultDto)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ResponseBravomexDto").append(')') }
}
