/*
 * Converts between BravomexResultDto and a JSON object with a single "pembinas" key holding an
 * array of BravomexDto objects. fromJson collects that array through a list adapter and builds the
 * result directly, since the one property tracks no default and needs no mask.
 */
package id.belvotra.xmatchmaking.data.dto.bravomex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BravomexResultDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BravomexResultDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pembinas")

  /**
   * MutableList::class.java is java.util.List, so this reads a JSON array whose elements are
   * decoded with the BravomexDto adapter.
   */
  private val bravomexDtosAdapter: JsonAdapter<List<BravomexDto>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, BravomexDto::class.java),
      emptySet(), "bravomexDtos")

  /**
   * A missing key leaves _bravomexDtos null; if "pembinas" appears twice, the later array wins.
   */
  override fun fromJson(reader: JsonReader): BravomexResultDto {
    var _bravomexDtos: List<BravomexDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _bravomexDtos = bravomexDtosAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BravomexResultDto(
        _bravomexDtos
    )
  }

  /**
   * Always writes the "pembinas" key, even when the list is null; a null value_ throws instead of
   * being written as null.
   */
  override fun toJson(writer: JsonWriter, value_: BravomexResultDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pembinas")
    bravomexDtosAdapter.toJson(writer, value_.bravomexDtos)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BravomexResultDto").append(')') }
}
