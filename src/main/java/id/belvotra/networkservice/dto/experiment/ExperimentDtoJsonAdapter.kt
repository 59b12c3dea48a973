/*
 * Converts between JSON and ExperimentDto with Moshi, reading a single experiments key whose array
 * is handed to a List<Experiment> adapter taken from the supplied Moshi instance. Reading loops
 * over the object's names, keeps the matched value, skips any other name, and checks that
 * experiments was seen only after endObject. Writing always emits the one key and refuses a null
 * root value.
 */
package id.belvotra.networkservice.dto.experiment

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExperimentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ExperimentDto>() {
  /**
   * Name table for selectName: index 0 is experiments, and any other key yields -1.
   */
  val options: JsonReader.Options = JsonReader.Options.of("experiments")

  val experimentsAdapter: JsonAdapter<List<Experiment>> = moshi.adapter<List<Experiment>>(Types.newParameterizedType(List::class.java, Experiment::class.java), emptySet(), "experiments")

  override fun fromJson(reader: JsonReader): ExperimentDto {
    var experiments: List<Experiment>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while a repeated key simply overwrites the earlier
        // list.
        0 -> experiments = experimentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experiments",
            "experiments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws here, so {} fails while {"experiments":[]} yields an empty list.
    return ExperimentDto(
        experiments = experiments ?: throw Util.missingProperty("experiments", "experiments", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ExperimentDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("experiments")
    experimentsAdapter.toJson(writer, value.experiments)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ExperimentDto").append(')')
    }
}
