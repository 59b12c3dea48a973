package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.JsonWriter
import jsonutil.JsonExceptions

/**
 * template is required. An absent key throws missingProperty, and an explicit null throws
 * unexpectedNull.
 */
class UpdatePostTemplateRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatePostTemplateRequestDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("template")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "template")

  override fun toString(): String = "GeneratedJsonAdapter(UpdatePostTemplateRequestDto)"

  override fun fromJson(reader: JsonReader): UpdatePostTemplateRequestDto {
    var localTemplate0: String? = null
    reader.b()
    while (reader.v()) {
      when (reader.N0(options)) {
        -1 -> {
          reader.P0()
          reader.Q0()
        }
        0 -> {
          // A repeated key overwrites the earlier value.
          localTemplate0 = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull(
              "template", "template", reader)
        }
      }
    }
    reader.j()
    // The missingProperty check only fires if the key never appeared, because a null value already
    // threw above.
    return UpdatePostTemplateRequestDto(
        template = localTemplate0 ?: throw JsonExceptions.missingProperty("template", "template",
            reader)
    )
  }

  /**
   * Passing a null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, `value`: UpdatePostTemplateRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.C("template")
    stringAdapter.toJson(writer, value.template)
    writer.n()
  }
}
