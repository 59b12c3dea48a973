/*
 * Maps a JSON object with an optional result key onto WaMessageDto, passing the nested object to
 * the adapter Moshi supplies for WaMessageTemplatesDto. Unknown keys are skipped, and toJson
 * writes the result key in every case.
 */
package id.belvotra.xmission.data.dto.wamessage

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaMessageDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WaMessageDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<WaMessageTemplatesDto> =
      moshi.adapter(WaMessageTemplatesDto::class.java, emptySet(), "result")

  @Volatile
  private var cachedConstructor: Constructor<WaMessageDto>? = null

  override fun fromJson(reader: JsonReader): WaMessageDto {
    var result: WaMessageTemplatesDto? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->  {
          // A JSON null is accepted and stored here, and it still clears bit 0, so it reaches the
          // plain constructor as null.
          result = resultAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 1.inv() is -2, meaning result was present; -1 means it was absent, and the mask-taking
    // constructor lets the default of null apply.
    return if (mask0 == 1.inv()) {
      WaMessageDto(
        result = result
      )
    } else {
      val localConstructor: Constructor<WaMessageDto> = this.cachedConstructor ?:
          WaMessageDto::class.java.getDeclaredConstructor(WaMessageTemplatesDto::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it }
      localConstructor.newInstance(
          result,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WaMessageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    // Passes result through even when it is null; what gets written then depends on resultAdapter.
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("WaMessageDto").append(')') }
}
